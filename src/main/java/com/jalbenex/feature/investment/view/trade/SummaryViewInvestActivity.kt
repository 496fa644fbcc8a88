/*
 * Runs the summary screen where the user enters a euro amount to buy or sell one investment asset,
 * reviews an estimate and confirms the trade. onCreate reads Params from the intent, builds the
 * summary elements and observes three streams from SummaryViewInvestViewModel: estimates, trade
 * results and below-minimum warnings. Each amount change goes through askForTrade. For a buy it
 * first checks the balance, then keeps the amount within 1 to 100000 before asking the view model
 * for an estimate. A successful estimate is stored as currentTrade and updates the amount and
 * asset-unit views. Confirming opens the terms sheet rather than the base confirm flow, and its
 * onTradeConfirmed callback runs the limit and authentication checks before performTrade.
 */
package com.jalbenex.feature.investment.view.trade

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.jalbenex.core.extension.formatFloat
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.shake
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.asStringOrRes
import com.jalbenex.core.platform.util.ofSimple
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.overlay.OverlayHoleView
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.isLoading
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.databinding.InvestOfferDetailsSpreadInfoSummaryBottomSheetBinding
import com.jalbenex.feature.investment.impl.databinding.InvestSummaryFooterBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentAssetRecipient
import com.jalbenex.feature.investment.model.InvestmentError
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.InvestmentTrade.TradeType
import com.jalbenex.feature.investment.model.InvestmentTradeTerm
import com.jalbenex.feature.investment.model.InvestmentTradeWithTerms
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.view.SummaryInvestAssetAmountLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryAmountChooserLayout
import com.jalbenex.feature.usingmean.CardManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize
import com.jalbenex.core.R as CoreR
import com.jalbenex.feature.investment.impl.R as InvestR
import com.jalbenex.monolith.R as MonolithR

/**
 * Summary activity for a single buy or sell trade; it also receives the terms sheet's callbacks
 * through SummaryInvestTermsBottomSheetFragment.Listener.
 */
