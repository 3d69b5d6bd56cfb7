/*
 * Holds the views of the pop_dynamic_all_comment layout: the closeImg and headImg image views, the
 * content, name, numTv, pinglun and time text views, and a RecyclerView. The subclass constructor
 * assigns each field once. The inflate overloads fill in the default component and pass this
 * layout id to inflateInternal. bind wraps a view already inflated from the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.maxiu.R;

/**
 * The fields are listed alphabetically, and the constructor parameters follow the same order.
 */
public abstract class PopDynamicAllCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView pinglun;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  /**
   * Five parameters share the TextView type, so a subclass that passes them in the wrong order
   * still compiles but binds the wrong views.
   */
  protected PopDynamicAllCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, TextView content, ImageView headImg, TextView name, TextView numTv,
      TextView pinglun, RecyclerView recyclerView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.content = content;
    this.headImg = headImg;
    this.name = name;
    this.numTv = numTv;
    this.pinglun = pinglun;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  @NonNull
  public static PopDynamicAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters. If it is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDynamicAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.pop_dynamic_all_comment decides which binding class the library creates.
    return ViewDataBinding.<PopDynamicAllCommentBinding>inflateInternal(inflater, R.layout.pop_dynamic_all_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopDynamicAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDynamicAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<PopDynamicAllCommentBinding>inflateInternal(inflater, R.layout.pop_dynamic_all_comment, null, false, component);
  }

  public static PopDynamicAllCommentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDynamicAllCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_dynamic_all_comment.
    return (PopDynamicAllCommentBinding)bind(component, view, R.layout.pop_dynamic_all_comment);
  }
}
