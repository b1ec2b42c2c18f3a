package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout virtual_detail_five_attrs; its fields are the views that the code looks up. */
public abstract class VirtualDetailFiveAttrsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fiveAttrs0Icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs0Name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs0Value;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fiveAttrs1Icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs1Name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs1Value;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fiveAttrs2Icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs2Name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs2Value;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fiveAttrs3Icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs3Name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs3Value;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fiveAttrs4Icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs4Name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fiveAttrs4Value;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /** The same view as rootLayout, under the name the code also uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout attrContainer;
  /** The same view as fiveAttrs0Name, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrName1;
  /** The same view as fiveAttrs1Name, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrName2;
  /** The same view as fiveAttrs2Name, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrName3;
  /** The same view as fiveAttrs3Name, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrName4;
  /** The same view as fiveAttrs4Name, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrName5;
  /** The same view as fiveAttrs0Value, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrValue1;
  /** The same view as fiveAttrs1Value, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrValue2;
  /** The same view as fiveAttrs2Value, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrValue3;
  /** The same view as fiveAttrs3Value, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrValue4;
  /** The same view as fiveAttrs4Value, under the name the code also uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attrValue5;

  protected VirtualDetailFiveAttrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView fiveAttrs0Icon,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs0Name,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs0Value,
      androidx.appcompat.widget.AppCompatImageView fiveAttrs1Icon,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs1Name,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs1Value,
      androidx.appcompat.widget.AppCompatImageView fiveAttrs2Icon,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs2Name,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs2Value,
      androidx.appcompat.widget.AppCompatImageView fiveAttrs3Icon,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs3Name,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs3Value,
      androidx.appcompat.widget.AppCompatImageView fiveAttrs4Icon,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs4Name,
      androidx.appcompat.widget.AppCompatTextView fiveAttrs4Value,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveAttrs0Icon = fiveAttrs0Icon;
    this.fiveAttrs0Name = fiveAttrs0Name;
    this.fiveAttrs0Value = fiveAttrs0Value;
    this.fiveAttrs1Icon = fiveAttrs1Icon;
    this.fiveAttrs1Name = fiveAttrs1Name;
    this.fiveAttrs1Value = fiveAttrs1Value;
    this.fiveAttrs2Icon = fiveAttrs2Icon;
    this.fiveAttrs2Name = fiveAttrs2Name;
    this.fiveAttrs2Value = fiveAttrs2Value;
    this.fiveAttrs3Icon = fiveAttrs3Icon;
    this.fiveAttrs3Name = fiveAttrs3Name;
    this.fiveAttrs3Value = fiveAttrs3Value;
    this.fiveAttrs4Icon = fiveAttrs4Icon;
    this.fiveAttrs4Name = fiveAttrs4Name;
    this.fiveAttrs4Value = fiveAttrs4Value;
    this.rootLayout = rootLayout;
    this.attrContainer = rootLayout;
    this.attrName1 = fiveAttrs0Name;
    this.attrName2 = fiveAttrs1Name;
    this.attrName3 = fiveAttrs2Name;
    this.attrName4 = fiveAttrs3Name;
    this.attrName5 = fiveAttrs4Name;
    this.attrValue1 = fiveAttrs0Value;
    this.attrValue2 = fiveAttrs1Value;
    this.attrValue3 = fiveAttrs2Value;
    this.attrValue4 = fiveAttrs3Value;
    this.attrValue5 = fiveAttrs4Value;
  }

  @NonNull
  public static VirtualDetailFiveAttrsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualDetailFiveAttrsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualDetailFiveAttrsBinding>inflateInternal(inflater, R.layout.virtual_detail_five_attrs, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualDetailFiveAttrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualDetailFiveAttrsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VirtualDetailFiveAttrsBinding>inflateInternal(inflater, R.layout.virtual_detail_five_attrs, null, false, component);
  }

  public static VirtualDetailFiveAttrsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualDetailFiveAttrsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VirtualDetailFiveAttrsBinding) bind(component, view, R.layout.virtual_detail_five_attrs);
  }
}
