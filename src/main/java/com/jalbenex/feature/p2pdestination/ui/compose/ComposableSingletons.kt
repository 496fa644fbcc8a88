/*
 * Holds one fixed composable that renders the destination screen content with sample data: three
 * accounts, no selection, the callout hidden and no-op callbacks.
 */
package com.jalbenex.feature.p2pdestination.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalbenex.feature.p2pdestination.impl.R
import com.jalbenex.feature.p2pdestination.ui.model.AccountTypeUI
import com.jalbenex.feature.p2pdestination.ui.model.P2PAccountDestinationUI
import com.jalbenex.feature.p2pdestination.ui.model.P2PDestinationChoiceUIState

internal object ComposableSingletons {
    /**
     * This is created once as a property of the object, so every caller shares the same lambda.
     * AccountTypeUI needs at least three entries, or the indexing below throws.
     */
    val lambda: @Composable () -> Unit = @Composable {
        // Three accounts with ids 0, 1 and 2, one of each type (the list keys its rows by type),
        // all sharing one title and having no description.
        val accounts = List(3) { index ->
            P2PAccountDestinationUI(
                title = stringResource(R.string.setting_p2p_destination_sumeria),
                accountId = index.toLong(),
                type = AccountTypeUI.entries[index],
                description = null
            )
        }
        val state = P2PDestinationChoiceUIState(
            accountsDestination = accounts,
            selectedAccountDestination = null
        )
        // remember keeps the same MutableState across recompositions. It starts as false, and
        // nothing here ever sets it to true.
        val shouldShowCallout = remember { mutableStateOf(false) }
        // Both trailing callbacks are empty, so interacting with this content changes nothing.
        P2PDestinationScreenContent(
            state,
            shouldShowCallout,
            {},
            {}
        )
    }
}
