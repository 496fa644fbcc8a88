/*
 * Custom ConstraintLayout that inflates its installment row into itself and fills it from an
 * InstantLoanInstallment. It shows the date with slashes, the amount in the user's currency and an
 * optional separator. A paid installment also gets an icon and primary-colored text.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.R
import com.jalbenex.feature.credit.model.InstantLoanInstallment
import com.jalbenex.feature.instantloan.impl.databinding.ViewInstantLoanInstallmentBinding

class InstantLoanInstallmentView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attr, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to this layout during construction.
     */
    val binding = ViewInstantLoanInstallmentBinding.inflate(LayoutInflater.from(context), this)

    fun bindInstallment(installment: InstantLoanInstallment, showSeparator: Boolean) {
        binding.dateText.text = installment.dateExpectedPayment.printDateTimeSlash()
        binding.amountText.text = MappingManager.formatUserCurrency(context, installment.amount)
        // isVisible set to false maps to GONE, so a hidden separator takes no space.
        binding.installmentSeparator.isVisible = showSeparator
        // Only a paid status changes the icon and colors. For an unpaid status, icon visibility
        // and text colors stay as they already are.
        if (installment.status.isPaid()) {
            binding.installmentPaidIcon.show()
            val textColor = ContextCompat.getColor(context, R.color.text_primary)
            binding.dateText.setTextColor(textColor)
            binding.amountText.setTextColor(textColor)
        }
    }
}
