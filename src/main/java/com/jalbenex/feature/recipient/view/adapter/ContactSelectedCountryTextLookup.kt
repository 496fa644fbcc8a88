/*
 * Finds the recipient country text view within the held view on each call, or null if absent.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.TextView
import com.jalbenex.monolith.R

internal class ContactSelectedCountryTextLookup(private val view: View) : Function0<TextView?> {
    override fun invoke(): TextView? = view.findViewById(R.ViewIds.recipient_country_text)
}
