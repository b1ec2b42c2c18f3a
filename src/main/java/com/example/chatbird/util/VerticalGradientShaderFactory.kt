/*
 * Builds a top-to-bottom LinearGradient for a ShapeDrawable, recreated from the width and height
 * passed to each resize call.
 */
package com.example.chatbird.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

class VerticalGradientShaderFactory(
    private val colors: IntArray,
    private val positions: FloatArray?
) : ShapeDrawable.ShaderFactory() {

    override fun resize(width: Int, height: Int): Shader {
        // Both endpoints share this x, so color changes only down the height; a width of 80 gives
        // x = 40.
        val cx = width.toFloat() / 2
        return LinearGradient(
            cx,
            0f,
            cx,
            height.toFloat(),
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }

}
