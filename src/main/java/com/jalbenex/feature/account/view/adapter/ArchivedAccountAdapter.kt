/*
 * Lists archived sub-accounts in a paginated RecyclerView, showing each account's name and, when
 * present, its last update date. Rows are inflated from item_account_list and bound through the
 * ItemAccountListBinding that each view holder keeps. Updates are diffed by account id for
 * identity and by full equality for content.
 */
package com.jalbenex.feature.account.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerPaginatedAdapter
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.monolith.databinding.ItemAccountListBinding

class ArchivedAccountAdapter :
    RecyclerPaginatedAdapter<SubAccount, ArchivedAccountAdapter.ArchivedAccountViewHolder>(
        ArchivedAccountsDiffCallBack()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchivedAccountViewHolder {
        return ArchivedAccountViewHolder(
            parent.context.getLayoutInflater()
                .inflate(com.jalbenex.monolith.R.layout.item_account_list, parent, false)
        )
    }

    /**
     * The amount view is reused to show the archived date in a smaller text style. When
     * lastUpdatedAt is null the view is hidden. The show() call on the non-null path is needed
     * because a recycled holder may have been hidden earlier.
     */
    override fun bindItem(holder: ArchivedAccountViewHolder, account: SubAccount) {
        with(holder.binding) {
            name.text = account.name
            amount.setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Regular_Tiny)

            account.lastUpdatedAt?.also {
                amount.show()
                amount.text = holder.binding.root.context.getString(
                    com.jalbenex.core.R.string.account_archive_item_archived_date,
                    it.printDateSlash()
                )
            } ?: amount.hide()
        }
    }

    // region ViewHolder
    class ArchivedAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once when the holder is created, so every later bindItem call reuses the same view
         * references.
         */
        val binding = ItemAccountListBinding.bind(itemView)
    }

    // endregion

    // region DiffCallback
    class ArchivedAccountsDiffCallBack : DiffUtil.ItemCallback<SubAccount>() {
        override fun areContentsTheSame(oldItem: SubAccount, newItem: SubAccount): Boolean {
            // Relies on SubAccount's equals, so a difference in any compared field triggers a
            // rebind.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: SubAccount, newItem: SubAccount): Boolean {
            return oldItem.id == newItem.id
        }
    }
    // endregion
}
