/*
 * Builds rectangular PaintDrawables filled with a linear gradient. Each gradient is created by a
 * ShaderFactory on every resize, so it always spans the drawable's current bounds.
 */
package com.example.chatbird.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

object BackgroundUtils {

    /**
     * The gradient runs left to right along the vertical middle; for example, at width 200 it goes
     * from (0, h/2) to (200, h/2). colors and positions are passed to LinearGradient, which
     * requires both arrays to have the same length.
     */
    fun createHorizontalGradient(colors: IntArray, positions: FloatArray): PaintDrawable {
        val paintDrawable = PaintDrawable()

        // 创建 RectShape
        val shape = RectShape()

        // 创建自定义 ShaderFactory
        val shaderFactory = object : ShapeDrawable.ShaderFactory() {
            // Called whenever the drawable's bounds change, so the shader is rebuilt to fit the
            // new width instead of keeping a stale size.
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    0f, height / 2f, width.toFloat(), height / 2f,
                    colors, positions, Shader.TileMode.CLAMP
                )
            }
        }

        // 赋值给 PaintDrawable
        paintDrawable.shape = shape
        paintDrawable.shaderFactory = shaderFactory

        return paintDrawable
    }

    /**
     * Same as the horizontal version, except the gradient runs top to bottom along the horizontal
     * centre, from (w/2, 0) to (w/2, height).
     */
    fun createVerticalGradient(colors: IntArray, positions: FloatArray): PaintDrawable {
        val paintDrawable = PaintDrawable()

        // 创建 RectShape
        val shape = RectShape()

        // 创建自定义 ShaderFactory
        val shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    width / 2f, 0f, width / 2f, height.toFloat(),
                    colors, positions, Shader.TileMode.CLAMP
                )
            }
        }

        // 赋值给 PaintDrawable
        paintDrawable.shape = shape
        paintDrawable.shaderFactory = shaderFactory

        return paintDrawable
    }
}
