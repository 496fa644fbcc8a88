/*
 * Binds one dividend into a bottom sheet: a title with the asset name, the signed amount, the
 * dividend per share, the date, an underlined close link and an optional button to the asset.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.extension.formatFloat
import android.content.Context
import android.view.View
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.extension.setUnderline
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestTradeDividendDetailsBottomSheetBinding
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend

internal class DividendDetailsItem(
    layoutId: Int,
    private val context: Context,
    private val dividend: InvestmentDividend,
    private val canGoToAsset: Boolean,
    private val navigator: InvestmentNavigatorImpl,
    private val sheet: LydiaBottomSheet
) : LydiaDialogItem.Custom(layoutId) {
    override fun onBindView(v: View?) {
        // v!! throws if no view is passed, so binding must happen after the layout has been
        // inflated.
        with(InvestTradeDividendDetailsBottomSheetBinding.bind(v!!)) {
            tradeDividendDetailsClose.setUnderline(
                isUnderlined = true
            )
            titleView.text = context.getString(
                R.string.invest_dividend_info_title, dividend
                    .assetName
            )
            // withSign = true asks for the amount with its sign.
            tradeAmountView.text = dividend.amount.formatEuroAmount(
                withSign = true
            )
            assetAmountValue.text = dividend.assetDividendPerShare.formatFloat()
            dateValue.text = dividend.date.printDateTimeSlash()
            // When canGoToAsset is false, the button is set to GONE, so it takes no space and gets
            // no listener.
            if (canGoToAsset) {
                // This handler opens the asset details and then dismisses this same sheet.
                goToAssetButton.setOnClickListener(
                    OpenAssetDetailsClick(
                        navigator,
                        context,
                        dividend,
                        sheet
                    )
                )
            } else {
                goToAssetButton.visibility = View.GONE
            }
            // Like the asset button, the close link acts on the sheet passed into this item.
            tradeDividendDetailsClose.setOnClickListener(
                DividendDismissClickListener(
                    sheet
                )
            )
        }
    }
}
