/*
 * Finds the contact close view inside the held view each call, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import com.jalbenex.monolith.R

internal class ContactSelectedCloseLookup(private val view: View) : Function0<View?> {
    override fun invoke(): View? = view.findViewById(R.ViewIds.contact_close)
}
