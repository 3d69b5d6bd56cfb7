/*
 * Exposes ten id-carrying views of the activity_set layout, seven RelativeLayouts and three
 * TextViews, as public final fields. Instances come from the inflate overloads or from bind. All
 * of these call ViewDataBinding helpers with R.layout.activity_set, which return the concrete
 * binding, and that binding's constructor passes each view into the protected constructor here.
 * After that the fields never change, so a click listener can be set on each row once.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutUsRl;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout changePassRl;

  @NonNull
  public final RelativeLayout cleanRl;

  @NonNull
  public final TextView cleanTv;

  @NonNull
  public final RelativeLayout feedbackRl;

  /**
   * This field is a TextView, not a Button.
   */
  @NonNull
  public final TextView loginOutBtn;

  @NonNull
  public final TextView tel;

  @NonNull
  public final RelativeLayout yhxyRl;

  @NonNull
  public final RelativeLayout yszcRl;

  /**
   * The parameters follow field-name order. Seven share the RelativeLayout type, so the compiler
   * cannot catch two of them being swapped.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutUsRl, RelativeLayout backRl, RelativeLayout changePassRl,
      RelativeLayout cleanRl, TextView cleanTv, RelativeLayout feedbackRl, TextView loginOutBtn,
      TextView tel, RelativeLayout yhxyRl, RelativeLayout yszcRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsRl = aboutUsRl;
    this.backRl = backRl;
    this.changePassRl = changePassRl;
    this.cleanRl = cleanRl;
    this.cleanTv = cleanTv;
    this.feedbackRl = feedbackRl;
    this.loginOutBtn = loginOutBtn;
    this.tel = tel;
    this.yhxyRl = yhxyRl;
    this.yszcRl = yszcRl;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not yet in any view tree.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_set tree.
   */
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to ActivitySetBinding, so the view must come from activity_set.
   */
  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
