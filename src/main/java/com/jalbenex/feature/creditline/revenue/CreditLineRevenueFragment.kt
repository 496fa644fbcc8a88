/*
 * Shows a detected revenue amount and lets the user confirm it or change it. The navigation
 * argument's revenue goes to an activity-scoped view model, and when that model emits InitialState
 * the screen renders a call-out plus the state's options and records a tracking event. Confirming
 * stores the revenue in a shared checkpoint view model and opens IBAN selection, sometimes after a
 * low-revenue popup. Editing opens the revenue challenge screen. Both view models are scoped to
 * the activity, so their state survives these navigations.
 */
package com.jalbenex.feature.creditline.revenue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.credit.acpr.model.ACPRResponsesKnownState
import com.jalbenex.feature.creditline.CreditLineNavigatorImpl
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel
import com.jalbenex.feature.creditline.impl.databinding.FragmentCreditLineRevenueBinding
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEvent.CreditLineRevenueChallengeAnswered.CreditLineRevenueChallengeAnsweredChoice
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditLineRevenueFragment : Hilt_CreditLineRevenueFragment() {

    private lateinit var binding: FragmentCreditLineRevenueBinding
    lateinit var adapter: CreditLineRevenueChallengeAdapter
    /**
     * Shared with every fragment of the host activity, so the revenue challenge screen reached
     * from here sees the same detection state.
     */
    private val viewModel: CreditLineRevenueViewModel by activityViewModels()
    private val checkPointViewModel: CreditLineCheckPointViewModel by activityViewModels()
    private val args: CreditLineRevenueFragmentArgs by navArgs()

    @Inject lateinit var eventTracker: CreditLineEventTracker
    @Inject lateinit var creditLineNavigator: CreditLineNavigatorImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Submitted in onCreate rather than onViewCreated, so returning from the back stack, which
        // rebuilds only the view, does not submit the argument again.
        viewModel.submitDetectedRevenue(args.detectedRevenue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreditLineRevenueBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return to this screen, and always after the
        // submission made in onCreate.
        viewModel.resetDetection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CreditLineRevenueChallengeAdapter()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter

        // Only InitialState fills the list; any other emitted state leaves the current items
        // untouched.
        observe(viewModel.exposedRevenueDetectionState) {
            when (it) {
                is CreditLineRevenueDetectionState.InitialState -> {
                    // setItems replaces the whole list with the call-out first, and addItems then
                    // appends the options below it. Tracking fires on each InitialState emission.
                    adapter.setItems(listOf(CreditLineRevenueCallOut(it.detectedRevenue.revenue)))
                    adapter.addItems(it.options)
                    trackRevenueDetected()
                }
                else -> Unit
            }
        }

        initOnAdapterClickListener()
    }

    private fun initOnAdapterClickListener() {
        // Registered under the option base class as key; the when below tells the confirm and edit
        // subtypes apart.
        adapter.clickListeners[CreditLineRevenueChallengeOption::class.java] = object :
            RecyclerMultipleAdapter.OnItemClickListener<Any> {
            override fun onItemClick(entity: Any) {
                when (entity) {
                    is CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionConfirm -> {
                        trackChoice(CreditLineRevenueChallengeAnsweredChoice.CONFIRM)
                        // Relies on the state still being InitialState when an option is clicked,
                        // since options are only shown from that state.
                        val state = viewModel.exposedRevenueDetectionState.value as CreditLineRevenueDetectionState.InitialState
                        val isRevenueLow: Boolean = state.detectedRevenue.isRevenueLow
                        if (isRevenueLow) {
                            // The popup offers two paths. Editing first switches the view model
                            // into editing and then opens the challenge. Continuing does the same
                            // as the normal confirm branch below.
                            creditLineNavigator.showRevenueTooLowPopup(
                                baseActivity,
                                startEditingClick = {
                                    viewModel.startEditing()
                                    findNavController().navigate(CreditLineRevenueFragmentDirections
                                        .actionToRevenueChallenge())
                                },
                                continueClick = {
                                    checkPointViewModel.submitAmount(state.detectedRevenue.revenue.toInt())
                                    findNavController().navigate(CreditLineRevenueFragmentDirections
                                        .actionToIbanSelection(false, true))
                                },
                                amount = state.detectedRevenue.revenue
                            )
                        } else {
                            // The revenue is converted with toInt before it reaches the checkpoint
                            // view model, and IBAN selection is opened with the arguments false
                            // and true.
                            checkPointViewModel.submitAmount(state.detectedRevenue.revenue.toInt())
                            findNavController().navigate(CreditLineRevenueFragmentDirections
                                .actionToIbanSelection(false, true))
                        }
                    }
                    is CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionEdit -> {
                        // Unlike the popup's editing path, this path navigates without calling
                        // startEditing on the view model.
                        trackChoice(CreditLineRevenueChallengeAnsweredChoice.CHANGE)
                        findNavController()
                            .navigate(CreditLineRevenueFragmentDirections.actionToRevenueChallenge())
                    }
                    else -> throw IllegalArgumentException("$entity is not a handled Revenue Challenge Option")
                }
            }
        }
    }

    private fun trackRevenueDetected() {
        // The event is sent only when the ACPR state is Known and the detection state is
        // InitialState; in any other case the method returns without tracking.
        val state = checkPointViewModel.getAcprState().value
        val known = state as? ACPRResponsesKnownState.Known ?: return
        val revenueState = viewModel.exposedRevenueDetectionState.value
            as? CreditLineRevenueDetectionState.InitialState ?: return
        val revenue = revenueState.detectedRevenue.revenue
        // Pairs the revenue from the ACPR response with the revenue detected here, in that order.
        TrackingManager.getInstance(requireContext()).trackEvent(
            CreditLineEvent.CreditLineRevenueDetected(
                known.response.revenue,
                revenue
            )
        )
    }

    /**
     * CONFIRM is passed through unchanged, and every other choice is reported as CHANGE.
     */
    private fun trackChoice(choice: CreditLineRevenueChallengeAnsweredChoice) {
        TrackingManager.getInstance(requireContext()).trackEvent(
            CreditLineEvent.CreditLineRevenueChallengeAnswered(
                when (choice) {
                    CreditLineRevenueChallengeAnsweredChoice.CONFIRM -> CreditLineRevenueChallengeAnsweredChoice.CONFIRM
                    else -> CreditLineRevenueChallengeAnsweredChoice.CHANGE
                }
            )
        )
    }
}
