/*
 * Finds the cashback worm dots indicator in the given view on each call, returning null when that
 * view lacks it.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import com.jalbenex.monolith.R
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

internal class CashbackDotsIndicatorLookup(private val view: View) : Function0<WormDotsIndicator?> {
    override fun invoke(): WormDotsIndicator? = view.findViewById(R.ViewIds.recipients_list_cashback_dots_indicator)
}
