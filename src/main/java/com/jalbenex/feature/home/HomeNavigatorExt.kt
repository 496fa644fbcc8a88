/*
 * Wraps the offer navigator so campaign entries can open the subscription offer, with the black
 * variant passing the "OFFER_BLACK" key.
 */
package com.jalbenex.feature.home

import android.content.Context
import com.jalbenex.core.platform.Navigator

internal fun navigateToSubscribeLydiaOffer(context: Context, navigator: Navigator) {
    navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(context)
}

internal fun navigateToSubscribeLydiaOfferBlack(context: Context, navigator: Navigator) {
    navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(context, "OFFER_BLACK")
}
