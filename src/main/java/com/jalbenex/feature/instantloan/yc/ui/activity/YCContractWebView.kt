/*
 * Shows a loan contract page for signing and turns certain navigations into outcome popups. Zoom
 * is enabled at creation, and after each page load the viewport is rewritten so pinch-zoom reaches
 * 10x. The success URL from the intent shows a popup whose button resets the payment amount
 * through EventBus and goes home with the loan fees. The fixed LOAN_SUCCESS_END URL records a
 * contract-signed event before its popup. A back press asks for confirmation before leaving for
 * home.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.payment.view.PayFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
internal class YCContractWebView : Hilt_YCContractWebView() {

    /**
     * Used only when navigation reaches LOAN_SUCCESS_END.
     */
    @Inject
    internal lateinit var creditLineEventTracker: CreditLineEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These settings only allow zooming; the zoom range comes from the viewport rewrite in
        // onPageFinishedLoading.
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
    }

    override fun onPageFinishedLoading(view: WebView) {
        super.onPageFinishedLoading(view)

        val js = "javascript:" +
            "document.getElementsByName(\'viewport\')[0]" +
            ".setAttribute(\'content\', \'initial-scale=1.0,maximum-scale=10.0\');"

        // A javascript: URL runs the script in the current page instead of navigating away.
        view.loadUrl(js)
    }

    override fun handleUrlOverride(url: String): Boolean {
        // Compared against an intent extra; if that extra is missing, getStringExtra yields null
        // and this branch cannot match.
        if (url == intent.getStringExtra("PARAM_CONTRACT_URL_SUCCESS")) {
            // The page is hidden behind the popup, and returning true stops the WebView from
            // loading the success URL.
            webView.visibility = View.GONE

            //Display the popup
            CustomPopUp.Builder()
                .setIconDrawableRef(com.jalbenex.core.R.drawable.ic_popup_confirm)
                .setTitleStringRef(R.string.yc_success_popup_title)
                .setTextStringRef(R.string.yc_success_popup_description)
                .setFirstButtonStringRef(R.string.yc_success_popup_description_ok)
                .setCancelable(false)
                .showPopUp(this@YCContractWebView).also { customPopUp ->
                    customPopUp.firstButton.setOnClickListener {
                        // Posts a reset for subscribers of PayFragment.ResetAmountEvent before
                        // leaving.
                        EventBus.getDefault().post(PayFragment.ResetAmountEvent())

                        // Falls back to 0F when the extra is absent, so home always receives a
                        // non-null deposit amount here.
                        navigateHome(intent.getFloatExtra("PARAM_LOAN_FEES_AMOUNT", 0F))

                        customPopUp.closeWithAnimation()
                    }
                }

            return true
        } else if (url == intent.getStringExtra("PARAM_CONTRACT_URL_CANCELLED") || url == intent.getStringExtra("PARAM_CONTRACT_URL_FAILED")) {
            // Nothing
        } else if (url == LOAN_SUCCESS_END) {
            // Defaults to false, which selects the credit-line processing text below.
            val isExpressLoan = intent.getBooleanExtra("PARAM_IS_FROM_EXPRESS_LOAN", false)
            creditLineEventTracker.track(CreditLineEvent.CreditLineContractSigned(isExpressLoan))
            CustomPopUp.Builder()
                .setIconDrawableRef(com.jalbenex.core.R.drawable.ic_popup_confirm)
                .setTitleStringRef(R.string.yc_success_popup_title)
                .setTextStringRef(
                    if (isExpressLoan) {
                        R.string.yc_success_popup_description
                    } else {
                        R.string.credit_line_account_processing_popup_description
                    }
                )
                .setFirstButtonStringRef(R.string.yc_success_popup_description_ok)
                .setCancelable(false)
                .showPopUp(this@YCContractWebView).also { customPopUp ->
                    customPopUp.firstButton.setOnClickListener {
                        // Unlike the success-URL popup, this one passes no deposit amount and does
                        // not close the popup first.
                        navigateHome()
                    }
                }

            return true
        }

        // Cancelled, failed and all other URLs go to the inherited handling.
        return super.handleUrlOverride(url)
    }

    /**
     * A null depositAmount is what the LOAN_SUCCESS_END path passes.
     */
    private fun navigateHome(depositAmount: Float? = null) =
        navigator.homeNavigator.navigateToHome(this, depositAmount)

    /**
     * super is not called, so back never closes the screen directly; leaving goes through the
     * popup's OK button and home.
     */
    override fun onBackPressed() {
        val confirmCloseActivityPopUp =
            CustomPopUp.Builder()
                .setIconDrawableRef(com.jalbenex.core.R.drawable.popup_icon_alert)
                .setTitleStringRef(R.string.yc_confirm_close_popup_title)
                .setTextStringRef(R.string.yc_confirm_close_popup_description)
                .setFirstButtonStringRef(com.jalbenex.core.R.string.ok)
                .setCloseButtonStringRef(com.jalbenex.core.R.string.cancel)
                .showPopUp(this)

        confirmCloseActivityPopUp.firstButton.setOnClickListener {
            EventBus.getDefault().post(PayFragment.ResetAmountEvent())

            // Navigates with the popup's context rather than the activity reference.
            navigator.homeNavigator.navigateToHome(confirmCloseActivityPopUp.context)
            confirmCloseActivityPopUp.closeWithAnimation()
        }
    }

    companion object {
        /**
         * Matched by exact string equality, so a reordered or extra query parameter misses this
         * branch.
         */
        private const val LOAN_SUCCESS_END = "https://wallet.example/site/open?success=true"
    }
}
