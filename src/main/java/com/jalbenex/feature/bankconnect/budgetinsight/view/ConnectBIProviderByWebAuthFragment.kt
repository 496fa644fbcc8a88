/*
 * Runs a bank's web-based authentication inside a WebView and turns the final redirect into a new
 * bank connection. onViewCreated subscribes to the view model's URL, success event and loading
 * state, installs the WebViewClient, then asks the view model for the provider's auth URL. When
 * the page redirects to the app's redirect scheme, a valid web-auth callback is passed to
 * viewModel.connect, and its success event reaches the host activity through
 * ConnectBIProviderListener. Any other app-scheme redirect shows a dialog that finishes the
 * activity. The host activity must implement ConnectBIProviderListener and extend BaseActivity,
 * because both are cast without checks.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BIConnectBank
import com.jalbenex.feature.bankconnect.budgetinsight.viewmodel.BIConnectViewModel
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeUtils
import com.jalbenex.monolith.databinding.ActivityBudgetInsightWebAuthBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ConnectBIProviderByWebAuthFragment : Hilt_ConnectBIProviderByWebAuthFragment() {
    @Parcelize
    data class Params(
        val provider: BIProvider,
        val fromKyc: Boolean,
        val connectionId: String?,
        val properties: BankConnectProperties
    ) : Parcelable

    companion object {}

    @Inject
    lateinit var tracker: BankConnectTracker

    /**
     * Read lazily from the fragment arguments and asserted non-null, so the fragment must be
     * created with a Params parcelable under this key or the first access throws.
     */
    private val params by lazy { requireArguments().getParcelable<Params>(O.a(2107))!! }
    @Inject lateinit var schemeUtils: SchemeUtils
    private val viewModel by viewModels<BIConnectViewModel>()

    private lateinit var binding: ActivityBudgetInsightWebAuthBinding
    /**
     * Set from params in onViewCreated before the auth URL is requested, so it is ready before any
     * redirect reaches the WebViewClient that reads it.
     */
    private lateinit var provider: BIProvider

    /**
     * Recomputed on each access by casting the host activity, which throws if the host does not
     * implement the listener.
     */
    private val listener: ConnectBIProviderListener get() = requireActivity() as ConnectBIProviderListener

    private fun onSuccess(result: BINewConnection) {
        listener.onNewConnection(result, provider)
    }

    /**
     * The progress bar and the web view are never shown together: loading shows the progress bar
     * and hides the page.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.budgetInsightWebAuthProgress.isVisible = isLoading
        binding.budgetInsightWebAuthView.isGone = isLoading
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val redirectScheme = getString(R.string.redirect_scheme_v2)

        binding.budgetInsightWebAuthView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                    // Returning false once the fragment is detached lets the WebView handle the
                    // URL itself and avoids requireContext throwing.
                    if (activity == null) return false

                    // Redirects back to the app scheme carry the web auth result
                    if (url.contains(redirectScheme)) {
                        logDebug("BI WebView callback: $url")
                        val uri = Uri.parse(url)
                        val scheme = schemeUtils.parseScheme(uri, requireContext())

                        if (scheme == Scheme.BI_WEBAUTH_CALLBACK) {
                            // A null result means the callback URI could not be turned into
                            // connection parameters, which leads to the error dialog.
                            val webAuthParams = BIConnectBank.WebAuthParams.fromUri(
                                uri,
                                provider.name,
                                params.fromKyc,
                                params.properties,
                                provider.name
                            )

                            if (webAuthParams != null) {
                                viewModel.connect(webAuthParams)
                            }
                            else {
                                (activity as BaseActivity).showDialogWithAction {
                                    (activity as BaseActivity).finish()
                                }
                            }
                            // Returning true stops the WebView from trying to open the app-scheme
                            // URL itself.
                            return true
                        }
                        (activity as BaseActivity).showDialogWithAction {
                            (activity as BaseActivity).finish()
                        }
                        return true
                    }
                    // Any other URL is loaded explicitly in this same WebView, so the whole auth
                    // flow stays inside the fragment.
                    view.loadUrl(url)

                    return true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = ActivityBudgetInsightWebAuthBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = binding.budgetInsightWebAuthView

        // Observers are registered before the URL is requested, so the view model's emission
        // reaches loadUrl.
        with(viewModel) {
            observe(webAuthUrl) { webView.loadUrl(it) }
            observe(event) { onSuccess(it) }
            observe(loading) { setLoading(it) }
        }

        // The client is installed before any page loads, so the first redirect is already
        // intercepted.
        setupWebView()
        provider = params.provider
        viewModel.webAuthUrl(provider, params.connectionId)
    }
}
