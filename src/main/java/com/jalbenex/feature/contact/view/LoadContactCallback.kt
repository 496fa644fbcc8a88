/*
 * Picasso callback that shows the initials fallback when loading fails; both lateinit properties
 * must be set before an error occurs, or reading them throws.
 */
package com.jalbenex.feature.contact.view

import android.widget.ImageView
import com.jalbenex.core.platform.view.drawable.InitialsDrawable
import com.squareup.picasso.Callback

class LoadContactCallback : Callback {
    lateinit var imageView: ImageView
    lateinit var fallbackDrawable: InitialsDrawable

    override fun onSuccess() = Unit

    override fun onError(throwable: Exception?) = imageView.setImageDrawable(fallbackDrawable)
}
