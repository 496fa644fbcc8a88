/*
 * Shows DiscoverItem entries in a carousel, with one ViewTypeBinder and layout for each of
 * DiscoverBrickItem, DiscoverBrazeItem and DiscoverUniverseItem. replaceItems stores the new list
 * in the base adapter without a full refresh, then dispatches a DiffUtil result from
 * CarouselDiffCallBack. Card clicks go to the listener lambda. Binding a DiscoverBrazeItem also
 * marks it read, reports the unread count and logs an impression once per card id, tracked in
 * brazeIds. After the base binding, onBindViewHolder reshapes each card's dimension ratio from the
 * item's managerStyle.
 */
package com.jalbenex.feature.discover.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getStringResourceOrFallback
import com.jalbenex.core.extension.setTextFromResName
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.discover.model.DiscoverItem
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.DiscoverBrickBrazeBinding
import com.jalbenex.monolith.databinding.DiscoverBrickSimpleBinding
import com.jalbenex.monolith.databinding.DiscoverBrickUniverseBinding
import com.squareup.picasso.Picasso

class DiscoverCarouselAdapter(
    private val listener: (DiscoverItem) -> Unit,
    private val brazeCardsUnreadCountListener: (Int) -> Unit
) : RecyclerMultipleAdapter() {

    /**
     * An equal list (compared element by element) returns early with no notifications, so
     * rebinding the same content costs nothing.
     */
    override fun replaceItems(items: List<Any>, notifyDataSetChanged: Boolean) {
        if (this.items == items)
            return
        // Copied before super.replaceItems swaps this.items, so the diff compares the previous
        // content against the new one; passing false keeps the base adapter from notifying,
        // leaving the DiffUtil dispatch to send the specific changes.
        val oldItems = this.items.toMutableList()
        super.replaceItems(items, false)
        val diff = DiffUtil.calculateDiff(
            CarouselDiffCallBack(
                oldList = oldItems,
                newList = this.items
            )
        )
        diff.dispatchUpdatesTo(this)
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> =
        listOf(
            discoverSimpleBinder,
            discoverBrazeCardBinder,
            discoverUniverseBinder
        )

    private val discoverSimpleBinder =
        object : ViewTypeBinder<DiscoverItem.DiscoverBrickItem, DiscoverSimpleViewHolder>(
            R.layout.discover_brick_simple
        ) {
            override fun onBindEntity(entity: DiscoverItem.DiscoverBrickItem, holder: DiscoverSimpleViewHolder) {
                // Line breaks in the resolved string become spaces, so "Top\nPicks" shows as "Top
                // Picks"; the safe call allows a null result.
                holder.binding.title.text = holder.context.getStringResourceOrFallback(entity.titleKey, "")
                    ?.replace("\n", " ")
                // GONE rather than INVISIBLE, so a hidden chip takes no space.
                holder.binding.newChip.visibility = if (entity.isNew) View.VISIBLE else View.GONE
                // The listener is set again on every bind because recycled holders would otherwise
                // still point at the entity they showed before.
                holder.binding.card.setOnClickListener {
                    listener(entity)
                }
            }
        }

    /**
     * Holds the ids whose impression has been logged, for the adapter's lifetime, so scrolling
     * back to a card or rebinding it does not log it again.
     */
    val brazeIds = ArrayList<String>()
    private val discoverBrazeCardBinder =
        object : ViewTypeBinder<DiscoverItem.DiscoverBrazeItem, DiscoverBrazeCardViewHolder>(
            R.layout.discover_brick_braze
        ) {

            override fun onBindEntity(entity: DiscoverItem.DiscoverBrazeItem, holder: DiscoverBrazeCardViewHolder) {
                val context = holder.itemView.context
                // A null or empty URL shows the empty-state drawable directly. Otherwise the same
                // drawable is the placeholder while the image loads cropped to fill the cover.
                if (entity.contentCard.imageUrl2.isNullOrEmpty()) {
                    holder.binding.coverImg.setImageDrawable(
                        holder.context.getDrawableOrNull(R.drawable.illu_headline_empty_state)
                    )
                } else {
                    Picasso.get().load(entity.contentCard.imageUrl2)
                        .placeholder(R.drawable.illu_headline_empty_state)
                        .fit()
                        .centerCrop()
                        .into(holder.binding.coverImg)
                }
                holder.binding.title.setTextOrHide(entity.contentCard.title?.resolve(context))

                // One listener is shared by the container, the card and the open button, so a tap
                // on any of them logs the click before notifying the listener.
                val onClick = View.OnClickListener {
                    entity.contentCard.logClick()
                    this@DiscoverCarouselAdapter.listener(entity)
                }
                holder.binding.cardContainer.setOnClickListener(onClick)
                holder.binding.card.setOnClickListener(onClick)
                holder.binding.openButton.setOnClickListener(onClick)

                // The count is taken after markAsRead, over every DiscoverBrazeItem in the current
                // list. If markAsRead updates isRead, three unread cards report 2 when the first
                // of them binds.
                if (!entity.contentCard.isRead) {
                    entity.contentCard.markAsRead()

                    this@DiscoverCarouselAdapter.brazeCardsUnreadCountListener(
                        this@DiscoverCarouselAdapter.items
                            .filterIsInstance<DiscoverItem.DiscoverBrazeItem>()
                            .count { !it.contentCard.isRead }
                    )
                }

                if (!brazeIds.contains(entity.contentCard.id)) {
                    entity.contentCard.logImpression()
                    brazeIds.add(entity.contentCard.id)
                }
            }
        }

    private val discoverUniverseBinder =
        object : ViewTypeBinder<DiscoverItem.DiscoverUniverseItem, DiscoverUniverseViewHolder>(
            R.layout.discover_brick_universe
        ) {
            override fun onBindEntity(entity: DiscoverItem.DiscoverUniverseItem, holder: DiscoverUniverseViewHolder) {
                holder.binding.title.setTextFromResName(entity.titleKey)
                // The item count is passed both as the plural quantity and as the format argument,
                // so 1 picks the singular form and 5 picks the plural form with "5" inserted.
                holder.binding.blurText.text = holder.binding.root.context.resources.getQuantityString(
                    com.jalbenex.core.R.plurals.discover_universe_service_count,
                    entity.universeItems.size,
                    entity.universeItems.size
                )
                // Unlike content cards, these clicks log nothing and only the container and card
                // respond.
                val onClick = View.OnClickListener { this@DiscoverCarouselAdapter.listener(entity) }
                holder.binding.cardContainer.setOnClickListener(onClick)
                holder.binding.card.setOnClickListener(onClick)

                Picasso.get().load(entity.coverImageUrl).fit().centerCrop().into(holder.binding.coverImg)
            }
        }

    /**
     * Runs after the base binding for any holder that exposes a cardView. For example,
     * cardCoverRatio "16:9" with numberRows 2 gives dimensionRatio "32.0:9.0".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: List<Any>) {
        super.onBindViewHolder(holder, position, payload)
        (holder as? CarouselItemViewBinder)?.let { vh ->
            // The card width part of the cover ratio is multiplied by the number of rows
            (vh.cardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The item at this position must be a DiscoverItem, the card's layout params must
                // be ConstraintLayout params, and the ratio must hold two numeric parts around
                // ':'. Otherwise the cast, the index or toFloat throws.
                val ratioCardCoverWidth = (items[position] as DiscoverItem).managerStyle.cardCoverRatio.split(":")[0].toFloat()
                dimensionRatio =
                    "${ratioCardCoverWidth * (items[position] as DiscoverItem).managerStyle.numberRows}:${
                        (items[position] as DiscoverItem).managerStyle.cardCoverRatio.split(":")[1].toFloat()
                    }"
            }
        }
    }

    /**
     * Identity is the id for DiscoverItem, the title for SectionItem and equality for anything
     * else. Contents use equals, so an item that keeps its id but changes a field is reported as
     * changed rather than removed and reinserted.
     */
    inner class CarouselDiffCallBack(private val oldList: List<Any>, private val newList: List<Any>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return when {
                oldItem is DiscoverItem && newItem is DiscoverItem -> oldItem.id == newItem.id
                oldItem is SectionItem && newItem is SectionItem -> oldItem.title == newItem.title
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    @Keep
    class DiscoverSimpleViewHolder(rootView: View) : CarouselItemViewBinder(rootView) {
        /**
         * The binding is created on first access and then reused for every later bind of this
         * holder.
         */
        val binding by lazy { DiscoverBrickSimpleBinding.bind(rootView) }
        override val cardView: CardView
            get() = binding.card
    }

    @Keep
    class DiscoverBrazeCardViewHolder(rootView: View) : CarouselItemViewBinder(rootView) {
        val binding by lazy { DiscoverBrickBrazeBinding.bind(rootView) }
        /**
         * For content cards, the ratio is applied to cardContainer, not to card.
         */
        override val cardView: CardView
            get() = binding.cardContainer
    }

    @Keep
    class DiscoverUniverseViewHolder(rootView: View) : CarouselItemViewBinder(rootView) {
        /**
         * Declared before binding but read only through a getter, so the lazy binding exists by
         * the time it is used.
         */
        override val cardView: CardView
            get() = binding.card
        val binding by lazy { DiscoverBrickUniverseBinding.bind(rootView) }
    }

    /**
     * Common base that lets onBindViewHolder reach the card view of any of the three holders
     * without knowing which type it is.
     */
    abstract class CarouselItemViewBinder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract val cardView: CardView
    }
}
