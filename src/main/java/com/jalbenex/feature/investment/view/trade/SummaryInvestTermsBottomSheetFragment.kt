/*
 * Shows a bottom sheet that summarises a pending investment trade and lists the terms the user
 * must tick before confirming it. It observes the estimation held by the activity-scoped
 * SummaryViewInvestViewModel. A loading result shimmers the content and disables the button. A
 * success result rebuilds the term checkboxes, the amount texts and the buttons. Confirming or
 * refusing a gift is reported to the host activity through Listener, so that activity must
 * implement it. newInstance stores the asset and the gift flag in the arguments, which the lazy
 * properties read later.
 */
package com.jalbenex.feature.investment.view.trade

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.facebook.shimmer.Shimmer
import com.jalbenex.core.extension.formatFloat
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.form.CheckboxFormView
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestSummaryTermsAndConditionsBsBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.InvestmentTradeTerm
import com.jalbenex.feature.investment.model.InvestmentTradeWithTerms
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

@AndroidEntryPoint
class SummaryInvestTermsBottomSheetFragment : Hilt_SummaryInvestTermsBottomSheetFragment() {

    companion object {
        /**
         * giftView defaults to false. When true, the sheet uses the gift accept and refuse wording
         * and shows the refuse button.
         */
        fun newInstance(
            asset: InvestmentAsset,
            giftView: Boolean = false
        ) = SummaryInvestTermsBottomSheetFragment().apply {
            arguments = bundleOf(
                "ASSET_PARAM" to asset,
                "GIFT_VIEW" to giftView
            )
        }
    }

    private val viewModel: SummaryViewInvestViewModel by activityViewModels()

    /**
     * The arguments are read on first access rather than at construction, when they are not yet
     * attached. requireNotNull throws if no asset parcelable is stored.
     */
    private val assetLazy = lazy {
        requireNotNull(requireArguments().getParcelable<InvestmentAsset>(O.a(16866)))
    }
    val asset: InvestmentAsset by assetLazy

    private val giftViewLazy = lazy { requireArguments().getBoolean(O.a(4314)) }
    val isGiftView: Boolean  by giftViewLazy

    interface Listener {
        fun onTradeConfirmed(tradeTerms: InvestmentTradeWithTerms)
        fun onGiftRejected(rejectReason: InvestTracker.GiftRejectReason? = null)
    }

