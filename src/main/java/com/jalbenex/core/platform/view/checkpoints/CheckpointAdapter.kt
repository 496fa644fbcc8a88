/*
 * Recycler adapter that renders checkpoint rows and one footer row, each through its own binder.
 * setItems diffs the previous list against the new one instead of redrawing everything. When only
 * a checkpoint's status changes, DiffUtil produces a StatusChangePayload, and that row runs a
 * delayed colour and icon animation rather than a plain rebind. The footer row shows an emoji and
 * a resolved description, and its know-more button opens a web view.
 */
package com.jalbenex.core.platform.view.checkpoints

import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.animateBackgroundColor
import com.jalbenex.core.extension.animateTextColor
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemCheckpointBinding
import com.jalbenex.monolith.databinding.ItemCheckpointFooterBinding

class CheckpointAdapter : RecyclerMultipleAdapter() {

    /**
     * Registers both row kinds; items of any other class have no binder here.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
        return listOf(checkPointBinder, footerBinder)
    }

    override fun setItems(items: List<Any>) {
        // Snapshot taken before replaceItems, so the diff still sees the previous contents.
        val oldList = this.items.toMutableList()
        // Notification is left to the diff dispatch below, which sends granular change events
        // instead of a full refresh.
        this.replaceItems(items, notifyDataSetChanged = false)

        val diff = DiffUtil.calculateDiff(CheckpointDiffCallBack(oldList, items))
        diff.dispatchUpdatesTo(this)
    }

    class CheckpointDiffCallBack(
        private val oldItems: List<Any>,
        private val newItems: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Any checkpoint matches any checkpoint, so rows are paired by kind rather than identity,
         * and content differences become change events. For example, old [A pending, B pending,
         * footer] against new [A done, B pending, footer] yields a single change at position 0.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return when {
                oldItem is Checkpoint && newItem is Checkpoint -> true
                oldItem is CheckpointFooter && newItem is CheckpointFooter -> true
                else -> false
            }
        }

        /**
         * Relies on the items' equals; data classes compare field by field.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        /**
         * Returning null for other differences makes RecyclerView do a full onBindEntity instead
         * of the animated path.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return when {
                oldItem is Checkpoint && newItem is Checkpoint && oldItem.status != newItem.status -> {
                    arrayOf(StatusChangePayload(oldItem.status))
                }
                else -> null
            }
        }
    }

    @Keep
    class CheckpointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by lazy { ItemCheckpointBinding.bind(itemView) }
    }

    data class StatusChangePayload(
        val oldStatus: CheckpointStatus
    )

    private val checkPointBinder = object : ViewTypeBinderPayload<Checkpoint, CheckpointViewHolder, StatusChangePayload>(
        R.layout.item_checkpoint,
    ) {

        /**
         * The number is the entity's list position plus one; the third item reads "3 • <title>".
         */
        override fun onBindEntity(entity: Checkpoint, holder: CheckpointViewHolder) {
            val context = holder.context

            holder.binding.checkpointTitle.text = String.format("%d \u2022 %s", items.indexOf(entity) + 1, context.getString(entity.type.titleResourceId))
            holder.binding.checkpointDescription.setText(entity.type.descriptionResourceId)

            holder.binding.checkpointCard.alpha = entity.status.cardAlpha
            bindStatusImage(entity, holder)
            holder.binding.checkpointCard.setCardBackgroundColor(context.getColorCompat(entity.status.cardBackgroundColor))
            holder.binding.checkpointTitle.setTextColor(context.getColorCompat(entity.status.titleColorId))
            holder.binding.checkpointDescription.setTextColor(context.getColorCompat(entity.status.descriptionColorId))
        }

        override fun onBindPayloads(entity: Checkpoint, holder: CheckpointViewHolder, payloads: Array<StatusChangePayload>) {
            val context = holder.context

            // Colours are read inside the delayed block, so the animations start from whatever is
            // shown 300 ms later. Each animation then runs over 500 ms toward the new status
            // colours.
            holder.binding.root.postOnMainDelayed(300L) {
                holder.binding.checkpointCard.alpha = entity.status.cardAlpha

                holder.binding.checkpointTitle
                    .animateTextColor(
                        holder.binding.checkpointTitle.textColors.defaultColor,
                        context.getColorCompat(entity.status.titleColorId),
                        500
                    )

                holder.binding.checkpointDescription
                    .animateTextColor(
                        holder.binding.checkpointDescription.textColors.defaultColor,
                        context.getColorCompat(entity.status.descriptionColorId),
                        500
                    )

                holder.binding.checkpointCard
                    .animateBackgroundColor(
                        holder.binding.checkpointCard.cardBackgroundColor.defaultColor,
                        context.getColorCompat(entity.status.cardBackgroundColor),
                        500
                    )

                with(AnimationUtils.loadAnimation(holder.context, R.anim.checkpoint_status_icon)) {
                    duration = 300

                    // The new icon is set before the 300 ms icon animation starts, so the
                    // animation plays on the new image.
                    bindStatusImage(entity, holder)

                    holder.binding.checkpointIcon.startAnimation(this)
                }
            }
        }

        /**
         * A status without an image clears the icon. A status with an image must also define
         * imageTintColor, or the !! throws.
         */
        private fun bindStatusImage(entity: Checkpoint, holder: CheckpointViewHolder) {
            with(holder.binding.checkpointIcon) {
                val imageResId = entity.status.imageResourceId
                if (imageResId == null) {
                    setImageDrawable(null)
                } else {
                    setImageResource(imageResId)
                    setColorFilter(context.getColorCompat(entity.status.imageTintColor!!))
                }
            }
        }

    }

    @Keep
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by lazy { ItemCheckpointFooterBinding.bind(itemView) }
    }

    private val footerBinder = object : ViewTypeBinder<CheckpointFooter, FooterViewHolder>(
        layoutId = R.layout.item_checkpoint_footer
    ) {

        // Sets the emoji and the description, which is resolved against the holder's context. The
        // click listener is reset on each bind, so a recycled holder opens the current footer's
        // knowMoreLink.
        override fun onBindEntity(entity: CheckpointFooter, holder: FooterViewHolder) {
            holder.binding.emoji.setText(entity.emoji)
            holder.binding.description.setText(entity.description.resolve(holder.context))
            holder.binding.knowMore.setOnClickListener {
                holder.context.openWebView(entity.knowMoreLink)
            }
        }
    }

}
