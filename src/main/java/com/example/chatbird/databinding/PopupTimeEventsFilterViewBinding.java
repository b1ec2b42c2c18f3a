package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout popup_time_events_filter_view; its fields are the views that the code looks up. */
public abstract class PopupTimeEventsFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView popupTimeEventAllIcon;

  @NonNull
  public final android.widget.LinearLayout popupTimeEventAllRow;

  @NonNull
  public final android.widget.TextView popupTimeEventAllText;

  @NonNull
  public final android.widget.TextView popupTimeEventAnonyMsgText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView popupTimeEventAnonymousMsgIcon;

  @NonNull
  public final android.widget.LinearLayout popupTimeEventAnonymousRow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView popupTimeEventMyMsgIcon;

  @NonNull
  public final android.widget.LinearLayout popupTimeEventMyMsgRow;

  @NonNull
  public final android.widget.TextView popupTimeEventMyMsgText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView popupTimeEventNewsIcon;

  @NonNull
  public final android.widget.LinearLayout popupTimeEventNewsRow;

  @NonNull
  public final android.widget.TextView popupTimeEventNewsText;
  /** The same view as popupTimeEventAllRow, under the name the code also uses. */
  @NonNull
  public final android.widget.LinearLayout layout1;
  /** The same view as popupTimeEventMyMsgRow, under the name the code also uses. */
  @NonNull
  public final android.widget.LinearLayout layout2;
  /** The same view as popupTimeEventAnonymousRow, under the name the code also uses. */
  @NonNull
  public final android.widget.LinearLayout layout3;
  /** The same view as popupTimeEventNewsRow, under the name the code also uses. */
  @NonNull
  public final android.widget.LinearLayout layout4;

  protected PopupTimeEventsFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView popupTimeEventAllIcon,
      android.widget.LinearLayout popupTimeEventAllRow,
      android.widget.TextView popupTimeEventAllText,
      android.widget.TextView popupTimeEventAnonyMsgText,
      androidx.appcompat.widget.AppCompatImageView popupTimeEventAnonymousMsgIcon,
      android.widget.LinearLayout popupTimeEventAnonymousRow,
      androidx.appcompat.widget.AppCompatImageView popupTimeEventMyMsgIcon,
      android.widget.LinearLayout popupTimeEventMyMsgRow,
      android.widget.TextView popupTimeEventMyMsgText,
      androidx.appcompat.widget.AppCompatImageView popupTimeEventNewsIcon,
      android.widget.LinearLayout popupTimeEventNewsRow,
      android.widget.TextView popupTimeEventNewsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTimeEventAllIcon = popupTimeEventAllIcon;
    this.popupTimeEventAllRow = popupTimeEventAllRow;
    this.popupTimeEventAllText = popupTimeEventAllText;
    this.popupTimeEventAnonyMsgText = popupTimeEventAnonyMsgText;
    this.popupTimeEventAnonymousMsgIcon = popupTimeEventAnonymousMsgIcon;
    this.popupTimeEventAnonymousRow = popupTimeEventAnonymousRow;
    this.popupTimeEventMyMsgIcon = popupTimeEventMyMsgIcon;
    this.popupTimeEventMyMsgRow = popupTimeEventMyMsgRow;
    this.popupTimeEventMyMsgText = popupTimeEventMyMsgText;
    this.popupTimeEventNewsIcon = popupTimeEventNewsIcon;
    this.popupTimeEventNewsRow = popupTimeEventNewsRow;
    this.popupTimeEventNewsText = popupTimeEventNewsText;
    this.layout1 = popupTimeEventAllRow;
    this.layout2 = popupTimeEventMyMsgRow;
    this.layout3 = popupTimeEventAnonymousRow;
    this.layout4 = popupTimeEventNewsRow;
  }

  @NonNull
  public static PopupTimeEventsFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTimeEventsFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTimeEventsFilterViewBinding>inflateInternal(inflater, R.layout.popup_time_events_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTimeEventsFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTimeEventsFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupTimeEventsFilterViewBinding>inflateInternal(inflater, R.layout.popup_time_events_filter_view, null, false, component);
  }

  public static PopupTimeEventsFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTimeEventsFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTimeEventsFilterViewBinding) bind(component, view, R.layout.popup_time_events_filter_view);
  }
}
