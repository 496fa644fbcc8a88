/*
 * Runs a card 3-D Secure page in a WebView and returns the PaRes value that the page produces to
 * the calling activity. onCreate reads the intent extras, builds the poller, then sets up and
 * loads the WebView, while a Compose popup explains the step until it is dismissed. When the page
 * requests the term URL as a resource, polling starts: every 500 ms a javascript: URL asks the
 * page to log "RES:" plus getPaRes(). onConsoleMessage catches that line, stops polling and hands
 * the value back. A result that arrives while the activity is paused waits in hasPendingResult
 * until onResume.
 */
package com.jalbenex.feature.card3dsecure.ui.activity

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.feature.card3dsecure.impl.R
import com.jalbenex.feature.legacy.ServiceActions
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.annotatedStringResource
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupPictureSize
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@AndroidEntryPoint
class Validate3DSecureActivity : Hilt_Validate3DSecureActivity() {
    private val composeView: ComposeView
        get() = findViewById(R.id.compose_view)
    private val webView: WebView
        get() = findViewById<View>(R.id.web_view) as WebView
    private var isLoading = false
    private var progress = 0
    /**
     * True from the moment the term URL is requested until a RES: console line arrives or the
     * activity is destroyed. togglePolling reads it to decide whether to start or cancel the
     * poller.
     */
    private var isPaResPending = false
    private var authUrl: String? = null
    private var authHtml: String? = null
    private var paRes: String? = null
    private lateinit var paResPoller: Runnable
    private lateinit var paResPollerHandler: Handler
    private var pay3DSHolder: Pay3DSHolder? = null
    private var isEnrollment = false
    /**
     * isPaused and hasPendingResult hold back finishing while the activity is in the background.
     * returnResult sets the flag and onResume replays the result.
     */
    private var isPaused = false
    private var hasPendingResult = false


    /**
     * This must run before any togglePolling call, including the one in onDestroy, or the lateinit
     * fields throw when first read.
     */
    private fun initPoller() {
        paResPollerHandler = Handler()
        paResPoller = Runnable { pollPaRes() }
    }

    private fun readIntentExtras() {
        authUrl = intent.getStringExtra("p-3dsecure-url")
        authHtml = intent.getStringExtra("p-3dsecure-html")
        pay3DSHolder = intent.getParcelableExtra("PARAM_3DS_HOLDER")
        isEnrollment = intent.getBooleanExtra("PARAM_IS_ENROLLMENT", false)
    }

