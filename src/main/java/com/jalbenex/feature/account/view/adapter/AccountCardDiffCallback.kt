/*
 * Compares two snapshots of home account cards for DiffUtil. It decides which positions hold the
 * same card and whether that card's visible content changed. Identity depends on the card kind:
 * empty-state ads and campaigns match by type, account cards by timestamp, and any two archive
 * folders match. Content checks then compare fields specific to each kind. Cards of different
 * kinds, or of kinds not handled here, never match, so DiffUtil treats them as a removal plus an
 * insertion.
 */
package com.jalbenex.feature.account.view.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil

import com.jalbenex.feature.account.view.adapter.item.AccountEmptyStateAdViewItem
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.ArchiveFolderViewItem
import com.jalbenex.feature.account.view.adapter.item.CampaignViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.HomeAccountViewItem

class AccountCardDiffCallback(
    private val oldList: List<HomeAccountViewItem>,
    private val newList: List<HomeAccountViewItem>
) : DiffUtil.Callback() {

    /**
     * For example, an old and a new AccountViewItem with equal timestamps count as the same item
     * even if their titles differ. That title difference is left to areContentsTheSame.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCard = oldList[oldItemPosition]
        val newCard = newList[newItemPosition]
        when {
            oldCard is AccountEmptyStateAdViewItem && newCard is AccountEmptyStateAdViewItem &&
                    oldCard.type == newCard.type -> return true
            oldCard is AccountViewItem && newCard is AccountViewItem &&
                    oldCard.timestamp == newCard.timestamp -> return true

            // Any archive folder matches any other. A change in its count therefore shows up as a
            // content change rather than a move.
            oldCard is ArchiveFolderViewItem && newCard is ArchiveFolderViewItem -> return true

            oldCard is CampaignViewItem && newCard is CampaignViewItem &&
                    oldCard.type == newCard.type -> return true

            else -> return false
        }
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. Returning false makes the
     * adapter rebind that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCard = oldList[oldItemPosition]
        val newCard = newList[newItemPosition]
        when {
            oldCard is AccountEmptyStateAdViewItem && newCard is AccountEmptyStateAdViewItem &&
                    oldCard.type == newCard.type -> return true

            oldCard is ArchiveFolderViewItem && newCard is ArchiveFolderViewItem &&
                    oldCard.count == newCard.count -> return true

            oldCard is AccountViewItem && newCard is AccountViewItem &&
                    oldCard.timestamp == newCard.timestamp &&
                    oldCard.subtitle == newCard.subtitle && oldCard.description == newCard.description &&
                    oldCard.title == newCard.title && oldCard.isActive == newCard.isActive -> {
                when {
                    // default account cards also compare their balance and display state
                    oldCard is DefaultAccountViewItem -> {
                        // The outer check only proves both cards are AccountViewItem, and only the
                        // old card's subtype is tested. A default card replaced by one that is not
                        // default therefore counts as changed.
                        if (newCard !is DefaultAccountViewItem) return false
                        // Contributors are compared by count only. Swapping one contributor for
                        // another while keeping the same count does not trigger a rebind.
                        return oldCard.balance == newCard.balance &&
                                oldCard.currency == newCard.currency &&
                                oldCard.isDisplayPicture == newCard.isDisplayPicture &&
                                oldCard.isDisplayBalance == newCard.isDisplayBalance &&
                                oldCard.isDisplayError == newCard.isDisplayError &&
                                oldCard.isDisplaySeasoningImage == newCard.isDisplaySeasoningImage &&
                                oldCard.contributors.size == newCard.contributors.size &&
                                oldCard.particleDrawable == newCard.particleDrawable
                    }
                    else -> {
                        // For non-default account cards, a match on the shared fields above is
                        // enough.
                        return true
                    }
                }

            }

            // Campaign cards compare nothing beyond type, so a matching type means unchanged
            // content.
            oldCard is CampaignViewItem && newCard is CampaignViewItem &&
                    oldCard.type == newCard.type
            -> {
                return true
            }

            else -> return false
        }
    }
}
