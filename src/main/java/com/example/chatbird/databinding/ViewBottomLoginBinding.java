/*
 * Holds four views of a bottom login layout: a button, a card, an icon and a title. It offers no
 * inflate method, so a subclass or caller must build it with views already found.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBottomLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final AppCompatImageView loginIcon;

  @NonNull
  public final TextView loginTitle;

  /**
   * Stores each view unchanged; each is expected to be non-null.
   */
  public ViewBottomLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CardView loginCard, AppCompatImageView loginIcon, TextView loginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginCard = loginCard;
    this.loginIcon = loginIcon;
    this.loginTitle = loginTitle;
  }
}
