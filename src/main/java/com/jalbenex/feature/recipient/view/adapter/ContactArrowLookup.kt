/*
 * Finds the contact arrow view in the held view, or null if absent.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import com.jalbenex.monolith.R

internal class ContactArrowLookup(private val view: View) : Function0<View?> {
    override fun invoke(): View? = view.findViewById(R.ViewIds.contact_arrow)
}
