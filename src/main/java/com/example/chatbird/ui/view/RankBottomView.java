package com.example.chatbird.ui.view;

import android.content.Context;
import android.view.View;

/**
 * Empty footer of the rank list: it keeps the last rows clear of the user's own rank bar
 * (BottomRankView) that lies over the bottom of the list. AchieveRankFragment sets its height.
 */
public class RankBottomView extends View {

    public RankBottomView(Context context) {
        super(context);
    }
}
