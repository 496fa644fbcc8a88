/*
 * Shows a live chat page in a WebView for the signed-in member and reacts to events the page sends
 * back. When the view model delivers the member, configureWebview clears cookies and storage and
 * attaches the JSBridge and a file chooser. loadChatPage then fills the HTML template with the
 * member's details and an HMAC signature. Page callbacks hide the spinner, close the screen, or
 * retry loading until the view model's limit and then show an error popup. Leaving or pausing
 * raises a bubble notification unless that limit was reached, resuming cancels it, and a layout
 * listener keeps the WebView above the keyboard.
 */
package com.jalbenex.feature.humanbanking.bank.livechat.activities

import android.content.ActivityNotFoundException
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.Member
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityLiveChatBinding
import com.jalbenex.feature.humanbanking.bank.livechat.HumanBankingLiveChatSource
import com.jalbenex.feature.humanbanking.bank.livechat.HumanBankingLiveChatStatus
import com.jalbenex.feature.humanbanking.bank.livechat.HumanBankingLiveChatViewModel
import com.jalbenex.feature.humanbanking.bank.livechat.util.Hmac
import com.jalbenex.feature.humanbanking.bank.livechat.util.HumanBankingLiveChatBubbleService
import com.jalbenex.feature.humanbanking.bank.livechat.util.HumanBankingLiveChatListener
import com.jalbenex.feature.humanbanking.bank.livechat.util.HumanBankingLiveChatWebViewJSBridge
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HumanBankingLiveChatActivity :
    Hilt_HumanBankingLiveChatActivity(), HumanBankingLiveChatListener {
    companion object {
        // HTML page template, formatted with the integration id, the member's email and name and the HMAC signature
        var htmlTemplate: String = app.strings.O.a(6836)
    }

    override val isPhraseEnabled: Boolean
        get() = false

    private val viewModel: HumanBankingLiveChatViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLiveChatBinding.inflate(layoutInflater)
    }

    @Inject
    internal lateinit var tracker: HumanBankingBankInternalTracker

    @Inject
    internal lateinit var bubbleService: HumanBankingLiveChatBubbleService

    /**
     * Held between onShowFileChooser and the launcher result, because the WebView waits until this
     * callback receives a value.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Last applied bottom margin, so the layout listener rewrites the layout params only when the
     * keyboard height changes.
     */
    private var lastKeyboardHeight = 0

    /**
     * Set by configureWebview and read by loadChatPage, so a reload must not be requested before
     * the member has arrived.
     */
    private lateinit var currentMember: Member

    /**
     * Allow user to attach a file to be sent to Live Chat Agent
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only a single file is returned, built from the result's data URI, and the WebView
            // gets null when there is no data.
            filePathCallback?.onReceiveValue(result.data?.dataString?.let { arrayOf(Uri.parse(it)) })
        } else {
            filePathCallback?.onReceiveValue(null)
        }
    }

    private fun configureWebview(member: Member) {
        currentMember = member

        // Cookies and web storage are wiped on every configuration, so each load starts without
        // state from an earlier chat session.
        with(CookieManager.getInstance()) {
            setAcceptCookie(true)
            removeAllCookies(null)
        }

        WebStorage.getInstance().deleteAllData()

        binding.webView.run {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = true
            }

            // The page calls back into this activity's listener methods through the object exposed
            // under the JSBridge name.
            addJavascriptInterface(
                HumanBankingLiveChatWebViewJSBridge(this@HumanBankingLiveChatActivity),
                "JSBridge"
            )
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true tells the WebView that the chooser is handled here, and a
                    // missing chooser activity is swallowed.
                    return try {
                        this@HumanBankingLiveChatActivity.filePathCallback = filePathCallback
                        fileChooserLauncher.launch(fileChooserParams!!.createIntent())
                        true
                    } catch (e: ActivityNotFoundException) {
                        true
                    }
                }
            }
        }

        loadChatPage()
    }

    /**
     * Keeps the WebView's bottom margin equal to the keyboard height.
     */
    private fun updateKeyboardMargin(binding: ActivityLiveChatBinding) {
        val rect = Rect()
        binding.container.getWindowVisibleDisplayFrame(rect)

        val parent = binding.webView.rootView
        // Example: with a root height of 2000 and a visible frame whose top is 80 and bottom is
        // 1200, the height is 2000 - 1200 - 80 = 720.
        val keyboardHeight = parent.height - rect.bottom - rect.top

        // Setting layout params causes another layout pass and so fires this listener again, and
        // this comparison stops that from repeating.
        if (keyboardHeight != lastKeyboardHeight) {
            val lp = binding.webView.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin = keyboardHeight
            binding.webView.layoutParams = lp

            lastKeyboardHeight = keyboardHeight
        }
    }

    private fun loadChatPage() {
        val body = String.format(
            htmlTemplate,
            "YOUR_LIVE_CHAT_INTEGRATION_ID",
            currentMember.email,
            currentMember.fullName,
            Hmac.hmacHex(currentMember.email) // Hmac signature of the member's email
        )
        // Loading under an http localhost base URL gives the inline HTML a real origin instead of
        // a null one.
        binding.webView.loadDataWithBaseURL("http://localhost/", body, "text/html", "UTF-8", null)
    }

    private fun showErrorPopup() {
        // The button leads to onBackPressed, which skips close tracking and the bubble, because
        // the reload limit has already been reached whenever this popup is shown.
        tracker.trackHumanBankingLiveChatError()

        ElectrumPopupBuilder(this).apply {
            setTitle(getString(R.string.live_chat_error_title))
            setDescription(getString(R.string.live_chat_error_body))
            addBrandButton(getString(R.string.live_chat_error_cta)) {
                it.dismiss()
                onBackPressed()
            }
        }.show()
    }

    override fun onStopLoading() {
        // These listener callbacks may arrive off the main thread, so their view work is posted to
        // the main looper.
        Handler(mainLooper).post {
            binding.progress.hide()
        }
    }

    override fun onUnreadMessages() {
        bubbleService.showNotification(true)
    }

    override fun onReloadWebview() {
        // On the third reload request the error popup takes the place of another page load, and
        // earlier requests reload the same formatted page.
        if (viewModel.incrementAndCheckLimit()) {
            Handler(mainLooper).post {
                showErrorPopup()
            }
        } else {
            Handler(mainLooper).post {
                loadChatPage()
            }
        }
    }

    override fun onCloseWindow() {
        Handler(mainLooper).post {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Once the reload limit has been hit, leaving records no close event and shows no bubble.
        if (!viewModel.isLimitReached()) {
            tracker.trackHumanBankingLiveChatClose()
            bubbleService.showNotification()
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The open event always reports the button source and the opened status, whatever way the
        // screen was started.
        tracker.trackHumanBankingLiveChatOpen(
            HumanBankingLiveChatSource.BUTTON.label,
            HumanBankingLiveChatStatus.OPEN.value
        )

        // Remote debugging of WebView content is turned on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        setContentView(binding.root)

        // Each member value that arrives triggers a full WebView reset and page load.
        observe(viewModel.member) { member ->
            configureWebview(member)
        }

        binding.run {
            container.viewTreeObserver.addOnGlobalLayoutListener {
                updateKeyboardMargin(this)
            }
        }
    }

    override fun onPause() {
        // Backgrounding the chat shows the bubble unless reloads have run out, and onResume
        // cancels it again.
        if (!viewModel.isLimitReached()) {
            bubbleService.showNotification()
        }

        super.onPause()
    }

    override fun onResume() {
        bubbleService.cancelNotification()
        super.onResume()
    }
}
