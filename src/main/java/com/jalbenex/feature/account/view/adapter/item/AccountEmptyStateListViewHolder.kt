/*
 * Holds one empty-state account list row, binding its generated layout once per holder.
 */
package com.jalbenex.feature.account.view.adapter.item

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.monolith.databinding.ItemEmptyStateAccountListBinding

@Keep
class AccountEmptyStateListViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * Bound in the constructor, so views resolve once rather than per bind.
     */
    val binding: ItemEmptyStateAccountListBinding = ItemEmptyStateAccountListBinding.bind(rootView)
}
