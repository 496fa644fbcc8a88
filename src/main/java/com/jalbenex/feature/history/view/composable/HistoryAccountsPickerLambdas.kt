/*
 * Holds composable lambdas for the account picker. Three extend LazyItemScope so they can run as
 * items in a lazy list: a title and a subtitle read from string resources, and a divider with no
 * horizontal padding. The last builds a whole picker from fixed sample values.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.view.helper.activeAccounts

internal object HistoryAccountsPickerLambdas {
    val accountsPickerLambda1: @Composable LazyItemScope.() -> Unit = @Composable {
        Title(
            title = stringResource(id = R.string.history_adv_search_account_picker_title)
        )
    }

    val accountsPickerLambda2: @Composable LazyItemScope.() -> Unit = @Composable {
        SubTitle(
            subTitle = stringResource(id = R.string.history_adv_search_account_picker_subtitle)
        )
    }

    val accountsPickerLambda3: @Composable LazyItemScope.() -> Unit = @Composable {
        divider(horizontalPadding = 0.dp)
    }

    /**
     * Empty content slot passed to the picker below.
     */
    val accountsPickerLambda4: @Composable () -> Unit = @Composable {
        // Intentionally empty
    }

    /**
     * Starts with nothing selected, lists activeAccounts, sets shouldShowAll to true and drops
     * every change.
     */
    val accountsPickerLambda5: @Composable () -> Unit = @Composable {
        HistoryAccountsPicker(
            selectedAccounts = emptyList(),
            allLydiaAccounts = activeAccounts,
            onValueChanged = { _, _ -> },
            shouldShowAll = true,
            content = accountsPickerLambda4
        )
    }
}
