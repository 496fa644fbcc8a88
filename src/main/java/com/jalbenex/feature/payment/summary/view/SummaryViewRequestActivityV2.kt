/*
 * Hosts the payment request summary screen by inflating its view binding and handing the request
 * layout, the amount overlay and the request parameters from the launching intent to the injected
 * SummaryRequestManager, which drives the screen from there. The confirm button is attached to the
 * layout before that hand-off, and the parameters are required, so a launch without them fails in
 * onCreate. Layout focus is cleared on every resume, and both error callbacks are overridden to do
 * nothing.
 */
package com.jalbenex.feature.payment.summary.view

import android.os.Bundle
import com.jalbenex.core.network.error.Error
import com.jalbenex.core.network.error.SimpleError
import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestManager
import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestParams
import com.jalbenex.monolith.databinding.ActivitySummaryViewRequestV2Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("")
class SummaryViewRequestActivityV2 : Hilt_SummaryViewRequestActivityV2() {

    companion object {}

    @Inject
    lateinit var requestManager: SummaryRequestManager

    /**
     * NONE skips synchronisation, so the binding must only be read on the main thread, as onCreate
     * and onResume do.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySummaryViewRequestV2Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clearTitle()

        // Set before setUp so the layout already holds the confirm button when the manager
        // receives it.
        binding.requestSummaryLayout.confirmButton = binding.summaryConfirmButton
        // A missing REQUEST_FRAGMENT_PARAMS extra throws IllegalStateException and crashes the
        // activity on creation.
        requestManager.setUp(
            binding.requestSummaryLayout,
            intent.getParcelableExtra<SummaryRequestParams>("REQUEST_FRAGMENT_PARAMS") ?: throw IllegalStateException("SummaryRequestParams needed"),
            binding.amountOverlay
        )
    }

    override fun onResume() {
        super.onResume()

        binding.requestSummaryLayout.clearLayoutFocus()
    }

    /**
     * Both error hooks are empty and do not call super, so errors reaching them are dropped
     * silently here.
     */
    override fun onSimpleErrorEvent(simpleError: SimpleError) {
        // Nothing
    }

    override fun openCustomPopUpError(e: Error) {
        // Nothing
    }
}
