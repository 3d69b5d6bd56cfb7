/*
 * Holds typed references to the four views with ids in activity_add_friend_search: the back row,
 * the search box, the result list and the search button row. Static factories inflate that layout
 * or bind to an existing view of it. The forms without a component hand DataBindingUtil's default
 * component to the deprecated overloads, which defer to ViewDataBinding. The object returned is a
 * subclass instance with these fields filled.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.maxiu.R;

public abstract class ActivityAddFriendSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Fields are final and set only here. The parameters follow alphabetical field order, so
   * recyclerView comes before searchRl even though it sits later in the layout.
   */
  protected ActivityAddFriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, EditText edit, RecyclerView recyclerView, RelativeLayout searchRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.edit = edit;
    this.recyclerView = recyclerView;
    this.searchRl = searchRl;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root and false it stays
   * detached.
   */
  @NonNull
  public static ActivityAddFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_friend_search through the base class.
    return ViewDataBinding.<ActivityAddFriendSearchBinding>inflateInternal(inflater, R.layout.activity_add_friend_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityAddFriendSearchBinding>inflateInternal(inflater, R.layout.activity_add_friend_search, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_add_friend_search hierarchy.
   */
  public static ActivityAddFriendSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for R.layout.activity_add_friend_search to this type.
    return (ActivityAddFriendSearchBinding)bind(component, view, R.layout.activity_add_friend_search);
  }
}
