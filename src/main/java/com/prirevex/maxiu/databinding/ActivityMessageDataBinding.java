/*
 * Declares the typed view fields for the activity_message_data layout and the static ways to
 * obtain a binding: inflate builds a new tree from that layout, and bind wraps a tree that already
 * exists. The plain overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which hand the layout id to ViewDataBinding. ActivityMessageDataBindingImpl
 * supplies the two views through the protected constructor.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ActivityMessageDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView contentTv;

  /**
   * The views arrive already cast from the mapped tree; the fields are final, so this is the only
   * place they are set.
   */
  protected ActivityMessageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.contentTv = contentTv;
  }

  @NonNull
  public static ActivityMessageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; if root is null, LayoutInflater
    // attaches nothing.
    return ViewDataBinding.<ActivityMessageDataBinding>inflateInternal(inflater, R.layout.activity_message_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityMessageDataBinding>inflateInternal(inflater, R.layout.activity_message_data, null, false, component);
  }

  public static ActivityMessageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_message_data, because the layout id passed here selects the
    // binding class that is cast to.
    return (ActivityMessageDataBinding)bind(component, view, R.layout.activity_message_data);
  }
}
