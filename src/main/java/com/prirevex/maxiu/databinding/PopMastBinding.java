/*
 * Gives typed access to the text views of the pop_mast dialog, plus static inflate and bind
 * helpers. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated forms. Those call inflateInternal or the base class bind with layout pop_mast.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class PopMastBinding extends ViewDataBinding {
  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views handed in by the subclass after the base constructor has taken the root and
   * the observed-field count.
   */
  protected PopMastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content2, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content2 = content2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopMastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the dialog root is added to root. With root
    // null, attachToRoot has no effect.
    return ViewDataBinding.<PopMastBinding>inflateInternal(inflater, R.layout.pop_mast, root, attachToRoot, component);
  }

  @NonNull
  public static PopMastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMastBinding>inflateInternal(inflater, R.layout.pop_mast, null, false, component);
  }

  public static PopMastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMastBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes layout pop_mast so the base class picks this binding type for the view.
    return (PopMastBinding)bind(component, view, R.layout.pop_mast);
  }
}
