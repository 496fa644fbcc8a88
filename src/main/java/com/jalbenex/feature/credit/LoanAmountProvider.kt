/*
 * Gives integer minimum and maximum loan amounts and checks whether a float amount is valid.
 */
package com.jalbenex.feature.credit

interface LoanAmountProvider {

    fun getMinAmount(): Int

    fun getMaxAmount(): Int

    fun isAmountValid(amount: Float): Boolean

}
