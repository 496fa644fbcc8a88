/*
 * Hosts the Tink bank-connection web flow: it reads the connect parameters from the fragment
 * arguments, then starts the connection through the view model either with a provider already
 * known or by a bank account id. The view model's URL and loading streams drive the page, and its
 * tinkProvider value is the shared state read by the redirect, back-press, browser and error
 * callbacks. A redirect either opens account selection or closes the activity. Errors are tracked
 * and shown in a popup that closes the activity.
 */
package com.jalbenex.feature.bankconnect.tink.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.feature.bankconnect.tink.view.TinkWebViewActivity.TinkWebViewParams
import com.jalbenex.feature.bankconnect.tink.viewmodel.TinkConnectViewModel
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingAggregator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingAggregator.TINK
import com.jalbenex.feature.bankconnect.tracking.properties.BankProperties
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TinkConnectFragment : Hilt_TinkConnectFragment() {

    private val viewModel: TinkConnectViewModel by viewModels()

    @Inject
    lateinit var tracker: BankConnectTracker

    /**
     * Lazy, so every later read returns the same instance; changes to its bankConnectProperties,
     * such as bankName, carry into later tracking calls. The !! throws if the argument is absent.
     */
    private val params by lazy {
        requireArguments().getParcelable<TinkWebViewParams.ConnectParams>(
            app.strings.O.a(12270)
        )!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.webViewUrl, ::loadUrl)
        observe(viewModel.loading, ::setLoading)
        binding.root.setHeaderTitle(R.string.bank_connect_tink_web_view_title)
        // Copied into a local val because a delegated property cannot be smart-cast in the
        // branches below.
        when (val params = params) {
            is TinkWebViewParams.ProviderParams -> {
                val tinkProvider = params.tinkProvider
                binding.root.setHeaderTitle(tinkProvider.displayName)
                // Set before tracking so the start event carries the bank name.
                params.bankConnectProperties.bankName = tinkProvider.displayName
                tracker.trackBankAuthenticationStarted(
                    BankConnectTrackingAggregator.TINK,
                    params.bankConnectProperties,
                    tinkProvider.nameId
                )
                viewModel.connectWithProvider(tinkProvider)
            }

            else -> {
                // Assumes BankAccountParams is the only other subtype; any other subtype throws
                // ClassCastException here.
                params as TinkWebViewParams.BankAccountParams
                // The provider is only known once the view model resolves it from the account. The
                // title update and start event repeat on each emission.
                observe(viewModel.tinkProvider) { tinkProvider ->
                    binding.root.setHeaderTitle(tinkProvider.displayName)
                    params.bankConnectProperties.bankName = tinkProvider.displayName
                    tracker.trackBankAuthenticationStarted(
                        BankConnectTrackingAggregator.TINK,
                        params.bankConnectProperties,
                        tinkProvider.nameId
                    )
                }
                viewModel.connectWithBankAccount(params.bankAccountId)
            }
        }
    }

    override fun onRedirectReceived(redirectUri: Uri) {
        // Requires the provider to be loaded already; the !! throws if it is null.
        val tinkProvider = viewModel.tinkProvider.value!!
        val providerName = tinkProvider.nameId
        // Null when the redirect has no credentialsId parameter, which sends the flow to the
        // finishing branch.
        val credentialsId = redirectUri.getQueryParameter("credentialsId")
        baseActivityIfAdded?.finish()
        // Account selection only follows a first-time connection that returned credentials
        if (credentialsId == null || params.bankConnectProperties.reAuthentication) {
            baseActivityIfAdded?.finish()
        } else {
            navigator.bankConnectNavigator.navigateToChooseAccountsForTink(
                context = requireContext(),
                providerName = providerName,
                credentialsId = credentialsId,
                bankConnectProperties = params.bankConnectProperties,
                bankConnectOrigin = params.bankConnectOrigin,
            )
            tracker.trackBankAuthenticationEnded(
                properties = params.bankConnectProperties,
                providerId = providerName,
                aggregator = TINK
            )
            baseActivityIfAdded?.finish()
        }
    }

    override fun canOpenInBrowser(): Boolean {
        // The == true comparison turns a provider that is not loaded yet into false.
        return viewModel.tinkProvider.value?.appToAppEnabled == true
    }

    /**
     * Back is always allowed. The drop is tracked only when a provider is known, since the event
     * needs its nameId.
     */
    override fun shouldAllowBackPress(): Boolean {
        viewModel.tinkProvider.value?.nameId?.let { nameId ->
            tracker.trackBankAuthenticationDropped(
                params.bankConnectProperties,
                nameId,
                aggregator = TINK
            )
        }
        return true
    }

    override fun handleError(error: String, errorDescription: String?) {
        // Same precondition as the redirect: the provider must be loaded.
        val tinkProvider = viewModel.tinkProvider.value!!
        val providerName = tinkProvider.nameId
        tracker.trackAisConnectionError(
            properties = params.bankConnectProperties,
            providerId = providerName,
            error = error,
            aggregator = TINK,
            fullErrorMessage = errorDescription,
            authMechanism = BankProperties.AuthMechanism.WEB_VIEW
        )
        val context = requireContext()
        LydiaPopup.create(context, null).apply {
            // The popup cannot be dismissed by tapping outside it, so the button is the only way
            // out, and it also closes the activity.
            dismissible = false
            addTitle(
                StringOrRes.fromRes(R.string.connect_tink_provider_auth_error_popup_title),
                description = StringOrRes.fromRes(R.string.connect_tink_provider_auth_error_popup_description)
            )
            button(StringOrRes.fromRes(R.string.ok)) {
                dismiss()
                baseActivityIfAdded?.finish()
            }
            // Only show while the hosting activity is still alive
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }
}
