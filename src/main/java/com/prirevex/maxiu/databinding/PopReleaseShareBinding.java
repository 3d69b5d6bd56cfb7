/*
 * Exposes the close ImageView and share LinearLayout of the release-share popup (layout
 * pop_release_share) and the static factories for this binding. Inflate overloads converge on
 * inflateInternal and bind overloads on the base bind. Each supplies DataBindingUtil's default
 * component unless one is passed.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class PopReleaseShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout share;

  /**
   * The fields are final and set once here, so the view references never change for the binding's
   * lifetime.
   */
  protected PopReleaseShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.share = share;
  }

  @NonNull
  public static PopReleaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopReleaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal for this layout.
    return ViewDataBinding.<PopReleaseShareBinding>inflateInternal(inflater, R.layout.pop_release_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopReleaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopReleaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must add to a window or parent itself.
    return ViewDataBinding.<PopReleaseShareBinding>inflateInternal(inflater, R.layout.pop_release_share, null, false, component);
  }

  public static PopReleaseShareBinding bind(@NonNull View view) {
    // Uses the default component, so no custom DataBindingComponent reaches this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopReleaseShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopReleaseShareBinding)bind(component, view, R.layout.pop_release_share);
  }
}
