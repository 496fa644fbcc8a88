/*
 * Copies the string passed to invoke to the clipboard, labeled with the IBAN tab text, and shows
 * the IBAN-copied message. It then reports the copy to the IBAN tracker with the TOP_UP reason.
 */
package com.jalbenex.feature.topup.activity

import android.content.Context
import com.jalbenex.core.R as RC
import com.jalbenex.core.extension.copyToClipboard
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.iban.tracking.IbanTracker

internal class CopyIbanAction(private val activity: BankTopUpActivity, private val context: Context) : (String) -> Unit {
    private fun String.copyIban() {
        val ibanString = context.getString(RC.string.recipient_screen_iban_tab)
        activity.copyToClipboard(
            ibanString,
            this@copyIban,
            StringOrRes.of(RC.string.iban_copied),
        )
        activity.ibanTracker.ibanCopied(IbanTracker.Reason.TOP_UP)
    }

    override fun invoke(iban: String) = iban.copyIban()
}
