/*
 * Holds the views of the pop_change_data_edit layout: an etInput EditText and the tvCancel,
 * tvConfirm, tvContent and tvTitle text views. The subclass constructor assigns them once and they
 * are never null after that. The inflate and bind overloads hand this layout id to the library,
 * adding the default component when none is given.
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
 * The fields are public and final, so callers read views directly from the binding rather than
 * searching by id.
 */
public abstract class PopChangeDataEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive positionally in this order. Because four parameters share the TextView type, a
   * wrong order in the subclass would compile but bind the wrong view.
   */
  protected PopChangeDataEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopChangeDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChangeDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses R.layout.pop_change_data_edit to select the matching binding class.
    return ViewDataBinding.<PopChangeDataEditBinding>inflateInternal(inflater, R.layout.pop_change_data_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PopChangeDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChangeDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the inflated view has no layout parameters from a container.
    return ViewDataBinding.<PopChangeDataEditBinding>inflateInternal(inflater, R.layout.pop_change_data_edit, null, false, component);
  }

  public static PopChangeDataEditBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopChangeDataEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_change_data_edit.
    return (PopChangeDataEditBinding)bind(component, view, R.layout.pop_change_data_edit);
  }
}
