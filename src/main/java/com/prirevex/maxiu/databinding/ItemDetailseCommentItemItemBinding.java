/*
 * Exposes the three id-bearing views of the item_detailse_comment_item_item layout: two TextViews
 * and an ImageView. Instances are created by inflating that layout through
 * ViewDataBinding.inflateInternal or by binding an existing tree through ViewDataBinding.bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the view fields
 * are final once the constructor has set them.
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

public abstract class ItemDetailseCommentItemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Views come in alphabetical field order: content, img, name.
   */
  protected ItemDetailseCommentItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemDetailseCommentItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether root receives the tree depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailseCommentItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailseCommentItemItemBinding>inflateInternal(inflater, R.layout.item_detailse_comment_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailseCommentItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailseCommentItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the inflated tree is returned on its own.
    return ViewDataBinding.<ItemDetailseCommentItemItemBinding>inflateInternal(inflater, R.layout.item_detailse_comment_item_item, null, false, component);
  }

  public static ItemDetailseCommentItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailseCommentItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_detailse_comment_item_item id tells ViewDataBinding.bind which binding to create,
    // and the cast assumes the view came from that layout.
    return (ItemDetailseCommentItemItemBinding)bind(component, view, R.layout.item_detailse_comment_item_item);
  }
}
