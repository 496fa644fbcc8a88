/*
 * Shows the details screen for one Lydia card and wires it to LydiaCardV2ViewModel. The card
 * arrives parcelled in the launching intent, and onCreate draws the header, image and payment
 * source from it. It then subscribes to eleven view-model streams, and their handlers redraw parts
 * of the screen. Steps that belong after authentication (info block, PIN navigation,
 * viewModel.init) live in onAuthSucceeded, which onCreate calls itself only when the intent asks
 * to skip the secure tunnel. The shared state is the card field: refreshCard and setCard replace
 * it, and lambdas and click listeners read it when they run. Wallet provisioning, 3DS validation
 * and PKI recovery go through the view model and the navigator.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.common.base.Optional
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getVersionName
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.isSamsungDevice
import com.jalbenex.core.extension.logErrorMessage
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.preventScreenshots
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.extension.printMonthYearSlash
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showActivateNfcPopup
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.extension.tintCompoundDrawables
import com.jalbenex.core.extension.viewBinding
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseCreateVCardFromBottomSheetActivity
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.core.util.StringUtil
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.googlepay.api.domain.model.GooglePayState
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.ActivityLydiaCardBinding
import com.jalbenex.feature.lydiacard.model.PhysicalCardsState
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.view.model.LydiaCardStatus
import com.jalbenex.feature.lydiacard.view.model.lydiaCardDrawableForCardDetail
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardEvent
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ThreeDSStatus
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiResolutionState
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import com.jalbenex.feature.pki.api.ui.PkiCommonActivity
import com.jalbenex.feature.pki.api.ui.PkiCommonActivityImpl
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Satisfies PkiCommonActivity by handing the activity, view model and resolver to a
 * PkiCommonActivityImpl. That attachment happens first in onCreate, before any view-model stream
 * is observed.
 */
@AndroidEntryPoint
class LydiaCardActivity : Hilt_LydiaCardActivity(), PkiCommonActivity {

    companion object {}

    /**
     * Launch arguments, stored under the extra key PARAMS_LYDIA_CARD. Only card is required:
     * onCreate fails without it, while each Boolean flag is read through a getter that falls back
     * to false when the extra is absent.
     */
    @Parcelize
    data class Params(
        val card: LydiaCardV2,
        val isComingFromCardWidget: Boolean,
        val navigateToPin: Boolean,
        val fromVirtualCardCreation: Boolean,
        val displayPan: Boolean,
        val copyNumbers: Boolean,
        val skipInitialSecureTunnel: Boolean,
        val navigateToCardLimits: Boolean,
        val cardOrderOrigin: CardOrderOrigin?,
    ) : Parcelable

    /**
     * Helper that owns PKI error handling; it is bound to this activity through initPkiHandling.
     */
    private val pkiCommon = PkiCommonActivityImpl()
    @Inject lateinit var pkiErrorResolver: PkiErrorResolver

    private val binding by viewBinding(ActivityLydiaCardBinding::inflate)

    internal val viewModel by viewModels<LydiaCardV2ViewModel>()

