/*
 * Finds the other item description text view in the held view per call, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.TextView
import com.jalbenex.monolith.R

internal class OtherDescriptionLookup(private val view: View) : Function0<TextView?> {
    override fun invoke(): TextView? = view.findViewById(R.ViewIds.item_other_description)
}
