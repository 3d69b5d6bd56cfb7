/*
 * Holds final references to the thirteen id-bearing views of the activity_release_home_video
 * layout, including a JzvdStd video player from the cn.jzvd library, two EditText inputs, three
 * RelativeLayout containers and several TextView controls. Static inflate and bind overloads
 * create or attach the binding; those without a component fetch DataBindingUtil's default
 * component and forward to the deprecated versions keyed by R.layout.activity_release_home_video.
 * The protected constructor stores the views a subclass has already found and cast, in its own
 * parameter order.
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

public abstract class ActivityReleaseHomeVideoBinding extends ViewDataBinding {
  /**
   * Filled from slot 7 of the subclass's view array though it is the first parameter.
   */
  @NonNull
  public final RelativeLayout addVideoImg;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView caogao;

  @NonNull
  public final TextView chengzhangBtn;

  @NonNull
  public final TextView choseAddVideoBtn;

  /**
   * The content and title inputs come from slots 6 and 5, in the reverse of their order here.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView shenghuoBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * The video player widget, taken from slot 10 and cast to JzvdStd.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final RelativeLayout videoRl;

  @NonNull
  public final TextView xuexiBtn;

  /**
   * Each argument is stored in the same-named final field; two arguments of one type swapped in a
   * call would bind the wrong view without error.
   */
  protected ActivityReleaseHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addVideoImg, RelativeLayout backRl, TextView caogao, TextView chengzhangBtn,
      TextView choseAddVideoBtn, EditText editContent, EditText editTitle, TextView save,
      TextView shenghuoBtn, TextView titleTv, JzvdStd videoPlayer, RelativeLayout videoRl,
      TextView xuexiBtn) {
    // Base initialisation runs before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideoImg = addVideoImg;
    this.backRl = backRl;
    this.caogao = caogao;
    this.chengzhangBtn = chengzhangBtn;
    this.choseAddVideoBtn = choseAddVideoBtn;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.save = save;
    this.shenghuoBtn = shenghuoBtn;
    this.titleTv = titleTv;
    this.videoPlayer = videoPlayer;
    this.videoRl = videoRl;
    this.xuexiBtn = xuexiBtn;
  }

  @NonNull
  public static ActivityReleaseHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component can be null and goes to inflateInternal unchanged with parent and attach flag.
    return ViewDataBinding.<ActivityReleaseHomeVideoBinding>inflateInternal(inflater, R.layout.activity_release_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityReleaseHomeVideoBinding>inflateInternal(inflater, R.layout.activity_release_home_video, null, false, component);
  }

  public static ActivityReleaseHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding; the view should be this layout's root.
    return (ActivityReleaseHomeVideoBinding)bind(component, view, R.layout.activity_release_home_video);
  }
}
