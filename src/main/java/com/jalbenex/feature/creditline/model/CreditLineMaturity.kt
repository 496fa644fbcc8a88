/*
 * The repayment maturities the credit line simulator offers, each tying a month count to a minimum
 * installment and to string resources for its description, validation error and drop-down label.
 * Code that has only a month count gets the entry back through the companion's findByMaturity.
 */
package com.jalbenex.feature.creditline.model

import androidx.annotation.StringRes
import app.strings.NativeHelper
import com.jalbenex.core.R
import java.util.NoSuchElementException

enum class CreditLineMaturity (val maturity: Int,
                               val minimumInstallment: Int,
                               @StringRes val descriptionResId: Int,
                               @StringRes val errorMessageResId: Int = R.string.credit_line_simulator_maturity_error_default,
                               @StringRes val dropDownInputOptionResId: Int = R.string.credit_line_simulator_maturity_drop_down_item
){
    /**
     * Only this entry sets its own error message. The other three fall back to the default error
     * resource and the shared drop-down label.
     */
    FOUR_MONTH(4, 70, R.string.credit_line_maturity_settings_description_4, R.string.credit_line_simulator_maturity_error_4),
    FIVE_MONTH(5, 80, R.string.credit_line_maturity_settings_description_5),
    TEN_MONTH(10, 150, R.string.credit_line_maturity_settings_description_10),
    TWENTY_MONTH(20, 300, R.string.credit_line_maturity_settings_description_20);

    companion object {
        /**
         * Scans the four entries in order. A count with no entry, such as 6, throws rather than
         * returning null, so callers must pass one of 4, 5, 10 or 20.
         */
        fun findByMaturity(maturity: Int): CreditLineMaturity = values().firstOrNull { it.maturity == maturity }
            ?: throw NoSuchElementException(NativeHelper.a(2333))
    }
}
