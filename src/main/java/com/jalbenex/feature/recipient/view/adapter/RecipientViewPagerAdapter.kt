/*
 * Recycler adapter whose items are Cashback or EmptyState objects, each shown with one of three
 * layouts. getItemViewType picks the type from the item's class and, for empty states, from
 * whether their type is GPAY. onCreateViewHolder inflates the matching layout and holder, and
 * bindItem works the type out again from the holder's position so it can cast the holder and
 * entity before binding. Each holder fills text and images from resource ids and sends button taps
 * to the item's nullable listeners.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.recipient.model.Cashback
import com.jalbenex.feature.recipient.model.EmptyState
import com.jalbenex.feature.recipient.model.EmptyStateList
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentRecipientCashbackBinding
import com.jalbenex.monolith.databinding.FragmentRecipientEmptyStateDefaultBinding
import com.jalbenex.monolith.databinding.FragmentRecipientEmptyStateGpayBinding

class RecipientViewPagerAdapter : RecyclerSimpleAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * The ordinals of these constants are the view type ints, and both getItemViewType and
     * onCreateViewHolder use ordinal, so the two stay in step if the order changes.
     */
    enum class ViewType {
        CASHBACK,
        EMPTY_STATE_DEFAULT,
        EMPTY_STATE_GPAY
    }

    /**
     * An item that is neither a Cashback nor a GPAY EmptyState gets EMPTY_STATE_DEFAULT. This
     * includes an EmptyState of any other type and any unrelated object.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is Cashback) {
            ViewType.CASHBACK.ordinal
        } else {
            if (items[position] is EmptyState && (items[position] as EmptyState).emptyStateType == EmptyStateList.EmptyStateType.GPAY) {
                ViewType.EMPTY_STATE_GPAY.ordinal
            } else {
                ViewType.EMPTY_STATE_DEFAULT.ordinal
            }
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, entity: Any) {
        // The type comes from the holder's current adapter position, so the entity passed in must
        // be the item at that position for the casts below to hold.
        when (ViewType.values()[getItemViewType(holder.adapterPosition)]) {
            ViewType.CASHBACK -> {
                (holder as CashBackViewHolder).bind(entity as Cashback)
            }
            ViewType.EMPTY_STATE_DEFAULT -> {
                (holder as EmptyStateDefaultViewHolder).bind(entity as EmptyState)
            }
            ViewType.EMPTY_STATE_GPAY -> {
                (holder as EmptyStateGpayViewHolder).bind(entity as EmptyState)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only CASHBACK and EMPTY_STATE_GPAY are matched by name, and EMPTY_STATE_DEFAULT falls
        // into else. An int outside the enum's ordinals makes the values() lookup throw.
        return when (ViewType.values()[viewType]) {
            ViewType.CASHBACK -> {
                CashBackViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_recipient_cashback, parent, false)
                )
            }
            ViewType.EMPTY_STATE_GPAY -> {
                EmptyStateGpayViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_recipient_empty_state_gpay, parent, false)
                )
            }
            else ->
                EmptyStateDefaultViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fragment_recipient_empty_state_default, parent, false)
                )
        }
    }

    @Keep
    class EmptyStateDefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FragmentRecipientEmptyStateDefaultBinding =
            FragmentRecipientEmptyStateDefaultBinding.bind(itemView)

        /**
         * description is a required string resource id, while drawableId and callToActionText are
         * optional. When either is null, the image or button text left from an earlier bind, or
         * from the layout, stays on screen.
         */
        fun bind(emptyState: EmptyState) {
            binding.recipientEmptyStateDefaultDescription.text = itemView.context.getString(emptyState.description)
            emptyState.drawableId?.let { binding.recipientEmptyStateDefaultImage.setImageResource(it) }
            emptyState.callToActionText?.let {
                binding.recipientEmptyStateDefaultActionButton.text = itemView.context.getString(it)
            }
            // The listener is read at click time, so a null actionListener makes the tap do
            // nothing.
            binding.recipientEmptyStateDefaultActionButton.setOnClickListener {
                emptyState.actionListener?.invoke()
            }
        }
    }

    @Keep
    class EmptyStateGpayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FragmentRecipientEmptyStateGpayBinding =
            FragmentRecipientEmptyStateGpayBinding.bind(itemView)

        /**
         * Only the description and the button's click are set here. The image and button text are
         * left unchanged.
         */
        fun bind(emptyState: EmptyState) {
            binding.recipientEmptyStateGpayDescription.text = itemView.context.getString(emptyState.description)
            binding.recipientEmptyStateActionGpayButton.setOnClickListener {
                emptyState.actionListener?.invoke()
            }
        }
    }

    @Keep
    class CashBackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FragmentRecipientCashbackBinding =
            FragmentRecipientCashbackBinding.bind(itemView)

        /**
         * callToActionText is required here, unlike in EmptyState. A null drawableId leaves the
         * previous image in place.
         */
        fun bind(cashback: Cashback) {
            binding.recipientCashbackDescription.text = itemView.context.getString(cashback.description)
            cashback.drawableId?.let { binding.recipientCashbackImage.setImageResource(it) }
            binding.recipientCashbackActionButton.text =
                itemView.context.getString(cashback.callToActionText)
            binding.recipientCashbackActionButton.setOnClickListener {
                cashback.infoListener?.invoke()
            }
            binding.recipientCashbackInfoButton.setOnClickListener {
                cashback.actionListener?.invoke()
            }
        }
    }
}
