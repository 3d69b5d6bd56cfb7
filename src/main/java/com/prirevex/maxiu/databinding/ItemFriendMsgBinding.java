/*
 * Abstract binding for the item_friend_msg layout. It holds six of the layout's views as public
 * final fields, set once through the protected constructor. Its static inflate and bind factories
 * all reach the data-binding library with that layout id. The overloads without a component
 * argument add the default component and delegate to the deprecated overloads, which make the
 * library call.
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

public abstract class ItemFriendMsgBinding extends ViewDataBinding {
  /**
   * A LinearLayout container, not a text view; the message text sits in contentTv.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as RelativeLayout, so listeners or visibility changes placed here act on the whole
   * container.
   */
  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  protected ItemFriendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView contentTv, RelativeLayout deleteRl, ImageView img,
      TextView nameTv, TextView timeTv) {
    // Passes the observable-field count up to the base class, then keeps each view reference for
    // direct access by adapters or screens.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentTv = contentTv;
    this.deleteRl = deleteRl;
    this.img = img;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout joins root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<ItemFriendMsgBinding>inflateInternal(inflater, R.layout.item_friend_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the result is detached; add its root view before it can be shown.
    return ViewDataBinding.<ItemFriendMsgBinding>inflateInternal(inflater, R.layout.item_friend_msg, null, false, component);
  }

  public static ItemFriendMsgBinding bind(@NonNull View view) {
    // Reuses or creates the binding for a view that was already inflated, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view from item_friend_msg; any other layout makes the cast fail.
    return (ItemFriendMsgBinding)bind(component, view, R.layout.item_friend_msg);
  }
}
