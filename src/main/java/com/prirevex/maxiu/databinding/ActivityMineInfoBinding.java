/*
 * Holds the typed views for the activity_mine_info layout: four tappable RelativeLayout rows, one
 * back row, the image and three text fields for name, autograph and sex. The static inflate
 * overloads create a new tree from that layout, and bind attaches to one already inflated. Each
 * plain overload adds DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which passes the layout id to ViewDataBinding. ActivityMineInfoBindingImpl fills
 * the nine final fields through the protected constructor.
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

public abstract class ActivityMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView autograph;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameRl;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexRl;

  @NonNull
  public final RelativeLayout signatureRl;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, so callers must pass views by name, not by slot.
   */
  protected ActivityMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autograph, RelativeLayout backRl, RelativeLayout headRl, ImageView img,
      TextView name, RelativeLayout nameRl, TextView sex, RelativeLayout sexRl,
      RelativeLayout signatureRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autograph = autograph;
    this.backRl = backRl;
    this.headRl = headRl;
    this.img = img;
    this.name = name;
    this.nameRl = nameRl;
    this.sex = sex;
    this.sexRl = sexRl;
    this.signatureRl = signatureRl;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with R.layout.activity_mine_info; attachToRoot decides whether
    // root becomes the parent of the inflated tree.
    return ViewDataBinding.<ActivityMineInfoBinding>inflateInternal(inflater, R.layout.activity_mine_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the root are not resolved against a container, and
    // nothing is attached.
    return ViewDataBinding.<ActivityMineInfoBinding>inflateInternal(inflater, R.layout.activity_mine_info, null, false, component);
  }

  public static ActivityMineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_mine_info.
    return (ActivityMineInfoBinding)bind(component, view, R.layout.activity_mine_info);
  }
}
