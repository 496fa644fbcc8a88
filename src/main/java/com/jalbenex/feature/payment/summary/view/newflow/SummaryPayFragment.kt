/*
 * Hosts the pay summary view in a fragment that must sit in a PayRequestSummaryViewActivity, since
 * onViewCreated casts the activity to that type. SummaryPayParams travel as a Parcelable under
 * SUMMARY_PAY_PARAMS, either in the fragment arguments or in an Intent via fromIntent. They are
 * read back when the view exists and handed to SummaryPayManager with the root view; the activity
 * then binds its confirm button to that same root. The fragment stays registered on EventBus from
 * view creation until destroy, consuming sticky top-up and card-sync events on the main thread.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.feature.payment.summary.model.AutomaticTopUpEvent
import com.jalbenex.feature.payment.summary.model.SyncExternalCardTransactionEvent
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentPaySummaryLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val SUMMARY_PAY_PARAMS = "SUMMARY_PAY_PARAMS"

@AndroidEntryPoint
class SummaryPayFragment : Hilt_SummaryPayFragment() {

    @Inject
    lateinit var summaryPayManager: SummaryPayManager

    @Inject
    lateinit var paymentTracker: PaymentTracker

    private val binding by fragmentViewBinding(FragmentPaySummaryLayoutBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_pay_summary_layout, container, false)
    }

    override fun onDestroy() {
        // Unregistration happens in onDestroy while registration happens in onViewCreated, so the
        // guarded calls keep a recreated view from registering twice.
        unregisterIfRegistered()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first one after onViewCreated, records a visit and refreshes
        // the payment source.
        paymentTracker.trackTransferPayTabVisited()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration comes before SummaryPayManager.setUp, so sticky events already posted may
        // be delivered during this call.
        registerIfNotRegistered()
        summaryPayManager.setUp(binding.root, getSummaryPayParams())
        (requireActivity() as PayRequestSummaryViewActivity).bindConfirmButton(binding.root)
    }

    /**
     * Focuses the first field of the summary that still needs input, when the page is shown.
     */
    fun requestCustomFocus() {
        binding.root.focusOnFirstNeeded()
    }

    fun refresh() {
        binding.root.refreshPaymentSource()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun startAutomaticTopUpEvent(event: AutomaticTopUpEvent) {
        // The manager receives the account, amount and payment source carried by the event.
        summaryPayManager.startAutomaticTopUp(event.account, event.amount, event.paymentSource)
        // Removing the sticky event makes it handled once; otherwise it would be delivered again
        // on the next registration.
        removeSticky(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun syncExternalCardTransaction(event: SyncExternalCardTransactionEvent) {
        // A card-sync event is handled as a cancellation by the manager, then removed so it is not
        // redelivered.
        summaryPayManager.onCancelled()
        removeSticky(event)
    }

    fun getSummaryPayParams(): SummaryPayParams =
        (
            arguments?.let {
                // On API 33 and above, the typed getParcelable is used. Below that, the result is
                // cast with as?, so a value of another type becomes null. Missing arguments, a
                // missing key or a wrong type all fall back to a default SummaryPayParams().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        SUMMARY_PAY_PARAMS,
                        SummaryPayParams::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(SUMMARY_PAY_PARAMS) as? SummaryPayParams
                }
            }
            )
            ?: SummaryPayParams()

    fun reset() {
        // Resetting delegates entirely to the manager's openPaymentDetails.
        summaryPayManager.openPaymentDetails()
    }

    companion object {
        fun newInstance(summaryPayParams: SummaryPayParams) = SummaryPayFragment().apply {
            arguments = bundleOf(
                SUMMARY_PAY_PARAMS to summaryPayParams
            )
        }

        /**
         * This reads the Intent extra with the same API split and default fallback as
         * getSummaryPayParams, then stores the result in the new fragment's arguments.
         */
        fun fromIntent(intent: Intent) = newInstance(
            summaryPayParams = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(SUMMARY_PAY_PARAMS, SummaryPayParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(SUMMARY_PAY_PARAMS) as? SummaryPayParams
                }
                )
                ?: SummaryPayParams()
        )
    }
}
