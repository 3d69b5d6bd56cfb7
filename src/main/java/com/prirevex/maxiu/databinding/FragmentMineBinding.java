/*
 * Declares handles for the fragment_mine layout: seventeen views made up of eleven
 * RelativeLayouts, five TextViews (name, personalizedSignature and the good, follow and fans
 * numbers) and one ImageView, headImg. Static inflate and bind overloads produce the binding. The
 * overloads without a component forward DataBindingUtil's default component to deprecated
 * overloads. Those call inflateInternal or the base bind with R.layout.fragment_mine. Each field
 * is final and is set once by the protected constructor.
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

import com.prirevex.maxiu.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutUsRl;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final RelativeLayout fansRl;

  @NonNull
  public final RelativeLayout feedbackRl;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final RelativeLayout followRl;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final RelativeLayout goodRl;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final RelativeLayout myCollentRl;

  @NonNull
  public final RelativeLayout myDynamicRl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personalizedSignature;

  @NonNull
  public final RelativeLayout recentlyBrowseRl;

  @NonNull
  public final RelativeLayout setRl;

  @NonNull
  public final RelativeLayout worksManagementRl;

  /**
   * The seventeen views follow the three base arguments in alphabetical order. Because eleven
   * share the RelativeLayout type and five share TextView, swapping two of the same type still
   * compiles and wires a field to the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutUsRl, TextView fansNum, RelativeLayout fansRl, RelativeLayout feedbackRl,
      TextView followNum, RelativeLayout followRl, TextView goodNum, RelativeLayout goodRl,
      ImageView headImg, RelativeLayout headRl, RelativeLayout myCollentRl,
      RelativeLayout myDynamicRl, TextView name, TextView personalizedSignature,
      RelativeLayout recentlyBrowseRl, RelativeLayout setRl, RelativeLayout worksManagementRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsRl = aboutUsRl;
    this.fansNum = fansNum;
    this.fansRl = fansRl;
    this.feedbackRl = feedbackRl;
    this.followNum = followNum;
    this.followRl = followRl;
    this.goodNum = goodNum;
    this.goodRl = goodRl;
    this.headImg = headImg;
    this.headRl = headRl;
    this.myCollentRl = myCollentRl;
    this.myDynamicRl = myDynamicRl;
    this.name = name;
    this.personalizedSignature = personalizedSignature;
    this.recentlyBrowseRl = recentlyBrowseRl;
    this.setRl = setRl;
    this.worksManagementRl = worksManagementRl;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component; the deprecated overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for the fragment_mine layout id to this type; the view
    // is expected to be that layout's root.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
