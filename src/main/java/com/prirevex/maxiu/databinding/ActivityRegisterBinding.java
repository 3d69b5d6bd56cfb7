/*
 * Holds typed, final references to the ten id-bearing views of the activity_register layout and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated sibling, so every path ends in one
 * ViewDataBinding call keyed by R.layout.activity_register. The constructor is protected and only
 * stores what it receives; a subclass must find the views and pass them in.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  /**
   * Two of the four EditText references come from slots 5 (code) and 7 (password) of the view
   * array the subclass builds, not from their order here.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText pwdAgainEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive already found and cast; the fields are final, so each is set once here and cannot
   * be replaced later.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, EditText codeEdit, TextView getCodeTv, TextView loginTv,
      EditText nameEdit, EditText phoneEdit, EditText pwdAgainEdit, EditText pwdEdit,
      TextView registerBtn, TextView titleTv) {
    // The base class is initialised before any field is assigned, with the local field count
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.codeEdit = codeEdit;
    this.getCodeTv = getCodeTv;
    this.loginTv = loginTv;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.pwdAgainEdit = pwdAgainEdit;
    this.pwdEdit = pwdEdit;
    this.registerBtn = registerBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it goes to inflateInternal as given, together with the parent and
    // the attach flag.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_register; the base result is cast to this
    // type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
