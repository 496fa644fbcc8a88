/*
 * Shows a list of revenue-challenge options taken from an activity-scoped view model, and turns
 * each tap into a tracked event followed by an action. Each time the fragment resumes, it asks the
 * revenue view model to start editing. The observed detection state fills the adapter only while
 * that state is EditingState. Connecting a bank hands off to the bank-connect navigator, with a
 * tracking reason read from the bank-connection view model. Skipping shows an edit-revenue popup
 * whose callback navigates to IBAN selection, and sending proof only logs the event.
 */
package com.jalbenex.feature.creditline.revenue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.creditline.CreditLineNavigatorImpl
import com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectionViewModel
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineRevenueBinding
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CreditLineRevenueChallengeFragment : Hilt_CreditLineRevenueChallengeFragment() {

    @Inject
    lateinit var creditLineNavigator: CreditLineNavigatorImpl

    /**
     * Set in onCreateView, so reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentCreditLineRevenueBinding
    private val binding get() = _binding
    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of that activity and outlives this fragment's view.
     */
    private val revenueViewModel: CreditLineRevenueViewModel by activityViewModels()
    private val bankConnectionViewModel: CreditLineBankConnectionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the parent container, so the root is not attached here.
        _binding = FragmentCreditLineRevenueBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from bank connect or the popup, so editing
        // restarts each time the fragment comes back to the foreground.
        revenueViewModel.startEditing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = CreditLineRevenueChallengeAdapter()
        binding.list.adapter = adapter

        // Any other detection state is ignored, so the list keeps its last items once the state
        // leaves editing.
        observe(revenueViewModel.exposedRevenueDetectionState) {
            when (it) {
                is CreditLineRevenueDetectionState.EditingState -> adapter.setItems(it.options)
                else -> Unit
            }
        }
        // The adapter looks up this listener by the item's class, so only clicks on
        // CreditLineRevenueChallengeOption items reach it.
        adapter.clickListeners[CreditLineRevenueChallengeOption::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<CreditLineRevenueChallengeOption> {
                // An option outside the three listed throws IllegalArgumentException, so a new
                // option type needs its own branch here before it can be tapped.
                when (it) {
                    CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionConnectBank -> {
                        // Each branch logs the chosen mean first and then acts, so the event is
                        // sent even if the action that follows fails.
                        logRevenueEdited(CreditLineEvent.CreditLineRevenueEdited.CreditLineRevenueEditionMean.BANK_AGGREGATION)
                        launchBankConnect()
                    }
                    CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionSendProof -> {
                        logRevenueEdited(CreditLineEvent.CreditLineRevenueEdited.CreditLineRevenueEditionMean.PROOF)
                    }
                    CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionSkipProof -> {
                        logRevenueEdited(CreditLineEvent.CreditLineRevenueEdited.CreditLineRevenueEditionMean.SKIP)
                        // Navigation happens only inside the popup callback, not as soon as the
                        // option is tapped.
                        creditLineNavigator.showEditRevenuePopup(requireBaseActivity()) {
                            findNavController().navigate(
                                CreditLineRevenueChallengeFragmentDirections
                                    .actionToIbanSelection(
                                        false,
                                        true
                                    )
                            )
                        }
                    }
                    else -> throw IllegalArgumentException("$it is not a handled Revenue Challenge Option")
                }
            }
    }

    private fun launchBankConnect() {
        navigator.bankConnectNavigator.startBankConnect(
            activity = requireActivity(),
            trackingReason = if (bankConnectionViewModel.isFromExpressLoan()) {
                BankConnectTrackingReason.CREDIT_LINE_AS_EXPRESS_LOAN
            } else {
                BankConnectTrackingReason.CREDIT_LINE
            },
            origin = BankConnectNavigator.BankConnectOrigin.CREDIT_LINE,
        )
    }

    // region tracking
    private fun logRevenueEdited(
        creditLineRevenueEditionMean: CreditLineEvent.CreditLineRevenueEdited.CreditLineRevenueEditionMean
    ) {
        // Events go through the TrackingManager instance obtained from the fragment's context,
        // which requires the fragment to be attached.
        TrackingManager.getInstance(requireContext()).trackEvent(
            CreditLineEvent.CreditLineRevenueEdited(
                creditLineRevenueEditionMean,
            )
        )
    }
    // endregion
}
