/*
 * Gives typed access to the ten id-bearing views of the item_details_comment layout, which include
 * text fields, two images, a LinearLayout and a nested RecyclerView. Instances come from inflating
 * the layout through ViewDataBinding.inflateInternal or from binding an existing tree through
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Every view field is final and is set once in the constructor, so a binding stays tied to the
 * tree it was created for.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.maxiu.R;

public abstract class ItemDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  /**
   * Ten views in alphabetical field order, from commentNum to time; the caller must keep this
   * order, since the two ImageViews and the TextViews could be swapped without any type error.
   */
  protected ItemDetailsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentNum, TextView content, ImageView goodImg, TextView goodNum, ImageView headImg,
      TextView more, LinearLayout moreLl, TextView name, RecyclerView recyclerView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNum = commentNum;
    this.content = content;
    this.goodImg = goodImg;
    this.goodNum = goodNum;
    this.headImg = headImg;
    this.more = more;
    this.moreLl = moreLl;
    this.name = name;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; a null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsCommentBinding>inflateInternal(inflater, R.layout.item_details_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is returned unattached.
    return ViewDataBinding.<ItemDetailsCommentBinding>inflateInternal(inflater, R.layout.item_details_comment, null, false, component);
  }

  public static ItemDetailsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for the item_details_comment layout id.
    return (ItemDetailsCommentBinding)bind(component, view, R.layout.item_details_comment);
  }
}
