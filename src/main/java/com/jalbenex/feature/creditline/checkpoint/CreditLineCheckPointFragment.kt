/*
 * Drives the credit-line sign-up checklist screen: it lists the checkpoints, routes a tap or the
 * submit button to the screen for the next unfinished step, and reacts to eligibility, ACPR, KYC
 * and contract state from a view model shared with the host activity. Each observer reads a
 * LiveData-style stream from that view model and turns new values into navigation, popups or
 * tracking events. The submit button asks the view model for an eligibility decision, and the
 * matching branch of onEligibilityState closes the flow with a popup. Accepting the Approved popup
 * loads the contract, and the contract stream opens the signing web view.
 */
package com.jalbenex.feature.creditline.checkpoint

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R as RCore
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.checkpoints.Checkpoint
import com.jalbenex.core.platform.view.checkpoints.CheckpointAdapter
import com.jalbenex.core.platform.view.checkpoints.CheckpointFooter
import com.jalbenex.core.platform.view.checkpoints.CheckpointStatus
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.credit.acpr.model.ACPRResponseState
import com.jalbenex.feature.credit.acpr.model.ACPRResponsesKnownState
import com.jalbenex.feature.credit.acpr.model.EligibilityErrorFlag
import com.jalbenex.feature.creditline.checkpoint.view.CreditLineEligibilityState
import com.jalbenex.feature.creditline.checkpoint.view.CreditLineSubmitButtonState
import com.jalbenex.feature.creditline.impl.R as CR
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineCheckpointsBinding
import com.jalbenex.feature.creditline.model.CreditLineContract
import com.jalbenex.feature.creditline.model.CreditLineKYCRemediationState
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.creditline.tracking.CreditLineTrackingProductType
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
internal class CreditLineCheckPointFragment : Hilt_CreditLineCheckPointFragment() {

    /**
     * Scoped to the host activity rather than this fragment, so the checkpoint, eligibility and
     * contract state outlives this fragment's view and is shared with anything else in that
     * activity that requests the same view model.
     */
    private val viewModel: CreditLineCheckPointViewModel by activityViewModels()

    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var remediationNavigator: RemediationNavigator

    @Inject
    lateinit var featureSynchronizer: FeatureSynchronizer

    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    @Inject
    lateinit var memberInfoProvider: Provider<MemberInfo>

    /**
     * One adapter instance lives as long as the fragment; each checkpoint emission replaces its
     * items rather than creating a new adapter.
     */
    private val adapter = CheckpointAdapter()
    /**
     * Holds the single eligibility popup (Approved, Refused or WaitingForKYC). Once assigned it is
     * never set back to null here, so later eligibility states skip building a second popup.
     */
    private var popup: LydiaPopup? = null
    /**
     * Set in onCreateView; every binding!! access below assumes the view has been created.
     */
    private var binding: FragmentCreditLineCheckpointsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditLineCheckpointsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including returns from the ACPR, terms, bank-connect, KYC or
        // remediation screens.
        viewModel.resetSelectedIndex()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCheckpointList()

        // Runs on every checkpoint emission: the list is rebuilt, then the footer is appended as
        // the last row.
        viewModel.getCheckPoints().observe(viewLifecycleOwner) {
            adapter.setItems(it)
            // The footer text is formatted with the checkpoint count, excluding the footer itself;
            // for example, four checkpoints give a description formatted with 4.
            adapter.addItems(listOf(createCheckpointFooter(it.size)))
            // The registration-ended popup fires when no step is left to do and the Identity step
            // is WAITING. first() throws if the list has no Identity entry, so every emitted list
            // must contain one. The check runs again on each emission.
            if (it.none { it.status == CheckpointStatus.TO_DO } &&
                it.filterIsInstance<CreditLineCheckPointState.Identity>()
                    .first().status == CheckpointStatus.WAITING) {
                onRegistrationEnded()
            }
        }

