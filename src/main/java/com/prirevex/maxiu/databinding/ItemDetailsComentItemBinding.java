/*
 * Binds the item_details_coment_item layout, which has no id-bearing views, so the binding only
 * exposes its root. It is created by inflating the layout through ViewDataBinding.inflateInternal
 * or by binding an existing view through ViewDataBinding.bind, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDetailsComentItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child view is exposed.
   */
  protected ItemDetailsComentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDetailsComentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsComentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsComentItemBinding>inflateInternal(inflater, R.layout.item_details_coment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsComentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsComentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached.
    return ViewDataBinding.<ItemDetailsComentItemBinding>inflateInternal(inflater, R.layout.item_details_coment_item, null, false, component);
  }

  public static ItemDetailsComentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsComentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding for item_details_coment_item.
    return (ItemDetailsComentItemBinding)bind(component, view, R.layout.item_details_coment_item);
  }
}
