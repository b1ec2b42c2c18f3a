/*
 * Holds references to a topic row's three icons and content text, plus the ChatMessage model.
 * setViewModel is implemented by a subclass.
 */
package com.example.chatbird.databinding;

import chat.ChatMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RcChatTopicLayoutBinding extends ViewDataBinding {

  public final ImageView chineseIcon;

  public final ImageView englishIcon;

  public ChatMessage mViewModel;

  public final TextView contentText;

  public final ImageView tipIcon;

  /**
   * tipIcon comes before contentText in this parameter list, unlike the field order above.
   */
  public RcChatTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chineseIcon, ImageView englishIcon, ImageView tipIcon, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chineseIcon = chineseIcon;
    this.englishIcon = englishIcon;
    this.tipIcon = tipIcon;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable ChatMessage viewModel);
}
