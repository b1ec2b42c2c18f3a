/*
 * Inflates a header layout through data binding and fills its three podium slots (first, second
 * and third place) from leaderboard entries. Each slot setter takes one rank model, swaps a
 * missing nickname or avatar for an empty string, writes the name and score text, and loads the
 * avatar through Glide with a circular crop and a placeholder. Every constructor calls initView,
 * which creates the binding, so the setters must run after construction. A null model leaves its
 * slot as it was.
 */
package com.example.chatbird.ui.view;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.databinding.AchieveHeaderLayoutBinding;
import com.example.chatbird.http.api.GetRankApi;

public class AchieveLevelView extends LinearLayout  {



    /**
     * Created by initView with attachToParent set to true, so the inflated layout becomes this
     * LinearLayout's child and every slot view is reached through this binding.
     */
    public AchieveHeaderLayoutBinding binding;

    public AchieveLevelView(Context context) {
        super(context);
        initView();
    }

    public AchieveLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AchieveLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView(){
        // Sets full width and wrapped height. When the view is inflated from XML, the inflater
        // applies the XML layout params after construction, which replace these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.achieve_header_layout,this,true);
    }


    public AchieveHeaderLayoutBinding getBinding() {
        return binding;
    }

    /**
     * Fills the first-place slot. The avatar placeholder shows while the image loads.
     */
    public void setNoOneView(GetRankApi.Bean.RankModel rankModel){
        if(rankModel!=null){
            String name = rankModel.nickName;
            if(name == null){
                name="";
            }
            // Concatenation with an empty string turns the number into text, e.g. scores 120
            // becomes "120".
            String scores = rankModel.scores+"";
            String avatar = rankModel.avatar;
            if(avatar == null){
                avatar="";
            }
            binding.nameOne.setText(name);
            binding.scoreOne.setText(scores);
            Glide.with(getContext())
                    .load(avatar)
                    .placeholder(R.drawable.circle_avatar)
                    .transform(new CircleCrop())
                    .into(binding.avatarOne);
        }

    }

    /**
     * Same steps as the first slot, written to the second-place name, score and avatar views.
     */
    public void setNoTwoView(GetRankApi.Bean.RankModel rankModel){
        if(rankModel!=null){
            String name = rankModel.nickName;
            if(name == null){
                name="";
            }
            String scores = rankModel.scores+"";
            String avatar = rankModel.avatar;
            if(avatar == null){
                avatar="";
            }
            binding.nameTwo.setText(name);
            binding.scoreTwo.setText(scores);
            Glide.with(getContext())
                    .load(avatar)
                    .placeholder(R.drawable.circle_avatar)
                    .transform(new CircleCrop())
                    .into(binding.avatarTwo);
        }
    }

    /**
     * Same steps as the first slot, written to the third-place views.
     */
    public void setNoThreeView(GetRankApi.Bean.RankModel rankModel){
        if(rankModel!=null){
            String name = rankModel.nickName;
            if(name == null){
                name="";
            }
            String scores = rankModel.scores+"";
            String avatar = rankModel.avatar;
            if(avatar == null){
                avatar="";
            }
            binding.nameThree.setText(name);
            binding.scoreThree.setText(scores);
            Glide.with(getContext())
                    .load(avatar)
                    .placeholder(R.drawable.circle_avatar)
                    .transform(new CircleCrop())
                    .into(binding.avatarThree);
        }
    }
}
