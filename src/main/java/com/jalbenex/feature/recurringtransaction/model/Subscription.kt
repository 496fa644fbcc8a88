/*
 * Pairs a subscription tier with its price, where each tier carries the string and drawable
 * resources used to display it.
 */
package com.jalbenex.feature.recurringtransaction.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.R

class Subscription(val type: SubscriptionType, val price: Float) {

    /**
     * Tiers that don't pass an icon use the shared default drawable; only BLACK overrides it.
     */
    enum class SubscriptionType(
        @StringRes val nameStringId: Int, @DrawableRes val icon: Int = R.drawable.ic_lydia_blue_50,
    ) {
        PREMIUM(
            nameStringId = R.string.subscription_premium_title,
        ),
        BLUE(
            nameStringId = R.string.subscription_blue_title,
        ),
        BLACK(
            nameStringId = R.string.subscription_black_title,
            icon = R.drawable.ic_lydia_black,
        ),
    }
}
