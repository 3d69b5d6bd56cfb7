/*
 * Gives a binding for the pop_change_remake layout that exposes no child views, only the root.
 * Callers reach the root through ViewDataBinding's getRoot. The inflate overloads supply the
 * default component when none is given and pass this layout id to inflateInternal. bind wraps a
 * view already inflated from the layout.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class PopChangeRemakeBinding extends ViewDataBinding {
  /**
   * There are no view parameters, only the component, the root and the number of observable
   * fields.
   */
  protected PopChangeRemakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopChangeRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters. If it is true, the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChangeRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.pop_change_remake selects the binding class the library builds.
    return ViewDataBinding.<PopChangeRemakeBinding>inflateInternal(inflater, R.layout.pop_change_remake, root, attachToRoot, component);
  }

  @NonNull
  public static PopChangeRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChangeRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as the three-argument form does with null and false.
    return ViewDataBinding.<PopChangeRemakeBinding>inflateInternal(inflater, R.layout.pop_change_remake, null, false, component);
  }

  public static PopChangeRemakeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopChangeRemakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_change_remake.
    return (PopChangeRemakeBinding)bind(component, view, R.layout.pop_change_remake);
  }
}
