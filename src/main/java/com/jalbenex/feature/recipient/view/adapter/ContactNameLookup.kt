/*
 * Finds the contact name text view in the held view per invocation, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.TextView
import com.jalbenex.monolith.R

internal class ContactNameLookup(private val view: View) : Function0<TextView?> {
    override fun invoke(): TextView? = view.findViewById(R.ViewIds.contact_name)
}
