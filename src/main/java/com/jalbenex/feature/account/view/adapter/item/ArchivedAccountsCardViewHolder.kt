/*
 * View holder for the archived-accounts card. It creates the generated binding once from the root
 * view, which also stays public.
 */
package com.jalbenex.feature.account.view.adapter.item

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.monolith.databinding.ItemArchivedAccountsCardBinding

@Keep
class ArchivedAccountsCardViewHolder(
    val rootView: View
) : RecyclerView.ViewHolder(rootView) {
    val binding = ItemArchivedAccountsCardBinding.bind(rootView)
}
