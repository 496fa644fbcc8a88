/*
 * Runs a scratch-card screen for a stock gift. It loads the pending gift, binds its asset and
 * amount, and on a tap on the card redeems the gift and asks for a trade estimate. Once both the
 * estimate and the scratch animation have finished, the primary button opens the terms sheet, and
 * confirming it performs the trade with the account payment source. Mutable fields (asset, amount,
 * trade, tradeTerms and two readiness flags) are shared across the observers. asset and amount
 * must be bound from the pending gift before the redeem, resume and share paths read them.
 */
package com.jalbenex.feature.investment.view.gift

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.formatFloat
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.reveal
import com.jalbenex.core.extension.setAnimationListener
import com.jalbenex.core.extension.shareText
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.platform.util.StringOrRes.Companion.toStringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.header.setDefaultIconAction
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.isLoading
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ActivityTradingGiftStockInitBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.InvestmentTradeTerm
import com.jalbenex.feature.investment.model.InvestmentTradeWithTerms
import com.jalbenex.feature.investment.usecase.GetUserTradingGifts
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.feature.investment.view.trade.SummaryInvestTermsBottomSheetFragment
import com.jalbenex.feature.investment.view.trade.SummaryViewInvestViewModel
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class TradingRandomGiftStockInitActivity :
    Hilt_TradingRandomGiftStockInitActivity(),
    SummaryInvestTermsBottomSheetFragment.Listener {

    @Inject
    lateinit var cardManager: CardManager

    @Inject
    lateinit var investTracker: InvestTracker

    @Inject
    lateinit var investmentNavigator: InvestmentNavigatorImpl

    /**
     * Both view models are scoped to this activity, so they survive configuration changes along
     * with their observed results.
     */
    private val summaryViewModel: SummaryViewInvestViewModel by viewModels()

    private val tradingViewModel: TradingRandomGiftStockViewModel by viewModels()

    /**
     * Inflated on first access by setContentView in onCreate; NONE is enough because views are
     * only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTradingGiftStockInitBinding.inflate(layoutInflater)
    }
    /**
     * Read again from the intent on each access; when the extra is missing, the screen behaves as
     * the random gift.
     */
    private val giftType: GiftType
        get() = intent.getParcelableExtra("GIFT_TYPE") ?: GiftType.RandomGift

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Binding
        observe(tradingViewModel.pendingGiftData) {
            when (it) {
                is Result.Success -> {
                    // An empty Optional means there is no pending gift, so the user is sent
                    // through navigateToInit and this screen closes.
                    if (it.data.isPresent) {
                        bindPendingGift(it.data.get())
                    } else {
                        investmentNavigator.navigateToInit(this)
                        finish()
                    }
                }

                is Result.Error -> showError(it.exception)
                else -> {}
            }
        }
        observe(tradingViewModel.redeemResultData) {
            when (it) {
                is Result.Success -> {
                    // A successful redeem asks for a buy estimate of the gift amount and prepares
                    // the terms sheet in gift mode. The sheet is only shown later, from the
                    // primary button.
                    summaryViewModel.estimateTrade(
                        assetId = asset.id,
                        amount = amount.toFloat(),
                        tradeType = tradeType
                    )
                    summarySheet = SummaryInvestTermsBottomSheetFragment.newInstance(
                        asset = asset,
                        giftView = true
                    )
                }

                is Result.Error -> showError(null)
                else -> {}
            }
        }
        observe(summaryViewModel.estimation) {
            when (it) {
                is Result.Success -> {
                    // trade and tradeTerms are kept for the confirmation tracking. The plural form
                    // is chosen from the integer part of assetAmount: 1.7 shares picks quantity 1,
                    // while the text still shows the formatted 1.7.
                    tradeTerms = it.data.terms
                    trade = it.data.trade
                    dataLoaded = true
                    binding.afterScratchView.nbActions.setText(
                        resources.getQuantityString(
                            asset.assetType().summaryBottomSheetNbBuyString,
                            trade.assetAmount.toInt(),
                            trade.assetAmount.formatFloat(),
                            asset.name
                        )
                    )
                    // The button stays disabled until the animation has also ended.
                    updateCtaEnabled()
                }

                is Result.Error -> showError(null)
                else -> {}
            }
        }
        // The screen closes after a reject, whether the call succeeded or failed.
        observe(tradingViewModel.rejectResultData) {
            when (it) {
                is Result.Success, is Result.Error -> onBackPressed()
                else -> {}
            }
        }
        observe(summaryViewModel.performTradeResults) {
            // The button's loader follows the trade request, so it spins only while the result is
            // loading.
            binding.primaryCta.setLoading(it.isLoading)

            when (it) {
                is Result.Success -> {
                    showGiftAccepted()
                    // Tracking runs only when a payment source exists. The legal document URL is
                    // the first URL of the first term, or empty when there are none.
                    cardManager.accountPaymentSource?.let { paymentSource ->
                        investTracker.trackAssetTradeConfirmed(
                            trade = trade,
                            asset = asset,
                            legalDocUrl = tradeTerms.firstOrNull()?.urls?.firstOrNull() ?: "",
                            amount = amount.toFloat(),
                            fundAccountName = paymentSource.displayName,
                            giftOrigin = giftType.trackingGiftOrigin
                        )
                    }

                    // Posted sticky so that a subscriber registering later still receives the
                    // review prompt.
                    postSticky(InAppReviewEvent())
                }

                is Result.Error -> showError(null)
                else -> {}
            }
        }

        // Views
        initViews()

        // Init
        tradingViewModel.loadPendingGift(giftType.assetId)
    }

    override fun onPause() {
        super.onPause()
        // Drops any scheduled estimate refresh while paused; onResume requests a fresh estimate
        // instead.
        summaryViewModel.clearPendingRefresh()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, and until the pending gift is bound, there is nothing to estimate,
        // so this returns early rather than read uninitialised fields.
        if (this::asset.isInitialized.not() || this::amount.isInitialized.not()) {
            return
        }
        summaryViewModel.estimateTrade(asset.id, amount.toFloat(), tradeType)
    }

    // Callback
    override fun onTradeConfirmed(tradeTerms: InvestmentTradeWithTerms) {
        // Trading needs the account payment source; without one the generic error path through
        // handleGiftError runs.
        val paymentSource = cardManager.accountPaymentSource
        if (paymentSource != null) {
            summaryViewModel.performTrade(paymentSource)
        } else {
            showError(null)
        }
    }

    override fun onGiftRejected(rejectReason: InvestTracker.GiftRejectReason?) {
        // Only the random gift asks for confirmation before refusing; other gift types refuse and
        // close at once.
        when (giftType) {
            GiftType.RandomGift -> {
                val summary = LydiaPopup.create(this, null)
                summary.addTitle(
                    title = R.string.trading_gift_stock_refuse_pupup_title.toStringOrRes(),
                    description = R.string.trading_gift_stock_refuse_popup_description.toStringOrRes()
                )
                summary.addButton(
                    R.string.trading_gift_stock_refuse_popup_primary_cta.toStringOrRes(),
                    true
                )
                summary.button(
                    text = R.string.trading_gift_stock_refuse_popup_secondary_cta.toStringOrRes()
                ) {
                    // The asset is passed only once bound, because refusal can come from the error
                    // handler before the pending gift has loaded.
                    investTracker.trackGiftRefused(
                        if (this@TradingRandomGiftStockInitActivity::asset.isInitialized) asset else null,
                        giftType.trackingGiftOrigin
                    )
                    tradingViewModel.rejectGift()
                    summary.dismiss()
                }
                val activity = getAppCompatActivity(this)
                // A null activity also counts as not finishing; the popup is shown only if it is
                // not already on screen.
                if (activity?.isFinishing != true && !summary.isShowing) {
                    summary.show()
                }
            }
            else -> {
                // Do no ask for confirmation
                investTracker.trackGiftRefused(
                    asset = null,
                    giftOrigin = giftType.trackingGiftOrigin,
                    rejectReason = rejectReason
                )
                // This branch closes the screen without calling rejectGift.
                finish()
            }
        }
    }

    private fun bindPendingGift(pendingGift: GetUserTradingGifts.PendingGift) {
        // These lateinit fields are read later by the redeem observer, onResume, tracking and
        // shareGift.
        asset = pendingGift.assetDetail.asset
        amount = pendingGift.gift.amount
        investTracker.trackGiftReceived(asset, giftOrigin = giftType.trackingGiftOrigin)
        // The amount string is parsed to a float for display: "10" becomes 10.0 before euro
        // formatting.
        binding.afterScratchView.amount.text = amount.toFloat().formatEuroAmount()
        binding.afterScratchView.nameCompany.setText(asset.name)
        binding.lottie.reveal()
    }

    /**
     * After acceptance, the primary button switches to sharing and the secondary button's listener
     * is replaced, so it no longer starts a new scratch.
     */
    private fun showGiftAccepted() {
        showToastResId(R.string.trading_gift_stock_intersticial_accepted_toast)
        binding.primaryCta.setButtonText(getString(R.string.trading_gift_stock_interstitial_share_friends_cta))
        binding.primaryCta.setOnClickListener { shareGift() }
        binding.description.setText(getString(R.string.trading_gift_stock_intersticial_asset_in_wallet_description))
        binding.secondaryCta.setText(R.string.trading_gift_stock_interstitial_go_to_wallet_cta)
        binding.secondaryCta.setOnClickListener {
            investmentNavigator.navigateToInit(this)
            finish()
        }
    }

    private fun shareGift() {
        shareText(text = giftType.buildShareText(context = this, amount = amount, asset = asset))
    }

    /**
     * Stays null until a redeem succeeds, so tapping the primary button does nothing before then.
     */
    private var summarySheet: SummaryInvestTermsBottomSheetFragment? = null
    /**
     * Shows whichever terms sheet the last successful redeem created.
     */
    private fun showSummarySheet() {
        summarySheet?.show(supportFragmentManager, null)
    }

    /**
     * Only read in the shown code, so every estimate is made as a buy.
     */
    private var tradeType: InvestmentTrade.TradeType = InvestmentTrade.TradeType.BUY
    private lateinit var asset: InvestmentAsset
    private lateinit var amount: String
    private lateinit var trade: InvestmentTrade
    private lateinit var tradeTerms: List<InvestmentTradeTerm>

    /**
     * dataLoaded is set by a successful estimate and animationDone by the end of the scratch
     * animation; both are cleared when a new scratch starts.
     */
    private var dataLoaded = false
    private var animationDone = false
    /**
     * Enabled only when both flags are true, whichever event finishes last.
     */
    private fun updateCtaEnabled() {
        binding.primaryCta.isEnabled = dataLoaded && animationDone
    }

    /**
     * The navigator decides how to present the error; its callback passes a reject reason into
     * onGiftRejected, which may close the screen.
     */
    private fun showError(exception: Exception?) {
        investmentNavigator.handleGiftError(activity = this, exception = exception) {
            onGiftRejected(rejectReason = it)
        }
    }

    private fun initViews() {

        // Title
        clearTitle()

        // Scratch card
        with(binding.lottie) {
            // The card is disabled here and set up with its listeners; the scratch begins from a
            // tap on it.
            imageAssetsFolder = "lottiespngs/lottietradingscratcheffect"
            setAnimation(R.raw.lottie_trading_scratch_effect)
            disable()
            // When the scratch ends, the card is hidden and the "new scratch" button appears only
            // for sponsorship gifts.
            setAnimationListener(
                onEnd = {
                    // End of animation
                    binding.lottie.hide()
                    animationDone = true
                    binding.secondaryCta.isVisible = giftType is GiftType.SponsorShip
                    updateCtaEnabled()
                }
            )
            // A tap redeems the gift, plays the scratch animation and reveals the result view
            // under the card at the same time.
            setOnClickListener {
                tradingViewModel.redeemGift()
                binding.lottie.resumeAnimation()
                binding.afterScratchView.root.show()
            }
        }

        // CTA
        binding.description.setText(giftType.descriptionResId)

        // Disabled until both the estimate and the animation have finished.
        binding.primaryCta.disable()
        binding.primaryCta.setOnClickListener { showSummarySheet() }

        // Resets the card, both flags and the button state, rewinds the animation to its start and
        // loads another gift with the "random" asset id.
        binding.secondaryCta.setOnClickListener {
            // New scratching
            binding.lottie.show()
            binding.lottie.disable()
            binding.primaryCta.disable()
            animationDone = false
            dataLoaded = false
            binding.lottie.cancelAnimation()
            binding.lottie.setProgress(0F)
            tradingViewModel.loadPendingGift("random")
        }

        // Help
        binding.root.setDefaultIconAction(
            drawableId = com.jalbenex.monolith.R.drawable.ic_info_grey,
            color = com.jalbenex.designsystem.R.color.text_primary,
        ).setOnClickListener {
            // The help URL and page title come from the gift type's resources.
            openWebView(getString(giftType.faqUrlResId), getString(R.string.trading_gift_stock_intersticial_info_button))
        }
    }

    /**
     * Carries what differs between gift origins: the description and help URL resources, the
     * tracking origin and an optional asset id, which is null for the random gift. It is
     * parcelable so it can travel as the intent extra.
     */
    sealed class GiftType(
        @StringRes val descriptionResId: Int,
        @StringRes val faqUrlResId: Int,
        val trackingGiftOrigin: InvestTracker.GiftOrigin,
        open val assetId: String? = null
    ) : Parcelable {

        @Parcelize
        object RandomGift : GiftType(
            descriptionResId = R.string.trading_gift_stock_intersticial_description,
            trackingGiftOrigin = InvestTracker.GiftOrigin.GIVEAWAY,
            faqUrlResId = R.string.investment_interstitial_gift_help_url
        ) {
            /**
             * Formats the gift amount in euros and the asset name into the random-gift share
             * message.
             */
            override fun buildShareText(context: Context, amount: String, asset: InvestmentAsset): String {
                return context.getString(
                    R.string.trading_gift_stock_intersticial_share_text,
                    amount.toFloat().formatEuroAmount(),
                    asset.name
                )
            }
        }

        @Parcelize
        data class SponsorShip(override val assetId: String) : GiftType(
            descriptionResId = R.string.trading_gift_stock_sponsorship_interstitial_description,
            trackingGiftOrigin = InvestTracker.GiftOrigin.SPONSORSHIP,
            faqUrlResId = R.string.investment_interstitial_gift_sponsorship_help_url
        ) {
            /**
             * Same as the random gift, with the sponsorship asset id added as the third format
             * argument.
             */
            override fun buildShareText(context: Context, amount: String, asset: InvestmentAsset): String {
                return context.getString(
                    R.string.trading_gift_sponsorhsip_intersticial_share_text,
                    amount.toFloat().formatEuroAmount(),
                    asset.name,
                    assetId
                )
            }
        }

        /**
         * Each gift type builds its own share message; shareGift calls this only after acceptance,
         * once amount and asset are bound.
         */
        abstract fun buildShareText(context: Context, amount: String, asset: InvestmentAsset): String
    }

    companion object
}
