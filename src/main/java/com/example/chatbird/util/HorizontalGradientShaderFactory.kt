/*
 * Builds a left-to-right LinearGradient for a ShapeDrawable, recreated from the width and height
 * passed to each resize call.
 */
package com.example.chatbird.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

class HorizontalGradientShaderFactory(
    private val colors: IntArray,
    private val positions: FloatArray?
) : ShapeDrawable.ShaderFactory() {

    override fun resize(width: Int, height: Int): Shader {
        // Both endpoints share this y, so color changes only across the width; a height of 100
        // gives y = 50.
        val cy = height.toFloat() / 2
        return LinearGradient(
            0F,
            cy,
            width.toFloat(),
            cy,
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }

}
