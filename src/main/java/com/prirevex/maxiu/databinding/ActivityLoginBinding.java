/*
 * Exposes the eight views of the activity_login layout as typed final fields, including the two
 * EditText inputs and a CheckBox. Static inflate and bind methods produce a binding for that
 * layout. Variants without a component argument take DataBindingUtil's default component and call
 * the variants that accept one, which delegate to ViewDataBinding with R.layout.activity_login.
 * Each field is set once and never reassigned.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView yhxy;

  /**
   * View parameters run in alphabetical field order, so yhxy comes last. A subclass's casts must
   * follow the same order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, CheckBox checkbox, TextView forgetPwdTv, TextView loginBtn,
      EditText phoneEdit, EditText pwdEdit, TextView registerTv, TextView yhxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.checkbox = checkbox;
    this.forgetPwdTv = forgetPwdTv;
    this.loginBtn = loginBtn;
    this.phoneEdit = phoneEdit;
    this.pwdEdit = pwdEdit;
    this.registerTv = registerTv;
    this.yhxy = yhxy;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root. With false, root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Built for the activity_login layout id, so the view should be the root of that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
