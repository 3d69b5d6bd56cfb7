/*
 * Abstract binding for the item_histoty layout, exposing one TextView field. Its static factories
 * inflate the layout or bind an existing view, all through the data-binding library with that
 * layout id. The overloads without a component argument pass the default component on to the
 * deprecated ones that make the call.
 */
package com.prirevex.maxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public abstract class ItemHistotyBinding extends ViewDataBinding {
  /**
   * The only exposed view; ItemHistotyBindingImpl maps R.id.title to slot 1 to fill it.
   */
  @NonNull
  public final TextView title;

  protected ItemHistotyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // The base class receives the observable-field count; title is stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null, per LayoutInflater
    // rules.
    return ViewDataBinding.<ItemHistotyBinding>inflateInternal(inflater, R.layout.item_histoty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<ItemHistotyBinding>inflateInternal(inflater, R.layout.item_histoty, null, false, component);
  }

  public static ItemHistotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistotyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_histoty.
    return (ItemHistotyBinding)bind(component, view, R.layout.item_histoty);
  }
}
