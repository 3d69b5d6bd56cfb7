/*
 * Gives typed access to the seventeen views of the activity_details_video layout, among them a
 * JzvdStd video player from the cn.jzvd library, a comment RecyclerView, an advertisement block
 * and several text and image views. Callers create it with inflate, to build the tree from the
 * layout resource, or with bind, to wrap a tree already on screen. Both routes reach the
 * implementation subclass, which looks up each view once and passes the views into the constructor
 * here. After that the fields are fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.prirevex.maxiu.R;

public abstract class ActivityDetailsVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFollow;

  @NonNull
  public final ImageView advertisementImg;

  @NonNull
  public final RelativeLayout advertisementRl;

  @NonNull
  public final TextView advertisementTitle;

  @NonNull
  public final TextView backImg;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView good;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shareImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * Takes the views in field-name order, not layout order. For example, videoPlayer is the last
   * parameter although the implementation puts it in slot 1, so a new view must be added by name
   * and type, not by position.
   */
  protected ActivityDetailsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFollow, ImageView advertisementImg, RelativeLayout advertisementRl,
      TextView advertisementTitle, TextView backImg, TextView comment, RecyclerView commentRecycler,
      TextView content, TextView edit, ImageView good, ImageView headImg, ImageView like,
      TextView name, TextView share, TextView shareImg, TextView time, JzvdStd videoPlayer) {
    // The base class is told how many observed objects to track, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFollow = addFollow;
    this.advertisementImg = advertisementImg;
    this.advertisementRl = advertisementRl;
    this.advertisementTitle = advertisementTitle;
    this.backImg = backImg;
    this.comment = comment;
    this.commentRecycler = commentRecycler;
    this.content = content;
    this.edit = edit;
    this.good = good;
    this.headImg = headImg;
    this.like = like;
    this.name = name;
    this.share = share;
    this.shareImg = shareImg;
    this.time = time;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the flag through unchanged. When attachToRoot is false, the parent
    // only lends layout parameters and the caller adds the root.
    return ViewDataBinding.<ActivityDetailsVideoBinding>inflateInternal(inflater, R.layout.activity_details_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Offers a parentless form for callers that will set the returned root as the whole content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied to the
    // root.
    return ViewDataBinding.<ActivityDetailsVideoBinding>inflateInternal(inflater, R.layout.activity_details_video, null, false, component);
  }

  public static ActivityDetailsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Sends this layout's id to the base class's bind so the matching implementation is built,
    // then casts the result to this binding type.
    return (ActivityDetailsVideoBinding)bind(component, view, R.layout.activity_details_video);
  }
}
