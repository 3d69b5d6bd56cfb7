/*
 * Abstract binding for the item_dynamic layout. It exposes sixteen of that layout's views as
 * public final fields, which subclasses fill through the protected constructor. Static factories
 * inflate the layout or attach to an already inflated one through the data-binding library. Each
 * overload without a component argument adds the default component and forwards to its deprecated
 * twin, and that twin alone passes the fixed layout id to the library.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.util.MyGridView;

public abstract class ItemDynamicBinding extends ViewDataBinding {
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

  /**
   * Typed as MyGridView from the app's util package; the view filling this field must be of that
   * class.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  /**
   * A nested list inside the item; nothing here sets its adapter or layout manager, so whoever
   * binds the row must.
   */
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

  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView delete, Button followBtn, LinearLayout goodLl, TextView goodNumTv,
      MyGridView gridView, ImageView headImg, ImageView likeImg, LinearLayout ll, TextView name,
      RecyclerView recyclerView, LinearLayout replyLl, TextView replyNumTv, LinearLayout shareLl,
      TextView shareNumTv, TextView time) {
    // The base class uses _localFieldCount to size its observable-field tracking; the views that
    // follow are stored exactly as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.followBtn = followBtn;
    this.goodLl = goodLl;
    this.goodNumTv = goodNumTv;
    this.gridView = gridView;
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
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil currently holds and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true and a non-null root, the inflated layout
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the row comes back detached and without parent
    // layout parameters; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    // For a view already inflated from item_dynamic, such as a recycled row, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for layout id item_dynamic; the cast holds only when
    // the view really came from that layout.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
