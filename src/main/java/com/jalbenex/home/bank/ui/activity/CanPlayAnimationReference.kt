/*
 * A Boolean-returning callback whose answer is whatever the activity's canShowPopups reports at
 * the moment of invocation.
 */
package com.jalbenex.home.bank.ui.activity

internal class CanPlayAnimationReference(
    private val receiver: BankHomeActivity,
) : () -> Boolean {
    override fun invoke() = callCanPlayAnimation()

    private fun callCanPlayAnimation() = receiver.canShowPopups()
}
