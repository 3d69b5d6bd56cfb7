/*
 * Holds the four id'd views of item_fanse (a Button, an ImageView and two TextViews), and creates
 * the binding by inflating that layout or by binding a view already inflated from it. Each inflate
 * and bind form ends in inflateInternal or bind with R.layout.item_fanse, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass supplies the
 * views through the protected constructor.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ItemFanseBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remake;

  protected ItemFanseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView img, TextView name, TextView remake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.img = img;
    this.name = name;
    this.remake = remake;
  }

  @NonNull
  public static ItemFanseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFanseBinding>inflateInternal(inflater, R.layout.item_fanse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemFanseBinding>inflateInternal(inflater, R.layout.item_fanse, null, false, component);
  }

  public static ItemFanseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFanseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_fanse, cast to this type.
    return (ItemFanseBinding)bind(component, view, R.layout.item_fanse);
  }
}
