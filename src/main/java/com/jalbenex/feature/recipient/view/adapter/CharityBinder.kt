/*
 * Fills a charity row from a Charity entity with its remote image, its name and a click listener
 * on the info view. The listener receives both the holder and the charity.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.charity.api.domain.model.Charity

class CharityBinder(
    layoutRes: Int, singleton: Boolean,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        holder as RecipientListAdapter.CharityViewHolder
        entity as Charity
        // default_user_picture is passed as the placeholder for the image loaded from imageUrl.
        holder.img.loadImage(
            entity.imageUrl,
            true,
            placeholder = R.drawable.default_user_picture
        )
        holder.name.text = entity.name
        // A new listener is set on each bind, so it always holds the current holder and charity.
        holder.info.setOnClickListener(CharityClickListener(holder, entity))
    }
}
