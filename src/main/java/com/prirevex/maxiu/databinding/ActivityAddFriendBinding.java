/*
 * Holds typed references to the six views with ids in the activity_add_friend layout: the add
 * button, the back row, an image, two text views and a row container. Static factories inflate
 * that layout or bind to an existing view of it. The forms without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which defer to ViewDataBinding.
 * The object returned is a subclass instance that has filled these fields.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriendBtn;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Fields are final and set only here. The parameters come in alphabetical order of field name,
   * not in layout order, so the subclass must pass each view in this order.
   */
  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriendBtn, RelativeLayout backRl, ImageView img, TextView name, TextView nickName,
      RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendBtn = addFriendBtn;
    this.backRl = backRl;
    this.img = img;
    this.name = name;
    this.nickName = nickName;
    this.rl = rl;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root and false it stays
   * detached.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_friend through the base class, which builds the matching
    // binding.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_add_friend hierarchy.
   */
  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for R.layout.activity_add_friend to this type.
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
