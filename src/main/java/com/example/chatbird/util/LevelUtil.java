/*
 * Maps an intimacy score to display resources and labels over six bands split at 0, 1, 10, 40, 70
 * and 100. getLevelPic and getLevelNumber pick a badge and a number for the band. getLevelPercent
 * reports progress through the band as a percent string. getHeartImageResource divides a band
 * further to pick one of six heart drawables through getDrawableIdByIndex. Each of these four
 * methods keeps its own copy of the boundaries, so a change to the bands must be made in all four.
 */
package com.example.chatbird.util;

import com.example.chatbird.R;

public class LevelUtil {
    /**
     * Indices 0 to 4 pick the first five hearts; every other index, including 5, 6 and negatives,
     * falls to the sixth.
     */
    private static int getDrawableIdByIndex(int index){
      switch (index){
        case 0:
            return R.drawable.intimacyone;
        case 1:
            return R.drawable.intimacytwo;
        case 2:
            return R.drawable.intimacythree;
        case 3:
            return R.drawable.intimacyfour;
        case 4:
            return R.drawable.intimacyfive;
        default:
            return R.drawable.intimacysix;

    }
  }

    // 0、1-10、10-40、40-70、70-100、100+
    public static int getHeartImageResource(double intimacyValue) {
        int[] heartRanges = {0,1, 10, 40, 70, 100};
        int index;
        // The later branches move the window by assigning l = r and r += 1 inside their
        // conditions. Because && short-circuits, r += 1 runs only when the lower-bound test
        // passes. Once a score fails a lower bound, r stops moving and every later branch fails
        // too, so negative scores reach the final else. Reordering the branches or moving these
        // assignments out of the conditions changes the window each branch sees.
        int l = 0;
        int r = 1;
        if (intimacyValue >= heartRanges[l] && intimacyValue < heartRanges[r]){
            // A score in [0, 1) keeps index 2 and reaches the final return, which gives the third
            // heart.
            index = 2;
        }
        else if (intimacyValue >= heartRanges[l = r] && intimacyValue < heartRanges[r+=1]) {
            // Here l = 1 and r = 2, so [1, 10) is cut into six steps of 9 / 6 = 1.5. A score of 1
            // gives index 0; 9.9 gives floor(8.9 / 1.5) = 5, which the next check folds to 4, so
            // the top sixth shares the fifth heart.
            index = (int) Math.floor((intimacyValue - heartRanges[l]) / ((heartRanges[r] - heartRanges[l]) * 1.0f / 6f * 1.0) * 1.0);
            if (index == 5) {
                index=index-1;
            }
            return getDrawableIdByIndex(index);
        } else if (intimacyValue >= heartRanges[l = r] && intimacyValue < heartRanges[r+=1]) {
            // Here l = 2 and r = 3, so [10, 40) is cut into steps of 5: 24 gives floor(14 / 5) =
            // 2, and 39.9 gives 5, folded to 4.
            index = (int) Math.floor((intimacyValue - heartRanges[l]) / ((heartRanges[r] - heartRanges[l]) * 1.0f / 6f * 1.0) * 1.0);
            if (index == 5) {
                index=index-1;
            }
            return getDrawableIdByIndex(index);
        } else if (intimacyValue >= heartRanges[l = r] && intimacyValue < heartRanges[r+=1]) {
            // Here l = 3 and r = 4, so [40, 70) also uses steps of 5; 45 gives index 1.
            index = (int) Math.floor((intimacyValue - heartRanges[l]) / ((heartRanges[r] - heartRanges[l]) * 1.0f / 6f * 1.0) * 1.0);
            if (index == 5) {
                index=index-1;
            }
            return getDrawableIdByIndex(index);
        } else if (intimacyValue >= heartRanges[l = r] && intimacyValue <= heartRanges[r+=1]) {
            // The last band [70, 100] includes 100, which gives 30 / 5 = 6 and the sixth heart.
            // Scores from 95 up to just under 100 give 5 and are folded to 4.
            index = (int) Math.floor((intimacyValue - heartRanges[l]) / ((heartRanges[r] - heartRanges[l]) * 1.0f / 6f * 1.0) * 1.0);
            if (index == 5 && intimacyValue <100) {
                index=index-1;
            }
            return getDrawableIdByIndex(index);
        } else {
            // 最高等级
            if (intimacyValue > heartRanges[5]){
                // Scores above 100 take the sixth heart. The inner else is reached only by
                // negative scores or NaN, whose int cast is 0; max clamps the result to 0, the
                // first heart.
                index = 5;
            }else {
                // 小于最低等级
                index = Math.max(0, (int) Math.floor(intimacyValue - heartRanges[0]));
            }

        }
        return getDrawableIdByIndex(index);
    }

