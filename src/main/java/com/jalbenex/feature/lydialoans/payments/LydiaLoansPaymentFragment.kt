/*
 * Shows the selectable payment sources for a Lydia loan in a list and passes taps and the submit
 * button to a view model shared with the host activity. The view model sends list items back
 * through viewItems. Once submitted becomes true, the fragment records the end of the request,
 * resets account sync and goes to the loans screen.
 */
package com.jalbenex.feature.lydialoans.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator
import com.jalbenex.feature.lydialoans.LydiaLoanEvent
import com.jalbenex.feature.lydialoans.LydiaLoanEventTracker
import com.jalbenex.feature.lydialoans.impl.R
import com.jalbenex.feature.lydialoans.impl.databinding.FragmentLydiaLoansPaymentsBinding
import com.jalbenex.feature.lydialoans.payments.view.LydiaLoansPaymentSource
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment to handle to display payment means data needed for a Lydia loan.
 */
@AndroidEntryPoint
internal class LydiaLoansPaymentFragment : Hilt_LydiaLoansPaymentFragment() {

    @Inject
    lateinit var lydiaLoansNavigator: LydiaLoansNavigator

    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    @Inject
    lateinit var lydiaLoanEventTracker: LydiaLoanEventTracker

    private val bindingDelegate = fragmentViewBinding(FragmentLydiaLoansPaymentsBinding::bind)
    private val binding by bindingDelegate

    private val paymentsAdapter = LydiaLoansPaymentsAdapter()

    /**
     * Activity-scoped, so it is the same instance the host activity gets from its own viewModels
     * delegate of this type.
     */
    private val viewModel by activityViewModels<LydiaLoansPaymentsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_lydia_loans_payments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.paymentsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentsAdapter
        }

        // The fragment does not wait on this call; it reacts only through the submitted observer
        // below.
        binding.submitButton.setOnClickListener { viewModel.submitPaymentMeans() }

        // The listener is keyed by the LydiaLoansPaymentSource class, and the cast below relies on
        // that key.
        paymentsAdapter.clickListeners[LydiaLoansPaymentSource::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> { item ->
                val paymentSource = item as LydiaLoansPaymentSource

                viewModel.selectPaymentSource(paymentSource)
            }

        // Each emission replaces the adapter's items with the view model's latest list.
        observe(viewModel.viewItems) { paymentsAdapter.setItems(it) }

        // Only a true value acts; false does nothing, and tracking and the sync reset both run
        // before navigating away.
        observe(viewModel.submitted) { submitted ->
            if (submitted) {
                lydiaLoanEventTracker.track(LydiaLoanEvent.LydiaLoanRequestEnded)
                synchronizer.resetFeature(SyncFeature.ACCOUNT)
                lydiaLoansNavigator.navigateToLoans(baseActivity)
            }
        }
    }
}
