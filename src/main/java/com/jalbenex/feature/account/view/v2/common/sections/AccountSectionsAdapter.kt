/*
 * Feeds a RecyclerView with AccountSectionItem rows through one view-type binder, which inflates
 * item_account_section and draws each row inside that layout's ComposeView. Divider items render a
 * plain divider. Every other item renders an interactive line. When such a line is tapped, the
 * adapter looks up the click listener registered under AccountSectionItem and hands it the item.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemAccountSectionBinding

class AccountSectionsAdapter : RecyclerMultipleAdapter() {

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(accountSectionItemBinder)

    val accountSectionItemBinder = object :
        ViewTypeBinder<AccountSectionItem, AccountSectionItemViewHolder>(
            R.layout.item_account_section,
            singletonView = false,
            object : ViewBinderEntityComparator<AccountSectionItem, Any> {
                // Returning null gives no partial payload, so a changed row is always rebound in
                // full.
                override fun getChangePayload(oldItem: AccountSectionItem, newItem: AccountSectionItem): Array<Any>? =
                    null

                // Treats any two items as the same entry, which leaves equals() in
                // areContentsTheSame as the only check that decides whether a row is redrawn.
                override fun areItemsTheSame(oldItem: AccountSectionItem, newItem: AccountSectionItem): Boolean = true

                override fun areContentsTheSame(oldItem: AccountSectionItem, newItem: AccountSectionItem): Boolean =
                    oldItem == newItem
            }
        ) {
        override fun onBindEntity(entity: AccountSectionItem, holder: AccountSectionItemViewHolder) {
            holder.binding.composeView.setContent {
                if (entity is AccountSectionItem.Divider) {
                    DividerItemComposeView()
                } else {
                    AccountSectionItemComposeView(entity) {
                        // The listener is looked up under the AccountSectionItem class itself, not
                        // the item's concrete type, so one listener registered there receives taps
                        // from every non-divider row. With no listener registered, the tap does
                        // nothing, and the Boolean passed by the line is ignored.
                        val l =
                            clickListeners[AccountSectionItem::class.java] as OnItemClickListener<AccountSectionItem>?
                        l?.onItemClick(entity)
                    }
                }
            }
        }
    }


    @Keep
    class AccountSectionItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binds the inflated layout once per holder, so onBindEntity reaches composeView without
         * repeating the lookup.
         */
        val binding = ItemAccountSectionBinding.bind(view)
    }
}
