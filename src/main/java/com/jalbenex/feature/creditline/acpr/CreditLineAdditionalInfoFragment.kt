/*
 * Collects additional applicant details for a credit line request through a list of form items and
 * submits them. The view model is shared with the activity: it supplies the form items, the
 * current request and the eligibility result. Each answer is written straight into the request
 * held here, which must arrive from the request result before any answer or submit is handled. On
 * submit, valid forms are saved and posted, and the eligibility observer then picks the next
 * screen or leaves the flow.
 */
package com.jalbenex.feature.creditline.acpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.core.result.isLoading
import com.jalbenex.feature.credit.acpr.model.EligibilityErrorFlag
import com.jalbenex.feature.creditline.acpr.view.AdditionalInfoItemState
import com.jalbenex.feature.creditline.acpr.view.CreditLineACPRAdditionalInfoAdapter
import com.jalbenex.feature.creditline.acpr.view.DropDownInputState
import com.jalbenex.feature.creditline.acpr.view.SimpleInputType
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineAdditionalInfoBinding
import com.jalbenex.feature.creditline.model.CreditLineRequest
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CreditLineAdditionalInfoFragment : Hilt_CreditLineAdditionalInfoFragment() {

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker

    private val binding by fragmentViewBinding(FragmentCreditLineAdditionalInfoBinding::bind)
    /**
     * Scoped to the activity, so this fragment reads and writes the same request state as the
     * other credit line screens.
     */
    private val viewModel: CreditLineCheckPointViewModel by activityViewModels()
    /**
     * The adapter is a fragment field, so it outlives the view; initFormItems reattaches it to
     * each new list view.
     */
    private val adapter = CreditLineACPRAdditionalInfoAdapter(::onFormItemAnswered)

    /**
     * Assigned only when requestResult delivers data. Submit and every answer handler read it,
     * so they assume that emission has already arrived; onPause saves it only once assigned.
     */
    private lateinit var request: CreditLineRequest

    // region [overrides]
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_credit_line_additional_info, container, false)

    /**
     * The guard skips saving when no request has been received yet, because reading an unassigned
     * lateinit property would throw.
     */
    override fun onPause() {
        // Save the additional info filled so far
        if (::request.isInitialized) viewModel.saveRequest(request)
        super.onPause()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission rebuilds the list setup and replaces all items, so repeated emissions
        // reset the displayed forms.
        observe(viewModel.getFormItems(), ::initFormItems)
        observe(viewModel.getRequestResult()) { requestResult ->
            requestResult.getDataOrNull()?.let { request ->
                this.request = request
            }
        }

        setupContinueButton()

        // Observe Eligibility result
        observe(viewModel.getEligibilityResult()) { eligibilityResult ->
            baseActivity.syncProgressVisibility(eligibilityResult.isLoading)
            // Loading and failure results only update the progress indicator; only a success
            // reaches the routing below.
            if (eligibilityResult !is Result.Success) return@observe

            when (eligibilityResult.data.error) {
                // Without access, the stored request is deleted before leaving for the loan home,
                // so no partial request is kept.
                EligibilityErrorFlag.NO_ACCESS -> {
                    viewModel.deleteRequest()
                    instantLoanNavigator.navigateToLoanHome(baseActivity)
                }

                else -> {
                    // The destination check stops a second navigation to the terms screen when a
                    // new success arrives while terms is already shown.
                    if (viewModel.isFromExpressLoan() &&
                        findNavController().currentDestination?.id != R.id.credit_line_terms_fragment
                    ) {
                        val action = CreditLineACPRFragmentDirections.actionToCreditLineTermsFragment()
                        // For example, an express loan user still on this screen is sent to terms,
                        // while any other user returns to the checkpoint.
                        findNavController().navigate(action)
                    } else {
                        // Go back to checkpoint once everything is successfully submitted
                        findNavController().popBackStack(R.id.credit_line_checkpoint_fragment, false)
                    }
                }
            }
        }
    }
    // endregion

    // region [privates]
    private fun setupContinueButton() {
        // Nothing is sent unless every form validates; an invalid form is scrolled into view
        // instead.
        binding.submitButton.setOnClickListener { view ->
            if (adapter.validateForms(scrollToInvalidForm = true)) {
                creditLineEventTracker.track(
                    CreditLineEvent.CreditLineInfoCompleted(viewModel.isFromExpressLoan())
                )

                // The request is saved before posting, so the view model holds the latest answers
                // when the responses are sent.
                viewModel.saveRequest(request)
                viewModel.postAcprResponses()
            }
        }
    }

    private fun initFormItems(items: List<Any>) {
        binding.formsContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.formsContainer.adapter = adapter
        adapter.setItems(items)
        // This first validation pass does not scroll, and its result is ignored; it only prepares
        // the form state.
        adapter.validateForms()
    }

    private fun onFormItemAnswered(
        state: AdditionalInfoItemState,
        answer: String,
    ) {
        // The first branch matching the item's type gets the answer, so a ZipCode answer of
        // "75001" sets request.zipcode to "75001". Any unmatched type is only logged and its
        // answer is dropped.
        when (state) {
            is DropDownInputState.Contract -> request.contract = answer
            is DropDownInputState.MaritalStatus -> request.maritalStatus = answer
            is AdditionalInfoItemState.BirthCountryInputState -> request.birthCountry = answer
            is AdditionalInfoItemState.DepartmentInputState -> request.birthDepartment = answer
            is SimpleInputType.Address -> request.address = answer
            is SimpleInputType.AdditionalAddress -> request.additionalAddress = answer
            is SimpleInputType.City -> request.city = answer
            is SimpleInputType.ZipCode -> request.zipcode = answer
            is AdditionalInfoItemState.OwnershipInputState -> request.ownerStatus = answer
            else -> logVerbose("Case $state not handled in when expression")
        }
    }
    // endregion
}
