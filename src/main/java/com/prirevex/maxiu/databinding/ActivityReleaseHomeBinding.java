/*
 * Holds final references to the twenty id-bearing views of the activity_release_home layout, among
 * them a RichEditor from the jp.wasabeef library, two EditText fields and several TextView and
 * ImageView controls. Static inflate and bind methods create or attach the binding; overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * versions, which call ViewDataBinding with R.layout.activity_release_home. The protected
 * constructor stores, in its parameter order, views that a subclass has found and cast, so that
 * order must match the one the subclass uses.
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

import jp.wasabeef.richeditor.RichEditor;

import com.prirevex.maxiu.R;

public abstract class ActivityReleaseHomeBinding extends ViewDataBinding {
  /**
   * Filled from slot 12 of the subclass's view array, although it is the first parameter below.
   */
  @NonNull
  public final ImageView bRl;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView chehuiRl;

  @NonNull
  public final TextView chengzhangBtn;

  @NonNull
  public final ImageView duanluoRl;

  /**
   * The rich text editor view, taken from slot 5 of the mapped array.
   */
  @NonNull
  public final RichEditor edit;

  /**
   * One of two EditText inputs; the other is titleEdit, taken from slot 4, while this one comes
   * from slot 9.
   */
  @NonNull
  public final EditText guanggaoEdit;

  @NonNull
  public final TextView guanggaoImg;

  @NonNull
  public final ImageView guanggaoImg2;

  @NonNull
  public final TextView huifuRl;

  @NonNull
  public final ImageView iRl;

  @NonNull
  public final TextView picRl;

  @NonNull
  public final ImageView sRl;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView saveCgBtn;

  @NonNull
  public final TextView shenghuoBtn;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final ImageView uRl;

  @NonNull
  public final TextView xuexiBtn;

  @NonNull
  public final ImageView yinyongRl;

  /**
   * Twenty view parameters after the three base ones; each is assigned to the final field of the
   * same name, so a swapped argument silently binds the wrong view if the types agree.
   */
  protected ActivityReleaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bRl, RelativeLayout backRl, TextView chehuiRl, TextView chengzhangBtn,
      ImageView duanluoRl, RichEditor edit, EditText guanggaoEdit, TextView guanggaoImg,
      ImageView guanggaoImg2, TextView huifuRl, ImageView iRl, TextView picRl, ImageView sRl,
      TextView saveBtn, TextView saveCgBtn, TextView shenghuoBtn, EditText titleEdit, ImageView uRl,
      TextView xuexiBtn, ImageView yinyongRl) {
    // Base state is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bRl = bRl;
    this.backRl = backRl;
    this.chehuiRl = chehuiRl;
    this.chengzhangBtn = chengzhangBtn;
    this.duanluoRl = duanluoRl;
    this.edit = edit;
    this.guanggaoEdit = guanggaoEdit;
    this.guanggaoImg = guanggaoImg;
    this.guanggaoImg2 = guanggaoImg2;
    this.huifuRl = huifuRl;
    this.iRl = iRl;
    this.picRl = picRl;
    this.sRl = sRl;
    this.saveBtn = saveBtn;
    this.saveCgBtn = saveCgBtn;
    this.shenghuoBtn = shenghuoBtn;
    this.titleEdit = titleEdit;
    this.uRl = uRl;
    this.xuexiBtn = xuexiBtn;
    this.yinyongRl = yinyongRl;
  }

  @NonNull
  public static ActivityReleaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and handed on unchanged with the parent and attach flag.
    return ViewDataBinding.<ActivityReleaseHomeBinding>inflateInternal(inflater, R.layout.activity_release_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityReleaseHomeBinding>inflateInternal(inflater, R.layout.activity_release_home, null, false, component);
  }

  public static ActivityReleaseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view should be a root inflated from activity_release_home.
    return (ActivityReleaseHomeBinding)bind(component, view, R.layout.activity_release_home);
  }
}
