/*
 * Shows the game page: it inflates a layout and, when hosted by CircleAndGameActivity, adds that
 * activity's UnityPlayer to a FrameLayout and gives it focus. When the view is destroyed the
 * container is emptied, so the player can be added again to a later view. The seconds between
 * onResume and onPause are reported as time spent in the game.
 */
package com.unity3d.player;

import app.core.ReportManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatbird.R;
import com.example.chatbird.base.LifeBaseFragment;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TimeUtils;

public class GameFragment extends LifeBaseFragment {
    UnityPlayer mUnityPlayer;
    private View gameView;
    private FrameLayout frameLayout;
    private long showTime;

    public static GameFragment newInstance() {
        return new GameFragment();
    }

    public View getGameView() {
        return gameView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d("游戏fragment", "onCreateView");
        gameView = inflater.inflate(R.layout.fragment_game, container, false);
        frameLayout = gameView.findViewById(R.id.fl_game_contain);
        // Any other host leaves mUnityPlayer null, so the page shows only the inflated layout.
        if (getContext() instanceof CircleAndGameActivity) {
            mUnityPlayer = ((CircleAndGameActivity) getContext()).getUnityPlayer();
        }

        if (mUnityPlayer != null) {
            LogUtils.d("游戏fragment", "添加");
            frameLayout.addView(mUnityPlayer);
            mUnityPlayer.requestFocus();
        } else {
            LogUtils.d("游戏fragment", "游戏mUnityPlayer 为空未添加");
        }
        return gameView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (frameLayout != null) {
            // A view can have only one parent, so the player must be detached here before a
            // recreated view can add it again.
            frameLayout.removeAllViews();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        long timestamp = TimeUtils.getCurrentTimeSeconds();
        // For example, resumed at second 1000 and paused at second 1045, this reports 45.
        long time =  timestamp - showTime;
        ReportManager.getInstance().reportQuitGame(time);
    }

    @Override
    public void onResume() {
        super.onResume();
        showTime = TimeUtils.getCurrentTimeSeconds();
    }
}
