/*
 * Fixed catalogue of dividend-paying assets shown in the bonus tab, each pairing a display title
 * and ticker symbol with a drawable and a string resource for its amount.
 */
package com.jalbenex.feature.bonustab.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.feature.bonustab.impl.R
import app.strings.O

class BonusInvestAssetDividend(
    val title: String,
    val symbol: String,
    @DrawableRes val imageId: Int,
    @StringRes val amountId: Int
) {
    companion object {
        /**
         * Built once, when the companion is first used, as five entries in a fixed order; each
         * entry carries its own amountId, so reordering keeps every amount with its asset, and the
         * amounts stay resource IDs until a Context resolves them to text.
         */
        val assets =
            listOf(
                BonusInvestAssetDividend(
                    title = O.a(20696),
                    symbol = "ENGI",
                    imageId = R.drawable.ic_dividend_engie,
                    amountId = R.string.bonustab_dividends_assets_amount_1
                ),
                BonusInvestAssetDividend(
                    title = "AXA",
                    symbol = "AXA",
                    imageId = R.drawable.ic_dividend_axa,
                    amountId = R.string.bonustab_dividends_assets_amount_2
                ),
                BonusInvestAssetDividend(
                    title = "Crédit agricole",
                    symbol = "CRA",
                    imageId = R.drawable.ic_dividend_creditagricole,
                    amountId = R.string.bonustab_dividends_assets_amount_3
                ),
                BonusInvestAssetDividend(
                    title = "Publicis Groupe",
                    symbol = "PUB",
                    imageId = R.drawable.ic_dividend_publicis,
                    amountId = R.string.bonustab_dividends_assets_amount_4
                ),
                BonusInvestAssetDividend(
                    title = "Renault",
                    symbol = "RNO",
                    imageId = R.drawable.ic_dividend_renault,
                    amountId = R.string.bonustab_dividends_assets_amount_5
                ),
            )
    }
}
