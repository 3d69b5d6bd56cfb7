/*
 * Exposes the seventeen views of the activity_details layout as public final fields: text views,
 * image views, three relative layouts and a comment RecyclerView. Screen code gets an instance
 * from inflate, for a new tree built from the layout resource, or from bind, for a tree that
 * already exists. Either path ends in the implementation subclass, which finds each view by id and
 * hands the views to the constructor here. Because the fields are final and marked non-null, code
 * using them can skip lookups and null checks after the binding is created.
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

import com.prirevex.maxiu.R;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFollow;

  @NonNull
  public final ImageView advertisementImg;

  @NonNull
  public final RelativeLayout advertisementRl;

  @NonNull
  public final TextView advertisementTitle;

  @NonNull
  public final RelativeLayout backRl;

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
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in field-name order. That is not the order of the slots in the
   * implementation's id table, so each argument must be matched to its parameter by name and type,
   * not by where it sits in the layout. For example, title is the last parameter but has slot 3.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFollow, ImageView advertisementImg, RelativeLayout advertisementRl,
      TextView advertisementTitle, RelativeLayout backRl, TextView comment,
      RecyclerView commentRecycler, TextView content, TextView edit, ImageView good,
      ImageView headImg, ImageView like, TextView name, TextView share, RelativeLayout shareRl,
      TextView time, TextView title) {
    // The local field count passed up sets how many observed objects the base class tracks. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFollow = addFollow;
    this.advertisementImg = advertisementImg;
    this.advertisementRl = advertisementRl;
    this.advertisementTitle = advertisementTitle;
    this.backRl = backRl;
    this.comment = comment;
    this.commentRecycler = commentRecycler;
    this.content = content;
    this.edit = edit;
    this.good = good;
    this.headImg = headImg;
    this.like = like;
    this.name = name;
    this.share = share;
    this.shareRl = shareRl;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil and forwards it to the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag straight to inflation. With false, the parent only
    // provides layout parameters for the root.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path, which needs only an inflater and suits setting an activity's
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching. The caller then owns placing the returned root
    // into a window or container.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class can pick the matching implementation, then casts
    // the result to this binding type.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
