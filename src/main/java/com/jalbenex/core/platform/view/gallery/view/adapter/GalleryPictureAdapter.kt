/*
 * Feeds a picture grid whose first cell is a take-picture tile, followed by the gallery pictures.
 * setItems prepends the tile's marker before the base adapter gets the list. getPayloads registers
 * one binder per item kind for the base adapter to match items against.
 */
package com.jalbenex.core.platform.view.gallery.view.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.databinding.ItemGalleryPicturePickerBinding
import com.jalbenex.core.extension.loadFileImage
import com.jalbenex.core.platform.view.gallery.model.GalleryPicture
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.entityComparator

class GalleryPictureAdapter : RecyclerMultipleAdapter() {

    @Keep
    class GalleryPictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemGalleryPicturePickerBinding.bind(view)
    }

    val pictureBinder = object : ViewTypeBinder<GalleryPicture, GalleryPictureViewHolder>(
        R.layout.item_gallery_picture_picker,
        comparator = entityComparator(),
    ) {

        override fun onBindEntity(entity: GalleryPicture, holder: GalleryPictureViewHolder) {
            // getDimension returns pixels, so dividing by density gives the radius in dp for
            // loadFileImage; for example, 30px at density 2 gives 15.
            holder.binding.image.loadFileImage(
                entity.file,
                roundedCorners = true,
                cornerRadiusDp = holder.itemView.resources.getDimension(com.jalbenex.designsystem.R.dimen.spacing_144dp) /
                    holder.itemView.resources.displayMetrics.density,
            )
        }

    }

    object TakePictureItem

    @Keep
    class TakePictureItemViewHolderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    val takePictureBinder = object : ViewTypeBinder<TakePictureItem, TakePictureItemViewHolderViewHolder>(
        R.layout.item_gallery_take_picture,
        comparator = entityComparator(),
    ) {
        /**
         * The take-picture layout is static, so there is nothing to bind.
         */
        override fun onBindEntity(entity: TakePictureItem, holder: TakePictureItemViewHolderViewHolder) = Unit

    }

    override fun setItems(items: List<Any>) {
        // The marker is prepended on every call, so callers pass only pictures; an empty list
        // still yields the one tile, and every picture sits one position later.
        super.setItems(listOf(TakePictureItem) + items)
    }

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(
        pictureBinder,
        takePictureBinder,
    )

}
