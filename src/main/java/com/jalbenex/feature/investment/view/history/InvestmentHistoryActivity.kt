/*
 * Shows an investment transaction history screen that takes a required asset type and an optional
 * asset id from its launch intent. The asset type sets one mode for the whole screen: special
 * operations, which are paged by a cursor the ViewModel keeps, or trades for the given asset,
 * which are fetched by page number. In each mode, one branch picks the adapter, another picks the
 * LiveData observed and the first load, and a third picks what the endless scroll listener loads
 * next, so these three branches must stay in agreement.
 */
package com.jalbenex.feature.investment.view.history

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.EndlessRecyclerViewScrollListener
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestHistoryBinding
import com.jalbenex.feature.investment.model.InvestmentHistoryAssetType
import com.jalbenex.feature.investment.usecase.GetTradeHistory
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentHistoryActivity : Hilt_InvestmentHistoryActivity() {

    /**
     * Hilt sets this during super.onCreate, so it can only be used after that call, as onCreate
     * does.
     */
    @Inject
    lateinit var tracker: InvestTracker

    /**
     * The unsynchronized lazy is enough here because the binding is only touched from onCreate and
     * from setupRecycler, which onCreate calls.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInvestHistoryBinding.inflate(layoutInflater) }
    private val viewModel: InvestmentHistoryViewModel by viewModels()

    private val historyAdapter by lazy {
        InvestmentTradeHistoryAdapter(this) }
    private val specialOperationAdapter by lazy {
        InvestmentSpecialOperationHistoryAdapter(this) }
    /**
     * Parsed on first use in setupRecycler, so a launch without a valid asset type makes onCreate
     * throw.
     */
    private val params by lazy {
        Params.fromIntent(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupRecycler()
        subscribeObservers()
        tracker.trackTransactionsHistory()
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(this)
        binding.root.run {
            recycler.layoutManager = layoutManager
            // Any asset type other than SPECIAL_OPERATIONS gets the trade adapter, matching the
            // else branches in subscribeObservers and onLoadMore.
            recycler.adapter = when (params.assetType) {
                InvestmentHistoryAssetType.SPECIAL_OPERATIONS -> specialOperationAdapter
                else -> historyAdapter
            }
            recycler.addOnScrollListener(createEndlessScrollListener(layoutManager))
        }
    }

    private fun subscribeObservers() {
        when (params.assetType) {
            InvestmentHistoryAssetType.SPECIAL_OPERATIONS -> {
                observe(viewModel.specialOperations) {
                    specialOperationAdapter.submitHistory(it) }
                loadSpecialOperations()
            }

            else -> {
                observe(viewModel.trades) {
                    historyAdapter.groupHistory(it) }
                // Trades start at page 0, and the scroll listener supplies later page numbers.
                fetchTrades(0)
            }
        }
    }

    private fun createEndlessScrollListener(layoutManager: LinearLayoutManager) =
        object : EndlessRecyclerViewScrollListener(layoutManager) {
            // Special operations ignore page and totalItemsCount because the ViewModel tracks its
            // own cursor, while trades forward the page unchanged.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                when (params.assetType) {
                    InvestmentHistoryAssetType.SPECIAL_OPERATIONS -> loadSpecialOperations()
                    else -> fetchTrades(page)
                }
            }
        }

    private fun loadSpecialOperations() = viewModel.loadSpecialOperations()

    /**
     * Each request asks for 20 trades, and assetId is null when the intent has no ASSET_ID extra.
     */
    private fun fetchTrades(page: Int) = viewModel.loadTrades(GetTradeHistory.Params(page, 20, params.assetId))

    data class Params(
            val assetId: String?,
            val assetType: InvestmentHistoryAssetType,
    ) {
        companion object {
            /**
             * ASSET_TYPE must be the exact name of an enum constant, because valueOf throws
             * IllegalArgumentException for any other string. A missing extra throws with the
             * message below.
             */
            fun fromIntent(intent: Intent) = Params(
                    assetId = intent.getStringExtra("ASSET_ID"),
                    assetType = intent.getStringExtra("ASSET_TYPE")
                            ?.let { InvestmentHistoryAssetType.valueOf(it) }
                            ?: throw IllegalArgumentException("Asset Type is required"),
            )
        }
    }

    companion object
}