    /**
     * Re-reads the intent on every access, so nothing is cached. From API 33 the typed overload is
     * used. Below that, the untyped overload is used, and the safe cast turns an extra of any
     * other type into null.
     */
    private val params: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS_LYDIA_CARD", Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PARAMS_LYDIA_CARD") as? Params
        }

    /**
     * These getters and the two below all default to false when params is null, so a missing extra
     * disables every optional behaviour rather than crashing.
     */
    private val displayPan: Boolean
        get() = params?.displayPan ?: false
    private val navigateToCardLimits: Boolean
        get() = params?.navigateToCardLimits ?: false
    private val skipInitialSecureTunnel: Boolean
        get() = params?.skipInitialSecureTunnel ?: false

    private val isComingFromCardWidget: Boolean
        get() = params?.isComingFromCardWidget ?: false

    private val fromVirtualCardCreation: Boolean
        get() = params?.fromVirtualCardCreation ?: false

    /**
     * Assigned in onCreate before any view is initialised. Afterwards it is replaced by setCard
     * and refreshCard, so handlers always see the latest card. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var card: LydiaCardV2
    private var lydiaOffer: LydiaOffer? = null
    /**
     * One-shot flag: handleCardInfo copies the numbers on the first card-info emission and then
     * clears it, so later emissions do not copy again.
     */
    private var copyNumbers: Boolean = false

    @Inject lateinit var tracker: LydiaCardTracker

    @Inject lateinit var bankHomeTracker: BankHomeTracker

    /**
     * Registered while the activity is constructed, as the Activity Result API requires
     * registration before the activity starts. The empty callback means the NFC settings result is
     * ignored.
     */
    private val nfcLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Order matters here. PKI handling is attached first, the content view is set before card is
     * assigned, and initCardViews runs before any observer. The first frame therefore shows the
     * card from the intent, and later emissions overwrite it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPkiHandling(this, viewModel, pkiErrorResolver)
        preventScreenshots(false)
        setContentView(binding.root)
        // requireNotNull throws IllegalArgumentException when the intent has no readable Params,
        // so the screen cannot open without a card.
        card = requireNotNull(params).card
        copyNumbers = params?.copyNumbers ?: false

        initCardViews()

        initBlockButton()

        // Each observer below routes one view-model stream to a handler in this class. Events and
        // 3DS status use observeEvents, while the rest use observe.
        observe(viewModel.cardLiveData, ::refreshCard)
        observe(viewModel.getCardStatus(), ::handleCardStatus)
        observe(viewModel.getCardInfo(), ::handleCardInfo)
        observe(viewModel.loading, ::syncProgressVisibility)
        observeEvents(viewModel.events, ::handleEvent)
        observeEvents(viewModel.threeDSStatus, ::handle3DSStatus)
        observe(viewModel.pkiErrorState(), ::handlePkiError)
        observe(viewModel.offer, ::updateLydiaOffer)
        observe(viewModel.googlePayState(), ::updateGooglePayState)
        observe(viewModel.state, ::updateSamsungPayState)
        observe(viewModel.physicalCards, ::updatePhysicalCards)

        // isOnCreate = true starts card-detail loading and 3DS observation but does not run
        // onAuthSucceeded.
        setCard(card, isOnCreate = true)
        // Unless this flag is set, onCreate does not call onAuthSucceeded. The info block, PIN
        // navigation and viewModel.init therefore wait until that override is invoked.
        if (skipInitialSecureTunnel) {
            onAuthSucceeded()
        }
        // Opens card info straight away, on top of this screen, with the card from the intent.
        if (navigateToCardLimits) {
            navigator.lydiaCardV2Navigator.navigateToCardInfo(this, card)
        }
    }

    /**
     * Swaps in a card and reloads its details and 3DS status. handleEvent uses this with
     * isOnCreate = false when a renewed virtual card arrives, so onAuthSucceeded also re-runs for
     * the new card.
     */
    private fun setCard(card: LydiaCardV2, isOnCreate: Boolean) {
        this.card = card
        viewModel.loadCardDetails(card)
        viewModel.observeThreeDSStatus(card)

        if (!isOnCreate) {
            // Onboarding code lives in OnAuthSucceeded, so call it manually when not in onCreate
            onAuthSucceeded()
        }
    }

    /**
     * The super call runs first. Then the pedagogical sheet, the info block and PIN navigation are
     * set up before details are reloaded and the view model is initialised with the Samsung-device
     * check and the widget origin flag.
     */
    override fun onAuthSucceeded() {
        super.onAuthSucceeded()

        showPedagogicalBottomSheetIfNeeded()
        initCardMainInfoBlock()
        navigateToPinIfNeeded()
        viewModel.loadCardDetails(card)
        viewModel.init(card, isSamsungDevice(), isComingFromCardWidget)
    }

    /**
     * run makes Params the receiver, so navigateToPin comes from Params. The card is qualified to
     * the activity field, meaning the PIN screen gets the latest card, not the parcelled one.
     */
    private fun navigateToPinIfNeeded() {
        params?.run {
            if (navigateToPin) {
                navigator.lCardPinNavigator.openCardPin(this@LydiaCardActivity, this@LydiaCardActivity.card)
            }
        }
    }

    /**
     * Both buttons are rebuilt on every emission. The pending-activation listener captures that
     * emission's pending card, and a later emission replaces it.
     */
    internal fun updatePhysicalCards(physicalCardsState: PhysicalCardsState) {
        physicalCardsState.apply {
            updateReceivePhysicalCardButton(hasPhysicalLydiaCards)
            initPendingActivationButton(pendingForActivationPhysicalLydiaCardWithSamePan)
        }
    }

    /**
     * Maps one-off view-model events to UI. The payment-source events drive the loading state of
     * cardPaymentSource, and any event type not listed is only logged.
     */
    internal fun handleEvent(event: LydiaCardEvent) {
        when (event) {
            is LydiaCardEvent.UpdatingPaymentSource -> {
                binding.cardPaymentSource.setLoadingState(true)
            }

            is LydiaCardEvent.SuccessfullyUpdatedPaymentSource -> {
                // On success, the preselection is cleared after loading stops, so the component
                // shows the newly chosen source rather than the old preselected one.
                binding.cardPaymentSource.setLoadingState(false)
                binding.cardPaymentSource.clearPreselection()
                showToastResId(com.jalbenex.core.R.string.lydia_card_payment_source_change_successful, 0)
            }

            is LydiaCardEvent.FailedToUpdatePaymentSource -> {
                // On failure, a generic dialog is shown and the single-source preselection is
                // restored.
                showDialogWithAction()
                binding.cardPaymentSource.setLoadingState(false)
                binding.cardPaymentSource.preselectSingleSource()
            }

            is LydiaCardEvent.CardDeleted -> onCardDeleted()

            is LydiaCardEvent.ShowNfcPopup -> {
                // Launches the NFC activation popup through the launcher registered at
                // construction.
                showActivateNfcPopup(nfcLauncher)
            }

            is LydiaCardEvent.VirtualCardRenew -> setCard(event.card, isOnCreate = false)

            else -> logErrorMessage("Unhandled event $event")
        }
    }

    /**
     * Dismisses any progress dialog, confirms the deletion with a toast, sets result code 22 for
     * the caller, then closes the screen.
     */
    private fun onCardDeleted() {
        dismissProgressDialog()
        showToastResId(R.string.virtual_lydia_card_deleted)
        setResult(22)
        finish()
    }

    /**
     * Runs in two passes. The first sets header opacity and the block-button label from whether
     * the status is Blocked. Example: Blocked gives alpha 0.66 and the unblock label, and any
     * other status gives 1.0 and the block label. The second pass sets the status text and chooses
     * what the callout does.
     */
    internal fun handleCardStatus(status: LydiaCardStatus) {
        binding.cardInfoBlock.setBlocked(status is LydiaCardStatus.Blocked)

        // Starts as a no-op, so statuses that set no action (Active or unhandled) still pass a
        // valid listener to showCardStatusCallout.
        var calloutClickListener: () -> Unit = {}
        when {
            status is LydiaCardStatus.Blocked -> {
                binding.headerFadeConstraintLayout.maximumAlpha = 0.66f
                binding.blockOrUnblockCardButton.text = getString(R.string.lydiacard_unblock_card_button_text)
            }

            else -> {
                binding.headerFadeConstraintLayout.maximumAlpha = 1.0f
                binding.blockOrUnblockCardButton.text = getString(R.string.lydiacard_block_card_button_text)
            }
        }

        when (status) {
            is LydiaCardStatus.Blocked -> {
                setStatusText(
                    statusText = getString(R.string.lydiacard_header_status_blocked),
                    color = com.jalbenex.designsystem.R.color.text_primary,
                )

                // The callout on a blocked card unblocks it directly.
                calloutClickListener = {
                    viewModel.toggleBlockedCard(blockCard = false)
                }
            }
            is LydiaCardStatus.Expiring -> {
                showExpiringStatus(status.expiration)

                // The click is decided when it fires, using the current card. Virtual or ephemeral
                // cards get the in-place renewal bottom sheet, and any other card goes to the
                // renew-card flow.
                calloutClickListener = {
                    if (card.isVirtualOrEphemeral) {
                        showRenewalBottomSheet()
                    } else {
                        navigator.lydiaCardV2Navigator.navigateToRenewCard(this, card)
                    }
                }
            }
            is LydiaCardStatus.PaymentLimitReached -> {
                setStatusText(
                    statusText = getString(R.string.lydiacard_header_status_payment_limit_reached),
                    color = com.jalbenex.designsystem.R.color.text_status_warning,
                )

                // Opens the limits screen for the velocity that was reached. Its callback
                // re-renders the header from the card held at that moment.
                calloutClickListener = {
                    navigator.lydiaCardV2Navigator.navigateToLydiaCardLimitsActivity(
                        this,
                        card,
                        status.paymentLimit.velocity,
                        { refreshCard(card) },
                    )
                }
            }
            is LydiaCardStatus.LowAccountBalance -> {
                setStatusText(
                    statusText = getString(R.string.lydiacard_header_status_low_balance),
                    color = com.jalbenex.designsystem.R.color.text_status_warning,
                )

                calloutClickListener = {
                    navigator.topUpNavigator.navigateToTopUpLydiaAccount(
                        this,
                        account = status.account,
                        trackingReason = app.strings.O.a(1189),
                    )
                }
            }
            is LydiaCardStatus.Active -> {
                // The status message comes resolved from the status itself. No listener is set,
                // and showCardStatusCallout hides the callout for Active.
                setStatusText(
                    statusText = status.statusMessage.resolve(this).toString(),
                    color = com.jalbenex.designsystem.R.color.text_status_confirmation,
                )
            }
            is LydiaCardStatus.RenewInProgress -> {
                showExpiringStatus(status.expiration)

                // If the renewed card is already ACTIVE, the callout is hidden and the method
                // returns early, skipping showCardStatusCallout. A null renewedCard fails the
                // check, so its callout falls back to renewing the current card.
                val renewedCard = status.renewedCard
                if (renewedCard?.state == State.ACTIVE) {
                    binding.cardStatusCalloutContainer.hide()
                    return
                } else {
                    calloutClickListener = {
                        navigator.lydiaCardV2Navigator.navigateToRenewCard(this, renewedCard ?: card)
                    }
                }
            }

            else -> logErrorMessage("Unhandled card status $status")
        }

        showCardStatusCallout(status, calloutClickListener)
    }

    /**
     * Formats the expiration as month/year in the warning colour. Both Expiring and
     * RenewInProgress use it.
     */
    private fun showExpiringStatus(expirationDate: DateTime) {
        val statusText = getString(R.string.lydiacard_header_status_expiring, expirationDate.printMonthYearSlash())
        setStatusText(statusText = statusText, color = com.jalbenex.designsystem.R.color.text_status_warning)
    }

    /**
     * An absent Optional becomes null both for the info block and for the stored offer.
     */
    internal fun updateLydiaOffer(lydiaOffer: Optional<LydiaOffer>) {
        binding.cardInfoBlock.setLydiaOffer(lydiaOffer.orNull())
        this.lydiaOffer = lydiaOffer.orNull()
    }

    /**
     * Applies one colour to both the text and its compound drawables, so the icon always matches
     * the status colour.
     */
    private fun setStatusText(statusText: String, @ColorRes color: Int) {
        with(binding.cardStatus) {
            setText(statusText)
            tintCompoundDrawables(getColorCompat(color))
            setTextColor(getColorCompat(color))
        }
    }

    /**
     * Three outcomes are possible. An Expiring status on an ephemeral card (isNotEphemeral false)
     * hides the callout even though handleCardStatus set a listener. Any other non-Active status
     * rebuilds the callout. Active hides it.
     */
    private fun showCardStatusCallout(lydiaCardStatus: LydiaCardStatus, onCalloutClick: () -> Unit) {
        when {
            lydiaCardStatus is LydiaCardStatus.Expiring && !card.isNotEphemeral ->
                binding.cardStatusCalloutContainer.isGone = true

            lydiaCardStatus !is LydiaCardStatus.Active -> {
                binding.cardStatusCalloutContainer.isVisible = true
                // Clearing first keeps repeated status emissions from stacking several callouts in
                // the container.
                binding.cardStatusCalloutContainer.removeAllViews()

                // The style, title, text, CTA, CTA label and action all come from the status. The
                // CTA and the action both call the same listener.
                val callout = ElectrumCallout(this, defStyleRes = lydiaCardStatus.calloutStyle).apply {
                    setTitle(lydiaCardStatus.getTitle(context))
                    setText(lydiaCardStatus.getDescription(context))
                    setCTA(lydiaCardStatus.cta)
                    setOnCTAClickListener(onCalloutClick)
                    lydiaCardStatus.getCtaLabel(context)?.let(::setCTAText)
                    setAction(lydiaCardStatus.action)
                    setOnActionClickListener { onCalloutClick() }
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                }
                binding.cardStatusCalloutContainer.addView(callout)
            }

            else -> {
                binding.cardStatusCalloutContainer.isGone = true
            }
        }
    }

    /**
     * The block state is read at click time. A suspended card sends false (unblock), and any other
     * card sends true (block).
     */
    private fun initBlockButton() {
        with(binding.blockOrUnblockCardButton) {
            setOnClickListener {
                viewModel.toggleBlockedCard(!card.isSuspended)
            }
        }
    }

    /**
     * Sets the PAN on every emission. displayPan reveals the numbers on each emission, while
     * copyNumbers copies them only the first time.
     */
    internal fun handleCardInfo(result: LCardInfo) {
        with(binding.cardInfoBlock) {
            setLydiaCardPan(result, false)
            if (displayPan) {
                setNumbersDisplayed(true)
            }
            if (copyNumbers) {
                copyNumbers()
                copyNumbers = false
            }
        }
    }

    /**
     * Both navigation outcomes call observeThreeDSStatusPostDelayed with the current card, so
     * status observation resumes after a delay whether validation succeeded or failed.
     */
    internal fun handle3DSStatus(event: ThreeDSStatus) {
        when (event) {
            is ThreeDSStatus.Launch3DSValidation -> {
                navigator.lydiaCard3DSNavigator.navigateToThreeDSFlow(
                    context = this,
                    threeDS = event.threeDS,
                    onSuccess = { viewModel.observeThreeDSStatusPostDelayed(card) },
                    onFailed = { viewModel.observeThreeDSStatusPostDelayed(card) },
                )
            }

            is ThreeDSStatus.LaunchValidateCardPayment -> {
                // Inside with, the receiver is the card authorization, so the activity and its
                // card need the qualified this. A null historyId is sent as an empty string.
                with(event.cardAuthorization) {
                    navigator.lydiaCard3DSNavigator.navigateToValidatedLydiaCardPayment(
                        context = this@LydiaCardActivity,
                        card = this@LydiaCardActivity.card,
                        historyId = historyId.orEmpty(),
                        historyAmount = historyAmount,
                        ephemeralAmount = ephemeralAmount,
                        isFromDetailsLydiaCard = true,
                        onSuccess = { viewModel.observeThreeDSStatusPostDelayed(this@LydiaCardActivity.card) },
                    )
                }
            }
        }
    }

    /**
     * Only the header is redrawn. The card image and payment source keep what initCardViews drew.
     */
    internal fun refreshCard(lydiaCard: LydiaCardV2) {
        card = lydiaCard
        updateCardHeader()
    }

    private fun initCardViews() {
        showCardImage()
        updateCardHeader()
        initPaymentSource()
    }

    /**
     * Preselects the card's current emitter, with its type converted to a string and its id, in
     * the shared payment-source picker.
     */
    private fun initPaymentSource() {
        val preselectedPaymentSource = with(card) {
            PaymentSourceComponent.PaymentSourceToPreSelect(
                type = emitterType.toString(),
                id = emitterId,
                0f,
            )
        }

        with(binding.cardPaymentSource) {
            // Inside with, the unqualified params is the component's own property, not the
            // activity's Params. The component's existing settings are copied, and only the listed
            // fields are overridden.
            this.params = params.copy(
                displayPaymentSourceBalance = false,
                displayBankAccount = false,
                displayLydiaCard = true,
                paymentSourceToPreSelect = preselectedPaymentSource,
                title = styledOrPlain(
                    id = R.string.lydia_card_view_payment_source_bottom_sheet_title,
                ),
                subtitle = styledOrPlain(
                    id = R.string.lydia_card_view_payment_source_bottom_sheet_sub_title,
                    formatArgs = *arrayOf(card.name),
                ),
                trackingReason = PaymentSourceTrackingReason.CARD_DETAILS_PAYMENT_SOURCE,
            )

            // Sends the chosen source and the current card id to the view model and records a tap
            // with reason main_card_details.
            onPaymentSourceSelectedListener = { paymentSource ->
                viewModel.setPaymentSource(
                    cardId = card.id,
                    paymentSource = paymentSource,
                )
                bankHomeTracker.trackInvestmentTapped(properties = BankHomeTrackingProperties(reason = "main_card_details"))
            }

            // Applied after the params are set.
            preselectSingleSource()
        }
    }

    /**
     * Fills the info block from the current card. Its card-type callback opens the virtual card
     * type screen with every optional argument null or false.
     */
    private fun initCardMainInfoBlock() {
        with(binding.cardInfoBlock) {
            setLydiaCardDetails(this@LydiaCardActivity.card) { cardType ->
                navigator.lydiaCardV2Navigator.navigateToVirtualCardType(this@LydiaCardActivity, cardType, null, null, null, null, false, null)
            }
        }
    }

    /**
     * If a physical card with the same PAN is waiting for activation, the button goes through the
     * activation flow, whose callback deletes that pending card. Otherwise a confirm dialog
     * deletes the current card.
     */
    private fun initPendingActivationButton(cardPendingToActivate: LydiaCardV2?) {
        with(binding.deleteCardButton) {
            setOnClickListener {
                if (cardPendingToActivate != null) {
                    navigator.lydiaCardV2Navigator.navigateToActivateCard(this@LydiaCardActivity) {
                        viewModel.deleteCard(cardPendingToActivate)
                    }
                } else {
                    navigator.lydiaCardV2Navigator.navigateToConfirmDialog(this@LydiaCardActivity) {
                        viewModel.deleteCard(card)
                    }
                }
            }
        }
    }

    /**
     * Only physical, wallet-digitized or contactless-created cards get a design image. If no
     * drawable resolves, the image view is left unchanged.
     */
    private fun showCardImage() {
        if (card.isPhysical || card.isDigitallyWalleted || card.createdContactless) {
            val cardImage = binding.imgCardDesign
            getDrawableOrNull(card.lydiaCardDrawableForCardDetail())?.let {
                cardImage.setImageDrawable(it)
                cardImage.show()
            }
        }
    }

    /**
     * The description shows the last four digits masked by StringUtil.maskHalf and the expiration
     * date. Renew dismisses the sheet before asking the view model to renew the virtual card.
     */
    private fun showRenewalBottomSheet() {
        ElectrumBottomSheetCustomBuilder(this, BottomSheetAlignment.CENTER, true, true, false).run {
            withTitle(getString(R.string.renew_virtual_card_bottom_sheet_title))

            withDescription(
                getString(
                    R.string.renew_virtual_card_bottom_sheet_description,
                    StringUtil.maskHalf(card.lastFour),
                    card.expirationDateTime.printDateTimeSlash(),
                ),
            )

            addPrimaryButton(
                getString(R.string.renew_virtual_card_bottom_sheet_renew_button),
                clickListener = {
                    dismiss()
                    viewModel.renewVirtualCard()
                },
            )

            addTextButton(
                getString(R.string.renew_virtual_card_bottom_sheet_close_button),
                clickListener = { dismiss() },
            )

            show()
        }
    }

    /**
     * Only logs the throwable's message; null is ignored.
     */
    internal fun showGooglePayError(throwable: Throwable?) {
        throwable?.let { logErrorMessage("Google Pay Error : ${it.message}") }
    }

    /**
     * Shown only when the screen comes from the card widget and follows a virtual card creation.
     * Both answers are tracked, and the copy answer also copies the numbers.
     */
    private fun showPedagogicalBottomSheetIfNeeded() {
        if (isComingFromCardWidget && fromVirtualCardCreation) {
            navigator.lydiaCardV2Navigator
                .navigateToCardNumbersChoice(this,
                    onSeeCardDetails = {
                        tracker.trackCardCreationAnswer(LydiaCardTracker.LCardCreationBottomSheetTrackingAnswer.SEE_MY_CARD)
                    },
                    onCopyCardNumbers = {
                        binding.cardInfoBlock.copyNumbers()
                        tracker.trackCardCreationAnswer(LydiaCardTracker.LCardCreationBottomSheetTrackingAnswer.COPY_NUMBER)
                    },
                )
        }
    }

    /**
     * Loading shows progress. AddedToGooglePay hides the button. NotAdded shows the button, and a
     * tap tracks the click and starts digitization with onGooglePayWalletCreationError as the
     * failure path.
     */
    internal fun updateGooglePayState(googlePayState: GooglePayState) {
        when (googlePayState) {
            is GooglePayState.Loading -> {
                syncProgressVisibility(true)
            }

            is GooglePayState.AddedToGooglePay -> {
                dismissProgressDialog()
                binding.addToGooglePayButton.root.hide()
            }

            is GooglePayState.NotAdded -> {
                dismissProgressDialog()
                binding.addToGooglePayButton.apply {
                    root.show()
                    root.setOnClickListener {
                        tracker.cardDigitizationClicked(LydiaCardContactlessProvider.GooglePay, card, isComingFromCardWidget)
                        viewModel.digitizeCard(
                            activity = this@LydiaCardActivity, card = card, onError = { onGooglePayWalletCreationError() },
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the button and offers a retry. The retry uses the same error handler, so each further
     * failure brings the dialog back.
     */
    internal fun onGooglePayWalletCreationError() {
        binding.addToGooglePayButton.root.hide()
        navigator.cardNavigator.showRetryDialog(this) {
            viewModel.digitizeCard(
                activity = this,
                card = card,
                onError = { onGooglePayWalletCreationError() },
            )
        }
    }

    /**
     * Checks the status codes in this order. A phone status of 2 with a watch status of 0, 1 or 2
     * only shows the button and keeps any existing listener. Otherwise phone status 0 opens card
     * options and 1 dispatches on the reason code. Example: phone 2 with watch 5 matches no pair,
     * and phone status 2 is neither 0 nor 1, so nothing changes.
     */
    private fun onSamsungPayInitSuccess(state: SamsungPayState.InitSuccess) {
        dismissProgressDialog()
        when (Pair(state.phoneResult.status, state.watchResult.status)) {
            Pair(2, 2) -> binding.addToSamsungpayButton.root.show()
            Pair(2, 1) -> binding.addToSamsungpayButton.root.show()
            Pair(2, 0) -> binding.addToSamsungpayButton.root.show()
            else -> {
                when (state.phoneResult.status) {
                    0 -> {
                        binding.addToSamsungpayButton.root.show()
                        binding.addToSamsungpayButton.root.setOnClickListener {
                            openCardOptions()
                        }
                    }
                    1 -> {
                        binding.addToSamsungpayButton.root.show()
                        binding.addToSamsungpayButton.root.setOnClickListener {
                            // Reason codes other than the two listed make the tap do nothing.
                            when (state.phoneResult.reason) {
                                -356 -> openActivateSamsungPayPopup()
                                -357 -> openUpdateSamsungPay()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Conditions are checked in order, so a suspended card wins. Its tap only shows the suspended
     * error, and the button's visibility is not changed. Otherwise the button adds to both
     * devices, phone only or watch only, and it is hidden when none applies.
     */
    private fun onSamsungPayCardsResult(state: SamsungPayState.CardsResult) {
        dismissProgressDialog()
        when {
            card.isSuspended -> {
                binding.addToSamsungpayButton.root.setOnClickListener {
                    showDialogWithAction(getString(R.string.samsung_pay_suspended_error))
                }
            }
            state.canAddOnBoth() -> binding.addToSamsungpayButton.root.setOnClickListener {
                navigator.lydiaCardV2Navigator.navigateToConfirmationChoice(
                    this,
                    {
                        viewModel.addCardOnPhone(
                            card.id,
                            state.phoneResult.walletId,
                            state.phoneResult.deviceId,
                            getVersionName(this),
                            state.cardLastFour,
                        )
                    },
                    {
                        // A missing watch result sends empty strings for the wallet and device
                        // ids.
                        viewModel.addCardOnWatch(
                            card.id,
                            state.watchResult?.walletId ?: "",
                            state.watchResult?.deviceId ?: "",
                            getVersionName(this),
                            state.cardLastFour,
                        )
                    },
                )
            }
            state.canAddOnlyOnPhone() -> {
                binding.addToSamsungpayButton.root.setOnClickListener {
                    tracker.cardDigitizationClicked(LydiaCardContactlessProvider.SamsungPay)
                    viewModel.addCardOnPhone(
                        card.id,
                        state.phoneResult.walletId,
                        state.phoneResult.deviceId,
                        getVersionName(this),
                        state.cardLastFour,
                    )
                }
            }
            state.canAddOnlyOnWatch() -> {
                binding.addToSamsungpayButton.root.setOnClickListener {
                    tracker.cardDigitizationClicked(LydiaCardContactlessProvider.SamsungPay)
                    viewModel.addCardOnWatch(
                        card.id,
                        state.watchResult?.walletId ?: "",
                        state.watchResult?.deviceId ?: "",
                        getVersionName(this),
                        state.cardLastFour,
                    )
                }
            }
            else -> {
                binding.addToSamsungpayButton.root.hide()
            }
        }
    }

    /**
     * Calls activateSamsungPay only after the navigator's confirmation callback fires.
     */
    private fun openActivateSamsungPayPopup() {
        navigator.lydiaCardV2Navigator.navigateToConfirmDelete(this) {
            viewModel.activateSamsungPay()
        }
    }

    /**
     * getDataOrNull turns results without data into null, which falls into the else branch and is
     * only logged.
     */
    internal fun updateSamsungPayState(samsungPayState: Result<out SamsungPayState>) {
        when (val state = samsungPayState.getDataOrNull()) {
            is SamsungPayState.InitSuccess -> onSamsungPayInitSuccess(state)

            is SamsungPayState.CardsResult -> onSamsungPayCardsResult(state)

            is SamsungPayState.CardAdded -> {
                dismissProgressDialog()
                binding.addToSamsungpayButton.root.hide()
            }

            is SamsungPayState.CardAlreadyRegistered -> {
                dismissProgressDialog()
                showDialogWithAction(getString(R.string.samsung_pay_card_already_registered))
            }

            is SamsungPayState.SamsungPayDefaultError -> {
                dismissProgressDialog()
                // The message is formatted with the state's error and reason.
                showDialogWithAction(getString(R.string.samsung_pay_default_error, state.error, state.reason))
            }

            else -> {
                logVerbose("Case $state not handled in when expression")
            }
        }
    }

    /**
     * Calls updateSamsungPay only after the confirmation callback fires.
     */
    private fun openUpdateSamsungPay() {
        navigator.lydiaCardV2Navigator.navigateToConfirmation(this) {
            viewModel.updateSamsungPay()
        }
    }

    /**
     * Hidden when a physical card already exists or when the card is neither wallet-digitized nor
     * contactless-created. Example: a virtual card not in any wallet with no physical card is
     * hidden, and the same card once digitized shows the order button.
     */
    private fun updateReceivePhysicalCardButton(hasPhysicalLydiaCards: Boolean) {
        with(binding.receivePhysicalCard) {
            when {
                hasPhysicalLydiaCards || !(card.isDigitallyWalleted || card.createdContactless) ->
                    hide()

                else -> {
                    show()
                    setOnClickListener {
                        navigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                            this@LydiaCardActivity,
                            reason = "order_card",
                            cardOrderOrigin = CardOrderOrigin.LYDIA_CARD,
                        )
                    }
                }
            }
        }
    }

    /**
     * Puts the card name in both the toolbar and the name field. Tapping the name opens card
     * settings for the current card.
     */
    private fun updateCardHeader() {
        with(binding.headerFadeConstraintLayout) {
            setToolbarTitle(card.name)
        }
        with(binding.cardName) {
            text = card.name
            setOnClickListener {
                navigator.lydiaCardV2Navigator.navigateToLydiaCardSettingsActivity(this@LydiaCardActivity, card, true)
            }
        }
    }

    /**
     * Inside run, params refers to the error state's params, not the activity's Params. Only
     * errors from GetCardMarqetaPanV2 are acted on: resolved reloads the PAN, and failed puts the
     * info block in its PAN error state.
     */
    internal fun handlePkiError(state: PkiErrorState<*>) {
        state.run {
            when (resolutionState) {
                PkiResolutionState.RESOLVED -> {
                    if (params is GetCardMarqetaPanV2.Params) {
                        viewModel.loadCardPan(card)
                    }
                }

                PkiResolutionState.FAILED -> {
                    if (params is GetCardMarqetaPanV2.Params) {
                        binding.cardInfoBlock.setLydiaCardPan(null, true)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The view model gets the result first, with the Google Pay error callbacks. When it reports
     * the result as handled, super is skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (viewModel.handleActivityResult(
                activity = this,
                requestCode = requestCode,
                resultCode = resultCode,
                data = data,
                card = card,
                isComingFromCardWidget = isComingFromCardWidget,
                ::showGooglePayError,
                ::onGooglePayWalletCreationError,
            )
        ) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Binds PKI handling to the activity and view model. onCreate calls it before the view-model
     * streams are observed.
     */
    fun initPkiHandling(
        activity: AppCompatActivity,
        viewModel: PkiBaseViewModel,
        pkiErrorResolver: PkiErrorResolver,
    ) {
        pkiCommon.attachPkiCommonActivity(activity, viewModel, pkiErrorResolver)
    }

    /**
     * The toolbar up arrow closes the screen, and every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opens the Lydia card home through the navigator.
     */
    private fun openCardOptions() {
        navigator.lydiaCardV2Navigator.navigateToLydiaCardHome(this)
    }

    /**
     * The token status is checked on every resume, including returns from wallet and other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkTokenStatus()
    }
}
