/*
 * Click handler that opens the profile screen via the navigator; context and navigator must be set
 * before the first click.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.content.Context
import android.view.View

internal class ShowFreeRenewalAcceptedPopupClickListener : (View) -> Unit {

    lateinit var context: Context
    lateinit var navigator: LydiaOfferNavigatorImpl

    override fun invoke(v: View) {
        navigator.profileNavigator.open(context)
    }
}
