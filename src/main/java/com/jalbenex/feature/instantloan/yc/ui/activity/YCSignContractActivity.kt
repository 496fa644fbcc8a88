/*
 * Final signing step: confirms the chosen offer through the ConfirmCredit use case, then opens
 * YCContractWebView with the returned signature URLs. Before confirming, the user can swap the
 * offer in YCChangeMaturityActivity, which is opened from the FAQ link. Its result replaces
 * selectedOffer and refreshes the link text.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.strings.NativeHelper
import com.jalbenex.core.extension.startActivityForResult
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.instantloan.yc.domain.model.usecase.ConfirmCredit
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.startActivity

/**
 * Sign step of the loan process
 */
@AndroidEntryPoint
class YCSignContractActivity : Hilt_YCSignContractActivity() {
    lateinit var offers: List<Offer>
    /**
     * Replaced whenever the maturity screen returns an offer, so confirmation always uses the
     * latest choice.
     */
    lateinit var selectedOffer: Offer
    @Disposable @Inject
    lateinit var confirmCredit: ConfirmCredit

    override val initType: BaseInitActivity.InitType by lazy {
        BaseInitActivity.SingleInitType(
            R.string.yc_sign_contract_title, R.string.yc_sign_contract_description,
            buttonStringId = R.string.yc_sign_contract_first_button,
            buttonProgressStringId = R.string.yc_sign_contract_first_button_loading,
            imgId = com.jalbenex.monolith.R.drawable.ic_contract_signature
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        offers = intent.getParcelableArrayListExtra<Offer>("PARAM_LIST_OFFERS")
            ?: throw IllegalArgumentException("Required value was null.")
        selectedOffer = intent.getParcelableExtra<Offer>("PARAM_SELECTED_OFFER")
            ?: throw IllegalArgumentException("Required value was null.")

        super.onCreate(savedInstanceState)

        // Shows a loading state and confirms the request id and offer id; each !! throws
        // NullPointerException if its value is missing. On error the button only stops loading, so
        // the user can tap again.
        confirmButton.setOnClickListener {
            confirmButton.startLoading()
            // On success, the signature URL, the success, cancellation and failure redirect URLs,
            // and the offer's upfront fee are passed to YCContractWebView.
            confirmCredit.executeWithCallbacks(
                params = ConfirmCredit.Params(
                    id = intent.getStringExtra("PARAM_REQUEST_ID")!!,
                    offerId = selectedOffer.id!!
                ),
                onSuccess = {
                    TrackingManager.getInstance(this).trackEvent("loan_yc_go_to_contract")
                    confirmButton.stopLoading()
                    startActivity<YCContractWebView>(
                        "PARAM_URL" to it.digitalSignatureUrl,
                        "PARAM_CONTRACT_URL_SUCCESS" to it.digitalSignatureSuccessRedirectUrl,
                        "PARAM_CONTRACT_URL_CANCELLED" to it.digitalSignatureCancellationRedirectUrl,
                        "PARAM_CONTRACT_URL_FAILED" to it.digitalSignatureFailureRedirectUrl,
                        "PARAM_LOAN_FEES_AMOUNT" to selectedOffer.upfrontFeeAmount
                    )
                },
                onError = {
                    confirmButton.stopLoading()
                }
            )
        }

        // The FAQ view serves as the link to change maturity, so it is made visible here.
        faq.visibility = View.VISIBLE

        updateSecondButton()

        faq.setOnClickListener {
            startActivityForResult<YCChangeMaturityActivity>(

                    "PARAM_LIST_OFFERS" to offers,
                    "PARAM_SELECTED_OFFER" to selectedOffer)
            {
                    // The selection changes only when the result carries data; a result without
                    // the offer extra throws IllegalArgumentException.
                    data ->
                if (data != null) {
                    selectedOffer =
                        data!!.getParcelableExtra(NativeHelper.decode(9248)) ?:
                        throw IllegalArgumentException("Required value was null.")
                    updateSecondButton()
                }
            }

        }
    }

    /**
     * Update second button text according to selected offer
     */
    private fun updateSecondButton() {
        // Inserts the selected maturity in months, for example 36 for a three-year offer, into the
        // label text.
        val question = getString(
            R.string.yc_sign_contract_second_button,
            selectedOffer.maturity.months
        )
        val builder = SpannableString(question)
        // Underlines the whole text from 0 to its length so the label reads as a link; each
        // refresh builds a new span.
        builder.setSpan(UnderlineSpan(), 0, builder.length, 0)
        faq.setText(builder)
    }

    companion object
}
