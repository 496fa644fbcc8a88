/*
 * Looks up the same ball2 id as the unselected lookup, within the held view, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.ImageView
import com.jalbenex.monolith.R

internal class ContactSelectedBall2Lookup(private val view: View) : Function0<ImageView?> {
    override fun invoke(): ImageView? = view.findViewById(R.ViewIds.ball2)
}
