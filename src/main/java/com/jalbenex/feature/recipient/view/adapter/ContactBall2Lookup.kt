/*
 * Finds the ball2 image inside the held view on each invocation, or null if missing.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.widget.ImageView
import com.jalbenex.monolith.R

internal class ContactBall2Lookup(private val view: View) : Function0<ImageView?> {
    override fun invoke(): ImageView? = view.findViewById(R.ViewIds.ball2)
}
