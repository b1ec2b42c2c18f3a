/*
 * Holds one final TextView reference handed in by a subclass. It is stored after ViewDataBinding
 * is initialised with the shared component, root and local field count.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStoryBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ActivityStoryBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
