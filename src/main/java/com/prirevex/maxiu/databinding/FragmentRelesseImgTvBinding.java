/*
 * Exposes the three id-bearing views of the fragment_relesse_img_tv layout as public final fields
 * and builds instances by inflating that layout or binding an existing tree. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout id, and the bind overloads into
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.util.MyGridView;

public abstract class FragmentRelesseImgTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImg;

  @NonNull
  public final EditText edit;

  @NonNull
  public final MyGridView gridView;

  /**
   * Parameter order (addImg, edit, gridView) is alphabetical, so the subclass has to reorder its
   * array slots to match it.
   */
  protected FragmentRelesseImgTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addImg, EditText edit, MyGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.edit = edit;
    this.gridView = gridView;
  }

  @NonNull
  public static FragmentRelesseImgTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelesseImgTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelesseImgTvBinding>inflateInternal(inflater, R.layout.fragment_relesse_img_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelesseImgTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelesseImgTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the inflated tree stays detached.
    return ViewDataBinding.<FragmentRelesseImgTvBinding>inflateInternal(inflater, R.layout.fragment_relesse_img_tv, null, false, component);
  }

  public static FragmentRelesseImgTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelesseImgTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_relesse_img_tv, whose id is passed
    // to ViewDataBinding.bind.
    return (FragmentRelesseImgTvBinding)bind(component, view, R.layout.fragment_relesse_img_tv);
  }
}
