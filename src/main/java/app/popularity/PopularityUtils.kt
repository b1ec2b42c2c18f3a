package app.popularity

import android.content.Context
import com.example.chatbird.R
import com.example.chatbird.http.api.achievement.PopularityProgressApi

/**
 * Sizes and award lookups of the popularity progress list. An award of type 1 is diamonds, type 2
 * roses, any other type a gift (a product).
 */
object PopularityUtils {
    private const val TYPE_DIAMOND = 1
    private const val TYPE_ROSE = 2

    /** Height of a row without a gift, in px. */
    fun getNormalItemHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.dp_80)

    /** Height of a row with a gift, in px. */
    fun getGiftItemHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.dp_120)

    /** Height of the part of a row below its own popularity value, in px. */
    fun getMinHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.dp_40)

    fun getDiamondCount(awards: List<PopularityProgressApi.Bean.Award>?): Int =
        awards.orEmpty().filter { it.type == TYPE_DIAMOND }.sumOf { it.count }

    fun getRoseCount(awards: List<PopularityProgressApi.Bean.Award>?): Int =
        awards.orEmpty().filter { it.type == TYPE_ROSE }.sumOf { it.count }

    /** The gift among the awards, or null when there are only diamonds and roses. */
    fun getProductAward(awards: List<PopularityProgressApi.Bean.Award>?): PopularityProgressApi.Bean.Award? =
        awards.orEmpty().firstOrNull { it.type != TYPE_DIAMOND && it.type != TYPE_ROSE }
}
