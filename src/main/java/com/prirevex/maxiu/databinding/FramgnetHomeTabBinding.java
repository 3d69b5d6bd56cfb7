/*
 * Holds typed references to four id-bearing views of the framgnet_home_tab layout: a Banner, a
 * RecyclerView, a NestedScrollView and a SwipeRefreshLayout. Instances come from inflating that
 * layout through ViewDataBinding.inflateInternal or from binding an existing tree through
 * ViewDataBinding.bind. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are final, so a binding keeps the views of one
 * tree.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

import com.prirevex.maxiu.R;

public abstract class FramgnetHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters follow the field names alphabetically (banner, recyclerView, scrollView,
   * swipeRefresh), not the nesting in the layout, so callers must pass them in that order.
   */
  protected FramgnetHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FramgnetHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgnetHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramgnetHomeTabBinding>inflateInternal(inflater, R.layout.framgnet_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FramgnetHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgnetHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and is not attached anywhere.
    return ViewDataBinding.<FramgnetHomeTabBinding>inflateInternal(inflater, R.layout.framgnet_home_tab, null, false, component);
  }

  public static FramgnetHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramgnetHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The framgnet_home_tab id is passed so ViewDataBinding.bind can create the matching binding,
    // which is then cast to this type.
    return (FramgnetHomeTabBinding)bind(component, view, R.layout.framgnet_home_tab);
  }
}
