/*
 * Typed handle to the views of the pop_save layout: three public RelativeLayout fields, cancel,
 * noSave and save, set once in the constructor, plus static factories. The inflate overloads load
 * R.layout.pop_save through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * already inflated from that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete object comes from PopSaveBindingImpl, which
 * finds the views and passes them in.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class PopSaveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final RelativeLayout noSave;

  @NonNull
  public final RelativeLayout save;

  protected PopSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancel, RelativeLayout noSave, RelativeLayout save) {
    // The third argument is the number of observable fields the binding tracks; PopSaveBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.noSave = noSave;
    this.save = save;
  }

  @NonNull
  public static PopSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSaveBinding>inflateInternal(inflater, R.layout.pop_save, root, attachToRoot, component);
  }

  @NonNull
  public static PopSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<PopSaveBinding>inflateInternal(inflater, R.layout.pop_save, null, false, component);
  }

  public static PopSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSaveBinding)bind(component, view, R.layout.pop_save);
  }
}
