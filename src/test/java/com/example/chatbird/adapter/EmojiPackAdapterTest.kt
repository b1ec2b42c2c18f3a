package com.example.chatbird.adapter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.example.chatbird.util.EmojiUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application until AppApplication (the manifest's) is in the build.
@Config(application = android.app.Application::class)
class EmojiPackAdapterTest {

    /** The chat's emoji panel: the built-in list comes from the app's assets, and a tapped emoji is posted for the input. */
    @Test
    fun builtInEmojiShowAndATapPostsItsText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val emoji = EmojiUtils.loadEmojiString(context)
        assertTrue(emoji.size > 7)

        val adapter = EmojiPackAdapter(context)
        val list = RecyclerView(context).apply { layoutManager = GridLayoutManager(context, 7) }
        FrameLayout(context).addView(list, 1080, 1920)
        list.adapter = adapter
        adapter.appendData(emoji)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val posted = mutableListOf<String>()
        LiveEventBus.get("emoji_pack", String::class.java).observeForever(Observer { posted.add(it) })
        val holder = list.findViewHolderForAdapterPosition(3) as EmojiPackAdapter.EmojiViewHolder
        assertEquals(emoji[3], holder.textView.text.toString())
        holder.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(emoji[3]), posted)
    }
}
