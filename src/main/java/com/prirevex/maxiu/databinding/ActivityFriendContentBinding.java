/*
 * Exposes the ten views of the activity_friend_content layout as typed final fields, and offers
 * static ways to inflate that layout or to bind an existing view. Overloads without a component
 * argument supply DataBindingUtil's default component and defer to the overload that takes one.
 * That overload passes R.layout.activity_friend_content to ViewDataBinding, which creates the
 * matching subclass. Fields never change after construction, so they stay valid for the life of
 * the binding.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ActivityFriendContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final LinearLayout changeRemakeLl;

  @NonNull
  public final TextView deleteFriendBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lookDynamicBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView privateLetterBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * The view parameters follow the alphabetical order of the fields, from backRl to titleTv.
   * Subclasses must match this order when they cast their array slots.
   */
  protected ActivityFriendContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, LinearLayout changeRemakeLl, TextView deleteFriendBtn, ImageView img,
      LinearLayout lookDynamicBtn, TextView name, LinearLayout navigation, TextView nickName,
      TextView privateLetterBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.changeRemakeLl = changeRemakeLl;
    this.deleteFriendBtn = deleteFriendBtn;
    this.img = img;
    this.lookDynamicBtn = lookDynamicBtn;
    this.name = name;
    this.navigation = navigation;
    this.nickName = nickName;
    this.privateLetterBtn = privateLetterBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityFriendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, and root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendContentBinding>inflateInternal(inflater, R.layout.activity_friend_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the result carries no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendContentBinding>inflateInternal(inflater, R.layout.activity_friend_content, null, false, component);
  }

  public static ActivityFriendContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendContentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the activity_friend_content layout id, and the
    // cast narrows the result to this type.
    return (ActivityFriendContentBinding)bind(component, view, R.layout.activity_friend_content);
  }
}
