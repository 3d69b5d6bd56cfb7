/*
 * Abstract binding for the item_home_tv layout, holding eight text and image views as public final
 * fields that subclasses fill through the protected constructor. Its field set matches
 * item_home_img except that there is no img, so code shared between the two row types must not
 * touch that field here. Static inflate and bind factories reach the data-binding library with
 * this layout id; overloads without a component supply the default one and forward to the
 * deprecated ones.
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

public abstract class ItemHomeTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentNum;

  /**
   * Holds the body text of the row; with no image view in this layout, it is the main content.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView headImg;

  /**
   * Author name text, shown beside headImg in the same row.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Same-typed neighbouring parameters such as commentNum, content and delete can be swapped
   * without a compile error, so a subclass must keep this exact order.
   */
  protected ItemHomeTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentNum, TextView content, TextView delete, TextView goodNum, ImageView headImg,
      TextView name, TextView time, TextView title) {
    // Stores only the observable-field count in the base class; the view references are kept
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNum = commentNum;
    this.content = content;
    this.delete = delete;
    this.goodNum = goodNum;
    this.headImg = headImg;
    this.name = name;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemHomeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: the layout is added to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<ItemHomeTvBinding>inflateInternal(inflater, R.layout.item_home_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root itself.
    return ViewDataBinding.<ItemHomeTvBinding>inflateInternal(inflater, R.layout.item_home_tv, null, false, component);
  }

  public static ItemHomeTvBinding bind(@NonNull View view) {
    // Binds an existing item_home_tv view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from item_home_tv.
    return (ItemHomeTvBinding)bind(component, view, R.layout.item_home_tv);
  }
}
