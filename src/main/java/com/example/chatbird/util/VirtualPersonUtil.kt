/*
 * Helpers for story-line screens that test story and ending statuses and build the rewrite
 * confirmation text. Statuses are Ints compared against enum ordinals, so reordering the
 * StoryStatus or EndingStatus constants changes the results here. findStoryEnding uses
 * calculateAchievableEndingCount to choose which search to run.
 */
package com.example.chatbird.util

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.example.chatbird.R
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.manager.chat.CustomTypefaceSpan

object VirtualPersonUtil {
    /**
     * A null story, status 0 or below, or the LOCKED ordinal all give false.
     */
    fun isUnlockStory(story: GetStoryLineApi.Bean.Story?): Boolean {
        return story != null && story.status > 0 && story.status != GetStoryLineApi.StoryStatus.LOCKED.ordinal // 不是加锁就是显示剧情
    }

    /**
     * Any status at or after the ordinal of UNLOCKED_READ passes, so every constant declared after
     * it also counts as read.
     */
    fun isStoryReadAndMore(story: GetStoryLineApi.Bean.Story): Boolean {
        return story.status >= GetStoryLineApi.StoryStatus.UNLOCKED_READ.ordinal // 是否已看剧情
    }
    fun hasFinalEnding(endings: List<GetStoryLineApi.Bean.Ending>?): Boolean {
        return endings?.any { it.finalEnding == 1 } == true // 是否存在真结局
    }
    /**
     * 计算已解锁的结局个数
     *
     * @return 已解锁的结局数量
     */
    fun calculateAchievableEndingCount(endings: List<GetStoryLineApi.Bean.Ending>?): Int {
        // A null list counts as zero unlocked endings.
        return endings?.count { it.status == GetStoryLineApi.EndingStatus.UNLOCKED.ordinal } ?: 0
    }

    /**
     * 查找最终结局
     *结局优先级：有真结局直接定位真结局
     *无隐藏结局，只一个结局是已解锁 、
     *有隐藏结局，隐藏结局是已解锁
     *有隐藏结局，隐藏结局未解锁，大结局已解锁、
     *其余取第一个结局
     *
     * @param endings 结局列表
     * @return 对应的结局Bean
     */
    fun findStoryEnding(endings: List<GetStoryLineApi.Bean.Ending>): GetStoryLineApi.Bean.Ending? {
        if (endings.isEmpty()) {
            return null
        }

        // 有真结局直接定位真结局
        var finalEndingBean = endings.firstOrNull { it.finalEnding == 1 }
        if (finalEndingBean != null) {
            return finalEndingBean
        }

        // Example: with [A locked, B unlocked, C unlocked and hidden], there is no true ending and
        // two are unlocked, so the hidden search picks C. With none unlocked, both searches miss
        // and A, the first ending, is returned.
        val achievableEndingCount: Int = calculateAchievableEndingCount(endings)

        //无隐藏结局，只一个结局是已解锁时返回该结局
        if (achievableEndingCount == 1) {
            //必定是大结局，有且只有一个
            finalEndingBean = endings.firstOrNull {
                it.status == GetStoryLineApi.EndingStatus.UNLOCKED.ordinal //解锁
            }
            // When exactly one ending is unlocked, this lookup cannot miss, so that branch always
            // returns here.
            if (finalEndingBean != null) {
                return finalEndingBean
            }
        } else {
            //有隐藏结局，隐藏结局是已解锁
            finalEndingBean = endings.firstOrNull {
                it.status == GetStoryLineApi.EndingStatus.UNLOCKED.ordinal && it.isHidden //隐藏
            }
            if (finalEndingBean != null) {
                return finalEndingBean
            }
        }

        //有隐藏结局，大结局已解锁
        finalEndingBean = endings.firstOrNull {
            it.status == GetStoryLineApi.EndingStatus.UNLOCKED.ordinal //解锁
        }
        if (finalEndingBean != null) {
            return finalEndingBean
        }

        //其余取第一个
        return endings[0]
    }

    // 当前剧情标识之前的全部剧情（不包括当前剧情）是否存在未解锁的隐藏结局
    fun isPrevStoriesHiddenLocked(storyId: Int, storyList: List<GetStoryLineApi.Bean.Story>): Boolean {
        // indexOfFirst gives -1 for an unknown id and 0 for the first story; both skip the loop
        // and return false.
        val index = storyList.indexOfFirst { it.id == storyId }
        if (index > 0) { // 第一个的前面没剧情
            for (i in 0..<index) {
                if (storyList[i].isLockHiddenEnding) { // 是否包含未解锁的隐藏结局
                    return true
                }
            }
        }
        return false
    }

    fun getRewriteConfirmMessage(context: Context, rewritePrice: Int): CharSequence {
        val priceText = rewritePrice.toString()
        var rewrite = context.resources.getString(R.string.rewrite_story_confirm_message)
        rewrite = rewrite.replace("{value}", priceText)
        // The resource text must contain '%'. Its first occurrence is covered by the diamond
        // image; with no '%', index is -1 and setSpan throws.
        val index = rewrite.indexOf("%")
        val priceTextLength = priceText.length

        val spannableString = SpannableString(rewrite)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_diamond_2025)!!
        val dimen = context.resources.getDimension(R.dimen.dp_24).toInt()
        drawable.setBounds(0, 0, dimen, dimen)
        // ALIGN_CENTER exists only from API 29; older versions use ImageSpan's default bottom
        // alignment.
        val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
        } else {
            ImageSpan(drawable)
        }
        spannableString.setSpan(imageSpan, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The R.font.jost_regular span starts at the same index as the image and runs for the
        // length of the price text, for example two characters for a price of 30.
        ResourcesCompat.getFont(context, R.font.jost_regular)!!.let { typeface ->
            spannableString.setSpan(
                CustomTypefaceSpan(typeface),
                index,
                index + priceTextLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
