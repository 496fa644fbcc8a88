/*
 * Turns one destination row into display text, picking the label and subtitle from its account
 * type and redirect flag.
 */
package com.jalbenex.feature.p2pdestination.ui.model

import android.content.Context
import com.jalbenex.feature.p2pdestination.impl.R

data class P2PAccountDestinationUI(
    val title: String? = null,
    val description: String? = null,
    val accountId: Long,
    val type: AccountTypeUI,
    val shouldRedirect: Boolean = false,
) {
    /**
     * External rows always get the fixed external-bank text. Wallet rows show their description,
     * and fall back to the wallet subtitle resource only when the row redirects and has no
     * description, as the placeholder rows built by the view model do.
     */
    fun getSubtitle(context: Context): String? {
        return when (type) {
            AccountTypeUI.OTHER_WALLET -> context.getString(
                R.string.setting_p2p_destination_external_bank_subtitle
            )
            AccountTypeUI.SUMERIA_WALLET, AccountTypeUI.SOCIAL_WALLET -> {
                if (shouldRedirect && description == null)
                    context.getString(R.string.setting_p2p_destination_sumeria_subtitle)
                else description
            }
        }
    }

    /**
     * Each type maps to one fixed resource string, so the label never depends on the title or
     * description.
     */
    fun getLabel(context: Context): String {
        return when (type) {
            AccountTypeUI.OTHER_WALLET -> context.getString(R.string.setting_p2p_destination_external_bank)
            AccountTypeUI.SOCIAL_WALLET -> context.getString(R.string.setting_p2p_destination_lydia)
            AccountTypeUI.SUMERIA_WALLET -> context.getString(R.string.setting_p2p_destination_sumeria)
        }
    }
}
