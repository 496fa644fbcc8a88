/*
 * Binds two kinds of carousel entries, ads and action cards, each with its own layout, diff
 * comparator and bind routine that copies entity fields into a design-system view. Both binders
 * are handed to the base adapter through getPayloads. During binding, each routine also sets the
 * item's end margin from its position. An ad's close button reaches the outside only through a
 * listener the base adapter stores in clickListeners, keyed by
 * ElectrumCarouselAdItemViewCloseButton.
 */
package com.jalbenex.feature.styleguide.view.organism.carousel

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.styleguide.impl.R
import com.jalbenex.feature.styleguide.impl.databinding.ItemElectrumCarouselActionCardBinding
import com.jalbenex.feature.styleguide.impl.databinding.ItemElectrumCarouselAdBinding

class ElectrumCarouselItemAdapter : RecyclerMultipleAdapter() {

    /**
     * Exposes both binders to the base adapter, with the ad binder listed first.
     */
    override fun getPayloads() = listOf(adBinder, actionCardBinder)

    /**
     * The binder for ad entries, which inflates item_electrum_carousel_ad.
     */
    private val adBinder = object : ViewTypeBinder<ElectrumCarouselAdItemView, ElectrumCarouselAdItemViewHolder>(
        layoutId = R.layout.item_electrum_carousel_ad,
        comparator = object : ViewBinderEntityComparator<ElectrumCarouselAdItemView, Any> {
            // Ads count as the same item when their contentCard ids match, so a refresh can update
            // an ad in place instead of removing it and inserting it again.
            override fun areItemsTheSame(old: ElectrumCarouselAdItemView, new: ElectrumCarouselAdItemView): Boolean {
                return old.contentCard.id == new.contentCard.id
            }

            // Only the five displayed fields are compared, so any other change in the entity is
            // treated as no visible change and does not trigger a rebind.
            override fun areContentsTheSame(old: ElectrumCarouselAdItemView, new: ElectrumCarouselAdItemView): Boolean {
                return old.pictureUrl == new.pictureUrl &&
                    old.dismissible == new.dismissible &&
                    old.actionable == new.actionable &&
                    old.description == new.description &&
                    old.title == new.title
            }
        },
    ) {
        override fun onBindEntity(entity: ElectrumCarouselAdItemView, holder: ElectrumCarouselAdItemViewHolder) {
            with(entity) {
                val context = holder.binding.root.context
                holder.binding.adView.setTitle(title.resolve(context))
                holder.binding.adView.setDescription(description.resolve(context))
                holder.binding.adView.background = context.getDrawableOrNull(DesignSystemR.drawable.background_ad_white_stroke_gradient)
                holder.binding.adView.setCloseButtonVisible(dismissible)
                // With a picture, the full image is shown with light text. Without one, the
                // background is reset, the picture is hidden and dark text is restored, so a
                // recycled holder does not keep the previous ad's look.
                pictureUrl?.let {
                    holder.binding.adView.setFullPictureUrl(it)
                    holder.binding.adView.setTextColorLight(true)
                } ?: holder.binding.adView.run {
                    background = context.getDrawableOrNull(DesignSystemR.drawable.background_ad_white_stroke_gradient)
                    hideFullPicture()
                    setTextColorLight(false)
                }
                holder.binding.adView.setCloseButtonVisible(dismissible)
                // The close click looks up the listener registered for the close-button type and
                // passes it the bound entity. If no listener exists or the cast fails, the click
                // does nothing.
                holder.binding.adView.setOnCloseButtonClickListener {
                    (clickListeners[ElectrumCarouselAdItemViewCloseButton::class.java] as? OnItemClickListener<ElectrumCarouselAdItemViewCloseButton>)?.onItemClick(
                        ElectrumCarouselAdItemViewCloseButton(this)
                    )
                }

                (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The last item gets a 16dp end margin and every other item 32dp; with three
                    // items, position 2 gets 16dp and positions 0 and 1 get 32dp.
                    val endPadding = if (holder.bindingAdapterPosition == itemCount - 1) {
                        context.dpToPixels(16f)
                    } else {
                        context.dpToPixels(32f)
                    }
                    marginEnd = endPadding.toInt()
                }
                // Asks for a new layout pass so the changed margin is applied.
                holder.binding.root.requestLayout()
            }
        }
    }

    /**
     * The binder for action cards; because areItemsTheSame always returns true, any two action
     * cards are matched, and equals alone decides whether to rebind.
     */
    private val actionCardBinder = object : ViewTypeBinder<ElectrumCarouselActionCardItemView, ElectrumCarouselActionCardItemViewHolder>(
        layoutId = R.layout.item_electrum_carousel_action_card,
        comparator = object : ViewBinderEntityComparator<ElectrumCarouselActionCardItemView, Any> {
            override fun areItemsTheSame(old: ElectrumCarouselActionCardItemView, new: ElectrumCarouselActionCardItemView): Boolean {
                return true
            }

            override fun areContentsTheSame(old: ElectrumCarouselActionCardItemView, new: ElectrumCarouselActionCardItemView): Boolean {
                return old == new
            }
        }
    ) {
        override fun onBindEntity(entity: ElectrumCarouselActionCardItemView, holder: ElectrumCarouselActionCardItemViewHolder) {
            with(entity) {
                val context = holder.binding.root.context
                holder.binding.actionCardView.setTitle(title.resolve(context))
                holder.binding.actionCardView.setDescription(description.resolve(context))
                holder.binding.actionCardView.setBadgeText(buttonText.resolve(context))
                holder.binding.actionCardView.setBadgeColorStyle(badgeColorStyle)
                holder.binding.actionCardView.circularPicture = circularPicture
                holder.binding.actionCardView.background =
                    context.getDrawableOrNull(DesignSystemR.drawable.background_ad_white_stroke_gradient)
                // When placeholderDrawable is null, the default user picture from the core module
                // is used as the placeholder.
                holder.binding.actionCardView.setPictureUrl(
                    pictureUrl = pictureUrl,
                    placeHolder = placeholderDrawable ?: CoreR.drawable.default_user_picture
                )

                (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The same end-margin rule as for ads.
                    val endPadding = if (holder.bindingAdapterPosition == itemCount - 1) {
                        context.dpToPixels(16f)
                    } else {
                        context.dpToPixels(32f)
                    }
                    marginEnd = endPadding.toInt()
                }
                holder.binding.root.requestLayout()
            }
        }
    }

    @Keep
    class ElectrumCarouselAdItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds the generated view binding to the already inflated item view.
         */
        val binding = ItemElectrumCarouselAdBinding.bind(itemView)
    }


    @Keep
    class ElectrumCarouselActionCardItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemElectrumCarouselActionCardBinding.bind(itemView)
    }

    /**
     * Wraps the ad so that close clicks have their own class key in clickListeners.
     */
    data class ElectrumCarouselAdItemViewCloseButton(
        val item: ElectrumCarouselAdItemView
    )
}
