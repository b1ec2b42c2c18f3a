/*
 * Holds final handles for a title bar, a title text, a subtitle text, a TeenageModePwdView
 * container and a forgot-password text. Each handle is assigned once by the constructor a subclass
 * calls.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.ui.view.settings.TeenageModePwdView;
import com.hjq.bar.TitleBar;

public abstract class ActivityTeenageModePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordView;

  @NonNull
  public final TeenageModePwdView passwordContainer;

  @NonNull
  public final TextView passwordSubtitle;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TitleBar titleBar;
  /** The same view as forgotPasswordView, under the name the code also uses. */
  @NonNull
  public final TextView forgotPassword;

  /**
   * The Impl supplies bindings[5] down to bindings[1] in this parameter order, so this list
   * decides which slot ends up in which field.
   */
  public ActivityTeenageModePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPasswordView, TeenageModePwdView passwordContainer,
      TextView passwordSubtitle, TextView passwordTitle, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordView = forgotPasswordView;
    this.passwordContainer = passwordContainer;
    this.passwordSubtitle = passwordSubtitle;
    this.passwordTitle = passwordTitle;
    this.titleBar = titleBar;
    // It is assigned from the same parameter, so it takes no slot of its own in the subclass's
    // view table.
    this.forgotPassword = forgotPasswordView;
  }
}
