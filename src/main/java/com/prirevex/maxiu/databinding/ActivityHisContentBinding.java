/*
 * Exposes the thirteen views of the activity_his_content layout as typed final fields, including a
 * TabLayout and a ViewPager. Static inflate and bind methods create or attach a binding for that
 * layout. Overloads lacking a component argument pass DataBindingUtil's default component on to
 * their counterparts. Those counterparts call ViewDataBinding with R.layout.activity_his_content,
 * so every route to an instance ends there. The fields are assigned once and are non-null by
 * annotation.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.prirevex.maxiu.R;

public abstract class ActivityHisContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView deleteFriendBtn;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final TextView privateLetterBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * There are thirteen view parameters, in alphabetical field order from backRl to viewPager. A
   * subclass's casts must line up with this order, or a view lands in the wrong field.
   */
  protected ActivityHisContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, TextView deleteFriendBtn, TextView fansNum, TextView followBtn,
      TextView followNum, TextView goodNum, ImageView img, TextView name, LinearLayout navigation,
      TextView privateLetterBtn, TabLayout tabLayout, TextView titleTv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.deleteFriendBtn = deleteFriendBtn;
    this.fansNum = fansNum;
    this.followBtn = followBtn;
    this.followNum = followNum;
    this.goodNum = goodNum;
    this.img = img;
    this.name = name;
    this.navigation = navigation;
    this.privateLetterBtn = privateLetterBtn;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. If it is false, root serves only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHisContentBinding>inflateInternal(inflater, R.layout.activity_his_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHisContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. Inflation then runs with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout is inflated standalone.
    return ViewDataBinding.<ActivityHisContentBinding>inflateInternal(inflater, R.layout.activity_his_content, null, false, component);
  }

  public static ActivityHisContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHisContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is made for the activity_his_content layout id, so the view should be that
    // layout's root.
    return (ActivityHisContentBinding)bind(component, view, R.layout.activity_his_content);
  }
}