@AndroidEntryPoint
internal class SummaryViewInvestActivity: Hilt_SummaryViewInvestActivity(),
    SummaryInvestTermsBottomSheetFragment.Listener {

    /**
     * Launch arguments, read from the "PARAM_SUMMARY" intent extra; amount is the starting euro
     * amount and is rounded before display.
     */
    @Parcelize
    data class Params(
        val asset: InvestmentAsset,
        val tradeType: TradeType,
        val reason: InvestTracker.Reason,
        val amount: Float,
        val existingAssetDetails: InvestmentAssetDetails?
    ): Parcelable

    @Inject
    lateinit var cardManager: CardManager
    @Inject
    lateinit var investTracker: InvestTracker
    @Inject
    lateinit var investmentNavigator: InvestmentNavigatorImpl
    @Inject
    lateinit var checkAuthNavigator: CheckAuthNavigator

    /**
     * Inflated on first use without synchronization, so it must only be touched from the main
     * thread; initElements attaches its root as the bottom element.
     */
    private val footerBinding: InvestSummaryFooterBinding by lazy(LazyThreadSafetyMode.NONE) { InvestSummaryFooterBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<SummaryViewInvestViewModel>()

    private lateinit var asset: InvestmentAsset
    private lateinit var tradeType: TradeType

    /**
     * Starts from Params.existingAssetDetails; the sell-all overlay button only appears when it is
     * non-null, and it feeds the dividend value sent with trade tracking.
     */
    private var assetDetails: InvestmentAssetDetails? = null


    /**
     * This is set only when an estimate succeeds. The trade-result observer reads it and throws
     * if no estimate has loaded; the info sheet is not shown until then.
     */
    private lateinit var currentTrade: InvestmentTrade
    /**
     * Terms of the latest estimate; the URL of the first term is sent as the legal document link
     * when a trade succeeds.
     */
    private lateinit var currentTradeTerms: List<InvestmentTradeTerm>

    companion object {
        // Six digits is enough to type the 100000 upper bound enforced by validateAmount.
        private const val MAX_DIGITS = 6
    }

    /**
     * Every branch returns false, so the base class never confirms directly. A valid amount opens
     * the terms sheet instead, and the trade continues through onTradeConfirmed.
     */
    override fun isConfirmAllowed(): Boolean {
        return if (validateAmount()) {
            // A buy is blocked when it exceeds the selected source's balance; this assumes a
            // payment source is selected, otherwise the !! throws.
            if (tradeType == TradeType.BUY && amountChooserLayout.amount > getPaymentSourceChooserLayout().selectedPaymentSource!!.balance) {
                getPaymentSourceChooserLayout().shake()
                false
            } else {
                SummaryInvestTermsBottomSheetFragment.newInstance(asset).show(supportFragmentManager, null)
                false
            }
        } else {
            false
        }
    }

    /**
     * Re-runs the estimate after authentication, but askForTrade only starts a request if the
     * amount differs from lastAmount.
     */
    override fun onAuthSucceeded() {
        super.onAuthSucceeded()
        askForTrade()
    }

    override fun getCheckAuthBundle(): Bundle = checkAuthNavigator.checkAuthBundle(finishIsEnough = true)

    /**
     * Shows the source balance and disallows adding cards or bank accounts; initElements also
     * restricts selection for sells before passing it to the payment source element.
     */
    private val paymentSourceParams = PaymentSourceComponent.Params(
        displayPaymentSourceBalance = true,
        designType = PaymentSourceLayout.DesignType.SUMMARY_VIEW,
        canAddCreditCards = false,
        canAddBankAccounts = false
    )

    private lateinit var assetAmountLayout: SummaryInvestAssetAmountLayout

    private lateinit var amountChooserLayout: SummaryAmountChooserLayout

    /**
     * Amount of the last estimate request, starting at 0f. It stops repeated amount callbacks with
     * the same value from starting duplicate estimates, so a starting amount of 0 requests
     * nothing.
     */
    private var lastAmount: Float = 0f

    /**
     * Called on every amount change. An amount of 0 only clears the asset units. A buy above the
     * balance shows the insufficient-funds popup and stops. Any other amount is validated and then
     * estimated; results arrive through viewModel.estimation.
     */
    private fun askForTrade(
        checkBelow1euro: Boolean = true
    ) {
        if (lastAmount != amountChooserLayout.amount) {
            lastAmount = amountChooserLayout.amount
            if (lastAmount == 0f) {
                assetAmountLayout.setAssetAmount(0f, asset.type.assetAmountName)
            } else {
                if (tradeType == TradeType.BUY) {

                    if (amountChooserLayout.amount > getPaymentSourceChooserLayout().selectedPaymentSource!!.balance) {
                        // Captured before the popup so the top-up button uses the amount
                        // requested, even though dismissing resets the chooser to 0.
                        val amount = amountChooserLayout.amount
                        LydiaPopup.create(this, null).apply {
                            addDrawable(CoreR.drawable.ic_money_alert)
                            addTitle(
                                description = StringOrRes.of(InvestR.string.invest_summary_unsuficient_funds_popup_description)
                            )
                            addItem(
                                LydiaDialogItem.Button(
                                    text = StringOrRes.of(InvestR.string.invest_summary_unsuficient_funds_popup_topup).resolve(context),
                                    blueColor = true
                                ).setOnClick {
                                    // The top-up only navigates once account data has loaded;
                                    // dismiss runs either way.
                                    viewModel.accountData.value?.let {
                                        navigator.topUpNavigator.navigateToTopUpLydiaAccount(this@SummaryViewInvestActivity, amount = amount, account = it, trackingReason = "other")
                                    }
                                    dismiss()
                                }
                            )
                            addButton(
                                text = StringOrRes.of(InvestR.string.invest_summary_unsuficient_funds_popup_cancel)
                            )
                            // Runs on every dismissal, including after the top-up button, so the
                            // screen always returns to an empty amount.
                            setOnDismissListener {
                                amountChooserLayout.amount = 0f
                                assetAmountLayout.setAssetAmount(0f, asset.type.assetAmountName)
                            }

                        }.let { popup ->
                            if (getAppCompatActivity(this)?.isFinishing != true && !popup.isShowing) {
                                popup.show()
                            }
                        }
                        // Returning here skips the estimate, although lastAmount already holds the
                        // rejected amount.
                        return
                    }
                }
                if (validateAmount()) {
                    setAssetLoading(true)
                    viewModel.estimateTrade(
                        assetId = asset.id,
                        amount = amountChooserLayout.amount,
                        tradeType = tradeType,
                        checkBelow1euro = checkBelow1euro
                    )
                }
            }
        }
    }

    /**
     * isAbove picks the text: for 150000 it shows the above-maximum description, for 0.5 the
     * below-minimum one.
     */
    private fun showInvalidAmountPopup(
        isAbove: Boolean
    ) {
        LydiaPopup.create(this, null).apply {
            addTitle(
                title = InvestR.string.invest_summary_invalid_amount_popup_title.asStringOrRes(),
                description = (if (isAbove)
                    InvestR.string.invest_summary_invalid_amount_popup_desc_above_max
                else
                    InvestR.string.invest_summary_invalid_amount_popup_desc_below_min).asStringOrRes(),
            )
            addButton(
                text = CoreR.string.ok.asStringOrRes()
            )
        }.let { popup ->
            if (getAppCompatActivity(this)?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
    }

    /**
     * Left empty because confirmation goes through the terms sheet and onTradeConfirmed, never
     * through the base confirm action.
     */
    override fun performConfirm() {}

    /**
     * Reads and unparcels the extra on every access and throws IllegalArgumentException when it is
     * absent.
     */
    private val params: Params
        get() = intent.getParcelableExtra<Params>("PARAM_SUMMARY") ?: throw IllegalArgumentException("Missing activity parameters")

    /**
     * Builds the summary rows from the trade type's summary string. It then looks up the created
     * layouts it needs and wires amount changes, the footer, the confirm text and the sell-all
     * overlay button.
     */
    private fun initElements() {
        //PRE-INIT
        val amount = params.amount.roundToInt().toFloat()
        val amountElement = SummaryElement.Chooser.Amount(amount)
        val assetAmountElement = SummaryElement.Chooser.InvestAssetAmount {
            showInfoBottomSheet()
        }
        val recipientElement = SummaryElement.Chooser.Recipient(InvestmentAssetRecipient(asset))
        // Sells restrict which payment source can be chosen; paymentSourceParams is mutated before
        // it is wrapped in the element.
        if(tradeType == TradeType.SELL) {
            paymentSourceParams.selectableRestricted = true
        }
        val paymentSourceElement = SummaryElement.Chooser.PaymentSource(paymentSourceParams, amount, cardManager.accountPaymentSource)

        createElementsFromString(tradeType.summaryString, tradeType.summaryStringBackup, listOf(
            amountElement,
            assetAmountElement,
            recipientElement,
            paymentSourceElement
        ), isInvestment = true)

        addCustomBottomElement(footerBinding.root)

        footerBinding.poweredByLayout.poweredByText.setText(asset.type.poweredByString)

        //POST-INIT
        assetAmountLayout = getElementViews().entries.firstOrNull { it.value is SummaryInvestAssetAmountLayout }?.value as SummaryInvestAssetAmountLayout
        // The callback is set before the starting amount, so a change notification from the setter
        // would start the first estimate.
        amountChooserLayout = (getElementViews().entries.firstOrNull { it.value is SummaryAmountChooserLayout }?.value as SummaryAmountChooserLayout).apply {
            onAmountChanged = { askForTrade() }
            this.amount = amount
            setMaxDigits(MAX_DIGITS)
        }
        (getElementViews().entries.firstOrNull { it.value is SummaryInvestAssetAmountLayout }?.value as SummaryInvestAssetAmountLayout).setOnClickListener {
            amountChooserLayout.setValidate(false)
        }

        // Applies the unfocused state at startup: it shows the stock sell callout where relevant
        // and hides the sell-all overlay button.
        onAmountFocusChanged(false)

        // The asset units stay at 0 until the first estimate succeeds.
        assetAmountLayout.setAssetAmount(0f, asset.type.assetAmountName)

        confirmButtonText = getString(tradeType.summaryActionString)

        binding.summarySecondOverlayButton.setText(InvestR.string.invest_summary_info_empty_asset_button)
        binding.summarySecondOverlayButton.setOnClickListener {
            sellAllAssets()
        }
    }

    /**
     * Callback from the terms sheet. The rounded amount is made negative for trades whose limit
     * type is BUY_TRADE, so buying 49.6 checks -50f while selling 49.4 checks 49f. The limit check
     * must pass, then authentication, and only then does the trade run with the selected payment
     * source; nothing happens if no source is selected.
     */
    override fun onTradeConfirmed(tradeTerms: InvestmentTradeWithTerms) {
        val amount = if(tradeTerms.trade.tradeType.limitType == LimitType.BUY_TRADE)
            -tradeTerms.trade.amount.roundToInt().toFloat()
        else
            tradeTerms.trade.amount.roundToInt().toFloat()

        checkLimitAndContinue(tradeTerms.trade.tradeType.limitType, amount, onContinue = {
            checkAuthNavigator.checkAuth(
                activity = this,
                onSuccess = {
                    getPaymentSourceChooserLayout().selectedPaymentSource?.let {
                        viewModel.performTrade(it)
                    }
                }
            )
        })
    }

    /**
     * Asks for an estimate covering the whole holding with the asset shimmer on. The result
     * arrives through the same estimation observer as amount-based estimates.
     */
    private fun sellAllAssets() {
        setAssetLoading(true)
        viewModel.estimateSellAll(assetId = asset.id)
        findViewById<OverlayHoleView>(MonolithR.id.summary_overlay).fireActionDone()
    }

    /**
     * Stores the estimate for the info sheet and for tracking in the trade-result observer.
     */
    private fun onTradeTermsLoaded(tradeTerms: InvestmentTradeWithTerms) {
        currentTrade = tradeTerms.trade
        currentTradeTerms = tradeTerms.terms

        setAssetLoading(false)
        // lastAmount is updated before the chooser, so that if the setter reports a change,
        // askForTrade sees the same value and does not estimate again. A sell-all estimate
        // therefore replaces the typed amount with the amount the server computed.
        lastAmount = tradeTerms.trade.amount
        amountChooserLayout.amount = tradeTerms.trade.amount
        assetAmountLayout.setAssetAmount(tradeTerms.trade.assetAmount, asset.type.assetAmountName)
        investTracker.trackAssetTradeQuotation(tradeTerms.trade, asset, amountChooserLayout.amount)
    }
    /**
     * Focus only ever enables the confirm button here. The stock callout shows only when unfocused
     * on a STOCK sell, and the sell-all overlay button only when focused on a sell with known
     * asset details.
     */
    override fun onAmountFocusChanged(hasFocus: Boolean) {
        if(hasFocus) {
            binding.summaryConfirmButton.isEnabled = true
        }
        footerBinding.investSummarySellStocksCallout.isVisible = if(!hasFocus && tradeType == TradeType.SELL) asset.type == InvestmentAsset.Type.STOCK else false
        setSecondOverlayButtonVisible(hasFocus && assetDetails != null && tradeType == TradeType.SELL)
    }

    /**
     * Disables confirmation while an estimate is loading, so a trade cannot be confirmed against a
     * stale amount.
     */
    private fun setAssetLoading(loading: Boolean) {
        assetAmountLayout.shimmerVisible = loading
        findViewById<View>(MonolithR.id.summary_confirm_button).isEnabled = !loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asset = params.asset
        tradeType = params.tradeType
        assetDetails = params.existingAssetDetails

        initElements()

        observe(viewModel.estimation) {
            // The value must be non-null, or the !! throws. Loading only toggles the shimmer and
            // the confirm button.
            setAssetLoading(it!!.isLoading)
            when (it) {
                is Result.Error -> {
                    // After any estimate error the confirm button stays disabled. Only
                    // RequestAmountNotAvailableError gets a popup, and its cancel button is one
                    // way to re-enable the button.
                    binding.summaryConfirmButton.stopLoading()
                    binding.summaryConfirmButton.isEnabled = false
                    when(it.exception){
                        is InvestmentError.RequestAmountNotAvailableError -> {
                            showAmountNotAvailablePopup()
                        }
                    }
                }
                is Result.Success -> {
                    onTradeTermsLoaded(it.data)
                }
                Result.Loading -> Unit
            }
        }
        observe(viewModel.performTradeResults) {
            // After a successful trade it records tracking, opens the asset details screen for the
            // same asset and trade type, and posts a sticky InAppReviewEvent.
            setLoading(it.isLoading)
            if (it is Result.Success) {
                stopButtonLoading()
                investTracker.trackAssetTradeConfirmedNoOrigin(
                    trade = currentTrade,
                    asset = asset,
                    legalDocUrl = currentTradeTerms.firstOrNull()?.urls?.firstOrNull().orEmpty(),
                    amount = amountChooserLayout.amount,
                    fundAccountName = getPaymentSourceChooserLayout().selectedPaymentSource!!.displayName,
                    dividendPerShare = assetDetails?.assetDetail?.extraData?.dividendPerShare
                )
                investmentNavigator.openAssetDetails(
                    context = this,
                    assetDetailsNavigationParams = AssetDetailsNavigationParams.ParamsWithAsset(
                        asset = this.asset,
                        reason = InvestTracker.Reason.SUMMARY,
                        tradeType = this.tradeType
                    )
                )
                postSticky(InAppReviewEvent())
            }
            if (it is Result.Error) {
                // Failures are only tracked here; how the error is shown is left to the shared
                // loading handling.
                investTracker.trackAssetTradeFailed(
                    trade = currentTrade,
                    asset = asset,
                    amount = amountChooserLayout.amount,
                )
            }
        }

        // Warnings sent for estimates requested with checkBelow1euro.
        observeEvents(viewModel.belowMinimumEvents, ::showBelow1euroPopup)
    }

    /**
     * Resetting lastAmount lets the next askForTrade with the same non-zero amount estimate again.
     * The popup offers selling everything or going back to edit the amount.
     */
    private fun showAmountNotAvailablePopup() {
        lastAmount = 0f

        LydiaPopup.create(this, null).apply {
            addTitle(
                title = InvestR.string.invest_summary_amount_unavailable_error_popup_title.asStringOrRes(),
                description = InvestR.string.invest_summary_amount_unavailable_error_popup_desc.asStringOrRes()
            )
            addItem(
                LydiaDialogItem.Button(
                    text = InvestR.string.invest_summary_amount_unavailable_error_popup_sell_all_button.asStringOrRes().resolve(context)
                ).setOnClick {
                    dismiss()
                    sellAllAssets()
                }
            )
            addItem(
                LydiaDialogItem.Button(
                    text = InvestR.string.invest_summary_amount_unavailable_error_popup_cancel_button.asStringOrRes().resolve(context)
                ).setOnClick {
                    dismiss()
                    binding.summaryConfirmButton.isEnabled = true
                    amountChooserLayout.setValidate()
                }
            )
        }.let { popup ->
            if (getAppCompatActivity(this)?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
    }

    /**
     * Takes Unit so it can be passed as a function reference to observeEvents. The description
     * shows the current chooser amount, and the blue button switches to a sell-all estimate.
     */
    private fun showBelow1euroPopup(
        it: Unit
    ) {
        LydiaPopup.create(this, null).apply {
            addTitle(
                description = getString(
                    InvestR.string.invest_summary_warning_below_1_euro_popup_description,
                    amountChooserLayout.amount.formatEuroAmount()
                ).ofSimple()
            )
            addItem(
                LydiaDialogItem.Button(
                    text = InvestR.string.invest_summary_warning_below_1_euro_popup_sell_all_cta.asStringOrRes().resolve(context),
                    blueColor = true
                ).setOnClick {
                    sellAllAssets()
                    dismiss()
                }
            )
            addButton(
                text = InvestR.string.invest_summary_warning_below_1_euro_popup_confirm_cta.asStringOrRes()
            )

        }.let { popup ->
            if (getAppCompatActivity(this)?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
    }

    /**
     * Drops any refresh the view model has queued while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.clearPendingRefresh()
    }

    /**
     * Does nothing until an estimate has loaded, so the tap before that is ignored.
     */
    private fun showInfoBottomSheet() {
        if (!::currentTrade.isInitialized) return
        LydiaBottomSheet.create(this, CoreR.style.CustomBottomSheetTheme_Rounded).also { bottomSheet ->
            bottomSheet.addItem(object: LydiaDialogItem.Custom(
                layoutId = InvestR.layout.invest_offer_details_spread_info_summary_bottom_sheet
            ) {
                override fun onBindView(rootView: View?) {
                    val details = InvestOfferDetailsSpreadInfoSummaryBottomSheetBinding.bind(rootView!!)

                    // Price excludes the spread. For an amount of 100 with fees of 1.5, this shows
                    // price 98.5, spread 1.5 and total 100.
                    details.priceValue.text = (currentTrade.amount - currentTrade.fees).formatEuroAmount()
                    details.spreadValue.text = currentTrade.fees.formatEuroAmount()
                    details.totalValue.text = currentTrade.amount.formatEuroAmount()
                    details.spreadInfo.setOnClickListener {
                        openWebView(url = getString(InvestR.string.invest_offer_details_summary_bottom_sheet_spread_manual_url))
                    }

                    details.marketEvolutionDescription.setText(InvestR.string.invest_summary_info_market_evolution_bottom_sheet_description)
                    details.assetUnitsValue.text = currentTrade.assetAmount.run { formatFloat() }
                    details.assetUnitPriceValue.text = currentTrade.assetPrice.formatEuroAmount()

                    details.marketEvolutionCta.setOnClickListener {
                        bottomSheet.dismiss()
                    }
                }
            })
        }.show()
    }

    /**
     * The amount must lie in 1 to 100000. Outside it, the amount is clamped to the nearest bound
     * and re-estimated, and the method returns false so the caller does not estimate as well. For
     * example, 0.5 shows the below-minimum popup and becomes 1.
     */
    private fun validateAmount(): Boolean {
        if(amountChooserLayout.amount < 1f ||
            amountChooserLayout.amount > 100000f) {
            showInvalidAmountPopup(isAbove = amountChooserLayout.amount > 100000f)
            amountChooserLayout.shake()
            amountChooserLayout.amount = if(amountChooserLayout.amount < 1f) 1f else 100000f
            // The clamped value is within range, so this nested call passes validation and cannot
            // loop; lastAmount keeps the same amount from being requested twice.
            askForTrade()
            return false
        }
        return true
    }

    /**
     * Gift rejection needs no handling on this screen.
     */
    override fun onGiftRejected(rejectReason: InvestTracker.GiftRejectReason?) {
    }
}
