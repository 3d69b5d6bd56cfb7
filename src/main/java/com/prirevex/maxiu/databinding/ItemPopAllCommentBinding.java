/*
 * Gives typed access to the seven views of the item_pop_all_comment layout: two ImageViews,
 * goodImg and headImg, and the TextViews content, goodNum, name, pinglun and time. An instance
 * comes from a static inflate overload, which creates the view tree, or from bind, which wraps a
 * root that is already inflated. Overloads without a component forward with DataBindingUtil's
 * default component to the component-taking versions. Those ask the data binding library to build
 * the concrete subclass, which passes the views to the protected constructor.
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

public abstract class ItemPopAllCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pinglun;

  @NonNull
  public final TextView time;

  /**
   * The parameters are in alphabetical field order. The two ImageViews and the five TextViews can
   * each be swapped within their own type without a compile error, which would silently mislabel
   * the fields.
   */
  protected ItemPopAllCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView goodImg, TextView goodNum, ImageView headImg, TextView name,
      TextView pinglun, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.goodImg = goodImg;
    this.goodNum = goodNum;
    this.headImg = headImg;
    this.name = name;
    this.pinglun = pinglun;
    this.time = time;
  }

  @NonNull
  public static ItemPopAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and the root is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopAllCommentBinding>inflateInternal(inflater, R.layout.item_pop_all_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopAllCommentBinding>inflateInternal(inflater, R.layout.item_pop_all_comment, null, false, component);
  }

  public static ItemPopAllCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopAllCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pop_all_comment inflation, because the library chooses
    // the binding class from this layout id.
    return (ItemPopAllCommentBinding)bind(component, view, R.layout.item_pop_all_comment);
  }
}
