/*
 * Runs a screen that adds a card to Google Pay or Samsung Pay. The card is either an active
 * physical card passed in the intent or a contactless virtual card created on demand. onCreate
 * reads the provider, reason, design and card from the intent extras, then either shows a tutorial
 * or wires the two wallet buttons, and it may click one for the user when a provider was passed
 * in. A wallet tap goes through proceedWithContactlessProvisioning, which takes one of three
 * paths: it opens an existing active card of the requested design, creates a virtual card from
 * emitter extras or the main account, or sends an unverified member to KYC. The created card is
 * kept in physicalCard, which digitization, the Samsung Pay add step, activity-result handling and
 * retries all read, and the view-model streams observed in onCreate complete the flow.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.activity.viewModels
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.tracking.CardTracker
import com.jalbenex.feature.googlepay.api.domain.model.GooglePayState
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiacard.network.dto.Type
import com.jalbenex.feature.lydiacard.network.usecase.CreateVirtualCard
import com.jalbenex.feature.lydiacard.tracking.GooglePayTracker
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardEvent
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.databinding.ActivityContactlessInitBinding
import com.jalbenex.core.R
import com.jalbenex.feature.lydiacard.impl.R as LydiaCardR
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.bundleOf
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.isSamsungDevice
import com.jalbenex.core.extension.getVersionName
import com.jalbenex.core.extension.showActivateNfcPopup
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.extension.logVerbose

/**
 * Hilt injects the lateinit fields while onCreate runs, so no injected field may be read before
 * super.onCreate.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
internal class ContactlessInitActivity : Hilt_ContactlessInitActivity() {
    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var createVirtualCard: CreateVirtualCard

    @Inject
    lateinit var getMainAccount: GetMainAccount

    /**
     * Held as a Provider, so each get() reads the member info current at that moment; the verified
     * state is read again at each check rather than cached.
     */
    @Inject
    lateinit var memberInfo: Provider<MemberInfo>

    @Inject
    lateinit var googlePayTracker: GooglePayTracker

    @Inject
    lateinit var lydiaCardTracker: LydiaCardTracker

    @Inject
    lateinit var cardTracker: CardTracker

    // Parameters
    private var contactlessProvider: LydiaCardContactlessProvider? = null
    /**
     * Used only for tracking; a null value is sent as an empty string when the configuration click
     * is tracked.
     */
    private var reason: String? = null
    /**
     * Requested card design from the intent. It picks which active card counts as existing and the
     * design of a new virtual card, where null and NONE fall back to black or classic. BLACK or
     * SUMERIA_BLACK also swaps the illustration.
     */
    private var design: Design? = null
    /**
     * Holds the passed-in physical card, and is also overwritten with the newly created virtual
     * card. Activity results, Google Pay retries, the Samsung Pay add step and the final
     * navigation all depend on it being set.
     */
    private var physicalCard: LydiaCardV2? = null

    /**
     * Scoped to this activity, so the state streams observed in onCreate survive configuration
     * changes together with it.
     */
    private val viewModel: LydiaCardV2ViewModel by viewModels()

    /** View Binding */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronised lazy: the binding is only touched from the main thread, and its first
        // access is setContentView in onCreate.
        ActivityContactlessInitBinding.inflate(layoutInflater)
    }

    // Activity result launcher for NFC settings
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }

    /**
     * Emitter identifier and type come from intent extras. When both are present, a virtual card
     * is created from them directly; otherwise the main account is fetched to supply them.
     */
    private val emitterId by lazy {
        intent.getStringExtra(app.strings.O.a(977))
    }
    private val emitterType by lazy {
        intent.getStringExtra(app.strings.O.a(12920))
    }

    // Push provisioning button initialization
    private fun initPushProvisioningButtons(shouldClick: Boolean, isPhysicalCard: Boolean = false) {
        // Off Samsung devices the Samsung Pay container is hidden, but its listener below is still
        // attached.
        if (!isSamsungDevice()) {
            binding.samsungPayContainer.hide()
        }
        // With isPhysicalCard true, no Samsung Pay listener is attached here, so the container
        // keeps any listener set earlier.
        if (!isPhysicalCard) {
            binding.samsungPayContainer.setOnClickListener { onSamsungPayClick(it) }
        }
        binding.googlePayContainer.setOnClickListener { onGooglePayClick(it) }

        // shouldClick is true when a provider came in the intent. performClick runs the same
        // handler as a tap, so provisioning starts at once. A null provider clicks nothing.
        if (shouldClick) {
            when (contactlessProvider) {
                LydiaCardContactlessProvider.GooglePay -> binding.googlePayContainer.performClick()
                LydiaCardContactlessProvider.SamsungPay -> binding.samsungPayContainer.performClick()
                else -> Unit
            }
        }
    }

    // Button click handlers
    private fun onSamsungPayClick(@Suppress("UNUSED_PARAMETER") view: View) {
        setSamsungPayLoading(true)
        // The provider must be set before proceeding, because both the tracking in
        // proceedWithContactlessProvisioning and the follow-up in onVirtualCardCreated branch on
        // it.
        contactlessProvider = LydiaCardContactlessProvider.SamsungPay
        proceedWithContactlessProvisioning()
        binding.samsungPayProgressState.text = "0/2"
    }

    private fun onGooglePayClick(@Suppress("UNUSED_PARAMETER") view: View) {
        setGooglePayLoading(true)
        contactlessProvider = LydiaCardContactlessProvider.GooglePay
        proceedWithContactlessProvisioning()
    }

    // Tutorial and card selection methods
    private fun showContactlessTutorial() {
        // The tutorial replaces the title and body text, and its single button leads to card
        // selection instead of a wallet flow.
        binding.title.setText(LydiaCardR.string.contactless_tuto_title)
        binding.text.setText(LydiaCardR.string.contactless_tuto_text)
        binding.button.setButtonText(getString(LydiaCardR.string.contactless_tuto_button))
        binding.button.show()
        binding.button.setOnClickListener { onCardSelectClick(it) }
    }

    private fun onCardSelectClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val cardManager = CardManager.getInstance(this)
        // With more than one active card, the card list opens filtered to contactless cards. With
        // exactly one, that card's screen opens directly. With none, nothing opens.
        if (cardManager.activeCards.size > 1) {
            navigator.cardNavigator.navigateToAllCards(
                context = this,
                cardsActivityParams = CardsActivityParams(
                    cardTypeFilter = CardsTypeFilters.CONTACTLESS,
                    askForCardInResult = false,
                )
            )
        } else if (cardManager.activeCards.size == 1) {
            navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                context = this,
                lydiaCard = cardManager.activeCards[0],
            )
        }
        // The screen closes in all three cases, including when no card was active.
        finish()
    }

    // Activity result handler for NFC settings
    @Suppress("UNUSED_PARAMETER")
    private fun onActivityResultReceived(result: ActivityResult) {
        // The result is ignored
    }

    // Activity Result handler
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model can only handle the result when a card is stored. For example, if
        // physicalCard is null, handled becomes false and the result goes to the default handler.
        // When wallet creation fails, the loader is reset and a retry dialog re-runs digitization.
        val handled = physicalCard?.let { card ->
            viewModel.handleActivityResult(
                this, requestCode, resultCode, data, card,
                isComingFromCardWidget = false,
                onGooglePayError = { error ->
                    error?.let { onGooglePayError(it) }
                },
                onGooglePayWalletCreationError = {
                    googlePayTracker.trackGooglePayWalletCreationFailed()
                    setGooglePayLoading(false)
                    navigator.cardNavigator.showRetryDialog(
                        context = this,
                        onRetry = {
                            startGooglePayPushProvisioningWithLoader()
                        }
                    )
                }
            )
        } ?: false
        if (!handled) super.onActivityResult(requestCode, resultCode, data)
    }

    // Main account response handlers
    private fun onMainAccountLoaded(account: MainAccount) {
        // The account label is passed as the identifier and meansCode as the type, matching the
        // emitter id and type used when those extras are present.
        createVirtualCard(
            accountIdentifier = account.label,
            accountType = account.meansCode
        )
    }

    /**
     * Both loaders are reset because either wallet button could have started the account fetch.
     */
    private fun onMainAccountError(e: Throwable) {
        setSamsungPayLoading(false)
        setGooglePayLoading(false)
        showErrorDialog()
    }

    // Virtual card response handlers
    private fun onVirtualCardCreated(v: LydiaCardV2) {
        // Storing the new card lets retries, activity results, the Samsung Pay add step and the
        // final navigation use it.
        physicalCard = v
        // The current provider chooses the next step. Google Pay digitizes the card, and Samsung
        // Pay checks it by its last four digits, with the outcome arriving in onSamsungPayState.
        // With a null provider, only tracking runs.
        if (contactlessProvider == LydiaCardContactlessProvider.GooglePay) {
            viewModel.digitizeCard(this, v) { onGooglePayError(it) }
        } else if (contactlessProvider == LydiaCardContactlessProvider.SamsungPay) {
            viewModel.checkSamsungPayCard(v.lastFour)
        }
        TrackingManager.getInstance(this)
            .trackEvent("contactless_vc_created", "Source", intent.getStringExtra("Source"))
        val bundle = Bundle()
        bundle.putString("type", "contacless")
        // Falls back to the SUMERIA_CLASSIC value when the stored card has no design.
        val modeDesign = physicalCard?.design?.value ?: Design.SUMERIA_CLASSIC.value
        bundle.putString("design", modeDesign)
        TrackingManager.getInstance(this).trackEvent("virtual_card_created", bundle)
    }


    /**
     * The error is printed and both loaders are reset; no dialog is shown to the member.
     */
    private fun onVirtualCardError(e: Throwable) {
        e.printStackTrace()
        setSamsungPayLoading(false)
        setGooglePayLoading(false)
    }

    // Physical card button handlers
    private fun initButtonsForPhysicalCard(card: LydiaCardV2, shouldClick: Boolean) {
        // For an active physical card no card creation happens: the wallet buttons act on that
        // card directly.
        if (isSamsungDevice()) {
            binding.samsungPayContainer.show()
            binding.samsungPayContainer.setOnClickListener { view ->
                onPhysicalSamsungPayClick(card, view)
            }
        } else {
            binding.samsungPayContainer.hide()
        }

        // The Google Pay container is shown on every device, unlike the Samsung Pay one.
        binding.googlePayContainer.show()
        binding.googlePayContainer.setOnClickListener { onPhysicalGooglePayClick(card) }

        if (shouldClick) {
            when (contactlessProvider) {
                LydiaCardContactlessProvider.GooglePay -> binding.googlePayContainer.performClick()
                LydiaCardContactlessProvider.SamsungPay -> binding.samsungPayContainer.performClick()
                else -> Unit
            }
        }
    }

    /**
     * Samsung Pay goes straight to the card check. Its result, including the later add step,
     * arrives through onSamsungPayState.
     */
    private fun onPhysicalSamsungPayClick(card: LydiaCardV2, @Suppress("UNUSED_PARAMETER") view: View) {
        setSamsungPayLoading(true)
        viewModel.checkSamsungPayCard(card.lastFour)
    }

    private fun onPhysicalGooglePayClick(card: LydiaCardV2) {
        setGooglePayLoading(true)
        viewModel.digitizeCard(this, card) { onGooglePayError(it) }
    }

    /**
     * Also reached from the Samsung Pay CardAdded state, so Samsung additions are tracked under
     * the "GooglePay" label too. Navigation happens only if a card is stored, but the screen
     * finishes either way.
     */
    private fun completeGooglePayFlow() {
        lydiaCardTracker.trackDigitizationActivated("GooglePay")
        physicalCard?.let { navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(context = this, lydiaCard = it) }
        finish()
    }

    private fun onGooglePayError(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        // Retrying re-runs digitization only when a card is stored; otherwise the retry action
        // does nothing.
        navigator.cardNavigator.showErrorWithRetry(this) {
            if (physicalCard != null) {
                startGooglePayPushProvisioningWithLoader()
            }
        }
    }

    // State handlers for view model updates
    private fun onGooglePayState(state: GooglePayState) {
        // The loader follows the Loading state exactly, so any other state, success or not, stops
        // it.
        setGooglePayLoading(state is GooglePayState.Loading)
        when (state) {
            is GooglePayState.AddedToGooglePay -> {
                completeGooglePayFlow()
                finish()
            }
            else -> {}
        }
    }

    // NFC disabled flow
    private fun onLydiaCardEvent(event: LydiaCardEvent) {
        // Only ShowNfcPopup is acted on. The NFC prompt is launched through
        // activityResultLauncher, whose result is ignored.
        when (event) {
            is LydiaCardEvent.ShowNfcPopup -> showActivateNfcPopup(activityResultLauncher)
            else -> {}
        }
    }

    // Samsung Pay state result handlers
    private fun onSamsungPayState(result: Result<SamsungPayState>) {
        // getDataOrNull yields null for a non-success result, which falls to the logging branch.
        when (val state = result.getDataOrNull()) {
            is SamsungPayState.InitSuccess -> {
                dismissProgressDialog()
                val phoneResult = state.phoneResult
                val code = phoneResult.status
                val subCode = phoneResult.reason

                // Status 0 opens the card home. Status 1 with reason -356 asks for activation, and
                // with -357 asks for an update. Any other status or reason only dismisses the
                // progress dialog and leaves the Samsung Pay loader as it was.
                when (code) {
                    0 -> {
                        openSamsungPayPopup()
                        setSamsungPayLoading(false)
                    }
                    1 -> {
                        when (subCode) {
                            -356 -> {
                                openActivateSpayPopup()
                                setSamsungPayLoading(false)
                            }
                            -357 -> {
                                openUpdateSPayUpdate()
                                setSamsungPayLoading(false)
                            }
                        }
                    }
                }
            }

            is SamsungPayState.CardsResult -> {
                // The add step uses the stored card's id together with the wallet and device ids
                // from the phone result. If no card is stored, nothing is sent.
                physicalCard?.id?.let { cardId ->
                    viewModel.addCardOnPhone(
                        cardId,
                        walletId = state.phoneResult.walletId,
                        deviceId = state.phoneResult.deviceId,
                        versionName = getVersionName(),
                        cardLastFour = state.cardLastFour
                    )
                }
            }

            is SamsungPayState.CardAdded -> {
                dismissProgressDialog()
                completeGooglePayFlow()
            }

            is SamsungPayState.CardAlreadyRegistered -> {
                dismissProgressDialog()
                showErrorDialog(getString(LydiaCardR.string.samsung_pay_card_already_registered))
            }

            is SamsungPayState.SamsungPayDefaultError -> {
                dismissProgressDialog()
                // The Samsung Pay error and reason are formatted into the default error message.
                showErrorDialog(getString(LydiaCardR.string.samsung_pay_default_error, state.error, state.reason))
            }

            else -> logVerbose("Case $state not handled in when expression")
        }
    }

    // Samsung Pay error handling dialogs
    private fun openActivateSpayPopup() {
        // Confirming this dialog triggers Samsung Pay activation in the view model.
        navigator.lydiaCardV2Navigator.navigateToConfirmDelete(
            context = this,
            onConfirm = {
                viewModel.activateSamsungPay()
            }
        )
    }

    private fun openSamsungPayPopup() {
        navigator.lydiaCardV2Navigator.navigateToLydiaCardHome(context = this)
    }

    private fun openUpdateSPayUpdate() {
        // Confirming this dialog triggers a Samsung Pay update in the view model.
        navigator.lydiaCardV2Navigator.navigateToConfirmation(
            context = this,
            onConfirm = {
                viewModel.updateSamsungPay()
            }
        )
    }

    // Main contactless provisioning logic
    private fun proceedWithContactlessProvisioning() {
        // Track the click on the button (if contactless provider defined)
        contactlessProvider?.let { lydiaCardTracker.cardDigitizationClicked(it) }
        // Check for an existing virtual card
        val card: LydiaCardV2? = CardManager.getInstance(this)
            .activeCards
            .firstOrNull { it.design == design }
        // An existing active card counts only if its design equals the requested one, where a null
        // request matches a card with a null design. In that case the card's screen opens and
        // nothing is created.
        if (card != null) {
            navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                context = this,
                lydiaCard = card
            )
            finish()
            // If member is verified, we can generate a virtual card
        } else if (memberInfo.get().verifiedState == MemberVerifiedState.VERIFIED) {
            // Copied into locals because lazy delegated properties cannot be smart-cast after the
            // null check.
            val id = emitterId
            val type = emitterType
            if (id != null && type != null) {
                createVirtualCard(id, type)
            } else {
                // Without emitter ids, retrieve them from the main account
                getMainAccount.execute(
                    onSuccess = Consumer { onMainAccountLoaded(it) },
                    onError = Consumer { onMainAccountError(it) }
                )
            }
        } else { //User not KYC verified
            // Loaders are reset before KYC because no card request was started on this path.
            setSamsungPayLoading(false)
            setGooglePayLoading(false)

            kycNavigator.navigateToKyc(
                activity = this,
                trackingParams = KycInitTrackingParams(
                    trackingReason = "contactless_payment_screen",
                    trackingSource = "app",
                )
            )
        }
        // finish() does not leave this method, so the configuration click is tracked after every
        // branch, including the one that closed the screen.
        contactlessProvider?.let {
            cardTracker.trackContactLessConfigClicked(
                reason ?: "",
                memberInfo.get().verifiedState == MemberVerifiedState.VERIFIED,
                it
            )
        }
    }

    /**
     * The requested type is always CONTACTLESS.
     */
    private fun createVirtualCard(accountIdentifier: String, accountType: String) {
        val type = Type.CONTACTLESS.type
        // NONE is treated like no design. For example, with design NONE and a premium offer the
        // value is SUMERIA_BLACK's; with design null and no offer, isPremium == true is false, so
        // SUMERIA_CLASSIC's value is used.
        val resolvedDesign = design?.takeIf { it != Design.NONE }
        // Without a requested design, the member's offer decides between black and classic
        val designValue = resolvedDesign?.value
            ?: (if (memberInfo.get().lydiaOffer?.isPremium == true) Design.SUMERIA_BLACK else Design.SUMERIA_CLASSIC).value
        // The result goes to onVirtualCardCreated or onVirtualCardError.
        createVirtualCard.execute(
            CreateVirtualCard.Params(type, accountType, accountIdentifier, design = designValue),
            onSuccess = Consumer { onVirtualCardCreated(it) },
            onError = Consumer { onVirtualCardError(it) }
        )
    }

    /**
     * Does nothing until a card is stored.
     */
    private fun startGooglePayPushProvisioningWithLoader() {
        physicalCard?.let { card ->
            viewModel.digitizeCard(this, card) { onGooglePayError(it) }
        }
    }

    private fun setGooglePayLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.googlePaySaveButton.makeInvisible()
            binding.googlePaySaveLoader.show()
        } else {
            binding.googlePaySaveButton.show()
            binding.googlePaySaveLoader.hide()
        }
    }

    /**
     * Only toggled on Samsung devices, where the Samsung Pay container is visible.
     */
    private fun setSamsungPayLoading(isLoading: Boolean) {
        if (isSamsungDevice()) {
            if (isLoading) {
                binding.samsungPaySaveButton.hide()
                binding.samsungPaySaveLoader.show()
            } else {
                binding.samsungPaySaveButton.show()
                binding.samsungPaySaveLoader.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        clearTitle()

        // From API 33 the typed getter is used. Older versions use the deprecated getter with a
        // safe cast, so a missing or wrong-typed extra gives null.
        contactlessProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAM_CONTACT_LESS_PROVIDER", LydiaCardContactlessProvider::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAM_CONTACT_LESS_PROVIDER") as? LydiaCardContactlessProvider
        }
        reason = intent.getStringExtra("reason")

        // The design travels as a Serializable extra, and the safe cast after either branch turns
        // an unexpected type into null.
        design = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("PARAM_VIRTUAL_CARD_DESIGN", Design::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("PARAM_VIRTUAL_CARD_DESIGN")
        } as? Design

        physicalCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAM_PHYSICAL_CARD", LydiaCardV2::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAM_PHYSICAL_CARD") as? LydiaCardV2
        }

        // Tracking analytics
        val tracker = TrackingManager.getInstance(this)
        // Source and reason may be null and are sent as they are.
        tracker.trackEvent(
            "contactless_screen_opened", bundleOf("Source" to intent.getStringExtra("Source"), "reason" to reason)
        )

        // A verified member without a money pot sees only the tutorial: the wallet buttons are not
        // wired and no automatic click happens.
        if (DataManager.getInstance(this).isMemberVerified && !DataManager.getInstance(this).hasMoneyPot()) {
            showContactlessTutorial()
        } else {
            // An active physical card gets the direct wallet buttons. An inactive or missing card
            // goes through push provisioning with the interstitial text, whose __TOU__ placeholder
            // is replaced by the terms link.
            physicalCard?.let { card ->
                if (card.isActive) {
                    initButtonsForPhysicalCard(card, shouldClick = (contactlessProvider != null))
                } else {
                    initPushProvisioningButtons(contactlessProvider != null)
                    binding.text.text =
                        Html.fromHtml(getString(R.string.contactless_interstitial_text).replace(
                            "__TOU__", getString(LydiaCardR.string.subscribe_lydia_card_cgu_link)
                        ))
                    // LinkMovementMethod makes the links in the HTML text respond to taps.
                    binding.text.movementMethod = LinkMovementMethod.getInstance()
                }
            } ?: run {
                // Same setup as for an inactive card: with no card in the intent, a virtual card
                // is created on a wallet tap.
                initPushProvisioningButtons(contactlessProvider != null)
                binding.text.text = Html.fromHtml(
                    getString(R.string.contactless_interstitial_text).replace(
                        "__TOU__", getString(LydiaCardR.string.subscribe_lydia_card_cgu_link)
                    )
                )
                binding.text.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // The view-model state handlers are registered here, after the buttons are wired.
        observe(viewModel.state, ::onSamsungPayState)
        observe(viewModel.googlePayState(), ::onGooglePayState)
        observeEvents(viewModel.events, ::onLydiaCardEvent)
        // Requests the NFC check; a resulting ShowNfcPopup event reaches onLydiaCardEvent, which
        // is registered on the line before.
        viewModel.showNfcPopupIfDisabled()
        // Both black designs get the premium illustration, and every other design keeps the
        // layout's default.
        if (design == Design.BLACK || design == Design.SUMERIA_BLACK) {
            binding.illustrationImageview.setImageDrawable(
                AppCompatResources.getDrawable(this, R.drawable.add_to_google_pay_premium)
            )
        }
    }

    companion object
}
