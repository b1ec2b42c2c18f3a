/*
 * Supplies a vertical shader for a ShapeDrawable. It fades from transparent at the top through
 * firstColor and secondColor to thirdColor at gradientHeight, ignoring the drawable's own height.
 * CLAMP keeps thirdColor below that point.
 */
package com.example.chatbird.ui.activity.virtual

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

// 纵向渐变：顶部透明，向下过渡到 thirdColor
class GradientShaderFactory(
  private val gradientHeight: Float,
  private val firstColor: Int,
  private val secondColor: Int,
  private val thirdColor: Int,
) : ShapeDrawable.ShaderFactory() {
  override fun resize(
    width: Int,
    height: Int
  ): Shader? {
    // Color 0 is fully transparent. With gradientHeight 720, firstColor sits at about 454 px and
    // secondColor at 612 px.
    return LinearGradient(
      width / 2.0f,
      0f,
      width / 2.0f,
      gradientHeight,
      intArrayOf(0, firstColor, secondColor, thirdColor),
      floatArrayOf(0.0f, 0.63f, 0.85f, 1.0f),
      Shader.TileMode.CLAMP
    )
  }
}