    private fun setUpWebView() {
        // The check in onLoadResource is an exact string match against this value, so a URL that
        // differs in query or trailing slash does not start polling.
        val termUrl = "https://service.example/" + ServiceActions.TERM_URL.getServiceUrl()
        webView.settings.javaScriptEnabled = true
        webView.settings.userAgentString =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.65 Safari/537.36"

        webView.webViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                // onLoadResource can match more than once. Each match runs the poller again and
                // starts another chain of posts, and removeCallbacks later clears every queued
                // copy.
                if (url == termUrl) {
                    isPaResPending = true
                    togglePolling()
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                // Any SSL error cancels the load, shows a toast and closes the activity without
                // calling setResult, so the caller receives a cancelled result.
                handler.cancel()
                this@Validate3DSecureActivity.showToastResIdDefaults(
                    R.string.card_3d_secure_establish_connection_error,
                )
                finish()
            }

            // Every navigation is loaded in this same WebView instead of being handed to another
            // app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Only console lines that start with "RES:" count. substring(4) strips the prefix,
                // so "RES:abc" gives paRes "abc".
                consoleMessage?.message()?.let { message ->
                    if (message.startsWith("RES:")) {
                        isPaResPending = false
                        togglePolling()
                        paRes = consoleMessage.message().substring(4)
                        returnResult()
                    }
                }
                // Returning true marks every console message as handled, not only the RES: lines.
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress = newProgress
                isLoading = progress != 100
                updateLoadingState()
            }
        }
        // Inline HTML takes priority over the URL. If neither extra is present, nothing is loaded.
        authHtml?.let {
            webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        } ?: run {
            authUrl?.let { webView.loadUrl(it) }
        }
    }

    // Makes the page log its PaRes to the console, where onConsoleMessage picks it up
    private fun requestPaRes() {
        // The page logs only when it defines getPaRes, so polls made before that function exists
        // produce nothing and the poller simply tries again.
        val javascript = String.format(
            "javascript:if (typeof(getPaRes) == 'function'){ console.log('%s' + getPaRes());}",
            "RES:",
        )
        webView.loadUrl(javascript)
    }

    /**
     * While paused, this only sets the flag and leaves paRes in its field so the call from
     * onResume can build the same result.
     */
    private fun returnResult() {
        if (isPaused) {
            hasPendingResult = true
        } else {
            val returnIntent = Intent()
            // If paRes is null, the activity still finishes with RESULT_OK, but the intent carries
            // no extras. Otherwise the holder receives the same paRes before it is put in the
            // intent as a Parcelable.
            paRes?.let {
                returnIntent.putExtra("res-pares", it)
                pay3DSHolder?.let { holder ->
                    holder.paRes = paRes
                    returnIntent.putExtra("RESULT_3DS_HOLDER", holder as android.os.Parcelable)
                }
            }
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun togglePolling() {
        if (isPaResPending) {
            // Calling run() directly sends the first request at once. pollPaRes then repeats it
            // every 500 ms until removeCallbacks stops the chain.
            paResPoller.run()
        } else {
            paResPollerHandler.removeCallbacks(paResPoller)
        }
    }

    private fun updateLoadingState() {
        setProgressBarIndeterminateVisibility(isLoading)
    }

    /**
     * The method reschedules itself, so polling continues until togglePolling removes the queued
     * runnable.
     */
    private fun pollPaRes() {
        requestPaRes()
        paResPollerHandler.postDelayed(paResPoller, 500)
    }

    override val isPhraseEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        logout90Enabled = false
        // The window feature has to be requested before the content is set, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validate_3dsecure)
        readIntentExtras()
        initPoller()
        setUpWebView()
        composeView.setContent {
            // The popup shows on first composition and stays hidden once onClick clears this
            // state.
            val popupVisible = remember { mutableStateOf(true) }
            if (popupVisible.value) {
                Validate3DSecurePopup(
                    isEnrollment,
                    onClick = remember(popupVisible) {
                        {
                            popupVisible.value = false
                        }
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag makes togglePolling cancel any queued poll, so no javascript load
        // reaches the WebView after destruction.
        isPaResPending = false
        togglePolling()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up button finishes without setting a result, which also leaves the caller with a
            // cancelled result.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        if (hasPendingResult) {
            returnResult()
        }
    }

    companion object
}

/**
 * The description text is chosen by isEnrollment. Both the dismiss request and the OK button call
 * onClick.
 */
@Composable
fun Validate3DSecurePopup(
    isEnrollment: Boolean,
    onClick: () -> Unit = {}
) = ElectrumPopup(
    onDismissRequest = onClick,
    titleRes = CoreR.string.activity_validate_3ds_popup_title,
    annotatedDescription = annotatedStringResource(
        if (isEnrollment) R.string.activity_validate_enrollment_3ds_popup_description else R.string.activity_validate_3ds_popup_description
    ),
    buttons = {
        ElectrumPopUpButton(
            text = stringResource(CoreR.string.ok),
            type = ElectrumPopUpButtonType.Primary,
            onClick = onClick
        )
    },
    pictureRes = DesignR.drawable.ic_lock_size_24,
    pictureSize = ElectrumPopupPictureSize.CircleIcon
)

@Preview
@Composable
fun Validate3DSecurePopupPreview() = ElectrumTheme {
    // The preview shows the non-enrollment text with the default no-op onClick.
    Validate3DSecurePopup(false)
}
