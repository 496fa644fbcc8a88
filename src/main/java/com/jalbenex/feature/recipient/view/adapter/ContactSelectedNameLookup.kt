/*
 * Resolves the same contact name id as the unselected lookup, in the held view, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.TextView
import com.jalbenex.monolith.R

internal class ContactSelectedNameLookup(private val view: View) : Function0<TextView?> {
    override fun invoke(): TextView? = view.findViewById(R.ViewIds.contact_name)
}
