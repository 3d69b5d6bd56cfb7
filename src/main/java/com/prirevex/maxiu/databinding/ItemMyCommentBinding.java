/*
 * Gives typed access to the comment, timeTv and title TextViews of the item_my_comment layout.
 * There are two ways to get an instance: inflate the layout with a static inflate overload, or
 * wrap an existing root with bind. The short overloads fill in DataBindingUtil's default component
 * and forward to the component-taking versions. Those versions call into the data binding library,
 * which creates the concrete subclass and passes in the found views.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ItemMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  /**
   * All three views are TextViews in alphabetical field order, so a subclass that passes them in
   * the wrong order compiles and assigns the wrong view to each field.
   */
  protected ItemMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView timeTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.timeTv = timeTv;
    this.title = title;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and the root is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which is equivalent to passing null and false to the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, null, false, component);
  }

  public static ItemMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_comment layout, because the layout id
    // determines which binding class the library builds.
    return (ItemMyCommentBinding)bind(component, view, R.layout.item_my_comment);
  }
}