    /**
     * This is assigned in onBindView, and renderTerms and setLoading are only reached from the
     * observer set up there, so they never see it uninitialised.
     */
    private lateinit var binding: InvestSummaryTermsAndConditionsBsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LydiaBottomSheet.create(
            requireContext(),
            com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded
        ).apply {
            addItem(object : LydiaDialogItem.Custom(R.layout.invest_summary_terms_and_conditions_bs) {
                override fun onBindView(rootView: View?) {
                    binding = InvestSummaryTermsAndConditionsBsBinding.bind(rootView!!)

                    // The view model is shared with the activity, so every new estimation re-runs
                    // this. Results other than Success or Loading leave the current view
                    // untouched.
                    this@apply.observe(viewModel.estimation) { result ->
                        when (result) {
                            is Result.Success -> {
                                renderTerms(result.data)
                            }

                            is Result.Loading -> {
                                setLoading(true)
                            }

                            else -> Unit
                        }
                    }
                }
            })
            expandOnShow = true
            show()
        }
    }

    private fun renderTerms(tradeTerms: InvestmentTradeWithTerms) {
        // Clearing first stops a second Success emission from appending a duplicate set of
        // checkboxes.
        binding.formsContainer.removeAllViews()

        selectStockTerms(
            terms = tradeTerms.terms
        ).map { term ->
            CheckboxFormView(requireContext()).apply {
                val localisedkey = term.getLocalisedKey(requireContext(), tradeTerms.trade.tradeType)
                val text = localisedkey.localized(requireContext())

                setText(text, term.urls.toTypedArray())
                setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Semibold_Small)
            }
        }.forEach { binding.formsContainer.addView(it) }


        binding.cta.setOnClickListener {
            when {
                // Nothing happens on click unless the container reports every checkbox form as
                // valid, so unticked terms block confirmation.
                binding.formsContainer.allFormsValid() -> {
                    // This cast throws ClassCastException if the host activity does not implement
                    // Listener.
                    val activity = requireActivity() as Listener
                    activity.onTradeConfirmed(tradeTerms)
                    dismiss()
                }
            }
        }

        binding.investSummaryBsSellStocksDisclaimer.visibility =
            if (tradeTerms.trade.tradeType == InvestmentTrade.TradeType.BUY &&
                asset.type == InvestmentAsset.Type.STOCK ||
                asset.type == InvestmentAsset.Type.ETF
            )
                View.VISIBLE
            else
                View.GONE

        // The plural form is chosen from the truncated amount, while the shown number keeps its
        // decimals. For example, 2.5 shares pick the form for 2 but display 2.5, and 0.4 picks the
        // form for 0.
        binding.nbBuy.text = resources.getQuantityString(
            asset.type.summaryBottomSheetNbBuyString,
            tradeTerms.trade.assetAmount.toInt(),
            formatFloat(tradeTerms.trade.assetAmount),
            asset.name
        )

        if (isGiftView) {
            binding.cta.setButtonText(getString(R.string.trading_gift_stock_bottomsheet_primary_cta))
            binding.investSummaryBsRefuseCta.setText(R.string.trading_gift_stock_bottomsheet_secondary_cta)
            binding.investSummaryBsRefuseCta.show()
            // The refusal is reported with no reason, and the sheet is not dismissed here; that is
            // left to the activity.
            binding.investSummaryBsRefuseCta.setOnClickListener {
                val activity = requireActivity() as Listener
                activity.onGiftRejected()
            }
        } else {
            binding.cta.setButtonText(getString(tradeTerms.trade.tradeType.summaryBottomSheetActionString))
        }

        binding.assetForAmount.text = getString(R.string.summary_view_invest_bottom_sheet_for_amount,
            tradeTerms.trade.amount.formatEuroAmount()
        )

        // Called last, so the button is re-enabled only once the terms and texts match this
        // estimation.
        setLoading(false)
    }

    private fun setLoading(loading: Boolean) {
        val shimmerBuilder = when {
            loading -> {
                Shimmer.AlphaHighlightBuilder()
                    .setAutoStart(true)
                    .setBaseAlpha(0.2f)
                    .setDuration(700)
                    .setDropoff(0.6f)
                    .setTilt(20f)
                    .build()
            }

            else -> {
                Shimmer.AlphaHighlightBuilder()
                    .setAutoStart(false)
                    .setBaseAlpha(1f)
                    .build()
            }
        }

        // Loading uses a dimmed, auto-starting sweep. The idle shimmer has base alpha 1f, so
        // restarting it leaves the content fully opaque.
        binding.shimmerLayout.setShimmer(shimmerBuilder)
        binding.shimmerLayout.startShimmer()

        binding.cta.isEnabled = !loading
    }

    /**
     * For stocks, only the three fixed terms are shown, in that order. first throws
     * NoSuchElementException if any of these keys is missing from the list. Other asset types show
     * every term as received.
     */
    private fun selectStockTerms(terms: List<InvestmentTradeTerm>): List<InvestmentTradeTerm> {
        return if (asset.type == InvestmentAsset.Type.STOCK) {
            listOf(
                terms.first { it.key.value == InvestmentTradeWithTerms.Companion.InvestTradeTermKey.FERNFING.key },
                terms.first { it.key.value == InvestmentTradeWithTerms.Companion.InvestTradeTermKey.DOCS.key },
                terms.first { it.key.value == InvestmentTradeWithTerms.Companion.InvestTradeTermKey.RISKS.key },
            )
        } else terms
    }
}
