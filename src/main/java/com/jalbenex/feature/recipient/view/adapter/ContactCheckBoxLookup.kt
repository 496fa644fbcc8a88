/*
 * Finds the contact checkbox in the held view on each invocation, or null if missing.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.CheckBox
import com.jalbenex.monolith.R

internal class ContactCheckBoxLookup(private val view: View) : Function0<CheckBox?> {
    override fun invoke(): CheckBox? = view.findViewById(R.ViewIds.contact_checkbox)
}
