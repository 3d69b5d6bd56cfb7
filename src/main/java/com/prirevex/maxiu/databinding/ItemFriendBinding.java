/*
 * Exposes the five id'd views of item_friend (headImg, index, indexRl, ll and name), and builds
 * the binding by inflating that layout or by binding an already inflated view. The inflate and
 * bind overloads all end in inflateInternal or bind with R.layout.item_friend. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The protected constructor only
 * stores the views the subclass found.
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

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView index;

  @NonNull
  public final RelativeLayout indexRl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, TextView index, RelativeLayout indexRl, LinearLayout ll, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.index = index;
    this.indexRl = indexRl;
    this.ll = ll;
    this.name = name;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_friend and casts it to this type.
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}
