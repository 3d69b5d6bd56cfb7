/*
 * Exposes the views of the activity_friend layout as typed final fields, and offers static ways to
 * inflate that layout or to attach to a view that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload hands R.layout.activity_friend to ViewDataBinding. The fields are set
 * once by the constructor, so they can be read as soon as inflate or bind returns.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nanchen.wavesidebar.WaveSideBarView;

import com.prirevex.maxiu.R;

public abstract class ActivityFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriend;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText mainSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final WaveSideBarView sideBar;

  /**
   * Subclasses pass the views in this order, which follows the field names alphabetically rather
   * than their place in the layout. _localFieldCount tells ViewDataBinding how many observed
   * fields to track.
   */
  protected ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriend, RelativeLayout backRl, FrameLayout frame, EditText mainSearch,
      RecyclerView recyclerView, RecyclerView recyclerView2, WaveSideBarView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.backRl = backRl;
    this.frame = frame;
    this.mainSearch = mainSearch;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.sideBar = sideBar;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view comes back
    // unattached.
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view takes no layout parameters from any container.
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, null, false, component);
  }

  public static ActivityFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built for R.layout.activity_friend, so the view given should be the root of
    // that layout.
    return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
  }
}