        observe(viewModel.getSubmitButtonState(), ::setupSubmitButton)
        observe(viewModel.getEligibilityState(), ::onEligibilityState)
        observe(viewModel.getContract(), ::goToSignContractActivity)
        observe(viewModel.getAcprState()) {
            // Only a known ACPR response whose eligibility error is NO_ACCESS diverts the user:
            // the pending request is deleted and the instant loan home is opened. Any other ACPR
            // value is ignored here.
            if (it is ACPRResponsesKnownState.Known &&
                it.eligibility.error == EligibilityErrorFlag.NO_ACCESS) {
                viewModel.deleteRequest()
                openInstantLoanFlow()
            }
        }
        observe(viewModel.getKycRemediationState()) {
            // Any remediation state other than the two required ones counts as verified, and each
            // such emission sends a tracking event.
            if (it != CreditLineKYCRemediationState.REMEDIATION_REQUIRED &&
                it != CreditLineKYCRemediationState.KYC_REQUIRED) {
                trackKycCompleted(true)
            }
        }
    }

    /**
     * Creates footer Views based on checkpoint number
     */
    private fun createCheckpointFooter(checkpointsSize: Int): CheckpointFooter {
        // The footer row is shown below the checkpoints: an emoji, a description containing the
        // step count, and a link taken from a string resource.
        return CheckpointFooter(
            emoji = getString(RCore.string.investment_checkpoint_flash),
            description = StringOrRes.fromText(
                getString(
                    CR.string.credit_line_checkpoint_footer_description,
                    checkpointsSize
                )
            ),
            knowMoreLink = getString(RCore.string.credit_line_account_information_url_placeholder)
        )
    }

    private fun navigateToCheckpoint(fromCheckpoint: Checkpoint) {
        // Maps a checkpoint to its destination: Information goes to the ACPR form, Terms to the
        // terms screen, and Settings to bank connection. Identity has no nav destination and is
        // handled by the KYC/remediation logic. Any other checkpoint type does nothing.
        val directions = when (fromCheckpoint) {
            is CreditLineCheckPointState.Information -> {
                CreditLineCheckPointFragmentDirections.toCreditLineAcprFragment()
            }
            is CreditLineCheckPointState.Terms -> {
                CreditLineCheckPointFragmentDirections.toCreditLineTermsFragment()
            }
            is CreditLineCheckPointState.Identity -> {
                handleRemediationState()
                return
            }
            is CreditLineCheckPointState.Settings -> {
                CreditLineCheckPointFragmentDirections.toCreditLineBankConnectFragment()
            }
            else -> return
        }

        findNavController().navigate(directions)
    }

    private fun setupCheckpointList() {
        binding!!.checkpointRecycler.adapter = adapter
        binding!!.checkpointRecycler.layoutManager = LinearLayoutManager(requireContext())
        // A tap is handled only for Checkpoint items, so the footer row does not trigger
        // navigation.
        adapter.setClickListener(Checkpoint::class.java) { entity ->
            val checkpoint = entity
            val acprState = viewModel.getAcprState().value
            when {
                // Settings is redirected to the Information (ACPR) step while the ACPR response is
                // Missing, whatever the Settings status is. For example, tapping Settings with
                // Missing ACPR opens the ACPR form, not bank connection.
                checkpoint == CreditLineCheckPointState.Settings && acprState is ACPRResponseState.Missing -> {
                    navigateToCheckpoint(CreditLineCheckPointState.Information)
                }
                // Otherwise only TO_DO steps are navigable; tapping a done or waiting step does
                // nothing.
                checkpoint.status == CheckpointStatus.TO_DO -> {
                    navigateToCheckpoint(checkpoint)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun onEligibilityState(eligibilityState: CreditLineEligibilityState) {
        // The progress indicator is visible only while the state is Processing; every other state
        // hides it.
        baseActivity.syncProgressVisibility(eligibilityState is CreditLineEligibilityState.Processing)
        when (eligibilityState) {
            is CreditLineEligibilityState.Approved -> {
                // The animation and stopLoading run before the popup guard, so they repeat on each
                // Approved emission even when no new popup is built.
                binding!!.lottieView.playAnimation()
                binding!!.checkpointValidateButton.stopLoading()

                val titleResId = eligibilityState.titleResId
                val descriptionResId = eligibilityState.descriptionResId
                val buttonTitleResId = eligibilityState.buttonTitleResId

                // A popup already exists (from this or another eligibility state), so no second
                // one is created or tracked.
                if (popup != null) {
                    return
                }
                // The two flags are (true, false) for Approved and (false, false) for the Refused
                // and WaitingForKYC branches.
                creditLineEventTracker.track(
                    CreditLineEvent.CreditLinePreAcceptance(true, false)
                )
                val requiredContext = requireContext()
                popup = LydiaPopup.create(requiredContext, null)
                    .apply {
                        // The user cannot dismiss it by tapping outside; the only way out is its
                        // button.
                        dismissible = false
                        addTitle(
                            title = titleResId.styledOrPlain(),
                            description = descriptionResId.styledOrPlain()
                        )
                        addItem(
                            LydiaDialogItem.Button(buttonTitleResId.styledOrPlain().resolve(context), true, Gravity.CENTER, false)
                                .setOnClick {
                                    dismiss()
                                    creditLineEventTracker.track(
                                        CreditLineEvent.CreditLineContractRequested(
                                            false
                                        )
                                    )
                                    binding!!.checkpointValidateButton.stopLoading()
                                    viewModel.loadContract()
                                }
                        )
                    }

                val activityContext = requiredContext.getAppCompatActivity()
                // The popup is shown only if the activity is not finishing (a null activity also
                // passes) and the popup is not already on screen.
                if (activityContext?.isFinishing != true && popup?.isShowing == false) {
                    (popup as LydiaPopup).show()
                }
            }
            is CreditLineEligibilityState.Refused -> {
                binding!!.checkpointValidateButton.stopLoading()

                val titleResId = eligibilityState.titleResId
                val descriptionResId = eligibilityState.descriptionResId
                val buttonTitleResId = eligibilityState.buttonTitleResId
                val closeButtonResId = eligibilityState.closeButtonResId

                if (popup != null) {
                    return
                }
                creditLineEventTracker.track(
                    CreditLineEvent.CreditLinePreAcceptance(false, false)
                )
                val requiredContext = requireContext()
                popup = LydiaPopup.create(requiredContext, null)
                    .apply {
                        dismissible = false
                        addTitle(
                            title = titleResId.styledOrPlain(),
                            description = descriptionResId.styledOrPlain()
                        )
                        addItem(
                            LydiaDialogItem.Button(buttonTitleResId.styledOrPlain().resolve(context), true, Gravity.CENTER, false)
                                .setOnClick {
                                    dismiss()
                                    viewModel.deleteRequest()
                                    val activity = requireActivity()
                                    instantLoanNavigator.navigateToLoanHome(
                                        activity = activity
                                    )
                                    activity.finish()
                                }
                        )
                        addItem(
                            LydiaDialogItem.Button(closeButtonResId.styledOrPlain().resolve(context), false, Gravity.CENTER, false)
                                .setOnClick {
                                    dismiss()
                                    requireActivity().finish()
                                }
                        )
                    }

                val activityContext = requiredContext.getAppCompatActivity()
                if (activityContext?.isFinishing != true && popup?.isShowing == false) {
                    (popup as LydiaPopup).show()
                }
            }
            is CreditLineEligibilityState.WaitingForKYC -> {
                binding!!.checkpointValidateButton.stopLoading()

                val titleResId = eligibilityState.titleResId
                val descriptionResId = eligibilityState.descriptionResId
                val buttonTitleResId = eligibilityState.buttonTitleResId

                if (popup != null) {
                    return
                }
                creditLineEventTracker.track(
                    CreditLineEvent.CreditLinePreAcceptance(false, false)
                )
                val requiredContext = requireContext()
                popup = LydiaPopup.create(requiredContext, null)
                    .apply {
                        dismissible = false
                        addTitle(
                            title = titleResId.styledOrPlain(),
                            description = descriptionResId.styledOrPlain()
                        )
                        addItem(
                            LydiaDialogItem.Button(buttonTitleResId.styledOrPlain().resolve(context), true, Gravity.CENTER, false)
                                .setOnClick {
                                    dismiss()
                                }
                        )
                    }

                val activityContext = requiredContext.getAppCompatActivity()
                if (activityContext?.isFinishing != true && popup?.isShowing == false) {
                    (popup as LydiaPopup).show()
                }
            }
            is CreditLineEligibilityState.RequestFailed -> {
                binding!!.checkpointValidateButton.stopLoading()
                val requiredContext = requireContext()
                // This generic dialog is not stored in popup, so it is not subject to the
                // single-popup guard; its action finishes the activity.
                requiredContext.showDialogWithAction {
                    requireActivity().finish()
                }
            }
            else -> {
                logVerbose("Case $eligibilityState not handled in when expression")
            }
        }
    }

    private fun onRegistrationEnded() {
        // Plays the same animation as approval, then shows a non-dismissible popup that is not
        // stored in popup and so is not guarded against repeats.
        binding!!.lottieView.playAnimation()
        showRegistrationEndedPopup()
    }

    private fun setupSubmitButton(buttonState: CreditLineSubmitButtonState) {
        // A null title keeps the text already on the button.
        buttonState.title?.let { binding!!.checkpointValidateButton.setButtonText(getString(it)) }
        // The button is hidden only while KYC is pending; it is visible in every other state.
        binding!!.checkpointValidateButton.isVisible = buttonState !is CreditLineSubmitButtonState.KycPending
        // Each state emission replaces the click listener, so a click acts on the state captured
        // at the latest emission.
        binding!!.checkpointValidateButton.setOnClickListener { v ->
            when (buttonState) {
                CreditLineSubmitButtonState.ContinueRegistration -> {
                    // Goes to the first TO_DO step in list order. For example, [Information done,
                    // Terms TO_DO, Settings TO_DO] opens Terms. If nothing is TO_DO, or the list
                    // has not been loaded yet, the click does nothing.
                    val checkPoint = viewModel.getCheckPoints().value
                        ?.firstOrNull { it.status == CheckpointStatus.TO_DO }
                    checkPoint?.let { navigateToCheckpoint(it) }
                }
                CreditLineSubmitButtonState.Submit -> {
                    // Registration is done!
                    creditLineEventTracker.track(
                        CreditLineEvent.CreditLineSubscriptionCompleted(true, product = CreditLineTrackingProductType.CreditLineProduct)
                    )
                    // The loading spinner set here is cleared by stopLoading in the eligibility
                    // branches of onEligibilityState.
                    binding!!.checkpointValidateButton.setLoading(true)
                    viewModel.submitForCreditLine()
                }
                else -> {
                    logVerbose("Case $buttonState not handled in when expression")
                }
            }
        }
    }

    private fun showRegistrationEndedPopup() {
        val requiredContext = requireContext()
        LydiaPopup.create(requiredContext, null)
            .apply {
                addTitle(
                    title = CR.string.credit_line_subscription_done_popup_title.styledOrPlain(),
                    description = CR.string.credit_line_subscription_done_popup_text.styledOrPlain()
                )
                addItem(
                    LydiaDialogItem.Button(CR.string.bank_transfer_confirmed_popup_close.styledOrPlain().resolve(context), true, Gravity.CENTER, false)
                        .setOnClick {
                            dismiss()
                        }
                )
                dismissible = false
            }.also { popup ->
                val activityContext = requiredContext.getAppCompatActivity()
                // Uses the same showing guard as the eligibility popups: skipped when the activity
                // is finishing or the popup is already visible.
                if (activityContext?.isFinishing != true && popup.isShowing == false) {
                    popup.show()
                }
            }
    }

    private fun openInstantLoanFlow() {
        // Unlike the Refused path, this does not finish the current activity.
        instantLoanNavigator.navigateToLoanHome(baseActivity)
    }

    private fun startKyc() {
        // On success the remediation state is re-checked, so the getKycRemediationState observer
        // decides whether KYC counts as verified; on failure an unverified completion is tracked.
        kycNavigator.navigateToKyc(requireActivity(),
            KycInitTrackingParams(
                trackingReason = "creditline"
            ),
            onSuccess = {
                viewModel.checkKycRemediation()
            }, onFailed = {
                trackKycCompleted(false)
            })
    }

    private fun handleRemediationState() {
        // checkNotNull throws IllegalStateException if no remediation state has been emitted yet,
        // so the Identity step must not be tappable before that. States other than the two
        // required ones do nothing.
        when (checkNotNull(viewModel.getKycRemediationState().value)) {
            CreditLineKYCRemediationState.KYC_REQUIRED -> {
                startKyc()
            }
            CreditLineKYCRemediationState.REMEDIATION_REQUIRED -> {
                startRemediation()
            }
            else -> Unit
        }
    }

    private fun startRemediation() {
        // The remediation-required event is tracked each time this popup is opened.
        creditLineEventTracker.track(
            CreditLineEvent.CreditLineRemediationRequired()
        )
        val requiredContext = requireContext()
        LydiaPopup.create(requiredContext, null)
            .apply {
                // The popup stays up after its button is pressed; it closes only when remediation
                // succeeds.
                dismissible = false
                addTitle(
                    title = RCore.string.investment_checkpoint_registration_error_need_remediation_title.styledOrPlain(),
                    description = RCore.string.investment_checkpoint_registration_error_need_remediation_description.styledOrPlain()
                )
                addItem(
                    LydiaDialogItem.Button(RCore.string.investment_checkpoint_registration_error_need_remediation_cta.styledOrPlain().resolve(context), false, Gravity.CENTER, false)
                        .setOnClick {
                            // Launches remediation with the FloaPersona argument. Success
                            // re-checks the remediation state and closes the popup. Failure tracks
                            // an unverified KYC and leaves the popup open, so the user can retry.
                            remediationNavigator.navigateToRemediation(
                                requireActivity(),
                                FloaPersona(),
                                KycInitTrackingParams(
                                    trackingReason = "creditline"
                                ),
                                { _ ->
                                    viewModel.checkKycRemediation()
                                    dismiss()
                                }, { _ ->
                                    trackKycCompleted(false)
                                })
                        }
                )
            }.also { popup ->
                val activityContext = requiredContext.getAppCompatActivity()
                if (activityContext?.isFinishing != true && popup.isShowing == false) {
                    popup.show()
                }
            }
    }

    private fun trackKycCompleted(kycAndRemediationVerified: Boolean) {
        // The single KYC-completed event covers both KYC and remediation results; the callers pass
        // false on failure and true when the remediation state is no longer required.
        creditLineEventTracker.track(
            CreditLineEvent.CreditLineKYCCompleted(
                isVerified = kycAndRemediationVerified
            )
        )
    }

    private fun goToSignContractActivity(contract: CreditLineContract) {
        // Credit-line sync is cancelled before opening the contract web view, so no sync for this
        // feature is left running while the contract is signed.
        featureSynchronizer.cancelSync(SyncFeature.CREDIT_LINE)
        instantLoanNavigator.navigateToYCContractWebView(
            url = contract.url,
            context = requireContext()
        )
    }
}
