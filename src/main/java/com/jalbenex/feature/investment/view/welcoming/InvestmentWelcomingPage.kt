/*
 * Defines the four investment welcoming pages as a fixed enum whose declaration order, ONE to
 * FOUR, is also the ordinal and entries order. Each page bundles Android resource ids for its
 * title, description, category heading and "powered by" line, plus a short list of example assets.
 * Each example asset is an InvestWelcomingAsset built from a title id and, depending on the page,
 * a symbol id and a drawable. moreAssets defaults to true, so only a page that sets it differs
 * from the rest.
 */
package com.jalbenex.feature.investment.view.welcoming

import androidx.annotation.StringRes
import com.jalbenex.feature.investment.impl.R

internal enum class InvestmentWelcomingPage(
    @StringRes val title: Int,
    val description: Int,
    val categoryName: Int,
    @StringRes val assetsExample: List<InvestWelcomingAsset>,
    val moreAssets: Boolean = true,
    val poweredBy: Int,
) {
    /**
     * Assets here pass only a title id, so this compiles only because InvestWelcomingAsset's
     * remaining parameters have defaults; these entries get no symbol or image of their own.
     */
    INVESTMENT_WELCOME_ONE(
        title = R.string.investment_welcoming_screen_1_title,
        description = R.string.investment_welcoming_screen_1_description,
        categoryName = R.string.investment_welcoming_screen_1_asset_title,
        assetsExample =
            listOf(
                InvestWelcomingAsset(R.string.investment_welcoming_screen_1_asset_1_title),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_1_asset_2_title),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_1_asset_3_title),
            ),
        poweredBy = R.string.investment_welcoming_screen_1_powered_by,
    ),
    /**
     * Five assets, each given title, symbol and drawable positionally, so the argument order must
     * match InvestWelcomingAsset's parameter order.
     */
    INVESTMENT_WELCOME_TWO(
        title = R.string.investment_welcoming_screen_2_title,
        description = R.string.investment_welcoming_screen_2_description,
        categoryName = R.string.investment_welcoming_screen_2_asset_title,
        assetsExample =
            listOf(
                InvestWelcomingAsset(R.string.investment_welcoming_screen_2_asset_1_title, R.string.investment_welcoming_screen_2_asset_1_symbol, R.drawable.invest_welcoming_legrand),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_2_asset_2_title, R.string.investment_welcoming_screen_2_asset_2_symbol, R.drawable.invest_welcoming_airbnb),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_2_asset_3_title, R.string.investment_welcoming_screen_2_asset_3_symbol, R.drawable.invest_welcoming_loreal),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_2_asset_4_title, R.string.investment_welcoming_screen_2_asset_4_symbol, R.drawable.invest_welcoming_tesla),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_2_asset_5_title, R.string.investment_welcoming_screen_2_asset_5_symbol, R.drawable.invest_welcoming_adidas),
            ),
        poweredBy = R.string.investment_welcoming_screen_2_powered_by,
    ),
    /**
     * Assets name assetImage to skip the symbol parameter, so they have a title and drawable but
     * no symbol id; this is the only page that sets moreAssets to false.
     */
    INVESTMENT_WELCOME_THREE(
        title = R.string.investment_welcoming_screen_3_title,
        description = R.string.investment_welcoming_screen_3_description,
        categoryName = R.string.investment_welcoming_screen_3_asset_title,
        assetsExample =
            listOf(
                InvestWelcomingAsset(R.string.investment_welcoming_screen_3_gold, assetImage = R.drawable.invest_welcoming_gold),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_3_silver, assetImage = R.drawable.invest_welcoming_silver),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_3_palladium, assetImage = R.drawable.invest_welcoming_palladium),
            ),
        moreAssets = false,
        poweredBy = R.string.investment_welcoming_screen_3_powered_by,
    ),
    /**
     * Four assets, each with title, symbol and drawable given positionally, like the second page.
     */
    INVESTMENT_WELCOME_FOUR(
        title = R.string.investment_welcoming_screen_4_title,
        description = R.string.investment_welcoming_screen_4_description,
        categoryName = R.string.investment_welcoming_screen_4_asset_title,
        assetsExample =
            listOf(
                InvestWelcomingAsset(R.string.investment_welcoming_screen_4_asset_1_title, R.string.investment_welcoming_screen_4_asset_1_symbol, R.drawable.invest_welcoming_bitcoin),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_4_asset_2_title, R.string.investment_welcoming_screen_4_asset_2_symbol, R.drawable.invest_welcoming_ether),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_4_asset_3_title, R.string.investment_welcoming_screen_4_asset_3_symbol, R.drawable.invest_welcoming_cardano),
                InvestWelcomingAsset(R.string.investment_welcoming_screen_4_asset_4_title, R.string.investment_welcoming_screen_4_asset_4_symbol, R.drawable.invest_welcoming_usdt),
            ),
        poweredBy = R.string.investment_welcoming_screen_4_powered_by,
    ),
}
