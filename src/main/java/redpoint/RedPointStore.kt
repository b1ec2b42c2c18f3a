package redpoint

import com.example.chatbird.util.MMKVUtils

/**
 * Remembers, per circle, the publish time of the newest achievement event the user has seen, so a
 * red point shows only for later events.
 */
object RedPointStore {
    private const val KEY_PREFIX = "red_point_publish_time_"

    fun savePublishTime(circleId: Int, publishTime: Long) {
        MMKVUtils.getMMKV()?.encode(KEY_PREFIX + circleId, publishTime)
    }

    /** True when publishTime is later than the one last saved for the circle. */
    fun hasNewEvent(circleId: Int, publishTime: Long): Boolean {
        val seen = MMKVUtils.getMMKV()?.decodeLong(KEY_PREFIX + circleId, 0L) ?: 0L
        return publishTime > seen
    }
}
