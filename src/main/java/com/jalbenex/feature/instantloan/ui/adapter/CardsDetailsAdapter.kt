package com.jalbenex.feature.instantloan.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.card.view.component.CardInfoLayout
import com.jalbenex.feature.instantloan.impl.databinding.LydiaCardsBottomSheetItemBinding
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo

class CardsDetailsAdapter : RecyclerSimpleAdapter<CardsDetailsAdapter.CardDetails, CardsDetailsAdapter.CardDetailsViewHolder>() {

    override fun setItems(items: List<CardDetails>, notifyDataSetChanged: Boolean) {
        // The diff must be computed against the current items before the base class replaces them,
        // or there is nothing old left to compare with.
        val diffResult = DiffUtil.calculateDiff(CardDetailsDiffUtilCallBack(this.items, items))
        // false keeps the base class from sending a full refresh, so only the fine-grained changes
        // from the diff reach the RecyclerView.
        super.setItems(items, false)
        // This runs after the new list is stored, because the notified positions are bound from
        // the items the adapter now holds.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Fills the [CardInfoLayout] of [holder] with the card and its details from [entity]
     */
    override fun bindItem(holder: CardDetailsViewHolder, entity: CardDetails) {
        with (holder.binding){
            cardName.text = entity.card.name
            entity.also { cardDetails.apply {
                setLydiaCardDetails(it.card)
                setLydiaCardPan(it.cardInfo)
            } }
        }
    }

    /**
     * We need to instantiate each [CardDetailsViewHolder] with its layout : [LydiaCardsBottomSheetItemBinding]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardDetailsViewHolder {
        val cardInfoLayout = LydiaCardsBottomSheetItemBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return CardDetailsViewHolder(cardInfoLayout)
    }

    class CardDetailsViewHolder(
        internal val binding: LydiaCardsBottomSheetItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    data class CardDetails(
        val card: LydiaCardV2,
        val cardInfo: LCardInfo,
    )

    /**
     * Computes the differences between the old and the new card lists
     */
    class CardDetailsDiffUtilCallBack(
        private val oldList: List<CardDetails>,
        private val newList: List<CardDetails>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * We use the id of the card to check if the card is the same
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldCardDetails = oldList[oldItemPosition]
            val newCardDetails = newList[newItemPosition]
            // Two entries count as the same row when their card ids match, even if the card info
            // differs.
            return oldCardDetails.card.id == newCardDetails.card.id
        }

        /**
         * Contents are always considered the same
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Since this always returns true, a row whose card id is unchanged can be moved but is
            // never rebound, so new details for that card are not shown.
            return true
        }
    }
}
