/*
 * A four-step level picker built from four text labels and four star images, each pair selectable
 * by tapping either view. Every tap and every setLevel call goes through selectLevel, which stores
 * the chosen level and restyles all four pairs so that only the chosen one is enlarged and shown
 * in the focus color and star. The two lists hold the pairs in the same index order, and that
 * alignment is what lets selectLevel style a label and its star together.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.chatbird.R;
import com.example.chatbird.databinding.ViewIntimacyLevelBinding;

import java.util.ArrayList;
import java.util.List;

public class IntimacyLevelView extends ConstraintLayout {

    private ViewIntimacyLevelBinding binding;

    private int level;

    private List<TextView> levelTexts;
    private List<ImageView> levelStars;

    public IntimacyLevelView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public IntimacyLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public IntimacyLevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_intimacy_level, this, true);
        levelTexts = new ArrayList<>();
        levelStars = new ArrayList<>();
        // The stored level starts at 1, but no restyling happens here, so until a tap or setLevel
        // the pairs look as the layout defines them.
        level = 1;

        // Index i in levelTexts and levelStars must name the same level; selectLevel reads both
        // lists by one index, and a shorter star list would throw.
        levelTexts.add(binding.levelText1);
        levelTexts.add(binding.levelText2);
        levelTexts.add(binding.levelText3);
        levelTexts.add(binding.levelText4);
        levelStars.add(binding.levelStar1);
        levelStars.add(binding.levelStar2);
        levelStars.add(binding.levelStar3);
        levelStars.add(binding.levelStar4);

        binding.levelText1.setOnClickListener(v -> selectLevel(v, 1));
        binding.levelText2.setOnClickListener(v -> selectLevel(v, 2));
        binding.levelText3.setOnClickListener(v -> selectLevel(v, 3));
        binding.levelText4.setOnClickListener(v -> selectLevel(v, 4));
        binding.levelStar1.setOnClickListener(v -> selectLevel(v, 1));
        binding.levelStar2.setOnClickListener(v -> selectLevel(v, 2));
        binding.levelStar3.setOnClickListener(v -> selectLevel(v, 3));
        binding.levelStar4.setOnClickListener(v -> selectLevel(v, 4));
    }

    public int getLevel() {
        return level;
    }

    public ViewIntimacyLevelBinding getViewBinding() {
        return binding;
    }

    /**
     * The match is by the clicked view's identity, not by the level number, so passing either the
     * label or the star of a pair selects that pair. Example: tapping levelStar3 sets level to 3,
     * gives text 3 scale 1.25 and star 3 scale 1.166 with the focus drawable, and returns pairs 1,
     * 2 and 4 to scale 1 with the normal color and star.
     */
    private void selectLevel(View v, int level) {
        this.level = level;

        for (int i = 0; i < levelTexts.size(); i++) {
            TextView text = levelTexts.get(i);
            ImageView star = levelStars.get(i);

            if (v == text || v == star) {
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.intimacy_level_focus_color));
                text.setScaleX(1.25f);
                text.setScaleY(1.25f);
                star.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_intimacy_star_focus));
                star.setScaleX(1.166f);
                star.setScaleY(1.166f);
            } else {
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.intimacy_level_normal_color));
                text.setScaleX(1);
                text.setScaleY(1);
                star.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_intimacy_star_normal));
                star.setScaleX(1);
                star.setScaleY(1);
            }
        }
    }

    /**
     * Only 1 to 4 are handled; any other value changes neither the stored level nor the styling.
     * The label view is passed so that selectLevel's identity check finds the matching pair.
     */
    public void setLevel(int level) {
        if (level == 1) {
            selectLevel(binding.levelText1, 1);
        } else if (level == 2) {
            selectLevel(binding.levelText2, 2);
        } else if (level == 3) {
            selectLevel(binding.levelText3, 3);
        } else if (level == 4) {
            selectLevel(binding.levelText4, 4);
        }
    }

    public interface OnSelectedItemListener {

    }

    public void setOnSelectedItemListener(OnSelectedItemListener listener) {

    }

}
