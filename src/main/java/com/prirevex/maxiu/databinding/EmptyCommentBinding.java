/*
 * Binds the empty_comment layout, which exposes no view fields, so the only handle on its views is
 * getRoot(). The inflate and bind overloads pass R.layout.empty_comment to ViewDataBinding
 * helpers, and the result is cast to this type.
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

public abstract class EmptyCommentBinding extends ViewDataBinding {
  /**
   * Only the base state is set, since this binding has no view fields.
   */
  protected EmptyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; root supplies layout params, and attachToRoot decides whether the
   * view is added.
   */
  @NonNull
  public static EmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyCommentBinding>inflateInternal(inflater, R.layout.empty_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not yet placed in any view tree.
   */
  @NonNull
  public static EmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyCommentBinding>inflateInternal(inflater, R.layout.empty_comment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from empty_comment.
   */
  public static EmptyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to come from empty_comment.
   */
  @Deprecated
  public static EmptyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyCommentBinding)bind(component, view, R.layout.empty_comment);
  }
}
