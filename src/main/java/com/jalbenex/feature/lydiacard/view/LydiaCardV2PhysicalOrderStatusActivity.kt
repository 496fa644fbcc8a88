/*
 * Shows the status of a physical card order as a header title, icon and text for one of three
 * phases (customer check, manufacturing or delivery), plus callouts and buttons that lead to the
 * contactless flow, KYC or top-up. onCreate takes the card from the Params extra, observes the
 * view model's order status and card list, and calls loadOrderStatus. loadOrderStatus either
 * renders from the order infos in Params or asks the view model to fetch the status by card id.
 * Results arrive through onStatus and onLydiaCards, which both reach refreshUi. Each callout or
 * button switches the layout from centred to top-aligned through setLayoutCentered.
 */
package com.jalbenex.feature.lydiacard.view

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import com.jalbenex.core.R
import com.jalbenex.core.extension.getDimension
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openUrlFromActivity
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.setStartDrawable
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.toConstraintSet
import com.jalbenex.core.models.card.order.CardOrderFinishedEvent
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.header.addToolbarElectrumButtonAction
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiacard.PhysicalCardOrderStatusViewModel
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderStatus
import com.jalbenex.feature.lydiacard.model.Status
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.monolith.databinding.ActivityLydiaCardV2PhysicalOrderStatusBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LydiaCardV2PhysicalOrderStatusActivity : Hilt_LydiaCardV2PhysicalOrderStatusActivity() {

    /**
     * Injected by Hilt during super.onCreate, so it is only usable after that call.
     */
    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var lcardTracker: LydiaCardTracker

    /**
     * Created without synchronisation and first used in onCreate; setContentView takes this same
     * instance, so every later view access hits the displayed hierarchy.
     */
    private val binding: ActivityLydiaCardV2PhysicalOrderStatusBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLydiaCardV2PhysicalOrderStatusBinding.inflate(layoutInflater)
    }

    private val viewModel: PhysicalCardOrderStatusViewModel by viewModels()
    /**
     * Recomputed on each read by parsing the intent extra again; null when the extra is missing or
     * is not a Params.
     */
    private val orderInfos: PCardOrderInfos?
        get() = readParams()?.pCardOrderInfos
    private val paramsDesign: Design?
        get() = readParams()?.design

    /**
     * Set from Params in onCreate; if still null, onLydiaCards later fills it with the newest card
     * from the list.
     */
    private var card: LydiaCardV2? = null
    /**
     * A digitally walleted card with the same design as card that is not card itself; null until
     * onLydiaCards finds one, and it decides which contactless callout or button appears.
     */
    var contactlessCard: LydiaCardV2? = null
        private set
    /**
     * Copied from DataManager's isProfileLocked in onCreate; when false, the KYC callout and KYC
     * button are offered and the activate button opens KYC.
     */
    private var contactlessEnabled: Boolean = false
    /**
     * Cleared by the top-up return callback so the top-up callout does not come back after that
     * flow.
     */
    private var topupFlowEnabled: Boolean = true
    /**
     * Assigned only in onStatus. The top-up return callback reads it when it is initialised.
     */
    private lateinit var orderStatus: PhysicalCardOrderStatus

    /**
     * Runs on each emission of viewModel.lydiaCards. Example: no card from Params and two cards
     * created at t1 and t2 gives card = the t2 card. The UI is refreshed here only in that case;
     * when card came from Params, the refresh happens in loadOrderStatus or onStatus.
     */
    private fun onLydiaCards(lydiaCards: List<LydiaCardV2>) {
        val noParamsCard = card == null
        if (noParamsCard) {
            card = lydiaCards.maxByOrNull { it.createdDate }
        }
        contactlessCard = lydiaCards.firstOrNull {
            // Uses equality to exclude the selected card itself.
            it.isDigitallyWalleted && it.design == card?.design && it != card
        }
        if (noParamsCard) {
            refreshUi()
        }
    }

    /**
     * Receives only successful results; failures are dropped by getDataOrNull at the observer. The
     * order matters: the manufacturing view comes first, and refreshUi gets the status so the
     * open-contactless callout stays off. The delivery view runs last and may hide both callouts
     * again. In debug mode the delivery view also replaces the manufacturing view for unsent
     * orders.
     */
    private fun onStatus(c: PhysicalCardOrderStatus) {
        orderStatus = c
        if (!c.isSent) {
            showManufacturingStatus()
        }
        refreshUi(c)
        if (c.isSent || isDebugMode()) {
            showDeliveryStatus(c)
        }
        // The toolbar info action appears only for sent orders with a tracking URL; it logs the
        // INFO reason before opening the URL.
        if (c.isSent && c.trackingUrl.isNotEmpty()) {
            binding.headerLayout.addToolbarElectrumButtonAction(
                R.string.lydia_card_order_status_informations.styledOrPlain()
            ) {
                lcardTracker.trackLaPosteViewClicked(
                    LydiaCardTracker.LaPosteViewClickedTrackingReason.INFO
                )
                openUrlFromActivity(c.trackingUrl, matchPackage = true)
            }
        }
    }

    /**
     * Looks for the first active card in CardManager with the same design as card. With no match
     * it starts the contactless init flow (source "card_activation", design of card); with a match
     * it opens that card. Afterwards it registers a global-layout listener that pads the scroll
     * content by the buttons' height.
     */
    private fun openMatchingCard() {
        CardManager.getInstance(this).activeCards.firstOrNull {
            it.design == card?.design
        }.let { lydiaCard ->
            if (lydiaCard == null) {
                navigator.lydiaCardV2Navigator.navigateToContactLessInitWithCheckCard(
                    context = this,
                    source = "card_activation",
                    virtualCardDesign = card?.design
                )
            } else {
                navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(this, lydiaCard = lydiaCard)
            }
            observeLayoutChanges()
        }
    }

    /**
     * Shows the activate button and switches to the top-aligned layout.
     */
    private fun showActivateButton() {
        with(binding.buttonActivate) {
            show()
            setLayoutCentered(false)
        }
    }

    /**
     * Fills two independent slots. contactlessCallout: no contactlessCard gives go-contactless; a
     * customised order with a contactlessCard and no status gives open-contactless; otherwise it
     * is hidden. otherCallout: top-up wins over KYC. For example, a low balance with
     * topupFlowEnabled shows top-up even when contactlessEnabled is false.
     */
    private fun refreshUi(physicalCardOrderStatus: PhysicalCardOrderStatus? = null) {
        binding.loader.hide()
        binding.content.show()
        val isCustomised = orderInfos?.isCustomised() == true
        if (contactlessCard == null) {
            displayCalloutGoContactless()
        } else if (isCustomised && physicalCardOrderStatus == null) {
            displayCalloutOpenContactless()
        } else {
            binding.contactlessCallout.hide()
        }
        when {
            isTopupEligible() -> displayCalloutTopup()
            !contactlessEnabled -> displayCalloutKYC()
            else -> binding.otherCallout.hide()
        }
    }

    /**
     * False when card is null or the top-up flow was already used.
     */
    private fun isTopupEligible() =
        (card?.let { it.isLowBalance() && topupFlowEnabled } ?: false)

    /**
     * The last caller decides the layout. loadOrderStatus and showCustomerCheckStatus centre it;
     * every callout or button display top-aligns it.
     */
    private fun setLayoutCentered(center: Boolean) {
        binding.content.isFillViewport = center
        val contentLayout = binding.contentConstraintLayout
        // Matches constraints when centered, wraps its content otherwise
        val height = if (center) 0 else ConstraintSet.WRAP_CONTENT
        val constraintSet = contentLayout.toConstraintSet()
        constraintSet.constrainHeight(binding.imageTextContainer.id, height)
        constraintSet.applyTo(contentLayout)

        val imageTextContainer = binding.imageTextContainer
        // Centred: bottom padding equals the header's last-baseline-to-bottom height plus
        // spacer_l. Top-aligned: top padding is spacer_xxxxl and bottom padding is spacer_xs.
        if (center) {
            imageTextContainer.setPadding(
                0,
                0,
                0,
                binding.headerLayout.lastTextBaselineToBottomHeight +
                    imageTextContainer.resources.getDimensionPixelSize(
                        com.jalbenex.designsystem.R.dimen.spacer_l
                    )
            )
        } else {
            imageTextContainer.setPadding(
                0,
                imageTextContainer.context.getDimension(com.jalbenex.designsystem.R.dimen.spacer_xxxxl).toInt(),
                0,
                imageTextContainer.context.getDimension(com.jalbenex.designsystem.R.dimen.spacer_xs).toInt()
            )
        }
    }

    /**
     * Highlight-style callout whose button runs openMatchingCard.
     */
    private fun displayCalloutGoContactless() {
        setLayoutCentered(false)
        binding.contactlessCallout.apply {
            show()
            electrumCalloutType = ElectrumCalloutType.Highlight
            description = getString(R.string.lydia_card_order_status_callout_go_contactless_text)
            electrumCalloutButtonType = (
                ElectrumCalloutButtonType.Button(
                    title = getString(R.string.lydia_card_order_status_callout_go_contactless_upgrade),
                    onClick = { openMatchingCard() }
                )
            )
        }
    }

    /**
     * Warning-style callout whose button starts KYC like openKycActivation, with the Source extra
     * defaulting to "app".
     */
    private fun displayCalloutKYC() {
        setLayoutCentered(false)
        binding.otherCallout.apply {
            show()
            electrumCalloutType = ElectrumCalloutType.Warning
            description = getString(R.string.lydia_card_order_status_callout_kyc_text)
            electrumCalloutButtonType = (
                ElectrumCalloutButtonType.Button(
                    title = getString(R.string.lydia_card_order_status_callout_kyc_upgrade),
                    onClick = {
                        val source = intent.getStringExtraOr("Source", "app")
                        kycNavigator.navigateToKyc(
                            this@LydiaCardV2PhysicalOrderStatusActivity,
                            KycInitTrackingParams("card_activation", source)
                        )
                    })
            )
        }
    }

    /**
     * The button opens contactlessCard when present and then finishes this screen in every case.
     */
    private fun displayCalloutOpenContactless() {
        setLayoutCentered(false)
        binding.contactlessCallout.apply {
            show()
            electrumCalloutType = ElectrumCalloutType.Neutral
            description = getString(R.string.lydia_card_order_status_callout_open_contactless_text)
            electrumCalloutButtonType = (
                ElectrumCalloutButtonType.Button(
                    title = getString(R.string.lydia_card_order_status_callout_open_contactless_upgrade),
                    onClick = {
                        val card = contactlessCard
                        if (card != null) {
                            navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                                this@LydiaCardV2PhysicalOrderStatusActivity,
                                card
                            )
                        }
                        finish()
                    })
            )
        }
    }

    /**
     * The callback runs when the top-up flow returns. It disables top-up and rebuilds the
     * callouts, passing orderStatus only if onStatus has assigned it, so a fetched status still
     * suppresses the open-contactless callout.
     */
    private fun displayCalloutTopup() {
        setLayoutCentered(false)
        binding.otherCallout.apply {
            show()
            electrumCalloutType = ElectrumCalloutType.Highlight
            description = getString(R.string.lydia_card_order_status_callout_topup_text)
            electrumCalloutButtonType = (
                ElectrumCalloutButtonType.Button(
                    title = getString(R.string.lydia_card_order_status_callout_topup),
                    onClick = {
                        navigator.accountNavigator.navigateToTopUp(this@LydiaCardV2PhysicalOrderStatusActivity) {
                            topupFlowEnabled = false
                            refreshUi(if (::orderStatus.isInitialized) orderStatus else null)
                        }
                    }
                )
            )
        }
    }

    /**
     * With a tracking URL, both callouts are hidden and the four step rows show drawables from
     * each step's status. The delivery row becomes underlined and clickable only for sent orders.
     * Without a URL, the text becomes the no-tracking text and the callouts stay as refreshUi left
     * them.
     */
    private fun showDeliveryStatus(status: PhysicalCardOrderStatus) {
        with(binding.headerLayout) {
            setHeaderTitle(getString(R.string.lydia_card_order_status_delivering_header_title))
        }
        binding.cardStatusImageview.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                com.jalbenex.designsystem.R.drawable.ic_envelope_size_24
            )
        )
        binding.text.setText(getString(R.string.lydia_card_order_status_delivering_text))
        if (status.trackingUrl.isNotEmpty()) {
            binding.otherCallout.hide()
            binding.contactlessCallout.hide()
            binding.deliveringStatusRequested.show()
            binding.deliveringStatusProcessing.show()
            binding.deliveringStatusDelivery.show()
            binding.deliveringStatusDelivered.show()
            binding.deliveringStatusRequested.setStartDrawable(status.requested.drawable)
            binding.deliveringStatusProcessing.setStartDrawable(status.processing.drawable)
            binding.deliveringStatusDelivery.setStartDrawable(status.delivery.drawable)
            binding.deliveringStatusDelivered.setStartDrawable(status.delivered.drawable)
            if (status.isSent) {
                binding.deliveringStatusDelivery.setOnClickListener { onDeliveryTrackingClick(status) }
                binding.deliveringStatusDelivery.paintFlags =
                    binding.deliveringStatusDelivery.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        } else {
            binding.text.setText(
                getString(R.string.lydia_card_order_status_delivering_no_tracking_text)
            )
        }

        // The activate button is always shown here; its action depends on contactlessEnabled. The
        // contactless button appears only when no contactlessCard exists and the delivered step is
        // not VALIDATED.
        showActivateButton()
        if (contactlessEnabled) {
            if (contactlessCard == null && status.delivered != Status.VALIDATED) {
                binding.buttonContactless.show()
                setLayoutCentered(false)
            }
            binding.buttonActivate.setOnClickListener { onContactlessClick() }
        } else {
            binding.buttonKyc.show()
            setLayoutCentered(false)
            binding.buttonActivate.setOnClickListener { openKycActivation() }
        }
    }

    /**
     * PARIS2024 is matched on either the card's design or the Params design, and it picks both the
     * title and the text.
     */
    private fun showManufacturingStatus() {
        with(binding.headerLayout) {
            setHeaderTitle(
                getString(
                    if (card?.design == Design.PARIS2024 || paramsDesign == Design.PARIS2024) {
                        R.string.card_order_status_manufacturing_paris2024_title
                    } else {
                        R.string.lydia_card_order_status_manufacturing_header_title
                    }
                )
            )
        }

        binding.cardStatusImageview.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                com.jalbenex.designsystem.R.drawable.ic_card_size_24_orientation_horizontal_face_back
            )
        )
        binding.text.setText(
            getString(
                if (card?.design == Design.PARIS2024 || paramsDesign == Design.PARIS2024) {
                    R.string.card_order_status_manufacturing_paris2024_description
                } else {
                    R.string.lydia_card_order_status_manufacturing_text
                }
            )
        )

        // refreshUi, which runs after this, may replace or hide this callout.
        if (contactlessCard != null) {
            displayCalloutOpenContactless()
        }
    }

    /**
     * Used for customised orders known from Params; the layout stays centred because no callout
     * belongs to this phase.
     */
    private fun showCustomerCheckStatus() {
        with(binding.headerLayout) {
            setHeaderTitle(getString(R.string.lydia_card_order_status_check_custo_header_title))
        }

        binding.cardStatusImageview.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                com.jalbenex.designsystem.R.drawable.ic_hourglasss
            )
        )
        binding.text.setText(getString(R.string.lydia_card_order_status_check_custo_text))
        setLayoutCentered(true)
    }

    /**
     * card is read before loadOrderStatus because the fetch path needs its id, and both observers
     * are registered before the fetch so its results reach onStatus and onLydiaCards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        card = readParams()?.card
        contactlessEnabled = DataManager.getInstance(this@LydiaCardV2PhysicalOrderStatusActivity).isProfileLocked()
        observe(viewModel.orderStatus) { result ->
            result.getDataOrNull()?.let(::onStatus)
        }
        observe(viewModel.lydiaCards, ::onLydiaCards)

        loadOrderStatus()
        binding.buttonKyc.setOnClickListener { openKycActivation() }
        binding.buttonContactless.setOnClickListener { openMatchingCard() }
    }

    /**
     * The event is posted as sticky so subscribers registered later still receive it; it is posted
     * on every onDestroy, including those caused by configuration changes.
     */
    override fun onDestroy() {
        postSticky(CardOrderFinishedEvent)
        super.onDestroy()
    }

    /**
     * On API 33+ the typed overload is used; below that, the untyped read is cast with as?, which
     * gives null for any other type.
     */
    private fun readParams() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(LydiaCardV2PhysicalOrderStatusActivity.PARAMS, Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(LydiaCardV2PhysicalOrderStatusActivity.PARAMS) as? Params
        }

    private fun openKycActivation() {
        val source = intent.getStringExtraOr("Source", "app")
        kycNavigator.navigateToKyc(
            this,
            KycInitTrackingParams("card_activation", source)
        )
    }

    /**
     * Requires card to be non-null; opens the card block screen and closes this one.
     */
    private fun onContactlessClick() {
        navigator.lydiaCardV2Navigator.navigateToCardBlock(this, card!!)
        finish()
    }

    /**
     * Logs the DELIVERY reason, then opens the tracking URL with matchPackage = true.
     */
    private fun onDeliveryTrackingClick(status: PhysicalCardOrderStatus) {
        lcardTracker.trackLaPosteViewClicked(
            LydiaCardTracker.LaPosteViewClickedTrackingReason.DELIVERY
        )
        openUrlFromActivity(status.trackingUrl, matchPackage = true)
    }

    private fun observeLayoutChanges() {
        binding.buttonsContainer.viewTreeObserver.addOnGlobalLayoutListener {
            adjustScrollPadding()
        }
    }

    /**
     * Bottom padding follows the current buttons height; for example, a 160 px button container
     * gives 160 px of padding on each layout pass.
     */
    private fun adjustScrollPadding() {
        val buttonsHeight = binding.buttonsContainer.height
        binding.content.setPadding(0, 0, 0, buttonsHeight)
    }

    /**
     * Starts centred. With order infos, a customised order shows customer check and any other
     * order shows manufacturing, then refreshUi runs without a status. Without infos, the status
     * is fetched, which needs a card from Params.
     */
    private fun loadOrderStatus() {
        setLayoutCentered(true)
        val infos = orderInfos
        if (infos != null) {
            if (infos.isCustomised()) {
                showCustomerCheckStatus()
            } else {
                showManufacturingStatus()
            }

            refreshUi()
        } else {
            viewModel.fetchOrderStatus(card!!.id)
        }
    }

    /**
     * Sent as one parcelable extra under PARAMS; every field is optional and defaults to null.
     */
    @Parcelize
    data class Params(
        val card: LydiaCardV2? = null,
        val pCardOrderInfos: PCardOrderInfos? = null,
        val design: Design? = null
    ) : Parcelable

    companion object {
        /**
         * Intent extra key used by readParams.
         */
        private const val PARAMS = "PARAMS"
    }
}
