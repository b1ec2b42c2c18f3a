package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_unlocked_virtual_story; its fields are the views that the code looks up. */
public abstract class ItemUnlockedVirtualStoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ageValue;

  @NonNull
  public final android.view.View bgRewriteTimeThree;

  @NonNull
  public final android.view.View bgRewriteTimeTwo;

  @NonNull
  public final android.widget.ImageView cardBgImage;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView endingCountTitle;

  @NonNull
  public final android.widget.TextView endingCountValue;

  @NonNull
  public final android.view.View hiddenEndingTag;

  @NonNull
  public final android.widget.ImageView itemLineImage;

  @NonNull
  public final android.widget.TextView itemStoryRewriteButtonContainer;

  @NonNull
  public final android.view.View mainCard;

  @NonNull
  public final android.widget.ImageView readIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView rewriteCount;

  @NonNull
  public final android.widget.TextView rewriteDiamondCount;

  @NonNull
  public final android.widget.ImageView rewriteDiamondIcon;

  @NonNull
  public final android.widget.TextView rewriteText;

  @NonNull
  public final com.example.chatbird.ui.view.virtual.StoryScorchView scorchView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout storyContainerView;

  @NonNull
  public final android.widget.TextView storyContent;

  @NonNull
  public final android.widget.TextView storyLineAgeValue;

  @NonNull
  public final android.widget.TextView storyLineEndingContent;

  @NonNull
  public final android.view.View storyLineEndingLock;

  @NonNull
  public final android.widget.ImageView storyLineEndingRightArrow;

  @NonNull
  public final android.widget.TextView storySubtitle;

  @NonNull
  public final android.widget.TextView storyTitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView unlockIntimacyValue;

  @NonNull
  public final android.view.View unlockTitleFirst;

  @NonNull
  public final android.view.View unlockTitleSecond;

  @NonNull
  public final android.widget.ImageView writtenIcon;

  protected ItemUnlockedVirtualStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ageValue,
      android.view.View bgRewriteTimeThree,
      android.view.View bgRewriteTimeTwo,
      android.widget.ImageView cardBgImage,
      android.widget.TextView contentText,
      android.widget.TextView endingCountTitle,
      android.widget.TextView endingCountValue,
      android.view.View hiddenEndingTag,
      android.widget.ImageView itemLineImage,
      android.widget.TextView itemStoryRewriteButtonContainer,
      android.view.View mainCard,
      android.widget.ImageView readIcon,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView rewriteCount,
      android.widget.TextView rewriteDiamondCount,
      android.widget.ImageView rewriteDiamondIcon,
      android.widget.TextView rewriteText,
      com.example.chatbird.ui.view.virtual.StoryScorchView scorchView,
      androidx.constraintlayout.widget.ConstraintLayout storyContainerView,
      android.widget.TextView storyContent,
      android.widget.TextView storyLineAgeValue,
      android.widget.TextView storyLineEndingContent,
      android.view.View storyLineEndingLock,
      android.widget.ImageView storyLineEndingRightArrow,
      android.widget.TextView storySubtitle,
      android.widget.TextView storyTitle,
      android.widget.TextView title,
      android.widget.TextView unlockIntimacyValue,
      android.view.View unlockTitleFirst,
      android.view.View unlockTitleSecond,
      android.widget.ImageView writtenIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageValue = ageValue;
    this.bgRewriteTimeThree = bgRewriteTimeThree;
    this.bgRewriteTimeTwo = bgRewriteTimeTwo;
    this.cardBgImage = cardBgImage;
    this.contentText = contentText;
    this.endingCountTitle = endingCountTitle;
    this.endingCountValue = endingCountValue;
    this.hiddenEndingTag = hiddenEndingTag;
    this.itemLineImage = itemLineImage;
    this.itemStoryRewriteButtonContainer = itemStoryRewriteButtonContainer;
    this.mainCard = mainCard;
    this.readIcon = readIcon;
    this.recyclerView = recyclerView;
    this.rewriteCount = rewriteCount;
    this.rewriteDiamondCount = rewriteDiamondCount;
    this.rewriteDiamondIcon = rewriteDiamondIcon;
    this.rewriteText = rewriteText;
    this.scorchView = scorchView;
    this.storyContainerView = storyContainerView;
    this.storyContent = storyContent;
    this.storyLineAgeValue = storyLineAgeValue;
    this.storyLineEndingContent = storyLineEndingContent;
    this.storyLineEndingLock = storyLineEndingLock;
    this.storyLineEndingRightArrow = storyLineEndingRightArrow;
    this.storySubtitle = storySubtitle;
    this.storyTitle = storyTitle;
    this.title = title;
    this.unlockIntimacyValue = unlockIntimacyValue;
    this.unlockTitleFirst = unlockTitleFirst;
    this.unlockTitleSecond = unlockTitleSecond;
    this.writtenIcon = writtenIcon;
  }

  @NonNull
  public static ItemUnlockedVirtualStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockedVirtualStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockedVirtualStoryBinding>inflateInternal(inflater, R.layout.item_unlocked_virtual_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnlockedVirtualStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockedVirtualStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockedVirtualStoryBinding>inflateInternal(inflater, R.layout.item_unlocked_virtual_story, null, false, component);
  }

  public static ItemUnlockedVirtualStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlockedVirtualStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnlockedVirtualStoryBinding) bind(component, view, R.layout.item_unlocked_virtual_story);
  }
}
