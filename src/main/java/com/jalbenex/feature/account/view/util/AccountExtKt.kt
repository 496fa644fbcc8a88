/*
 * Loads a contributor's picture with Picasso into an ImageView, cropped to a circle and resized to
 * a square avatar. If there is no picture, it falls back to an initials drawable built from the
 * contributor's names and the design-system colours and font.
 */
package com.jalbenex.feature.account.view.util

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.view.drawable.InitialsDrawable
import com.jalbenex.designsystem.R
import com.jalbenex.feature.account.model.Contributor
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Load a profile picture URL into the imageView
 * While loading or if the request fails, an InitialsDrawable is shown instead
 *
 * @see InitialsDrawable
 */
internal fun loadContributorAvatar(imageView: ImageView, contributor: Contributor) {
    val pictureUrl: String = contributor.pictureUrl
    // Uses the first character of each name, or '-' when a name is empty; for example, first name
    // "Ana" and an empty last name give "A-".
    val initials: String = "${contributor.firstName.firstOrNull() ?: '-'}${contributor.lastName.firstOrNull() ?: '-'}"
    val backgroundColor = imageView.context.getColorCompat(R.color.background_highlight_z1)
    val textColor = imageView.context.getColorCompat(R.color.text_highlight_action)
    // The non-null assertion throws if the font resource cannot be resolved.
    val textTypeface = ResourcesCompat.getFont(imageView.context, R.font.proxima_nova_regular)!!
    val errorDrawable = InitialsDrawable(initials, backgroundColor, textColor, textTypeface)
    // The same dimension is used for both width and height, so the image is square before the
    // circle transform is applied.
    val avatarSize = imageView.resources.getDimensionPixelSize(R.dimen.spacer_xxxxl)

    Picasso.get()
        .load(pictureUrl)
        .transform(CircleTransform())
        .placeholder(errorDrawable)
        .resize(avatarSize, avatarSize)
        .into(imageView, object : Callback {
            override fun onError(e: Exception?) {
                imageView.setImageDrawable(errorDrawable)
            }

            override fun onSuccess() = Unit // no-op
        })
}
