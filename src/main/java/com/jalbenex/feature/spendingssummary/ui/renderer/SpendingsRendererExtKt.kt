/*
 * Builds anti-aliased fill-and-stroke text paints for the chart renderers from design-system
 * colour and font resources.
 */
package com.jalbenex.feature.spendingssummary.ui.renderer

import android.content.Context
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import com.github.mikephil.charting.renderer.Renderer
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getFontTypeface
import com.jalbenex.designsystem.R

fun Renderer.createTextPaint(
    context: Context,
    @ColorRes color: Int = R.color.text_tertiary,
    @FontRes typeface: Int = R.font.proxima_nova_bold,
    textSizeInSp: Float = 12f,
    alpha: Int = 255
): Paint {
    return Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        this.color = context.getColor(color)
        this.typeface = context.getFontTypeface(typeface)
        this.textSize = context.dpToPixels(textSizeInSp)
        // Alpha is applied after color because setting a colour also replaces the alpha. The alpha
        // argument therefore wins: for example, 76 gives about 30% opacity whatever the resource
        // colour's own alpha.
        this.alpha = alpha
        isAntiAlias = true
    }
}
