/*
 * Shows an asset quantity in a summary chooser row, hiding the info view at zero and choosing a
 * plural string from the amount; create returns a grayed row wired to an info click listener.
 */
package com.jalbenex.feature.payment.summary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.PluralsRes
import com.jalbenex.core.extension.formatFloat
import com.jalbenex.feature.payment.summary.view.layout.SummaryChooserLayout

/**
 * A [SummaryChooserLayout] showing the amount of an asset to buy.
 *
 * Use [create] to have a new instance of Layout
 */
class SummaryInvestAssetAmountLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SummaryChooserLayout(context, attrs, defStyleAttr) {

    fun setAssetAmount(amount: Float, @PluralsRes assetAmountName: Int) {
        with(binding.info) {
            visibility = if (amount == 0F) View.GONE else View.VISIBLE
        }
        // The plural form is chosen from the truncated amount, so 1.5 uses quantity 1, while the
        // displayed number comes from formatFloat on the full float.
        text = context.resources.getQuantityString(assetAmountName, amount.toInt(), amount.formatFloat())
    }

    companion object {

        fun create(context: Context, infoListener: View.OnClickListener) =
            SummaryInvestAssetAmountLayout(context).apply {
                infoClickListener = infoListener
                grayed = true
            }
    }
}
