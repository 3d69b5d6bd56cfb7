/*
 * Holds the two LinearLayout handles of the home add-menu popup and the static ways to obtain them
 * for layout pop_home_add. Every inflate overload ends in inflateInternal and every bind overload
 * ends in the base class bind. DataBindingUtil's default component is filled in when the caller
 * gives none.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class PopHomeAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final LinearLayout writeLl;

  /**
   * _localFieldCount is the number of observed fields; PopHomeAddBindingImpl passes 0.
   */
  protected PopHomeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout videoLl, LinearLayout writeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLl = videoLl;
    this.writeLl = writeLl;
  }

  @NonNull
  public static PopHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopHomeAddBinding>inflateInternal(inflater, R.layout.pop_home_add, root, attachToRoot, component);
  }

  @NonNull
  public static PopHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<PopHomeAddBinding>inflateInternal(inflater, R.layout.pop_home_add, null, false, component);
  }

  public static PopHomeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHomeAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding is for pop_home_add.
    return (PopHomeAddBinding)bind(component, view, R.layout.pop_home_add);
  }
}
