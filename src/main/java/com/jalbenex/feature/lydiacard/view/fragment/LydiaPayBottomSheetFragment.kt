/*
 * Creates a virtual card as soon as this bottom sheet opens, shows a progress state, then reveals
 * the card's number, expiry, CVV and owner once they load, and offers copy, payment-source change,
 * card details and deletion. onBindView wires observers and listeners and then starts creation. A
 * successful result stores the card in LydiaPayBottomSheetFragmentViewModel, requests the PAN
 * through LydiaCardV2ViewModel and starts the 3DS auto-check loop. PKI errors raised by that PAN
 * request are resolved through PkiCommonActivityImpl and come back to onPkiErrorState. The loop is
 * stopped in onPause and onDestroy and restarted in onResume once a card exists, and a sticky
 * CloseLydiaPayBottomSheetEvent dismisses the sheet.
 */
package com.jalbenex.feature.lydiacard.view.fragment

import com.jalbenex.core.extension.logVerbose
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.jalbenex.core.extension.*
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTracker
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lydiacard.CreateVCardViewModel
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.domain.model.event.CloseLydiaPayBottomSheetEvent
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.LydiaPayBottomSheetBinding
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardEvent
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel
import com.jalbenex.feature.lydiacard.viewmodel.LydiaPayBottomSheetFragmentViewModel
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiResolutionState
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import com.jalbenex.feature.pki.api.ui.PkiCommonActivity
import com.jalbenex.feature.pki.api.ui.PkiCommonActivityImpl
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
internal class LydiaPayBottomSheetFragment : Hilt_LydiaPayBottomSheetFragment(), PkiCommonActivity {

    /**
     * Creation arguments, stored in the fragment's arguments under the "PARAMS" key so they come
     * back when the fragment is recreated.
     */
    @Parcelize
    data class Params(
        val virtualCardType: VirtualCardType,
        val emitterType: String?,
        val emitterId: String?,
        val source: String?,
        val reason: String?,
        val displayPan: Boolean,
        val cardName: String?,
    ) : Parcelable

    companion object {
        /**
         * Callers must go through this factory, because the params getter throws when the "PARAMS"
         * entry is absent.
         */
        fun newInstance(params: Params) = LydiaPayBottomSheetFragment().apply {
            arguments = bundleOf("PARAMS" to params)
        }
    }