    /**
     * A score of 0 returns "50%". Inside the other bands the percent is (v - low + 1) / (high -
     * low + 1), truncated. For [1, 10) that is v / 10, so 1 gives 10% and 9 gives 90%. A score of
     * 10 gives 1/31, shown as 3%, and 100 gives 31/31, shown as 100%.
     */
    public static String getLevelPercent(int intimacyValue) {
        int[] heartRanges = {0,1, 10, 40, 70, 100};
        if (intimacyValue >= heartRanges[0] && intimacyValue < heartRanges[1]) {
            return "50%";
        } else if (intimacyValue >= heartRanges[1] && intimacyValue < heartRanges[2]) {
            // 计算比例
            return (int)((intimacyValue - heartRanges[1] + 1) * 1f / (heartRanges[2] - heartRanges[1] + 1) * 100) + "%";
        } else if (intimacyValue >= heartRanges[2] && intimacyValue < heartRanges[3]) {
            // 计算比例
            return (int)((intimacyValue - heartRanges[2] + 1) * 1f / (heartRanges[3] - heartRanges[2] + 1) * 100) + "%";
        } else if (intimacyValue >= heartRanges[3] && intimacyValue < heartRanges[4]) {
            // 计算比例
            return (int)((intimacyValue - heartRanges[3] + 1) * 1f / (heartRanges[4] - heartRanges[3] + 1) * 100) + "%";
        } else if (intimacyValue >= heartRanges[4] && intimacyValue <= heartRanges[5]) {
            // 计算比例
            return (int)((intimacyValue - heartRanges[4] + 1) * 1f / (heartRanges[5] - heartRanges[4] + 1) * 100) + "%";
        } else {
            // Reached only by negative scores and scores above 100.
            return "100%";
        }
    }

    /**
     * The bands are half-open and the last has no upper bound. A negative score or NaN returns 0
     * instead of a drawable id.
     */
    public static int getLevelPic(double intimacyValue){
        // 0-1,1-10,10-40,40-70,70-100,100+
        if (intimacyValue >= 0 && intimacyValue < 1){
            return R.drawable.lv0;
        }else if(intimacyValue >= 1 && intimacyValue < 10){
            return R.drawable.lv1;
        }else if(intimacyValue >= 10 && intimacyValue < 40){
            return R.drawable.lv2;
        }else if(intimacyValue >= 40 && intimacyValue < 70){
            return R.drawable.lv3;
        }else if(intimacyValue >= 70 && intimacyValue < 100){
            return R.drawable.lv4;
        }else if(intimacyValue >= 100){
            return R.drawable.lv5;
        }else {
            return 0;
        }
    }

    /**
     * Uses the same bands as getLevelPic. Negative scores and NaN also return 0, the same as [0,
     * 1), so the number alone cannot tell them apart.
     */
    public static int getLevelNumber(double intimacyValue){
        // 0-1,1-10,10-40,40-70,70-100,100+
        if (intimacyValue >= 0 && intimacyValue < 1){
            return 0;
        }else if(intimacyValue >= 1 && intimacyValue < 10){
            return 1;
        }else if(intimacyValue >= 10 && intimacyValue < 40){
            return 2;
        }else if(intimacyValue >= 40 && intimacyValue < 70){
            return 3;
        }else if(intimacyValue >= 70 && intimacyValue < 100){
            return 4;
        }else if(intimacyValue >= 100){
            return 5;
        }else {
            return 0;
        }
    }
}
