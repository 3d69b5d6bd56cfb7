/*
 * Gives typed access to the six id-bearing views of the fragment_release_video layout and creates
 * instances either by inflating that layout or by binding a view tree that already exists. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The view fields are final and are set
 * once by the subclass constructor, so each one keeps pointing at the view of the tree this
 * binding was made for.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.prirevex.maxiu.R;

/**
 * Callers hold this abstract type, while FragmentReleaseVideoBindingImpl supplies the views
 * through the protected constructor.
 */
public abstract class FragmentReleaseVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addVideoImg;

  @NonNull
  public final TextView choseAddVideoBtn;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final RelativeLayout videoRl;

  /**
   * The six views must arrive in this parameter order, which follows the field names
   * alphabetically rather than their position in the layout; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentReleaseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addVideoImg, TextView choseAddVideoBtn, EditText editContent, EditText editTitle,
      JzvdStd videoPlayer, RelativeLayout videoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideoImg = addVideoImg;
    this.choseAddVideoBtn = choseAddVideoBtn;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.videoPlayer = videoPlayer;
    this.videoRl = videoRl;
  }

  @NonNull
  public static FragmentReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseVideoBinding>inflateInternal(inflater, R.layout.fragment_release_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree is inflated on its own and left unattached.
    return ViewDataBinding.<FragmentReleaseVideoBinding>inflateInternal(inflater, R.layout.fragment_release_video, null, false, component);
  }

  public static FragmentReleaseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gets the layout id so it can build the matching binding, and the cast
    // relies on the view having come from fragment_release_video.
    return (FragmentReleaseVideoBinding)bind(component, view, R.layout.fragment_release_video);
  }
}
