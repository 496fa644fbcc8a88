/*
 * Callback that opens a URL stored as a string resource, looking the string up through the held
 * context each time it runs.
 */
package com.jalbenex.feature.card.ui.activity

import android.content.Context
import com.jalbenex.core.extension.openUrl
import com.jalbenex.feature.card.impl.R

private class OpenDescriptionUrlAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        context.openUrl(context.getString(R.string.cards_list_lydia_card_virtual_ephemeral_empty_state_callout_description_url))
    }
}
