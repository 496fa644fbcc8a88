/*
 * Chart marker that draws a filled circle with a coloured ring on a highlighted entry. The offsets
 * place the circle's centre on the point. setColor rebuilds the circle with a new ring colour;
 * init uses the brand primary colour.
 */
package com.jalbenex.feature.investment.view.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.R
import com.jalbenex.feature.investment.impl.databinding.InvestHighlightedEntryBinding

internal class InvestEntryMarkerView(
    context: Context, @LayoutRes val layoutResId: Int
) : MarkerView(context, layoutResId) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { InvestHighlightedEntryBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        addView(binding.root)
        setColor(context.getColorCompat(R.color.brand_primary))
    }

    /**
     * Half the width and height, negated, centres the marker on the entry.
     */
    override fun getOffset(): MPPointF {
        // This allows to not take the layout as the anchor point
        return MPPointF(-(width / 2).toFloat(), -(height / 2).toFloat())
    }

    /**
     * Ignores posX and posY, so the same centring offset applies everywhere on the chart.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        return offset
    }

    fun setColor(strokeColor: Int) {
        // Oval filled with the neutral background colour and a 4 dp ring in the given colour.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.getColorCompat(R.color.background_neutral_z0))
            setStroke(context.dpToPixelsInt(4), strokeColor)
        }
        binding.roundedView.setImageDrawable(drawable)
    }
}
