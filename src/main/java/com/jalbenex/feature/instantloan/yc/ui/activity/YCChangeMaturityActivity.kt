/*
 * Lets the user pick a loan maturity from the offers passed in the launching intent, and returns
 * the chosen offer as the activity result. onCreate reads the offers and the current selection. It
 * then builds one row per maturity, limited to offers that share the current insurance choice.
 * selectedOffer is the state that the rows, the fee summary and the confirm button all share.
 * Tapping a row resolves it to an offer, records a tracking event and unchecks the other rows;
 * confirm sends selectedOffer back under the key it arrived with.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.view.isVisible

import com.jalbenex.core.extension.formatHtmlArguments
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.impl.databinding.ActivityYcChangeMaturityBinding
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.tracking.TrackingManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class YCChangeMaturityActivity : Hilt_YCChangeMaturityActivity() {

    /**
     * Inflated on first access without synchronization; setContentView in onCreate is the first
     * access, and all later reads happen in lifecycle and click callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityYcChangeMaturityBinding.inflate(layoutInflater) }
    /**
     * Null when the intent carried no selection; in that case the fee panel stays hidden and
     * confirm does nothing until a row is tapped.
     */
    private var selectedOffer: Offer? = null
    /**
     * Assigned in onCreate before any filter or row listener reads it.
     */
    private lateinit var offers: List<Offer>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        clearTitle()

        // requireNotNull makes a launch without the list fail at once with
        // IllegalArgumentException.
        offers = requireNotNull(intent.getParcelableArrayListExtra(PARAM_LIST_OFFERS))
        selectedOffer = intent.getParcelableExtra(PARAM_SELECTED_OFFER)

        // Runs before the rows are built, so the panel shows the incoming offer or is hidden if
        // there is none.
        updateFeesInfo()

        // Only offer maturities with the same insurance choice as the selected offer
        val isFromInsurance = selectedOffer?.let { it.insurance!!.annualPercentageRate != 0F } ?: false

        // An offer counts as insured when its insurance rate is non-zero; with no selected offer,
        // only uninsured offers are listed. Maturities are not deduplicated, so two matching
        // offers at 24 months give two 24-month rows.
        val maturities = offers
            .filter { offer ->
                if (isFromInsurance) offer.insurance!!.annualPercentageRate > 0F
                else offer.insurance!!.annualPercentageRate == 0F
            }
            .map { it.maturity }

        // Filled as rows are built; it is complete before any click can fire, so a click can reach
        // every other row.
        val radioButtons: ArrayList<RadioButton> = arrayListOf()

        maturities.forEach { maturity ->
            val child = LayoutInflater.from(this)
                .inflate(com.jalbenex.monolith.R.layout.item_bank_account_lcbtb, binding.maturitiesContainer, false)
            val childName = child.findViewById<TextView>(com.jalbenex.monolith.R.id.item_bank_account_lcbtb_name)
            val childRadioButton: RadioButton =
                child.findViewById(com.jalbenex.monolith.R.id.item_bank_account_lcbtb_radio_button)

            // The month count, e.g. 12, is formatted into the row label string.
            childName.text = getString(R.string.yc_summary_selected_months, maturity.months.toString())

            radioButtons += childRadioButton

            child.setOnClickListener {
                // Toggling means a tap on an already checked row unchecks it, while selectedOffer
                // keeps its value.
                childRadioButton.isChecked = !childRadioButton.isChecked

                if (childRadioButton.isChecked) {
                    // Searches offers with the listed insurance choice. When several share this
                    // maturity, the first one in list order is taken.
                    val newOffer = offers.first { offer ->
                        offer.maturity == maturity &&
                            if (isFromInsurance) offer.insurance!!.annualPercentageRate > 0F
                            else offer.insurance!!.annualPercentageRate == 0F
                    }

                    // track
                    TrackingManager.getInstance(this).trackEvent(
                        "loan_yc_maturity_changed", Bundle().apply {
                            // old_maturity is left out of the event when nothing was selected
                            // before.
                            selectedOffer?.let { putInt("old_maturity", it.maturity.months) }
                            putInt("new_maturity", newOffer.maturity.months)
                        }
                    )

                    // Assigned after the tracking bundle is built, so old_maturity still reads the
                    // previous selection.
                    selectedOffer = newOffer

                    radioButtons.forEach { radioButton ->
                        if (radioButton != childRadioButton) {
                            radioButton.isChecked = false
                            // The fee panel is refreshed inside this loop, once for each other
                            // row, and each refresh renders the same newly selected offer.
                            updateFeesInfo()
                        }
                    }
                }
            }

            // Clicks on the radio itself are turned off, so every tap goes through the row
            // listener above.
            childRadioButton.isClickable = false
            // Compares month counts, so every row whose maturity equals the selected one starts
            // checked.
            childRadioButton.isChecked = selectedOffer?.maturity?.months == maturity.months

            binding.maturitiesContainer.addView(child)
        }

        binding.confirmButton.setOnClickListener {
            // guard
            if (selectedOffer == null) return@setOnClickListener

            // result
            setResult(RESULT_OK, Intent().apply {
                // The result uses the same key the offer arrived under, so the caller reads it
                // with PARAM_SELECTED_OFFER.
                putExtra(PARAM_SELECTED_OFFER, selectedOffer)
            })
            finish()
        }
    }

    /**
     * The insurance rate chooses the template. A rate above zero adds the insurance total and the
     * insurance rate, and folds the insurance total into the grand total. Rates are fractions
     * scaled by 100, e.g. 0.035 becomes 3.5 before formatAmountDecimal adds it ahead of "%". The
     * nullable amounts and rates are forced with !!, so an offer missing one of them throws here.
     */
    private fun updateFeesInfo() {
        // A local copy lets the smart cast to non-null hold, which the mutable property would not
        // allow.
        val selectedOffer = this.selectedOffer

        if (selectedOffer != null) {
            binding.ycChangeMaturityInfosContainer.isVisible = true

            binding.infos.summaryFeesText.text = if (selectedOffer.insurance!!.annualPercentageRate > 0F) {
                formatHtmlArguments(
                    R.string.yc_summary_fees_with_insurance_text,
                    MappingManager.formatWithCurrency(selectedOffer.monthlyInstallmentAmount!!.amount),
                    MappingManager.formatWithCurrency(selectedOffer.upfrontFeeAmount!!.amount),
                    MappingManager.formatWithCurrency(selectedOffer.amountToFund.amount),
                    MappingManager.formatWithCurrency(selectedOffer.lendingInterestAmount!!.amount),
                    MappingManager.formatWithCurrency(selectedOffer.insurance!!.totalAmount.amount),
                    MappingManager.formatWithCurrency(
                        selectedOffer.amount.amount + selectedOffer.totalCost.amount +
                            selectedOffer.insurance!!.totalAmount.amount
                    ),
                    "${MappingManager.formatAmountDecimal(selectedOffer.annualDebitRate!! * 100F)}%",
                    "${MappingManager.formatAmountDecimal(selectedOffer.annualPercentageRate!! * 100F)}%",
                    "${MappingManager.formatAmountDecimal(selectedOffer.insurance!!.annualPercentageRate * 100F)}%"
                )
            } else {
                formatHtmlArguments(
                    R.string.yc_summary_fees_text,
                    MappingManager.formatWithCurrency(selectedOffer.monthlyInstallmentAmount!!.amount),
                    MappingManager.formatWithCurrency(selectedOffer.upfrontFeeAmount!!.amount),
                    MappingManager.formatWithCurrency(selectedOffer.amountToFund.amount),
                    MappingManager.formatWithCurrency(selectedOffer.lendingInterestAmount!!.amount),
                    MappingManager.formatWithCurrency(selectedOffer.amount.amount + selectedOffer.totalCost.amount),
                    "${MappingManager.formatAmountDecimal(selectedOffer.annualDebitRate!! * 100F)}%",
                    "${MappingManager.formatAmountDecimal(selectedOffer.annualPercentageRate!! * 100F)}%"
                )
            }
        } else {
            binding.ycChangeMaturityInfosContainer.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow finishes without setting a result, so the caller receives
            // RESULT_CANCELED.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Intent extra keys shared between the launching intent and the returned result.
         */
        private const val PARAM_LIST_OFFERS = "PARAM_LIST_OFFERS"
        private const val PARAM_SELECTED_OFFER = "PARAM_SELECTED_OFFER"
    }
}
