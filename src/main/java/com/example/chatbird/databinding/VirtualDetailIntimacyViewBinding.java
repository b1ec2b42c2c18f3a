package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/**
 * Abstract binding for virtual_detail_intimacy_view. It holds a level badge, a progress bar with
 * gradient overlay views, and the current and max value texts. A subclass supplies every view
 * through the constructor.
 */
public abstract class VirtualDetailIntimacyViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView currentValue;
    @NonNull
    public final LinearLayout levelContainer;
    @NonNull
    public final AppCompatImageView levelIcon;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView maxValue;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View gradientDot;
    @NonNull
    public final AppCompatImageView gradientFlight;
    @NonNull
    public final View gradientTail;
    @NonNull
    public final AppCompatTextView progressTitle;
    @NonNull
    public final AppCompatTextView upgradeShortText;
    @NonNull
    public final AppCompatTextView valueDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView intro;
  /** The same view as rootLayout, under the name the code also uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout intimacyLayout;
  /** The same view as levelContainer, under the name the code also uses. */
  @NonNull
  public final LinearLayout levelBadge;
  /** The same view as progress, under the name the code also uses. */
  @NonNull
  public final ProgressBar progressBar;
  /** The same view as gradientFlight, under the name the code also uses. */
  @NonNull
  public final AppCompatImageView iconBird;
  /** The same view as gradientDot, under the name the code also uses. */
  @NonNull
  public final View progressMarker;
  /** The same view as gradientTail, under the name the code also uses. */
  @NonNull
  public final View progressPointer;
  /** The same view as currentValue, under the name the code also uses. */
  @NonNull
  public final AppCompatTextView currentIntimacyText;
  /** The same view as maxValue, under the name the code also uses. */
  @NonNull
  public final AppCompatTextView maxIntimacyText;
  /** The same view as upgradeShortText, under the name the code also uses. */
  @NonNull
  public final AppCompatTextView upgradeHintText;
    /**
     * Views are passed by position. Reordering these parameters requires the same change in every
     * subclass call, or views land in the wrong fields or fail their casts.
     */
    public VirtualDetailIntimacyViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView currentValue, LinearLayout levelContainer,
        AppCompatImageView levelIcon, AppCompatTextView levelText, AppCompatTextView maxValue,
        ProgressBar progress, View gradientDot, AppCompatImageView gradientFlight,
        View gradientTail, AppCompatTextView progressTitle, AppCompatTextView upgradeShortText,
        AppCompatTextView valueDivider,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        AppCompatImageView intro) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentValue = currentValue;
        this.levelContainer = levelContainer;
        this.levelIcon = levelIcon;
        this.levelText = levelText;
        this.maxValue = maxValue;
        this.progress = progress;
        this.gradientDot = gradientDot;
        this.gradientFlight = gradientFlight;
        this.gradientTail = gradientTail;
        this.progressTitle = progressTitle;
        this.upgradeShortText = upgradeShortText;
        this.valueDivider = valueDivider;
        this.rootLayout = rootLayout;
        this.intro = intro;
        this.intimacyLayout = rootLayout;
        this.levelBadge = levelContainer;
        this.progressBar = progress;
        this.iconBird = gradientFlight;
        this.progressMarker = gradientDot;
        this.progressPointer = gradientTail;
        this.currentIntimacyText = currentValue;
        this.maxIntimacyText = maxValue;
        this.upgradeHintText = upgradeShortText;
    }

    @NonNull
    public static VirtualDetailIntimacyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VirtualDetailIntimacyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With root null, the layout
        // params of the XML root are not applied.
        return ViewDataBinding.<VirtualDetailIntimacyViewBinding>inflateInternal(inflater, R.layout.virtual_detail_intimacy_view, root, attachToRoot, component);
    }
}
