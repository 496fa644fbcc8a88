/*
 * Resolves the same contact image id as the unselected lookup, in the held view, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.ImageView
import com.jalbenex.monolith.R

internal class ContactSelectedImgLookup(private val view: View) : Function0<ImageView?> {
    override fun invoke(): ImageView? = view.findViewById(R.ViewIds.contact_img)
}
