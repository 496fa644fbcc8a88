/*
 * Renders the profile list as a full-width LazyColumn whose scroll position lives in a remembered
 * LazyListState. A coroutine scrolls that list through scrollListEffect. Every constructor value
 * is passed unchanged to addItems, which fills the column.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import android.content.Context
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.profile.ui.values.ProfileFragmentItemValues
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel

internal class ProfileListItemsContent(
    private val viewModel: ProfileFragmentViewModel,
    private val uiState: ProfileFragmentViewModel.ProfileUiState,
    private val pendingAccounts: State<List<PendingAccount>>,
    private val selectedIndex: State<Int>,
    private val onItemClick: (ProfileFragmentItemValues) -> Unit,
    private val onMoreClick: () -> Unit,
    private val index: Int,
    private val fragment: ProfileFragment,
    private val context: Context
) {
    @Composable
    fun renderProfileListItems(modifier: Modifier) {
        // Remembered so the scroll position survives recomposition, and the same instance goes to
        // scrollListEffect so its scrolling acts on this column.
        val listState: LazyListState = rememberLazyListState()
        // Re-runs whenever the view model's scroll trigger changes
        LaunchedEffect(viewModel.scrollTrigger) {
            // The effect is keyed on the trigger value read during composition, so an equal value
            // on a later pass does not start it again.
            scrollListEffect(viewModel, listState)
        }
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = listState
        ) {
            // pendingAccounts and selectedIndex are passed as State objects, not values, so
            // addItems decides when they are read.
            addItems(
                uiState,
                pendingAccounts,
                selectedIndex,
                onItemClick,
                onMoreClick,
                index,
                fragment,
                context
            )
        }
    }
}
