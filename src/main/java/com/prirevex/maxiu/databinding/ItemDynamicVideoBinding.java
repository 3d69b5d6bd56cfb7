/*
 * Exposes the eighteen id'd views of item_dynamic_video as public final fields, and creates the
 * binding by inflating that layout or by binding a view inflated from it. The protected
 * constructor receives the views from the subclass in alphabetical field order and only stores
 * them. All inflate and bind forms end in inflateInternal or bind with
 * R.layout.item_dynamic_video. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.prirevex.maxiu.R;

public abstract class ItemDynamicVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final LinearLayout goodLl;

  @NonNull
  public final TextView goodNumTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final TextView replyNumTv;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareNumTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final JzvdStd videoImg;

  @NonNull
  public final RelativeLayout videoRl;

  @NonNull
  public final TextView videoTime;

  protected ItemDynamicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView delete, Button followBtn, LinearLayout goodLl, TextView goodNumTv,
      ImageView headImg, ImageView likeImg, LinearLayout ll, TextView name,
      RecyclerView recyclerView, LinearLayout replyLl, TextView replyNumTv, LinearLayout shareLl,
      TextView shareNumTv, TextView time, JzvdStd videoImg, RelativeLayout videoRl,
      TextView videoTime) {
    // Passes the component and local field count to ViewDataBinding; the shown subclass passes 0
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.followBtn = followBtn;
    this.goodLl = goodLl;
    this.goodNumTv = goodNumTv;
    this.headImg = headImg;
    this.likeImg = likeImg;
    this.ll = ll;
    this.name = name;
    this.recyclerView = recyclerView;
    this.replyLl = replyLl;
    this.replyNumTv = replyNumTv;
    this.shareLl = shareLl;
    this.shareNumTv = shareNumTv;
    this.time = time;
    this.videoImg = videoImg;
    this.videoRl = videoRl;
    this.videoTime = videoTime;
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new view is added to root; when it
    // is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout_ attributes are not
    // applied until it is added to a parent.
    return ViewDataBinding.<ItemDynamicVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_video, null, false, component);
  }

  public static ItemDynamicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from item_dynamic_video and casts
    // it to this type.
    return (ItemDynamicVideoBinding)bind(component, view, R.layout.item_dynamic_video);
  }
}
