/*
 * Finds the recipients empty state ViewPager2 in the held view on each call, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.monolith.R

internal class EmptyStateViewPagerLookup(private val view: View) : Function0<ViewPager2?> {
    override fun invoke(): ViewPager2? = view.findViewById(R.ViewIds.recipients_empty_state_viewpager)
}
