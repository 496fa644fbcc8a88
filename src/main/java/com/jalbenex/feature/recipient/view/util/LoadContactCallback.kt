/*
 * Picasso callback that, on a failed load, shows the initials drawable in the image view; both
 * fields must be set before any error arrives.
 */
package com.jalbenex.feature.recipient.view.util

import android.widget.ImageView
import com.jalbenex.core.platform.view.drawable.InitialsDrawable
import com.squareup.picasso.Callback

class LoadContactCallback : Callback {
    lateinit var initialsDrawable: InitialsDrawable
    lateinit var imageView: ImageView

    override fun onSuccess() {
    }

    override fun onError(e: Exception?) {
        imageView.setImageDrawable(initialsDrawable)
    }
}
