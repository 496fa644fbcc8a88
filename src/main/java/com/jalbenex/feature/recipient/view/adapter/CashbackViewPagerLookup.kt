/*
 * Finds the cashback ViewPager2 within the held view on every invocation, yielding null if absent.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.monolith.R

internal class CashbackViewPagerLookup(private val view: View) : Function0<ViewPager2?> {
    override fun invoke(): ViewPager2? = view.findViewById(R.ViewIds.recipients_list_cashback_viewpager)
}