    /**
     * Re-read from the arguments on every access; requireNotNull throws IllegalStateException when
     * the arguments are null or hold no Params under "PARAMS".
     */
    private val params: Params
        get() = requireNotNull(
            arguments?.let {
                // API 33 and later use the typed getParcelable overload; older versions use the
                // untyped one with a safe cast, so a value of another type becomes null and then
                // fails in requireNotNull.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("PARAMS", Params::class.java)
                } else {
                    it.getParcelable("PARAMS") as? Params
                }
            }
        )
    /**
     * Each of these shortcuts reads through params, so each throws under the same conditions as
     * params.
     */
    private val virtualCardType get() = params.virtualCardType
    private val emitterType get() = params.emitterType
    private val emitterId get() = params.emitterId
    private val source get() = params.source
    private val reason get() = params.reason
    private val isDisplayPan get() = params.displayPan
    private val cardName get() = params.cardName

    @Inject
    internal lateinit var pkiErrorResolver: PkiErrorResolver

    @Inject
    internal lateinit var homeWidgetsTracker: HomeWidgetsTracker

    @Inject
    internal lateinit var lydiaCardTracker: LydiaCardTracker

    /**
     * Assigned only in onBindView, so the observers and listeners that touch it are all registered
     * after that assignment.
     */
    private lateinit var binding: LydiaPayBottomSheetBinding
    private val pkiCommonActivityImpl = PkiCommonActivityImpl()

    /**
     * All three view models are scoped to this fragment through viewModels(), so they live as long
     * as this fragment instance and its recreations.
     */
    private val createVCardViewModel by viewModels<CreateVCardViewModel>()
    private val lydiaCardViewModel by viewModels<LydiaCardV2ViewModel>()
    private val lydiaPayBottomSheetFragmentViewModel by viewModels<LydiaPayBottomSheetFragmentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregisterIfRegistered in onDestroy, so the @Subscribe handler below can
        // receive events for the whole life of the fragment.
        registerIfNotRegistered()
        // Attaches lydiaCardViewModel because it issues the PAN request whose PKI errors
        // onPkiErrorState handles.
        bindPkiHandling(requireBaseActivity(), lydiaCardViewModel, pkiErrorResolver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = LydiaBottomSheet.create(
        context = requireContext(),
        theme = com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded,
    ).apply {
        // With cancel disabled, back presses and outside taps do not close the sheet; it closes
        // only through the dismiss calls in this class.
        this@LydiaPayBottomSheetFragment.isCancelable = false
        expandOnShow = true
        addItem(object : LydiaDialogItem.Custom(R.layout.lydia_pay_bottom_sheet) {
            override fun onBindView(rootView: View?) {
                // Throws if the dialog item binds with a null root view.
                binding = LydiaPayBottomSheetBinding.bind(rootView!!)
                // The progress state is shown and the observers are registered before createVCard
                // runs, so the creation result reaches onVCardCreated.
                showCreatingCardProgress()
                setupObservable()
                setupOnClickListeners()
                updatePaymentSource()
                expandOnShow = true
                createVCardViewModel.createVCard(
                    virtualCardType,
                    emitterType,
                    emitterId,
                    source,
                    reason,
                    isDisplayPan,
                    cardName
                )
            }
        })
        show()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume no card exists yet, so the loop is started by onVCardCreated; later
        // resumes restart it with 0L after onPause stopped it.
        if (lydiaPayBottomSheetFragmentViewModel.lydiaCard.value != null) lydiaPayBottomSheetFragmentViewModel.start3DSAutoCheckLoop(0L)
    }

    override fun onPause() {
        super.onPause()
        // Stops the auto-check while the sheet is not in the foreground.
        lydiaPayBottomSheetFragmentViewModel.stopAutoCheck()
    }

    override fun onDestroy() {
        super.onDestroy()
        lydiaPayBottomSheetFragmentViewModel.stopAutoCheck()
        unregisterIfRegistered()
    }

    /**
     * Being sticky, a close event posted before registration is still delivered on registration;
     * removing it afterwards keeps it from closing a later instance of this sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCloseLydiaPayBottomSheetEvent(closeLydiaPayBottomSheetEvent: CloseLydiaPayBottomSheetEvent) {
        dismiss()
        removeSticky(closeLydiaPayBottomSheetEvent)
    }

    fun bindPkiHandling(
        activity: AppCompatActivity,
        viewModel: PkiBaseViewModel,
        pkiErrorResolver: PkiErrorResolver,
    ) {
        pkiCommonActivityImpl.attachPkiCommonActivity(activity, viewModel, pkiErrorResolver)
    }

    private fun setupOnClickListeners() {
        with(binding) {
            // The tip's visibility is decided once, at bind time.
            cardInformationsMessage.isVisible = lydiaPayBottomSheetFragmentViewModel.shouldShowPayFlowTip()
            cardInformationsMessage.setOnClickListener(this@LydiaPayBottomSheetFragment::onKnowMoreClick)
            deleteCard.setOnClickListener(this@LydiaPayBottomSheetFragment::onDeleteClick)
            cardInformations.setOnClickListener(this@LydiaPayBottomSheetFragment::onCardDetailsClick)
            cardType.setOnClickListener(this@LydiaPayBottomSheetFragment::onTypeDetailsClick)
            // The card number text and the copy icon both copy the number from cardInfo.
            cardInformations.binding.cardNumbers.setOnClickListener(this@LydiaPayBottomSheetFragment::onCopyNumberClick)
            cardInformations.binding.cardCopyIcon.setOnClickListener(this@LydiaPayBottomSheetFragment::onCopyPanClick)
            finish.setOnClickListener(this@LydiaPayBottomSheetFragment::onCloseClick)
            errorActionButton.setOnClickListener(this@LydiaPayBottomSheetFragment::onCancelClick)
            cardPaymentSource.setOnClickListener { homeWidgetsTracker.trackSourceClicked() }
            // A payment source picked before the card exists is ignored, because the update needs
            // the card id.
            cardPaymentSource.onPaymentSourceSelectedListener = setOnPaymentSourceSelectedListener@{ paymentSource ->
                val lydiaCard = lydiaPayBottomSheetFragmentViewModel.lydiaCard.value ?: return@setOnPaymentSourceSelectedListener
                lydiaCardViewModel.setPaymentSource(lydiaCard.id, paymentSource)
            }
        }
    }

    private fun setupObservable() {
        // Card creation and card events go through observeEvents, while card info, PKI state, the
        // stored card and the deletion result use plain observe.
        observeEvents(createVCardViewModel.cardResult, ::onVCardCreated)
        observe(lydiaCardViewModel.getCardInfo(), ::displayCardInformations)
        observe(lydiaCardViewModel.pkiErrorState(), ::onPkiErrorState)
        observeEvents(lydiaCardViewModel.events, ::onLydiaCardEvent)
        observe(lydiaPayBottomSheetFragmentViewModel.lydiaCard, ::onLydiaCardRetrieved)
        observe(lydiaPayBottomSheetFragmentViewModel.cardDeletionResult, ::onCardDeletionResult)
    }

    private fun onVCardCreated(result: CreateVCardViewModel.CreateVCardFromBottomSheetResult) {
        when (result) {
            is CreateVCardViewModel.CreateVCardFromBottomSheetResult.Success -> {
                // The card is stored first because loadCardPan's follow-ups, the click handlers
                // and trackCardCreated all read lydiaCard.value.
                lydiaPayBottomSheetFragmentViewModel.lydiaCard.value = result.lydiaCardV2
                lydiaCardViewModel.loadCardPan(result.lydiaCardV2)
                lydiaPayBottomSheetFragmentViewModel.observeLydiaCard()
                lydiaPayBottomSheetFragmentViewModel.start3DSAutoCheckLoop()
                trackCardCreated()
            }

            CreateVCardViewModel.CreateVCardFromBottomSheetResult.Default -> Unit

            is CreateVCardViewModel.CreateVCardFromBottomSheetResult.Error -> {
                // An error code of 400 shows the unavailable-card message; any other code, for
                // example 500, falls back to the default creating-card error in showError.
                if (result.errorCode == 400) {
                    showError(StringOrRes.ofText(getString(com.jalbenex.core.R.string.virtual_card_creation_error_popup_unavailable_message)))
                } else {
                    showError()
                }
            }
        }
    }

    private fun trackCardCreated() {
        // Does nothing when no card is stored; a null reason is sent as an empty string, and the
        // created type is always reported as "ephemeral".
        lydiaPayBottomSheetFragmentViewModel.lydiaCard.value?.let { card ->
            lydiaCardTracker.virtualCardCreated(
                virtualCardCreatedType = "ephemeral",
                virtualCardCreatedReason = reason ?: "",
                virtualCardId = card.id,
                design = card.design
            )
        }
    }

    /**
     * A false result leaves the sheet as it is; only true shows the toast and dismisses.
     */
    private fun onCardDeletionResult(result: Boolean) {
        if (result) {
            requireBaseActivity().showToastText(getString(R.string.lydia_pay_bottom_sheet_card_deleted))
            dismiss()
        }
    }

    private fun onPkiErrorState(pkiErrorState: PkiErrorState<*>) {
        // Only the PAN request, identified by GetCardMarqetaPanV2.Params, is handled; other params
        // and resolution states are ignored.
        when (pkiErrorState.resolutionState) {
            PkiResolutionState.RESOLVED -> {
                when (pkiErrorState.params) {
                    is GetCardMarqetaPanV2.Params -> {
                        // Once PKI resolution succeeds, the PAN load is retried for the stored
                        // card; with no stored card nothing happens.
                        lydiaPayBottomSheetFragmentViewModel.lydiaCard.value?.let { lydiaCard ->
                            lydiaCardViewModel.loadCardPan(lydiaCard)
                        }
                    }
                    else -> Unit
                }
            }
            PkiResolutionState.FAILED -> {
                when (pkiErrorState.params) {
                    is GetCardMarqetaPanV2.Params -> {
                        // A failed PKI resolution for the PAN shows the card-creation error,
                        // because without the PAN the card cannot be displayed.
                        showError(StringOrRes.of(R.string.lydia_pay_bottom_sheet_error_creating_card))
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun onLydiaCardEvent(event: LydiaCardEvent) {
        when (event) {
            is LydiaCardEvent.CardDeleted -> lydiaPayBottomSheetFragmentViewModel.markCheckCompleted()
            is LydiaCardEvent.CardDeletedFailure -> showError(StringOrRes.of(R.string.lydia_pay_bottom_sheet_error_deleting_card))
            is LydiaCardEvent.UpdatingPaymentSource -> binding.cardPaymentSource.setLoadingState(true)
            is LydiaCardEvent.SuccessfullyUpdatedPaymentSource -> {
                // After a successful update the loader stops and the preselection is cleared, so
                // the newly chosen source stays shown.
                binding.cardPaymentSource.setLoadingState(false)
                binding.cardPaymentSource.clearPreselection()
                requireContext().showToastResId(com.jalbenex.core.R.string.lydia_card_payment_source_change_successful, 0)
            }
            is LydiaCardEvent.FailedToUpdatePaymentSource -> {
                binding.cardPaymentSource.setLoadingState(false)
                // After a failed update the single-source preselection is applied again before the
                // dialog opens.
                binding.cardPaymentSource.preselectSingleSource()
                requireContext().showDialog()
            }
            else -> logVerbose("Unhandled event $event")
        }
    }

    private fun onLydiaCardRetrieved(card: LydiaCardV2) {
        when (card.type) {
            // EPHEMERAL cards get the ephemeral description; every other type gets the
            // non-ephemeral one.
            LydiaCardType.EPHEMERAL -> binding.cardType.setDescription(getString(R.string.card_type_ephemeral))
            else -> binding.cardType.setDescription(getString(R.string.card_type_not_ephemeral))
        }
    }

    private fun displayCardInformations(cardInformations: LCardInfo) {
        // The info is handed to the view model first, and bottomSheetPayInfo is then observed and
        // drives the displayed values.
        lydiaPayBottomSheetFragmentViewModel.setCardInfo(cardInformations)
        observe(lydiaPayBottomSheetFragmentViewModel.bottomSheetPayInfo) { bottomSheetPayInfo ->
            postOnMainDelayed(2_000) {
                binding.progressBarContainer.makeInvisible()
                binding.cardInformations.setCardInformations(
                    cardNumbers = bottomSheetPayInfo.pan,
                    cardExpirationDate = bottomSheetPayInfo.expiration,
                    cardCVV = bottomSheetPayInfo.cvv,
                    cardOwner = bottomSheetPayInfo.cardOwner
                )
                // The shimmer callback copies the number with its spaces removed, for example
                // "1234 5678" becomes "12345678".
                binding.cardInformations.displayShimmer {
                    copyCardNumbers(bottomSheetPayInfo.pan.removeSpaces())
                }
                binding.cardInformationsContainer.show()
                binding.deleteCard.show()
                // After the delay, the type description is set to the ephemeral text whatever type
                // onLydiaCardRetrieved saw.
                binding.cardType.setDescription(getString(R.string.card_type_ephemeral))
            }
        }
    }

    /**
     * Hides the progress indicator and shows the error container; callers that pass no message get
     * the creating-card error.
     */
    private fun showError(
        errorMessage: StringOrRes = StringOrRes.of(R.string.lydia_pay_bottom_sheet_error_creating_card),
    ) {
        binding.progressBarContainer.makeInvisible()
        binding.errorMessage.text = errorMessage.resolve(requireContext())
        binding.errorContainer.show()
    }

    private fun onKnowMoreClick(view: View) {
        // The know-more link opens only once a card exists.
        lydiaPayBottomSheetFragmentViewModel.lydiaCard.value?.let {
            homeWidgetsTracker.trackKnowMoreClicked()
            requireBaseActivity().openWebView(getString(R.string.lydia_pay_bottom_sheet_card_know_more_url))
        }
    }

    private fun onDeleteClick(view: View) {
        // Without a stored card the click does nothing; otherwise the delete button is hidden so
        // the deletion cannot be started twice.
        lydiaPayBottomSheetFragmentViewModel.lydiaCard.value?.let {
            showDeletingCardProgress()
            binding.deleteCard.hide()
            lydiaCardViewModel.deleteCard(it)
            // Deletion runs in lydiaCardViewModel, while the bottom-sheet view model tracks it,
            // and its cardDeletionResult later drives onCardDeletionResult.
            lydiaPayBottomSheetFragmentViewModel.startCardDeletion()
        }
    }

    private fun onCardDetailsClick(view: View) {
        homeWidgetsTracker.trackLydiaPayCardInfoClicked("card")
        navigateToCardDetails()
    }

    private fun onTypeDetailsClick(view: View) {
        homeWidgetsTracker.trackLydiaPayCardInfoClicked("type")
        navigateToCardDetails()
    }

    private fun navigateToCardDetails() {
        // Navigation happens only once a card has been created.
        lydiaPayBottomSheetFragmentViewModel.lydiaCard.value?.let {
            requireBaseActivity().navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                requireBaseActivity(),
                lydiaCard = it,
            )
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCopyNumberClick(view: View) {
        // Copies from cardInfo, so it does nothing until setCardInfo has stored a value.
        lydiaPayBottomSheetFragmentViewModel.cardInfo.value?.let {
            copyCardNumbers(it.pan.removeSpaces())
        }
    }

    private fun onCopyPanClick(view: View) {
        lydiaPayBottomSheetFragmentViewModel.cardInfo.value?.let {
            copyCardNumbers(it.pan.removeSpaces())
        }
    }

    private fun showCreatingCardProgress() {
        binding.progressBarMessage.setText(R.string.lydia_pay_bottom_sheet_creating_card)
        binding.progressBarContainer.show()
    }

    private fun showDeletingCardProgress() {
        // The card details are made invisible while the deletion progress is shown in their place.
        binding.cardInformationsContainer.makeInvisible()
        binding.progressBarMessage.setText(R.string.lydia_pay_bottom_sheet_deleting_card)
        binding.progressBarContainer.show()
    }

    /**
     * Android 13 and later show their own system confirmation when the clipboard changes, so no
     * message is passed on those versions.
     */
    private fun copyCardNumbers(cardNumbers: String) {
        // The copy confirmation message is only passed below API 33
        requireContext().copyToClipboard(
            "Card number",
            cardNumbers,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) StringOrRes.of(R.string.card_informations_copied) else null,
            true
        )
        // A 300 ms vibration and a fade-in on the number view give feedback on every copy,
        // whatever the API level.
        requireContext().vibrate(300L)
        binding.cardInformations.binding.cardNumbers.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), com.jalbenex.core.R.anim.anim_fade_in)
        )
    }

    private fun updatePaymentSource() {
        // Inside run, params resolves to the payment-source component's own params, not to this
        // fragment's, while emitterType and emitterId still come from this fragment's arguments.
        binding.cardPaymentSource.run {
            params = params.copy(
                paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
                    emitterType,
                    emitterId,
                    null
                )
            )
            // The source preselection is set from the emitter arguments before
            // preselectSingleSource is called, which failed payment-source updates repeat.
            preselectSingleSource()
        }
    }
}
