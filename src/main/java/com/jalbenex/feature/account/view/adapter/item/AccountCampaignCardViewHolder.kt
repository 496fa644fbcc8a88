/*
 * Holds one campaign account card row, binding its generated layout once per holder.
 */
package com.jalbenex.feature.account.view.adapter.item

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.monolith.databinding.ItemCampaignAccountCardBinding

@Keep
class AccountCampaignCardViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * Bound in the constructor, so views resolve once rather than per bind.
     */
    val binding: ItemCampaignAccountCardBinding = ItemCampaignAccountCardBinding.bind(rootView)
}
