/*
 * Gives typed access to the views of the pop_all_comment layout: three image views (close, head,
 * good), five text views (content, goodNum, name, numTv, time) and a RecyclerView. The fields are
 * assigned once in the constructor and are never null after that. The inflate overloads all end in
 * inflateInternal with the pop_all_comment id. The overloads without a component fill in
 * DataBindingUtil's default component first. bind attaches the binding to a view already inflated
 * from that layout.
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
 * The field order here is alphabetical. The subclass maps each field to its own slot in the
 * layout.
 */
public abstract class PopAllCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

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
  public final TextView numTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  /**
   * The parameter order must match the field assignments below, because the subclass passes views
   * positionally. Swapping two TextView parameters would still compile.
   */
  protected PopAllCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, TextView content, ImageView goodImg, TextView goodNum, ImageView headImg,
      TextView name, TextView numTv, RecyclerView recyclerView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.content = content;
    this.goodImg = goodImg;
    this.goodNum = goodNum;
    this.headImg = headImg;
    this.name = name;
    this.numTv = numTv;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  @NonNull
  public static PopAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The layout id decides which binding class is built.
    return ViewDataBinding.<PopAllCommentBinding>inflateInternal(inflater, R.layout.pop_all_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, which is the same as the four-argument form with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, any layout parameters set on the layout's root element are not applied
    // at inflation.
    return ViewDataBinding.<PopAllCommentBinding>inflateInternal(inflater, R.layout.pop_all_comment, null, false, component);
  }

  public static PopAllCommentBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAllCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pop_all_comment, the layout id given here.
    return (PopAllCommentBinding)bind(component, view, R.layout.pop_all_comment);
  }
}
