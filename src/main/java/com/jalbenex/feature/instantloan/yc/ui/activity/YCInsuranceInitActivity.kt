/*
 * Presents the optional loan insurance step and then opens YCSignContractActivity with either the
 * insured or the plain offer. onCreate reads the offer list and both offer variants from the
 * intent, calls super.onCreate, and then wires the two buttons and the FAQ link. The lazy initType
 * and the details pop-up both read the insurance figures of selectedOfferWithInsurance, so those
 * extras have to be assigned before either one is used.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity

import android.os.Bundle
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.startActivity

/**
 * Activity to subscribe insurance before signing the contract
 */
@AndroidEntryPoint
class YCInsuranceInitActivity : Hilt_YCInsuranceInitActivity() {

    /**
     * All three are assigned in onCreate before super.onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offers: List<Offer>
    lateinit var selectedOffer: Offer
    lateinit var selectedOfferWithInsurance: Offer

    /**
     * Built lazily because the first button label embeds the monthly insurance cost, which is
     * known only once selectedOfferWithInsurance is set; the !! throws NullPointerException if
     * that offer has no insurance.
     */
    override val initType: BaseInitActivity.InitType by lazy {
        BaseInitActivity.SingleInitType(
            titleStringId = R.string.yc_insurance_subscribe_title,
            descriptionStringId = R.string.yc_insurance_subscribe_description,
            buttonString = getString(
                R.string.yc_insurance_subscribe_first_button,
                MappingManager.formatEuro(selectedOfferWithInsurance.insurance!!.monthlyAmount.amount)
            ),
            secondButtonStringId = R.string.yc_insurance_subscribe_second_button,
            faqStringId = R.string.credit_subscribe_description_more_info_link,
            imgId = com.jalbenex.monolith.R.drawable.ic_money_insured
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // A missing extra stops creation with IllegalArgumentException instead of leaving a
        // lateinit property unset.
        offers = intent.getParcelableArrayListExtra<Offer>("PARAM_LIST_OFFERS")
            ?: throw IllegalArgumentException("Required value was null.")
        selectedOffer = intent.getParcelableExtra<Offer>("PARAM_SELECTED_OFFER")
            ?: throw IllegalArgumentException("Required value was null.")
        selectedOfferWithInsurance = intent.getParcelableExtra<Offer>("PARAM_SELECTED_OFFER_WITH_INSURANCE")
            ?: throw IllegalArgumentException("Required value was null.")


        // Runs after the extras are read, so anything that evaluates initType during base setup
        // finds selectedOfferWithInsurance already assigned.
        super.onCreate(savedInstanceState)

        // Accepting insurance records insurance_option true and forwards the insured offer as the
        // selection, along with the unchanged request id and offer list.
        confirmButton.setOnClickListener {
            val trackingManager = TrackingManager.getInstance(this)
            val bundle = Bundle().apply { putBoolean("insurance_option", true) }
            trackingManager.trackEvent("loan_yc_insurance",bundle)
            startActivity<YCSignContractActivity>(
                "PARAM_REQUEST_ID" to intent.getStringExtra("PARAM_REQUEST_ID"),
                "PARAM_LIST_OFFERS" to offers,
                "PARAM_SELECTED_OFFER" to selectedOfferWithInsurance            )
        }

        // Declining insurance does the same hand-off, but with insurance_option false and the
        // plain selectedOffer.
        secondButton.setOnClickListener {
            val trackingManager = TrackingManager.getInstance(this)
            val bundle = Bundle().apply { putBoolean("insurance_option", false) }
            trackingManager.trackEvent("loan_yc_insurance",bundle)
            startActivity<YCSignContractActivity>(
                "PARAM_REQUEST_ID" to intent.getStringExtra("PARAM_REQUEST_ID"),
                "PARAM_LIST_OFFERS" to offers,
                "PARAM_SELECTED_OFFER" to selectedOffer)
        }

        faq.setOnClickListener {
            showMoreInfoPopUp()
        }
    }

    /**
     * Fills the details pop-up with the monthly cost, rate, total cost, credit monthly instalment
     * and credit total of the insured offer, each euro amount formatted by
     * MappingManager.formatEuro. The rate is multiplied by 100 and given a percent sign, so a
     * stored fraction is shown in percent.
     */
    private fun showMoreInfoPopUp() {
        CustomPopUp.Builder()
            .setTextString(
                getString(
                    R.string.yc_insurance_subscribe_more_infos,
                    MappingManager.formatEuro(selectedOfferWithInsurance.insurance!!.monthlyAmount.amount),
                    "${selectedOfferWithInsurance.insurance!!.annualPercentageRate.times(100)}%",
                    MappingManager.formatEuro(selectedOfferWithInsurance.insurance!!.totalAmount.amount),
                    MappingManager.formatEuro(selectedOfferWithInsurance.insurance!!.creditMonthlyInstallment.amount),
                    MappingManager.formatEuro(selectedOfferWithInsurance.insurance!!.creditTotalAmount.amount)
                )
            )
            .setFirstButtonStringRef(R.string.yc_insurance_subscribe_more_infos_notice)
            .setSecondButtonStringRef(com.jalbenex.core.R.string.ok)
            .showPopUp(this)
            .apply {
                //show notice of assurance
                firstButton.setOnClickListener {
                    // Opens the insurance notice document in SimpleWebViewActivity, with its
                    // address passed under the p-u extra.
                    this@YCInsuranceInitActivity.startActivity<SimpleWebViewActivity>("p-u" to "https://drive.google.com/viewerng/viewer?url=https://www.lender.example/media/notice-insurance.pdf")
                }
                //close pop up
                secondButton.setOnClickListener { closeWithAnimation() }
            }
    }

    companion object
}
