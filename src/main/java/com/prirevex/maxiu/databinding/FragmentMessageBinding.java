/*
 * Declares handles for the fragment_message layout: six pairs of a RelativeLayout and a TextView
 * (check, comment, friend, good, mine and system), plus a contactsRl layout with no TextView
 * partner. Static inflate and bind overloads build the binding. The overloads without a component
 * fill in DataBindingUtil's default and forward to deprecated overloads, which call
 * inflateInternal or the base bind. The protected constructor sets each of the thirteen final
 * fields once.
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

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkNum;

  @NonNull
  public final RelativeLayout checkRl;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final RelativeLayout contactsRl;

  @NonNull
  public final TextView friendNum;

  @NonNull
  public final RelativeLayout friendRl;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final RelativeLayout goodRl;

  @NonNull
  public final TextView mineNum;

  @NonNull
  public final RelativeLayout mineRl;

  @NonNull
  public final TextView systemNum;

  @NonNull
  public final RelativeLayout systemRl;

  /**
   * The thirteen views follow the three base arguments in alphabetical order. TextView and
   * RelativeLayout parameters alternate, so swapping two arguments of the same type still compiles
   * and wires a field to the wrong view.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkNum, RelativeLayout checkRl, TextView commentNum, RelativeLayout commentRl,
      RelativeLayout contactsRl, TextView friendNum, RelativeLayout friendRl, TextView goodNum,
      RelativeLayout goodRl, TextView mineNum, RelativeLayout mineRl, TextView systemNum,
      RelativeLayout systemRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNum = checkNum;
    this.checkRl = checkRl;
    this.commentNum = commentNum;
    this.commentRl = commentRl;
    this.contactsRl = contactsRl;
    this.friendNum = friendNum;
    this.friendRl = friendRl;
    this.goodNum = goodNum;
    this.goodRl = goodRl;
    this.mineNum = mineNum;
    this.mineRl = mineRl;
    this.systemNum = systemNum;
    this.systemRl = systemRl;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent() so that callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for the fragment_message layout id to this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
