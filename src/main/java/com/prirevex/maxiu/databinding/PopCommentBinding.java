/*
 * Holds the three views of the pop_comment layout: a cancel text view, an edit field and a release
 * text view. The subclass constructor assigns them once. The inflate and bind overloads pass
 * R.layout.pop_comment to the library, using the default component when none is given.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

/**
 * The fields are public, final and non-null, so callers use them directly without looking them up.
 */
public abstract class PopCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView release;

  /**
   * The views are passed positionally. cancel and release are both TextViews, so swapping them
   * would compile but wire the wrong view.
   */
  protected PopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText edit, TextView release) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.edit = edit;
    this.release = release;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects the binding class that is built.
    return ViewDataBinding.<PopCommentBinding>inflateInternal(inflater, R.layout.pop_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters from a container are not applied.
    return ViewDataBinding.<PopCommentBinding>inflateInternal(inflater, R.layout.pop_comment, null, false, component);
  }

  public static PopCommentBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pop_comment.
    return (PopCommentBinding)bind(component, view, R.layout.pop_comment);
  }
}
