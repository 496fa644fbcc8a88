/*
 * A ConstraintLayout that inflates its own result layout and fills five text fields from strings
 * the caller has already formatted.
 */
package com.jalbenex.feature.creditline.simulator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.formatHtmlArguments
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.ViewCreditLineSimulatorResultBinding

internal class CreditLineSimulatorResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated without attaching, then added in init, so the inflated root becomes this view's
        // only added child.
        ViewCreditLineSimulatorResultBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(binding.root)
    }

    /**
     * The three amounts go through formatHtmlArguments, while the rate and the insurance use plain
     * getString with their templates.
     */
    fun showResult(
        percentage: String,
        creditAmount: String,
        monthlyPayment: String,
        creditCost: String,
        insuranceCost: String,
    ) {
        with(binding) {
            percentageRate.text = context.getString(R.string.credit_line_simulator_result_teag, percentage)
            this.creditAmount.text = context.formatHtmlArguments(R.string.credit_line_simulator_credit_amount, creditAmount)
            this.monthlyPayment.text = context.formatHtmlArguments(R.string.credit_line_simulator_monthly_payment, monthlyPayment)
            this.creditCost.text = context.formatHtmlArguments(R.string.credit_line_simulator_credit_cost, creditCost)
            creditInsurance.text = context.getString(R.string.credit_line_simulator_credit_insurance, insuranceCost)
        }
    }
}
