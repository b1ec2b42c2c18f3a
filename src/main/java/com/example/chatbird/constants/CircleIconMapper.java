/*
 * Maps circles to their image and color resources. A name lookup returns a five-icon set from a
 * table filled once at class load, and four id lookups use a switch to pick a drawable or color
 * for circles 1 to 6. The third icon of every set is the same date icon, chosen when the table is
 * built, so it reflects the time period at first use rather than at each call. The id lookups take
 * a long but switch on its int cast, and fall back to 0, except the bottom tab icon, which falls
 * back to a default drawable.
 */
package com.example.chatbird.constants;

import com.example.chatbird.R;
import com.example.chatbird.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class CircleIconMapper {
    /**
     * Maps a circle name to an array of five drawable ids; index 2 is the date icon, and the rest
     * differ per circle.
     */
    private static final Map<String, int[]> circleIconsMap;

    static {
        circleIconsMap = new HashMap<>();

        // 约会图标按时间段单独指定
        int date;
        // Evaluated only once, inside the static initializer, so a later change of period does not
        // swap the icon while the class stays loaded.
        if (TimeUtils.isDuringDatePeriod()) {
            date = R.drawable.date_find_selector;
        } else {
            date = R.drawable.default_find_selector;
        }

        // 爱呀哎呀
        circleIconsMap.put("爱呀哎呀", new int[]{
                R.drawable.love_dialogue_selector,
                R.drawable.love_challenge_selector,
                date,
                R.drawable.love_achieve_selector,
                R.drawable.love_me_selector
        });

        // 异想天开
        circleIconsMap.put("异想天开", new int[]{
                R.drawable.brain_dialogue_selector,
                R.drawable.brain_challenge_selector,
                date,
                R.drawable.brain_achieve_selector,
                R.drawable.brain_me_selector
        });

        // 烟火气息
        circleIconsMap.put("烟火气息", new int[]{
                R.drawable.life_dialogue_selector,
                R.drawable.life_challenge_selector,
                date,
                R.drawable.life_achieve_selector,
                R.drawable.life_me_selector
        });

        // 同学少年
        circleIconsMap.put("同学少年", new int[]{
                R.drawable.mate_dialogue_selector,
                R.drawable.mate_challenge_selector,
                date,
                R.drawable.mate_achieve_selector,
                R.drawable.mate_me_selector
        });

        // 友谊小船
        circleIconsMap.put("友谊小船", new int[]{
                R.drawable.friend_dialogue_selector,
                R.drawable.friend_challenge_selector,
                date,
                R.drawable.friend_achieve_selector,
                R.drawable.friend_me_selector
        });

        // 升职加薪
        circleIconsMap.put("升职加薪", new int[]{
                R.drawable.job_dialogue_selector,
                R.drawable.job_challenge_selector,
                date,
                R.drawable.job_achieve_selector,
                R.drawable.job_me_selector
        });

        // 默认图标
        circleIconsMap.put("default", new int[]{
                R.drawable.love_dialogue_selector,
                R.drawable.love_challenge_selector,
                date,
                R.drawable.love_achieve_selector,
                R.drawable.love_me_selector
        });
    }

    /**
     * Unknown names, including null, which a HashMap accepts as a key, get the default set, which
     * holds the same drawables as the first circle. The array returned is the one stored in the
     * table, so a caller writing into it changes what every later call sees.
     */
    public static int[] getIcons(String circleName) {
        return circleIconsMap.getOrDefault(circleName, circleIconsMap.get("default"));
    }

    public static int getMainFragmentBgId(long circleId) {
        int resourceId;
        // The cast keeps only the low 32 bits of the id, so for example 4294967297L becomes 1 and
        // selects the first background.
        switch ((int) circleId) {
            case 1:
                resourceId = R.drawable.bg_main_circle_1;
                break;
            case 2:
                resourceId = R.drawable.bg_main_circle_2;
                break;
            case 3:
                resourceId = R.drawable.bg_main_circle_3;
                break;
            case 4:
                resourceId = R.drawable.bg_main_circle_4;
                break;
            case 5:
                resourceId = R.drawable.bg_main_circle_5;
                break;
            case 6:
                resourceId = R.drawable.bg_main_circle_6;
                break;
            default:
                // Ids outside 1 to 6 yield 0 instead of a resource, so callers must check for it
                // before use.
                resourceId = 0;
                break;
        }
        return resourceId;
    }

    /**
     * Uses the same id-to-resource scheme as the background lookup, but returns color resources;
     * an unmatched id also yields 0.
     */
    public static int getCircleTitleColorId(long circleId) {
        int resourceId;
        switch ((int) circleId) {
            case 1:
                resourceId = R.color.circle_title_color_1;
                break;
            case 2:
                resourceId = R.color.circle_title_color_2;
                break;
            case 3:
                resourceId = R.color.circle_title_color_3;
                break;
            case 4:
                resourceId = R.color.circle_title_color_4;
                break;
            case 5:
                resourceId = R.color.circle_title_color_5;
                break;
            case 6:
                resourceId = R.color.circle_title_color_6;
                break;
            default:
                resourceId = 0;
                break;
        }
        return resourceId;
    }

    /**
     * 获取底部tab栏的icon id
     */
    public static int getBottomTabIconByCircleId(long circleId) {
        int resourceId;
        switch ((int) circleId) {
            case 1:
                resourceId = R.drawable.ic_tab_circle_1;
                break;
            case 2:
                resourceId = R.drawable.ic_tab_circle_2;
                break;
            case 3:
                resourceId = R.drawable.ic_tab_circle_3;
                break;
            case 4:
                resourceId = R.drawable.ic_tab_circle_4;
                break;
            case 5:
                resourceId = R.drawable.ic_tab_circle_5;
                break;
            case 6:
                resourceId = R.drawable.ic_tab_circle_6;
                break;
            default:
                // Unlike the other id lookups, an unmatched id here still returns a usable
                // drawable rather than 0.
                resourceId = R.drawable.bottom_tab_circle_default;
                break;
        }
        return resourceId;
    }

    /**
     * Returns the top circle icon for ids 1 to 6; any other id, after the int cast, yields 0.
     */
    public static int getCircleIconTop(long circleId) {
        int resourceId;
        switch ((int) circleId) {
            case 1:
                resourceId = R.drawable.ic_top_circle_1;
                break;
            case 2:
                resourceId = R.drawable.ic_top_circle_2;
                break;
            case 3:
                resourceId = R.drawable.ic_top_circle_3;
                break;
            case 4:
                resourceId = R.drawable.ic_top_circle_4;
                break;
            case 5:
                resourceId = R.drawable.ic_top_circle_5;
                break;
            case 6:
                resourceId = R.drawable.ic_top_circle_6;
                break;
            default:
                resourceId = 0;
                break;
        }
        return resourceId;
    }
}
