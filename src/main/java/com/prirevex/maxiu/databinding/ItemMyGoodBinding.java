/*
 * Gives typed access to the img ImageView and the name, time and title TextViews of the
 * item_my_good layout. An instance comes either from a static inflate overload, which creates the
 * view tree, or from bind, which wraps a root that is already inflated. Overloads without a
 * component pass DataBindingUtil's default component on to the component-taking versions. Those
 * call the data binding library to build the concrete subclass, which hands the views to the
 * protected constructor.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ItemMyGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Views follow the alphabetical field order. Only img is an ImageView, so a swap among name,
   * time and title would compile and mislabel the fields.
   */
  protected ItemMyGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView name, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemMyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and the root is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGoodBinding>inflateInternal(inflater, R.layout.item_my_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which yields a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGoodBinding>inflateInternal(inflater, R.layout.item_my_good, null, false, component);
  }

  public static ItemMyGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_my_good inflation, because the layout id selects the
    // binding class.
    return (ItemMyGoodBinding)bind(component, view, R.layout.item_my_good);
  }
}
