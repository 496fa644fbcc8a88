/*
 * Binds a loading placeholder row by starting the shimmer on its dot, title and payment-source
 * views.
 */
package com.jalbenex.feature.history.view.viewholder

import android.view.View
import androidx.annotation.Keep
import com.jalbenex.feature.history.impl.databinding.ItemHistoryShimmerV2Binding
import com.jalbenex.feature.home.history.viewmodel.HistoryViewHolder

@Keep
class HistoryShimmerV2ViewHolder(rootView: View) : HistoryViewHolder(rootView) {

    private val binding = ItemHistoryShimmerV2Binding.bind(rootView)

    /**
     * bind takes no item data and only starts the three shimmer views.
     */
    fun bind() {
        binding.dot.startShimmer()
        binding.title.startShimmer()
        binding.paymentSource.startShimmer()
    }
}
