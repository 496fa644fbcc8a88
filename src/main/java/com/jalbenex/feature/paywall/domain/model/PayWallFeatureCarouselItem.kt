/*
 * Pairs each paywall feature with the title, description and icon resources that render it as one
 * carousel card. Each constant links back to the PayWallFeature of the same name. The resources
 * come from the impl module's own R class.
 */
package com.jalbenex.feature.paywall.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.feature.paywall.PayWallFeature
import com.jalbenex.feature.paywall.impl.R

/**
 * Declaration order is the order that values() and entries return, so reordering the constants
 * reorders anything built by iterating them.
 */
internal enum class PayWallFeatureCarouselItem(
    val payWallFeature: PayWallFeature,
    @StringRes
    val titleRes: Int,
    @StringRes
    val descriptionRes: Int,
    @DrawableRes
    val iconRes: Int
) {
    CASHBACK(
        payWallFeature = PayWallFeature.CASHBACK,
        titleRes = R.string.paywall_feature_cashback_title,
        descriptionRes = R.string.paywall_feature_cashback_description,
        iconRes = R.drawable.ic_paywall_feature_cashback
    ),
    PFM(
        payWallFeature = PayWallFeature.PFM,
        titleRes = R.string.paywall_feature_pfm_title,
        descriptionRes = R.string.paywall_feature_pfm_description,
        iconRes = R.drawable.ic_paywall_feature_pfm
    ),
    SUB_ACCOUNT(
        payWallFeature = PayWallFeature.SUB_ACCOUNT,
        titleRes = R.string.paywall_feature_sub_account_title,
        descriptionRes = R.string.paywall_feature_sub_account_description,
        iconRes = R.drawable.ic_paywall_feature_sub_account
    )
}
