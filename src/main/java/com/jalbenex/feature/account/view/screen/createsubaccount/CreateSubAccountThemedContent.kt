/*
 * Renders the sub-account creation screen inside the themed sub-page scaffold, using only the
 * state and callbacks passed to the constructor. Content reads the items and the Plus flag from
 * the view model's UiState and hands them, with the callbacks, to CreateSubAccountListForward.
 * Item clicks go through a wrapper that either shows the modal bottom sheet in the supplied
 * coroutine scope or reports the choice through onTrackItem.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.viewmodel.CreateSubAccountViewModel
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateSubAccountThemedContent(
    private val onNavigationClick: (Int) -> Unit,
    private val onCloseClick: () -> Unit,
    private val uiState: State<CreateSubAccountViewModel.UiState>,
    private val onLinkClick: (String, String) -> Unit,
    private val onItemClick: (SubAccountCategoryItem) -> Unit,
    private val scope: CoroutineScope,
    private val onTrackItem: (SubAccountCategoryItem, AccountCreationTrackingParams) -> Unit,
    private val sheetState: ModalBottomSheetState,
) {

    @Composable
    fun Content() {
        ElectrumTheme {
            // The navigation lambda is remembered with onNavigationClick as its key, so the
            // scaffold gets the same instance across recompositions until that callback changes.
            // It always passes 0.
            ElectrumSubPageScaffold(
                title = ElectrumAnnotatedString(stringResource(R.string.create_sub_account_title)),
                titleColor = ElectrumTheme.colors.text.primary,
                titleIconColor = ElectrumTheme.colors.text.primary,
                subtitleText = createSubtitleText(),
                isNavigationIconVisible = true,
                onNavigationIconClick = remember(onNavigationClick) { { onNavigationClick(0) } },
                onLastButtonClick = onCloseClick,
                backgroundColor = Color.Transparent,
            ) {
                // Reading uiState.value here makes this block recompose whenever the state
                // changes.
                val items = uiState.value.items
                val isSubscribedToPlus = uiState.value.isSubscribedToPlus
                // The check reads uiState.value.isVerified when the click happens, so it sees the
                // current state rather than the state from composition. For example, a
                // SOCIAL_MONEYPOT click is tracked even when the account is unverified.
                val onItemClickTracking = { selectedItem: SubAccountCategoryItem ->
                    // Money pots are always allowed; other categories open the sheet until the account is verified
                    if (selectedItem != SubAccountCategoryItem.MONEY_POT &&
                        selectedItem != SubAccountCategoryItem.SOCIAL_MONEYPOT &&
                        !uiState.value.isVerified
                    ) {
                        // show() is a suspending call, so it runs in the supplied scope rather
                        // than directly in the click handler.
                        scope.launch {
                            sheetState.show()
                        }
                    } else {
                        // The reason is PLUS for every tracked item; only the category changes.
                        onTrackItem(
                            selectedItem,
                            AccountCreationTrackingParams(
                                reason = AccountTrackingEvent.Reason.PLUS,
                                subAccountCategoryItem = selectedItem.toTrackingEvent(),
                            ),
                        )
                    }
                }

                // The wrapper and the plain onItemClick are passed separately, and the wrapper
                // never calls onItemClick.
                CreateSubAccountListForward(
                    items = items,
                    isSubscribedToPlus = isSubscribedToPlus,
                    onItemClickTracking = onItemClickTracking,
                    onLinkClick = onLinkClick,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}
