/*
 * Parcelable result that reports whether the subscription succeeded and which
 * SubscriptionLydiaOfferType applied.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LydiaCardSubscribePlanActivityResult(
    val subcriptionSuccess: Boolean,
    val subscriptionLydiaOfferType: SubscriptionLydiaOfferType
) : Parcelable
