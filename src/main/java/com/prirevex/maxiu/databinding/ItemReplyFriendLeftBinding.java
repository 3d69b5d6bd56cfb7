/*
 * Gives typed access to the content, name and time TextViews and the img ImageView of the
 * item_reply_friend_left layout. A static inflate overload creates the view tree, and bind wraps a
 * root that has already been inflated. The overloads without a component pass DataBindingUtil's
 * default component to the component-taking versions. Those versions call the data binding
 * library, which builds the concrete subclass and passes the found views to the protected
 * constructor. That constructor stores the views in final fields.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ItemReplyFriendLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The views arrive in alphabetical field order. img is the only ImageView, so swapping any two
   * of content, name and time would compile and point the fields at the wrong views.
   */
  protected ItemReplyFriendLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemReplyFriendLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and the root is added to the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyFriendLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyFriendLeftBinding>inflateInternal(inflater, R.layout.item_reply_friend_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyFriendLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which is equivalent to passing null and
    // false to the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyFriendLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReplyFriendLeftBinding>inflateInternal(inflater, R.layout.item_reply_friend_left, null, false, component);
  }

  public static ItemReplyFriendLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyFriendLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_reply_friend_left layout, because this layout
    // id tells the library which binding class to create.
    return (ItemReplyFriendLeftBinding)bind(component, view, R.layout.item_reply_friend_left);
  }
}
