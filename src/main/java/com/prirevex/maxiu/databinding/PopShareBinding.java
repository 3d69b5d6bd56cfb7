/*
 * Typed handle to the views of the pop_share layout: one ImageView, closeImg, and six
 * LinearLayouts, qqFriend, qqFriends, toMine, wbFriend, wxFriend and wxFriends, all public final
 * and set once by the constructor. The static inflate overloads load R.layout.pop_share through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Callers that pass no component get DataBindingUtil.getDefaultComponent().
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class PopShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout qqFriend;

  @NonNull
  public final LinearLayout qqFriends;

  @NonNull
  public final LinearLayout toMine;

  @NonNull
  public final LinearLayout wbFriend;

  @NonNull
  public final LinearLayout wxFriend;

  @NonNull
  public final LinearLayout wxFriends;

  /**
   * The parameters after the local field count must be passed in exactly this order, because
   * PopShareBindingImpl relies on it when casting slots from its bindings array.
   */
  protected PopShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, LinearLayout qqFriend, LinearLayout qqFriends, LinearLayout toMine,
      LinearLayout wbFriend, LinearLayout wxFriend, LinearLayout wxFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.qqFriend = qqFriend;
    this.qqFriends = qqFriends;
    this.toMine = toMine;
    this.wbFriend = wbFriend;
    this.wxFriend = wxFriend;
    this.wxFriends = wxFriends;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopShareBinding>inflateInternal(inflater, R.layout.pop_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<PopShareBinding>inflateInternal(inflater, R.layout.pop_share, null, false, component);
  }

  public static PopShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShareBinding)bind(component, view, R.layout.pop_share);
  }
}
