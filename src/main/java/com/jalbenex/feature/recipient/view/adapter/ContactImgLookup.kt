/*
 * Finds the contact image view in the held view on each invocation, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.ImageView
import com.jalbenex.monolith.R

internal class ContactImgLookup(private val view: View) : Function0<ImageView?> {
    override fun invoke(): ImageView? = view.findViewById(R.ViewIds.contact_img)
}
