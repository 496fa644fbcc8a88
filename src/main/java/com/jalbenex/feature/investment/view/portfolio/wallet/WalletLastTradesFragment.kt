/*
 * Shows one scrolling list of an investment wallet's recent trades and special operations, with a
 * dividend section placed first when the section header is enabled. newInstance packs the options
 * into the fragment arguments, which are read back when the fragment starts. onCreateView inflates
 * the binding. onViewCreated builds the three adapters, joins them in a ConcatAdapter and
 * subscribes to the view model's streams. onResume asks the view model to load trades, and each
 * stream result goes to its matching adapter. initViews must run before the observers are
 * registered, because every handler uses an adapter it creates.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.jalbenex.core.R as LydiaR
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.LockableLinearLayoutManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.handleResult
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentUniverseLastTradesBinding
import com.jalbenex.feature.investment.impl.databinding.InvestTotalYearlyDividendBottomSheetBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentSpecialOperationWrapper
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends
import com.jalbenex.feature.investment.view.dividends.adapter.InvestmentDividendOperationAdapter
import com.jalbenex.feature.investment.view.portfolio.InvestmentWalletOperationAdapter
import com.jalbenex.feature.investment.view.portfolio.InvestmentWalletSpecialOperationAdapter
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class WalletLastTradesFragment : Hilt_WalletLastTradesFragment() {

    companion object {
        /**
         * The asset type is stored under a key from O.a, while the two flags use literal keys; a
         * null type is stored as a null entry.
         */
        fun newInstance(
            type: InvestmentAsset.Type? = null,
            withSectionHeader: Boolean = false,
            withDividends: Boolean = false
        ): WalletLastTradesFragment {
            return WalletLastTradesFragment().apply {
                arguments = bundleOf(
                    O.a(23306) to type,
                    "WITH_SECTION_HEADER" to withSectionHeader,
                    "WITH_DIVIDENDS" to withDividends
                )
            }
        }
    }

    /**
     * requireArguments throws if the fragment was built without arguments, and getBoolean returns
     * false when the key is absent.
     */
    private val isSectionHeaderShown: Boolean
        get() = requireArguments().getBoolean(O.a(19262))

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUniverseLastTradesBinding

    @Inject
    lateinit var investNavigator: InvestmentNavigatorImpl

    /**
     * These three adapters are created in initViews, before the lazy ConcatAdapter first reads
     * them.
     */
    private lateinit var walletAdapter: InvestmentWalletOperationAdapter
    private lateinit var specialOperationsAdapter: InvestmentWalletSpecialOperationAdapter
    private lateinit var dividendAdapter: InvestmentDividendOperationAdapter

    private val viewModel: WalletLastTradesViewModel by viewModels()

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Built once, on first access in initViews, after the adapters exist. When the header is shown
     * the order is dividends, trades, special operations; otherwise the dividends are left out.
     */
    private val adapter: ConcatAdapter by lazy {
        if (isSectionHeaderShown)
            ConcatAdapter(dividendAdapter, walletAdapter, specialOperationsAdapter)
        else
            ConcatAdapter(walletAdapter, specialOperationsAdapter)
    }

    private fun initViews() {
        walletAdapter = InvestmentWalletOperationAdapter(requireContext(), investNavigator)
        binding.recyclerView.adapter = walletAdapter

        walletAdapter.showShimmer(limit = 3)

        specialOperationsAdapter = InvestmentWalletSpecialOperationAdapter(requireContext(), investNavigator)
        binding.recyclerView.adapter = specialOperationsAdapter
        specialOperationsAdapter.showShimmer(limit = 3)

        // The cast to InvestmentDividend relies on this listener being registered under the
        // InvestmentDividend class key.
        dividendAdapter = InvestmentDividendOperationAdapter(requireContext(), investNavigator).apply {
            clickListeners[InvestmentDividend::class.java] = object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    val dividend = entity as InvestmentDividend
                    investNavigator.showDividendDetailBottomSheet(requireContext(), dividend, true)
                }
            }
            sectionClickListener = { openTotalBottomSheet() }
        }

        // Header visibility is read from the literal key with a false default.
        binding.sectionHeader.isVisible = requireArguments().getBoolean("WITH_SECTION_HEADER", false)

        // This last assignment replaces the single adapters set above, so the list ends up showing
        // the concatenation.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LockableLinearLayoutManager(requireContext())
    }

    /**
     * On failure the message is logged and an empty yearly-dividends screen with a false flag is
     * shown, so the section still gets a state to draw.
     */
    private fun onDividends(dividendContainer: Result<DividendsSectionScreen>) {
        dividendContainer.handleResult(
            onSuccess = { screen ->
                dividendAdapter.showSections(screen)
            },
            onFailure = {
                logVerbose("onDividends: ${it.message}")
                dividendAdapter.showSections(DividendsSectionScreen(InvestmentYearlyDividends.EMPTY, false))
            }
        )
    }

    /**
     * Only the operations list is passed on; the rest of the wrapper is ignored here.
     */
    private fun onLastSpecialOperations(investmentSpecialOperationWrapper: InvestmentSpecialOperationWrapper) {
        specialOperationsAdapter.submitOperations(investmentSpecialOperationWrapper.operations)
    }

    private fun onLastTrades(trades: List<InvestmentTrade>) {
        walletAdapter.submitTrades(trades)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentUniverseLastTradesBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    /**
     * Runs on every resume, so the data reloads each time the fragment returns to the foreground.
     * The type is read with a safe cast, so a missing value or one of another class becomes null.
     * requestLayout then asks the list to measure again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadTrades(
            type = arguments?.get("TYPE") as? InvestmentAsset.Type
        )
        binding.recyclerView.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.trades, ::onLastTrades)
        observe(viewModel.specialOperations, ::onLastSpecialOperations)
        // Dividends are observed only when the header is shown, which matches the ConcatAdapter
        // holding dividendAdapter only in that case.
        if (isSectionHeaderShown) observe(viewModel.dividendsScreen, ::onDividends)
    }

    /**
     * rootView!! throws if the dialog item binds without a view.
     */
    private fun openTotalBottomSheet() {
        LydiaBottomSheet.create(
            requireContext(),
            LydiaR.style.CustomBottomSheetTheme_Rounded
        ).apply {
            // The text is resolved from the fragment before the item binds.
            val description = getString(R.string.invest_dividends_total_amount_description)

            addItem(
                object : LydiaDialogItem.Custom(R.layout.invest_total_yearly_dividend_bottom_sheet) { override fun onBindView(rootView: View?) {
                    InvestTotalYearlyDividendBottomSheetBinding.bind(rootView!!)
                        .apply {
                            title.text = context.getString(R.string.invest_dividends_title)
                            // this.description reaches the binding's view, because a bare
                            // description resolves to the local string declared above.
                            this.description.text = description
                            understandButton.setOnClickListener { dismiss() }
                        }
                } }
            )
        }.show()
    }
}
