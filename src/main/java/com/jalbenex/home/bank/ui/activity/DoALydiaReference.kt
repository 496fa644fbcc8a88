/*
 * A one-argument callback that forwards an optional LydiaAccount, null included, unchanged to the
 * activity's onDoALydia handler.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.feature.account.model.v2.account.LydiaAccount

internal class DoALydiaReference(
    private val receiver: BankHomeActivity,
) : (LydiaAccount?) -> Unit {
    override fun invoke(account: LydiaAccount?) = callDoALydia(account)

    private fun callDoALydia(account: LydiaAccount?) = receiver.onDoALydia(account)
}
