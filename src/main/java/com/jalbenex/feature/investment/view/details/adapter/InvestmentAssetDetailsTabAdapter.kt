/*
 * Multi-type list adapter for an asset's details tab. It sets up one binder per row kind: expert
 * advice, company description, footer, price chart and owned-asset performance. Each binder pairs
 * a layout with a comparator that drives diffing. The graph and expert-advice binders receive this
 * adapter to read assetType colours, and chart events are forwarded to the mutable chartListener.
 * The nested holders wrap view bindings, and GraphPayload names the partial graph updates.
 */
package com.jalbenex.feature.investment.view.details.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.RecyclerOverDragAdapter
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestAssetDetailsExpertAdviceItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestAssetDetailsFooterItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestAssetDetailsGraphItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestAssetDetailsOwnedAssetPerfsItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestAssetDetailsUnderstandCompanyItemBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.view.details.BitPandaLineListener
import javax.inject.Inject

/**
 * assetType sets the chart and progress colours. chartListener can be set or replaced after
 * construction and is read on every chart callback; while it is null, those events are dropped.
 */
class InvestmentAssetDetailsTabAdapter @Inject constructor(
    internal val assetType: InvestmentAsset.Type,
    private val investmentNavigator: InvestmentNavigatorImpl,
    var chartListener: BitPandaLineListener? = null
) : RecyclerOverDragAdapter() {

    /**
     * These binders only store this reference and read assetType later, when binding.
     */
    private val expertAdviceBinder = ExpertAdviceBinder(
        R.layout.invest_asset_details_expert_advice_item,
        comparator = ExpertAdviceEntityComparator(),
        adapter = this
    )
    private val understandCompanyBinder = UnderstandCompanyBinder(
        R.layout.invest_asset_details_understand_company_item,
        comparator = UnderstandCompanyEntityComparator(),
    )
    private val footerBinder = FooterBinder(
        R.layout.invest_asset_details_footer_item,
        comparator = FooterEntityComparator(),
    )
    private val graphViewBinder = GraphViewBinder(
        this,
        R.layout.invest_asset_details_graph_item,
        comparator = GraphEntityComparator()
    )
    /**
     * Only this binder is declared singleton; the others keep the default of false.
     */
    private val ownedAssetPerformanceBinder = OwnedAssetPerformanceBinder(
        layoutRes = R.layout.invest_asset_details_owned_asset_perfs_item,
        singleton = true,
        comparator = OwnedAssetPerformanceEntityComparator()
    )

    /**
     * Builds a new list on every call, naming every row binder this adapter can show.
     */
    override fun getPayloads(): ArrayList<RecyclerMultipleAdapter.ViewTypeBinderPayload<out AssetDetailsItem, out RecyclerView.ViewHolder, out Any>> =
        arrayListOf(
            expertAdviceBinder,
            understandCompanyBinder,
            footerBinder,
            graphViewBinder,
            ownedAssetPerformanceBinder
        )

    @Keep
    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = InvestAssetDetailsFooterItemBinding.bind(view)
    }

    /**
     * Parts of the graph row that can be refreshed separately, with Default meaning a full graph
     * rebind. GraphEntityComparator produces them and GraphViewBinder.onBindPayloads handles them.
     */
    interface GraphPayload {
        object ChartPoints : GraphPayload
        object Loading : GraphPayload
        object InteractionEnabled : GraphPayload
        object Default : GraphPayload
    }

    @Keep
    class GraphViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = InvestAssetDetailsGraphItemBinding.bind(view)
    }

    @Keep
    class ExpertAdviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = InvestAssetDetailsExpertAdviceItemBinding.bind(view)
    }


    @Keep
    class OwnedAssetPerformanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = InvestAssetDetailsOwnedAssetPerfsItemBinding.bind(view)
    }

    @Keep
    class UnderstandCompanyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = InvestAssetDetailsUnderstandCompanyItemBinding.bind(view)
    }
}
