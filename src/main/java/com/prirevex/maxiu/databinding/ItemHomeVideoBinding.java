/*
 * Abstract binding for the item_home_video layout. Nine views are exposed as public final fields,
 * including a videoImg preview and two separate time text views. Subclasses supply the views
 * through the protected constructor. Static inflate and bind factories route through the
 * data-binding library with this layout id; the overloads without a component add the default one
 * and delegate to the deprecated ones.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ItemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView name;

  /**
   * A different view from timeTv; both are TextViews, so writing to the wrong one compiles but
   * fills the wrong text.
   */
  @NonNull
  public final TextView time;

  /**
   * Separate from time and filled from its own id, so both can show different text at once.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  /**
   * The preview image; headImg is a separate ImageView, so the two must not be mixed up when
   * loading pictures.
   */
  @NonNull
  public final ImageView videoImg;

  /**
   * Alphabetical field order fixes argument positions; time and timeTv sit next to each other, so
   * swapping them would still compile.
   */
  protected ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentNum, TextView delete, TextView goodNum, ImageView headImg, TextView name,
      TextView time, TextView timeTv, TextView title, ImageView videoImg) {
    // Passes the observable-field count to the base class and stores each view unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentNum = commentNum;
    this.delete = delete;
    this.goodNum = goodNum;
    this.headImg = headImg;
    this.name = name;
    this.time = time;
    this.timeTv = timeTv;
    this.title = title;
    this.videoImg = videoImg;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true and root is non-null; otherwise
    // root just supplies layout parameters.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row; with a null parent no layout parameters are applied until it is
    // added.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, null, false, component);
  }

  public static ItemHomeVideoBinding bind(@NonNull View view) {
    // Binds an already inflated item_home_video view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from item_home_video.
    return (ItemHomeVideoBinding)bind(component, view, R.layout.item_home_video);
  }
}
