/*
 * View holder for an account list row. It binds the item layout once, when it is built, and gives
 * its amount text to the transfer-gesture base class.
 */
package com.jalbenex.feature.account.view.adapter.item

import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import com.jalbenex.core.platform.view.draggesture.AccountTransferGestureViewHolder
import com.jalbenex.monolith.databinding.ItemAccountListBinding

@Keep
class AccountListViewHolder(
    view: View
) : AccountTransferGestureViewHolder(view) {
    val binding = ItemAccountListBinding.bind(view)

    override val transferGestureText: TextView
        get() = binding.amount
}
