/*
 * Lets the user pick one bank account (IBAN) for a credit line and then moves the flow forward.
 * The account list comes from the activity-scoped bank connection view model, filtered by
 * navigation arguments, and row clicks change the selection through that model. On confirm, the
 * checked IBAN is stored on the checkpoint view model. The flow then opens the insurance screen,
 * pops back to the checkpoint, or, in express-loan mode, asks for a KYC/remediation check. In
 * express-loan mode the fragment also reacts to eligibility and remediation states with popups
 * that lead to contract signing, home, loan home or closing the activity.
 */
package com.jalbenex.feature.creditline.ibanselection

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.showLydiaPopup
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.core.result.isLoading
import com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectionViewModel
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel
import com.jalbenex.feature.creditline.checkpoint.FloaPersona
import com.jalbenex.feature.creditline.checkpoint.view.CreditLineEligibilityState
import com.jalbenex.feature.creditline.ibanselection.view.CreditLineIbanSelectionAdapter
import com.jalbenex.feature.creditline.ibanselection.view.CreditLineIbanView
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineIbanSelectionBinding
import com.jalbenex.feature.creditline.model.CreditLineContract
import com.jalbenex.feature.creditline.model.CreditLineKYCRemediationState
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.creditline.tracking.CreditLineSelectedBankLabel
import com.jalbenex.feature.creditline.tracking.CreditLineTrackingProductType
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditLineIbanSelectionFragment : Hilt_CreditLineIbanSelectionFragment() {

    /**
     * Bound to the view that onCreateView inflates by hand, so binding is only usable between
     * onViewCreated and view destruction.
     */
    private val binding by fragmentViewBinding { FragmentCreditLineIbanSelectionBinding.bind(it) }
    /**
     * Created once per fragment instance, so when the view is recreated, setupRecyclerView
     * attaches the same adapter to the new RecyclerView.
     */
    private val ibanAdapter = CreditLineIbanSelectionAdapter()
    /**
     * Activity-scoped, so the IBAN list and the current selection are shared with the other
     * fragments of the same activity.
     */
    private val bankConnectionViewModel: CreditLineBankConnectionViewModel by activityViewModels()
    /**
     * Also activity-scoped: the IBAN and insurance choice set here are what the checkpoint screen
     * sees after popBackStack.
     */
    private val checkpointViewModel: CreditLineCheckPointViewModel by activityViewModels()
    /**
     * Its filter flags drive both the list filtering and the bank label sent with tracking events.
     */
    private val navArgs: CreditLineIbanSelectionFragmentArgs by navArgs()

    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker

    @Inject
    lateinit var featureSynchronizer: FeatureSynchronizer

    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var remediationNavigator: RemediationNavigator

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_credit_line_iban_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-applied from the navigation arguments every time the view is created, including when
        // returning from the back stack.
        bankConnectionViewModel.setFilters(navArgs.filterLydiaIban, navArgs.filterConnectedAccounts)
        setupRecyclerView()
        // When an emission carries no data, the adapter keeps its previous items. The progress
        // indicator still follows the loading flag on every emission.
        observe(bankConnectionViewModel.getIbanViews()) { resultIbanViews ->
            resultIbanViews.getDataOrNull()?.let { ibanViews ->
                ibanAdapter.setItems(ibanViews)
            }
            setLoading(resultIbanViews.isLoading)
        }
        // Only a member older than 75 skips insurance. For example, age 76 gives true, so confirm
        // records a "no insurance" answer and pops to the checkpoint, while age 75 opens the
        // insurance screen. The confirm button has no click listener from this fragment until the
        // member first emits.
        observe(checkpointViewModel.getMember()) { member ->
            setupConfirmButton(member.age > 75)
        }
        // Registered under the CreditLineIbanView class, so only rows of that type reach this
        // listener and the cast matches what the adapter delivers.
        ibanAdapter.clickListeners[CreditLineIbanView::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> { entity ->
                onIbanSelected(entity as CreditLineIbanView)
            }
        // A contract emission, triggered by loadContract after the approval popup, hands off to
        // contract signing.
        observe(checkpointViewModel.getContract(), ::goToSignContractActivity)
        // The eligibility and remediation observers exist only in express-loan mode. In the other
        // flow, confirm never triggers a remediation check.
        if (checkpointViewModel.isFromExpressLoan()) {
            // Observed directly with viewLifecycleOwner, so updates stop when the view is
            // destroyed.
            checkpointViewModel.getEligibilityState().observe(viewLifecycleOwner, ::onEligibilityState)
            observe(checkpointViewModel.getKycRemediationState()) { remediationState ->
                when (remediationState) {
                    // These states answer the checkKycRemediation call made at the end of
                    // confirmIbanSelection.
                    CreditLineKYCRemediationState.KYC_REQUIRED -> startKyc()

                    CreditLineKYCRemediationState.REMEDIATION_REQUIRED -> {
                        creditLineEventTracker.track(
                            CreditLineEvent.CreditLineRemediationRequired(true)
                        )
                        startRemediation()
                    }

                    CreditLineKYCRemediationState.PENDING -> {
                        showRegistrationEndedPopup()
                    }

                    CreditLineKYCRemediationState.COMPLETED -> {
                        creditLineEventTracker.track(
                            CreditLineEvent.CreditLineSubscriptionCompleted(
                                true,
                                CreditLineTrackingProductType.CreditLineAsExpressLoanProduct
                            )
                        )
                        // Only once KYC is complete does the request go on to the express-loan
                        // submission, whose outcome then arrives through the eligibility state.
                        checkpointViewModel.submitForExpressLoan()
                    }

                    else -> {
                        // Nothing to do here
                    }
                }
            }
        }
    }

    /**
     * The pending request is deleted and the credit-line sync is cancelled before the web view
     * opens. That way, no background sync keeps running for a request being replaced by the
     * contract.
     */
    private fun goToSignContractActivity(contract: CreditLineContract) {
        checkpointViewModel.deleteRequest()
        featureSynchronizer.cancelSync(SyncFeature.CREDIT_LINE)
        instantLoanNavigator.navigateToYCContractWebView(
            url = contract.url,
            context = requireActivity(),
        )
    }

    private fun trackBankSelected() {
        // The label depends only on the navigation filter flag: true selects the first constant
        // and false the external-flow constant.
        val selectedBankLabel = CreditLineSelectedBankLabel.LYDIA.takeIf { navArgs.filterLydiaIban }
            ?: CreditLineSelectedBankLabel.EXTERNAL_CL_FLOW

        creditLineEventTracker.track(
            CreditLineEvent.CreditLineBankSelected(
                selectedBankLabel,
                isFromExpressLoan = bankConnectionViewModel.isFromExpressLoan()
            )
        )
    }

    private fun trackIbanSelected() {
        val selectedBankLabel = CreditLineSelectedBankLabel.LYDIA.takeIf { navArgs.filterLydiaIban }
            ?: CreditLineSelectedBankLabel.EXTERNAL_CL_FLOW
        creditLineEventTracker.track(
            CreditLineEvent.CreditLineIbanSelected(
                selectedBankLabel,
                isFromExpressLoan = bankConnectionViewModel.isFromExpressLoan()
            )
        )
    }

    /**
     * The progress indicator is shown only for Processing. Every other state, including unhandled
     * ones, hides it.
     */
    private fun onEligibilityState(eligibilityState: CreditLineEligibilityState) {
        baseActivity.syncProgressVisibility(eligibilityState is CreditLineEligibilityState.Processing)
        when (eligibilityState) {
            is CreditLineEligibilityState.Approved -> {
                // The primary action stops the button loading again and requests the contract. The
                // contract observer registered in onViewCreated then navigates to signing.
                binding.selectButton.stopLoading()
                creditLineEventTracker.track(
                    CreditLineEvent.CreditLinePreAcceptance(true, true)
                )
                requireContext().showEligibilityPopup(
                    titleResId = R.string.credit_line_as_express_loan_eligibility_success_title,
                    descriptionResId = R.string.credit_line_as_express_loan_eligibility_success_text,
                    buttonTitleResId = R.string.credit_line_as_express_loan_eligibility_success_button,
                    isClosable = true,
                ) {
                    binding.selectButton.stopLoading()
                    checkpointViewModel.loadContract()
                }
            }

            is CreditLineEligibilityState.Refused -> {
                // Two exits: the primary button deletes the request, opens loan home and finishes
                // this activity, while the secondary button only finishes the activity.
                binding.selectButton.stopLoading()
                creditLineEventTracker.track(
                    CreditLineEvent.CreditLinePreAcceptance(false, true)
                )
                requireContext().showEligibilityPopup(
                    titleResId = eligibilityState.titleResId,
                    descriptionResId = eligibilityState.descriptionResId,
                    buttonTitleResId = eligibilityState.buttonTitleResId,
                    secondaryButtonTitleResId = eligibilityState.closeButtonResId,
                    secondaryButtonAction = {
                        requireActivity().finish()
                    },
                    buttonAction = {
                        checkpointViewModel.deleteRequest()
                        val activity = requireActivity()
                        instantLoanNavigator.navigateToLoanHome(
                            activity = activity
                        )
                        activity.finish()
                    })
            }

            is CreditLineEligibilityState.WaitingForKYC -> {
                // The only action sends the user to the app home screen.
                binding.selectButton.stopLoading()
                requireContext().showEligibilityPopup(
                    titleResId = eligibilityState.titleResId,
                    descriptionResId = eligibilityState.descriptionResId,
                    buttonTitleResId = eligibilityState.buttonTitleResId
                ) {
                    navigator.homeNavigator.navigateToHome(requireActivity())
                }
            }

            is CreditLineEligibilityState.RequestFailed -> {
                // Any failure ends up closing the activity through the generic action dialog.
                binding.selectButton.stopLoading()
                requireContext().showDialogWithAction(onClick = {
                    requireActivity().finish()
                })
            }

            else -> logVerbose("Case $eligibilityState not handled in when expression")
        }
    }

    /**
     * The actions are crossinline because they run inside the popup's button click lambdas rather
     * than directly in this function. The popup cannot be dismissed by tapping outside. The
     * primary button is always added, and the secondary one only when a title id is given. Each
     * button dismisses the popup before running its action.
     */
    private inline fun Context.showEligibilityPopup(
        titleResId: Int,
        descriptionResId: Int,
        buttonTitleResId: Int,
        isClosable: Boolean = false,
        secondaryButtonTitleResId: Int? = null,
        crossinline secondaryButtonAction: () -> Unit = {},
        crossinline buttonAction: () -> Unit,
    ) {
        showLydiaPopup {
            dismissible = false
            addTitle(
                title = styledOrPlain(titleResId),
                description = styledOrPlain(descriptionResId)
            )
            addItem(
                LydiaDialogItem.Button(
                    text = styledOrPlain(buttonTitleResId).resolve(context),
                    blueColor = true,
                    textGravity = Gravity.CENTER,
                ).setOnClick {
                    dismiss()
                    buttonAction()
                }
            )
            secondaryButtonTitleResId?.let { secondaryTitleResId ->
                addItem(
                    LydiaDialogItem.Button(
                        text = styledOrPlain(secondaryTitleResId).resolve(context),
                        blueColor = false,
                        textGravity = Gravity.CENTER,
                    ).setOnClick {
                        dismiss()
                        secondaryButtonAction()
                    }
                )
            }
        }
    }

    /**
     * The event is tracked from the clicked item's isChecked value as it stands before selectIban
     * is called. The selection itself is delegated to the view model, which re-emits the list.
     */
    private fun onIbanSelected(ibanView: CreditLineIbanView) {
        if (ibanView.isChecked) {
            trackBankSelected()
        }
        bankConnectionViewModel.selectIban(ibanView)
    }

    /**
     * Reads the list's current value without observing it. While the value is not a Success,
     * tapping confirm does nothing. When no item is checked, including an empty list (where all
     * returns true), the list shakes instead, so the first call below always finds a checked item.
     */
    private fun confirmIbanSelection(skipInsuranceStep: Boolean) {
        (bankConnectionViewModel.getIbanViews().value as? Result.Success<List<CreditLineIbanView>>)
            ?.let { success ->
                if (success.data.all { !it.isChecked }) {
                    binding.ibanScreenItems.shake()
                } else {
                    val selectedIban = success.data.first { it.isChecked }
                    trackIbanSelected()
                    checkpointViewModel.setIban(selectedIban.iban)

                    // Outside express loan, the flow depends on the age-based flag. Inside it, the
                    // KYC/remediation check runs, and its result comes back through the
                    // remediation state observer.
                    if (checkpointViewModel.isFromExpressLoan().not()) {
                        if (skipInsuranceStep) {
                            creditLineEventTracker.track(
                                CreditLineEvent.CreditLineInsuranceAnswered(false)
                            )
                            checkpointViewModel.setIncluded(false)
                            // Non-inclusive, so the checkpoint fragment stays on the stack and
                            // becomes visible with the IBAN and the "no insurance" choice already
                            // set.
                            findNavController().popBackStack(
                                R.id.credit_line_checkpoint_fragment,
                                false
                            )
                        } else {
                            findNavController().navigate(
                                CreditLineIbanSelectionFragmentDirections.toCreditLineInsuranceFragment()
                            )
                        }
                    } else {
                        checkpointViewModel.checkKycRemediation()
                    }
                }
            }
    }

    /**
     * Shown for the PENDING remediation state. Its single button dismisses the popup and returns
     * to the app home screen.
     */
    private fun showRegistrationEndedPopup() {
        requireContext().showLydiaPopup {
            addTitle(
                title = styledOrPlain(R.string.credit_line_subscription_done_popup_title),
                description = styledOrPlain(R.string.credit_line_subscription_done_popup_text)
            )
            addItem(
                LydiaDialogItem.Button(
                    text = styledOrPlain(com.jalbenex.feature.creditline.impl.R.string.bank_transfer_confirmed_popup_close)
                        .resolve(context),
                    blueColor = true,
                    textGravity = Gravity.CENTER,
                ).setOnClick {
                    dismiss()
                    navigator.homeNavigator.navigateToHome(requireActivity())
                }
            )
            dismissible = false
        }
    }

    /**
     * Both callbacks only record a tracking event with the outcome. The flow continues through
     * whatever the remediation state emits next.
     */
    private fun startKyc() {
        kycNavigator.navigateToKyc(
            activity = requireActivity(),
            trackingParams = KycInitTrackingParams(
                trackingReason = "creditline"
            ),
            onSuccess = {
                creditLineEventTracker.track(CreditLineEvent.CreditLineKYCCompleted(true, true))
            },
            onFailed = {
                creditLineEventTracker.track(CreditLineEvent.CreditLineKYCCompleted(false, true))
            }
        )
    }

    /**
     * Unlike the other popups, this button does not dismiss the popup before navigating to
     * remediation.
     */
    private fun startRemediation() {
        requireContext().showLydiaPopup {
            dismissible = false
            addTitle(
                title = styledOrPlain(com.jalbenex.core.R.string.investment_checkpoint_registration_error_need_remediation_title),
                description = styledOrPlain(com.jalbenex.core.R.string.investment_checkpoint_registration_error_need_remediation_description)
            )
            addItem(
                LydiaDialogItem.Button(
                    text = styledOrPlain(com.jalbenex.core.R.string.investment_checkpoint_registration_error_need_remediation_cta)
                        .resolve(context),
                    blueColor = false,
                    textGravity = Gravity.CENTER,
                ).setOnClick {
                    remediationNavigator.navigateToRemediation(
                        activity = requireActivity(),
                        persona = FloaPersona(),
                        trackingParams = KycInitTrackingParams("creditline_as_expressloan")
                    )
                }
            )
        }
    }

    /**
     * Called on each view creation because the RecyclerView is new each time, while the adapter is
     * reused.
     */
    private fun setupRecyclerView() {
        binding.ibanScreenItems.layoutManager = LinearLayoutManager(requireContext())
        binding.ibanScreenItems.adapter = ibanAdapter
    }

    /**
     * Runs on every member emission and replaces the previous click listener, so the most recent
     * age decides whether insurance is skipped.
     */
    private fun setupConfirmButton(skipInsuranceStep: Boolean) {
        binding.selectButton.setButtonText(
            getString(R.string.credit_line_additional_info_confirm_button_text)
        )
        binding.selectButton.setOnClickListener {
            confirmIbanSelection(skipInsuranceStep)
        }
    }

    /**
     * Delegated to the host activity's shared progress indicator, which onEligibilityState also
     * drives.
     */
    private fun setLoading(isLoading: Boolean) {
        baseActivity.syncProgressVisibility(isLoading)
    }
}
