/*
 * Holds final references to the nine id-bearing views of the activity_reply layout: a back
 * RelativeLayout, two ImageView items, an EditText input and several TextView items. Static
 * inflate and bind overloads create or attach the binding, and those without a component fetch
 * DataBindingUtil's default component before forwarding to the deprecated versions keyed by
 * R.layout.activity_reply. The protected constructor only stores views a subclass has found and
 * cast.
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

import com.prirevex.maxiu.R;

public abstract class ActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  /**
   * Filled from slot 9, the last slot of the subclass's view array, though it is the second
   * parameter.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText edit;

  /**
   * Two ImageView fields, goodImg from slot 7 and img from slot 2, share one type, so their
   * constructor positions must not be swapped.
   */
  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView replyImg;

  @NonNull
  public final TextView time;

  /**
   * Each argument goes to the same-named final field and cannot change afterwards.
   */
  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, TextView btn, TextView content, EditText edit, ImageView goodImg,
      ImageView img, TextView name, TextView replyImg, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.btn = btn;
    this.content = content;
    this.edit = edit;
    this.goodImg = goodImg;
    this.img = img;
    this.name = name;
    this.replyImg = replyImg;
    this.time = time;
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are forwarded; the component may be null.
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
  }

  public static ActivityReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast; the view is expected to be an activity_reply root.
    return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
  }
}
