/*
 * Holds one grid cell: it loads the picture's URL into the image view and sends taps on the card
 * to the given listener with that same picture.
 */
package com.jalbenex.feature.account.impl.view.fragment

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.loadImage
import com.jalbenex.feature.account.impl.databinding.ItemCoverGalleryPageBinding
import com.jalbenex.feature.account.model.CoverPicture

@Keep
class CoverPictureViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemCoverGalleryPageBinding.bind(view)

    fun bind(coverPicture: CoverPicture, clickListener: (CoverPicture) -> Unit) {
        binding.picture.loadImage(
            url = coverPicture.pictureUrl,
            false
        )

        // The listener is replaced on each bind, so a recycled cell reports the picture it
        // currently shows.
        binding.card.setOnClickListener {
            clickListener(coverPicture)
        }
    }
}
