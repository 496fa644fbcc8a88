/*
 * A summary chooser row preset from a cashback. The companion invoke lets callers write
 * SummaryCashbackChooserLayout(context, cashback); a non-null cashback fills in store name and
 * logo and grays the row, while null leaves the defaults.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import com.jalbenex.feature.cashback.api.domain.model.CashbackType

internal class SummaryCashbackChooserLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SummaryChooserLayout(context, attrs, defStyleAttr) {

    companion object {
        operator fun invoke(
            context: Context,
            initialCashback: CashbackType?,
        ): SummaryCashbackChooserLayout {
            return SummaryCashbackChooserLayout(context).apply {
                if (initialCashback != null) {
                    setCashback(initialCashback)
                }
            }
        }
    }

    private fun setCashback(cashback: CashbackType) {
        text = cashback.storeName
        imageUrl = cashback.logoUrl
        // A row set from a cashback is always shown grayed.
        grayed = true
    }
}
