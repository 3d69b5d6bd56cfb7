/*
 * Holds typed references to the eight id-carrying views of the activity_search layout: two
 * TextViews, an ImageView, an EditText, two RelativeLayouts and two RecyclerViews. The static
 * inflate overloads and bind all call ViewDataBinding helpers with R.layout.activity_search, and
 * those helpers return the concrete binding. The protected constructor fills every final field
 * once, and callers then use the fields directly.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.maxiu.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView backImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout historyRl;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  /**
   * Parameters are ordered by field name, and subclasses must follow that order exactly. Three
   * pairs share a type (TextView, RelativeLayout, RecyclerView), so a swap inside a pair compiles
   * and binds the wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backImg, ImageView deleteImg, EditText edit, RelativeLayout historyRl,
      RecyclerView recyclerHistory, RecyclerView recyclerList, RelativeLayout searchRl,
      TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.deleteImg = deleteImg;
    this.edit = edit;
    this.historyRl = historyRl;
    this.recyclerHistory = recyclerHistory;
    this.recyclerList = recyclerList;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
  }

  /**
   * Uses the default component. Passing false for attachToRoot keeps the new view out of root
   * while still using root's layout params.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds getRoot() to the view tree.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps an existing view tree that was inflated from activity_search.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The result is cast to this type, so it relies on the view coming
   * from activity_search.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
