/*
 * Wraps the six views of the activity_fanse layout: two relative layouts, an EditText, two text
 * views and a RecyclerView. Callers get an instance through inflate, which builds the tree from
 * the layout resource, or bind, which wraps a tree that already exists. The implementation
 * subclass resolves the views by id and passes them to the constructor, and from then on the
 * fields give direct typed access.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.maxiu.R;

public abstract class ActivityFanseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the views in field-name order. The implementation's slots follow layout order, for
   * example titleTv is last here but holds slot 2, so arguments must be matched by name and type.
   */
  protected ActivityFanseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, EditText edit, RecyclerView recyclerView, RelativeLayout searchRl,
      TextView searchTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.edit = edit;
    this.recyclerView = recyclerView;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityFanseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to the parent. With false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFanseBinding>inflateInternal(inflater, R.layout.activity_fanse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, for callers that set the returned root as the whole screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller is responsible for placing the root.
    return ViewDataBinding.<ActivityFanseBinding>inflateInternal(inflater, R.layout.activity_fanse, null, false, component);
  }

  public static ActivityFanseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id and casts the result to this binding type.
    return (ActivityFanseBinding)bind(component, view, R.layout.activity_fanse);
  }
}
