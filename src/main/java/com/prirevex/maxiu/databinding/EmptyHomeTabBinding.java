/*
 * Declares the view handles for the empty_home_tab layout, an ImageView and a TextView, and the
 * static entry points that create a binding for it. The inflate overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which inflate
 * through inflateInternal. The bind overloads follow the same pattern for a view that is already
 * inflated. A subclass supplies the found views to the protected constructor, which sets each
 * final field once.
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

public abstract class EmptyHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  protected EmptyHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tv = tv;
  }

  @NonNull
  public static EmptyHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyHomeTabBinding>inflateInternal(inflater, R.layout.empty_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<EmptyHomeTabBinding>inflateInternal(inflater, R.layout.empty_home_tab, null, false, component);
  }

  public static EmptyHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the empty_home_tab layout id and casts it to this type; the view is
    // expected to be that layout's root.
    return (EmptyHomeTabBinding)bind(component, view, R.layout.empty_home_tab);
  }
}
