/*
 * Maps an attribute label ID to its visual style, in three forms: a tinted background drawable, an
 * icon resource and a text colour. IDs 1 to 5 each get their own resources. Any other ID falls
 * back to the style for 1 for the background and icon, and to white for the text.
 */
package com.example.chatbird.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.chatbird.R
import com.example.chatbird.app.AppApplication

object AttrUtils {
    /**
     * 动态修改Drawable颜色的工具方法
     */
    fun getDrawable(resId: Int, colorResId: Int): Drawable? {
        // Loads the drawable through the application context, not a view's context; when it comes
        // back null, no tint is applied and null is returned.
        val drawable = ContextCompat.getDrawable(AppApplication.getApplication(), resId)
        drawable?.setTint(
            ContextCompat.getColor(
                AppApplication.getApplication(),
                colorResId
            )
        ) // 应用颜色到Drawable
        return drawable
    }

    /**
     * 设置属性标签的背景颜色。
     * 此方法根据提供的标签ID设置视图的背景颜色。
     *
     * @param labelId 标签的ID，决定使用哪种背景颜色。
     * @param view 要设置背景颜色的视图。
     */
    fun setAttrBackground(
        labelId: Int,
        view: View
    ) { // 使用动态Drawable方法设置背景
        // Each background pairs a bg_attr_N shape with its attr_bg_N tint. IDs outside 1 to 5,
        // including 0 and negative values, reuse bg_attr_1 tinted with attr_bg_1.
        when (labelId) {
            1 -> view.background = getDrawable(R.drawable.bg_attr_1, R.color.attr_bg_1)
            2 -> view.background = getDrawable(R.drawable.bg_attr_2, R.color.attr_bg_2)
            3 -> view.background = getDrawable(R.drawable.bg_attr_3, R.color.attr_bg_3)
            4 -> view.background = getDrawable(R.drawable.bg_attr_4, R.color.attr_bg_4)
            5 -> view.background = getDrawable(R.drawable.bg_attr_5, R.color.attr_bg_5)
            else -> view.background = getDrawable(R.drawable.bg_attr_1, R.color.attr_bg_1)
        }
    }

    /**
     * 设置属性标签对应的图标。
     * 此方法根据提供的标签ID设置图像视图中显示的图标。
     *
     * @param labelId 标签的ID，用于确定要显示的图标。
     * @param imageView 要显示图标的图像视图。
     */
    fun setAttrImageIcon(
        labelId: Int,
        imageView: ImageView
    ) {
        // IDs outside 1 to 5 show vector_task_attr_1, the same icon as ID 1.
        when (labelId) {
            1 -> imageView.setImageResource(R.drawable.vector_task_attr_1)
            2 -> imageView.setImageResource(R.drawable.task_attr_2)
            3 -> imageView.setImageResource(R.drawable.task_attr_3)
            4 -> imageView.setImageResource(R.drawable.task_attr_4)
            5 -> imageView.setImageResource(R.drawable.task_attr_5)
            else -> imageView.setImageResource(R.drawable.vector_task_attr_1)
        }
    }

    /**
     * 设置属性文本颜色的方法。
     * 此方法根据提供的标签ID设置文本视图的文本颜色。
     *
     * @param labelId 标签的ID，决定使用哪种颜色。
     * @param textView 要设置文本颜色的文本视图。
     */
    fun setAttrTextColor(
        labelId: Int,
        textView: TextView
    ) {
        // Colours are resolved through the TextView's own context. Unlike the background and icon
        // setters, IDs outside 1 to 5 get white rather than the colour for ID 1.
        when (labelId) {
            1 -> textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.attr_1
                )
            )

            2 -> textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.attr_2
                )
            )

            3 -> textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.attr_3
                )
            )

            4 -> textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.attr_4
                )
            )

            5 -> textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.attr_5
                )
            )

            else -> textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.white
                )
            )
        }
    }

}
