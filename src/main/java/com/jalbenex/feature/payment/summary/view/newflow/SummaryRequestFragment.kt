/*
 * Shows the request summary page from a SummaryRequestParams read out of the fragment arguments.
 * In onViewCreated it hands the root view and those params to the injected SummaryRequestManager,
 * then binds the host activity's confirm button to that view. Every resume records a visit event
 * and refreshes the payment source. submit opens the QR code scan. The host must be a
 * PayRequestSummaryViewActivity, because the hard cast throws ClassCastException for any other
 * activity.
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
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentRequestSummaryLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SummaryRequestFragment : Hilt_SummaryRequestFragment() {

    @Inject
    lateinit var summaryRequestManager: SummaryRequestManager

    @Inject
    lateinit var paymentTracker: PaymentTracker

    private val binding by fragmentViewBinding(FragmentRequestSummaryLayoutBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_request_summary_layout, container, false)

    override fun onResume() {
        super.onResume()
        paymentTracker.trackTransferCollectTabVisited()
        // onResume runs after onViewCreated, so the binding already resolves and the source is
        // re-read each time the page comes back to the foreground.
        refreshSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because the binding delegate binds to the
        // fragment's view, which exists only once onCreateView has returned.
        summaryRequestManager.setUp(
            requestSummaryLayout = binding.root,
            requestParams = requestParams
        )
        (requireActivity() as PayRequestSummaryViewActivity).bindConfirmButton(binding.root)
    }

    /**
     * Focuses the first field of the summary that still needs input, when the page is shown.
     */
    fun requestCustomFocus() {
        binding.root.focusOnFirstNeeded()
    }

    fun refreshSummary() {
        binding.root.refreshPaymentSource()
    }

    /**
     * The getter re-reads the arguments on each access. Missing arguments, a missing key or a
     * value of another type all give a default with TransactionType.REQUEST and every other field
     * at its default.
     */
    private val requestParams: SummaryRequestParams
        get() = arguments?.let {
            // From API 33 the typed overload is used. Older APIs use the untyped call with a safe
            // cast, so a mismatch becomes null and takes the fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SUMMARY_REQUEST_PARAMS_KEY, SummaryRequestParams::class.java)
            } else {
                it.getParcelable<Parcelable>(SUMMARY_REQUEST_PARAMS_KEY) as? SummaryRequestParams
            }
        } ?: SummaryRequestParams(transactionType = TransactionType.REQUEST)

    fun submit() {
        summaryRequestManager.openQrCodeScan()
    }

    companion object {

        private const val SUMMARY_REQUEST_PARAMS_KEY = "SUMMARY_REQUEST_PARAMS"

        fun newInstance(requestParams: SummaryRequestParams?) = SummaryRequestFragment().apply {
            // A null requestParams is stored as a null entry, which the getter later turns into
            // the default params.
            arguments = bundleOf(SUMMARY_REQUEST_PARAMS_KEY to requestParams)
        }

        /**
         * Reads the same key from the intent extras, with the same API split, and yields null when
         * the extra is absent.
         */
        fun fromIntent(intent: Intent): SummaryRequestFragment = newInstance(
            requestParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(SUMMARY_REQUEST_PARAMS_KEY, SummaryRequestParams::class.java)
            }else {
                intent.getParcelableExtra<Parcelable>(SUMMARY_REQUEST_PARAMS_KEY) as? SummaryRequestParams
            }
        )
    }
}
