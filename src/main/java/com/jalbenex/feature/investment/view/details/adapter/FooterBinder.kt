/*
 * Binds the footer row. It shows a powered-by caption chosen from the asset's type, and a
 * legal-documents button whose click goes through FooterClickListener to open a web view.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.extension.context
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewTypeBinder
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.Footer
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsTabAdapter.FooterViewHolder

class FooterBinder(
    layoutRes: Int,
    singleton: Boolean = false,
    comparator: ViewBinderEntityComparator<Footer, Any>
) : ViewTypeBinder<Footer, FooterViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: Footer, holder: FooterViewHolder) = with(holder) {
        val context = holder.context
        binding.poweredByLayout.poweredByText.setText(entity.assetDetails.asset.assetType().poweredByString)
        // A new listener is set on every bind, so it captures the current footer entity and
        // replaces whatever a recycled view held before.
        binding.legalDocumentsButton.setOnClickListener(FooterClickListener(context, entity))
    }
}
