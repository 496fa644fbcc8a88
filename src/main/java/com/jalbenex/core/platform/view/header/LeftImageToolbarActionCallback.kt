/*
 * Picasso callback that puts the default user picture into the holder's image when loading fails
 * and does nothing on success. Both lateinit fields must be assigned before Picasso calls back.
 */
package com.jalbenex.core.platform.view.header

import com.jalbenex.core.R
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.platform.view.styleguide.button.ImageButtonViewHolder
import com.squareup.picasso.Callback

class LeftImageToolbarActionCallback : Callback {
  lateinit var holder: ImageButtonViewHolder
  lateinit var layout: HeaderConstraintLayout

  override fun onSuccess() {}

  override fun onError(e: Exception?) {
    holder.binding.image.setImageDrawable(
        layout.context.getDrawableOrNull(R.drawable.default_user_picture)
    )
  }
}
