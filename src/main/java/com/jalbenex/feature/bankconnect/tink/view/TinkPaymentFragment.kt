/*
 * Shows a Tink payment page in a web view and turns its outcome into the host activity's result.
 * On creation it reads the payment URL from the fragment arguments, asks the view model to load
 * the provider named by the URL's input_provider query, then loads the URL. A redirect carrying
 * payment_request_id finishes the activity with RESULT_OK. Errors show a blocking popup whose
 * button closes the activity. Whether the page may open in a browser depends on the provider
 * loaded earlier.
 */
package com.jalbenex.feature.bankconnect.tink.view

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.strings.NativeHelper
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getQueryParameterOrDefault
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.bankconnect.tink.viewmodel.TinkPaymentViewModel
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment used to complete a payment via Tink web view
 */
@AndroidEntryPoint
class TinkPaymentFragment : Hilt_TinkPaymentFragment() {

    @Inject
    lateinit var tracker: BankConnectTracker

    private val viewModel by viewModels<TinkPaymentViewModel>()

    /**
     * Read from the arguments on each access, and the !! throws if the parcelable is missing.
     */
    private val paymentParams: TinkWebViewActivity.TinkWebViewParams.PaymentParams
        get() = requireArguments().getParcelable<TinkWebViewActivity.TinkWebViewParams.PaymentParams>(NativeHelper.a(8559))!!

    override fun handleError(error: String, message: String?) {
        with(requireContext()) {
            // The popup is not dismissible, so the user can only leave through the OK button,
            // which also finishes the activity.
            val popup: LydiaPopup = LydiaPopup.create(this, null).apply { dismissible = false }

            popup.addTitle(
                title = StringOrRes.of(R.string.pay_tink_error_popup_title),
                description = StringOrRes.of(R.string.pay_tink_error_popup_description)
            )

            // Add action button
            popup.button(
                text = StringOrRes.of(R.string.ok),
                isPrimary = false,
                onClick = {
                    popup.dismiss()
                    baseActivityIfAdded?.finish()
                }
            )

            // The popup is shown only when the activity is not finishing and it is not already
            // showing. A null activity still lets it show.
            if (!this.getAppCompatActivity().let { it != null && it.isFinishing } && !popup.isShowing) popup.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setHeaderTitle(R.string.bank_connect_payment_tink_web_view_title)

        val url = paymentParams.tinkPayUrl

        // For example, a URL containing input_provider=abc gives "abc". Without that parameter the
        // default is null, so no provider is loaded.
        val providerId = Uri.parse(paymentParams.tinkPayUrl).getQueryParameterOrDefault("input_provider", null)

        if (providerId != null) viewModel.loadProviderWithId(providerId)

        logDebug("Tink webview url: $url")
        loadUrl(url)
    }

    override fun onRedirectReceived(redirectUri: Uri) {
        // Finish with success as soon as the redirect carries a payment request id
        if(redirectUri.getQueryParameter("payment_request_id") != null) {
            // If the fragment is no longer added, nothing happens. Redirects without
            // payment_request_id leave the activity open.
            baseActivityIfAdded?.setResult(Activity.RESULT_OK)
            baseActivityIfAdded?.finish()
        }
    }

    override fun canOpenInBrowser(): Boolean {
        // This is null, so the answer is false, until the provider requested in onViewCreated has
        // loaded, or when the URL named none.
        val provider = viewModel.getProvider().value
        return provider?.appToAppEnabled ?: false
    }
}
