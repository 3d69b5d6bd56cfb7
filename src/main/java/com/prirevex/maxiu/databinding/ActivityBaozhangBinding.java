/*
 * Holds typed references to the three views with ids in activity_baozhang: the back row, a content
 * text and a title text. Static factories inflate that layout or attach to an existing view of it.
 * The forms without a component pass DataBindingUtil's default component on, and ViewDataBinding
 * returns a subclass instance that has filled these fields.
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

public abstract class ActivityBaozhangBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView title;

  /**
   * Fields are final and set only here, in alphabetical parameter order: contentTv before title.
   */
  protected ActivityBaozhangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, TextView contentTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.contentTv = contentTv;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root and false it stays
   * detached.
   */
  @NonNull
  public static ActivityBaozhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaozhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_baozhang through the base class.
    return ViewDataBinding.<ActivityBaozhangBinding>inflateInternal(inflater, R.layout.activity_baozhang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaozhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaozhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityBaozhangBinding>inflateInternal(inflater, R.layout.activity_baozhang, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_baozhang hierarchy.
   */
  public static ActivityBaozhangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaozhangBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for R.layout.activity_baozhang to this type.
    return (ActivityBaozhangBinding)bind(component, view, R.layout.activity_baozhang);
  }
}
