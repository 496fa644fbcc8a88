/*
 * View holder for a shimmer account card. The card is found by id on first access, and that view
 * is then cached for later calls.
 */
package com.jalbenex.feature.account.view.adapter.item

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.jalbenex.monolith.R

@Keep
class AccountShimmerViewHolder(
    rootView: View
) : RecyclerView.ViewHolder(rootView) {
    val card: MaterialCardView by lazy {
        rootView.findViewById<MaterialCardView>(R.id.shimmer_account_card_view)
    }
}
