/*
 * Binds a category chip in a RecyclerView. A loading item shows only the shimmer placeholder. A
 * loaded item shows its title, with a primary text colour and a rounded grey background when
 * selected, and with padding only when its background is enabled. createSelf inflates the binding
 * into the parent without attaching it.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.databinding.ItemCategoryRecyclerBinding
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.designsystem.R

@Keep
open class RecyclerCategoryViewHolder(val binding: ItemCategoryRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindSelf(categoryItem: CategoryItem<*>) {
        // Each branch shows one of the two views and hides the other, so a recycled holder never
        // shows both.
        if (categoryItem.isLoading) {
            binding.categoryShimmer.show()
            binding.categoryTitleContainer.hide()
        } else {
            binding.categoryShimmer.hide()
            binding.categoryTitleContainer.show()
            val res = categoryItem.title
            binding.title.apply {
                text = res.resolve(context)
                if (categoryItem.isSelected) {
                    setTextColor(context.getColorCompat(R.color.text_primary))
                } else {
                    setTextColor(context.getColorCompat(R.color.background_neutral_z4))
                }
            }

            binding.categoryTitleContainer.apply {
                // Both branches set padding, so a recycled holder does not keep spacing from an
                // earlier item.
                if (categoryItem.backgroundEnabled) {
                    val horizontal = context.resources.getDimensionPixelSize(R.dimen.spacer_s)
                    val vertical = context.resources.getDimensionPixelSize(R.dimen.spacer_xxs)
                    setPadding(horizontal, vertical, horizontal, vertical)
                } else {
                    setPadding(0, 0, 0, 0)
                }
                // The background is set in both cases; null clears a drawable left over from an
                // earlier selected item.
                background = if (categoryItem.isSelected) {
                    context.getDrawableOrNull(com.jalbenex.core.R.drawable.background_grey_20_radius_4dp)
                } else {
                    null
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun createSelf(container: ViewGroup): RecyclerCategoryViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself.
            val binding = ItemCategoryRecyclerBinding.inflate(
                container.context.getLayoutInflater(),
                container,
                false,
            )

            return RecyclerCategoryViewHolder(binding)
        }
    }
}
