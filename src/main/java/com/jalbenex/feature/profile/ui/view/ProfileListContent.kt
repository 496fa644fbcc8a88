/*
 * Renders the profile screen as one lazy list from ProfileUiState. Each row forwards its click
 * through onItemClicked, and the footer forwards logout and the debug-settings shortcut. A row's
 * badge comes from getNotificationStyle, which gets the pending account count and navigationState.
 */
package com.jalbenex.feature.profile.ui.view

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.debug.api.DebugNavigator
import com.jalbenex.feature.profile.ui.values.ProfileFragmentItemValues
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel.ProfileUiState

/**
 * The profile list: each profile section as a title followed by its rows, then the footer with the
 * logout button. The accounts and cards rows show the pending accounts and pending cards counts
 * as a badge. Without sections the list holds only the footer.
 */
@Composable
internal fun ProfileListContent(
    contentPadding: Modifier,
    viewModel: ProfileFragmentViewModel,
    profileUiState: ProfileUiState,
    listUiState: List<PendingAccount>?,
    navigationState: Int,
    debugNavigator: DebugNavigator,
    context: Context,
    onItemClicked: (ProfileFragmentItemValues) -> Unit,
    onLogoutClicked: () -> Unit,
) {
    // The caller's modifier is the base, extended to fill the available size.
    LazyColumn(modifier = contentPadding.fillMaxSize()) {
        // Null sections go straight to the footer. Each section adds one title item plus one item
        // per row, so a section with three rows adds four list items.
        profileUiState.profileSections?.forEach { section ->
            item {
                // The title uses medium spacing at the start, top and bottom, with no end padding.
                ElectrumSectionTitle(
                    modifier = Modifier.padding(
                        start = ElectrumTheme.spacers.m,
                        top = ElectrumTheme.spacers.m,
                        bottom = ElectrumTheme.spacers.m,
                    ),
                    title = stringResource(section.title),
                    type = ElectrumSectionTitleType.Tertiary,
                )
            }
            // The badge count is the size of the pending accounts list, or 0 when it is null; two
            // pending accounts give 2. The test tag comes from each row's accessibilityType.
            items(section.items) { item ->
                ElectrumInteractiveLine(
                    modifier = Modifier.testTag(item.accessibilityType),
                    name = stringResource(item.title),
                    startStyle = StartLineStyle.Icon(item.icon),
                    notificationStyle = getNotificationStyle(item, listUiState?.size ?: 0, navigationState),
                    onCheckedChange = { onItemClicked(item) },
                )
            }
        }
        // The footer item is always added last, whatever the sections hold.
        item {
            // The footer count is the member's days since registration. The debug entry opens
            // debug settings with the context passed in.
            LogoutSection(
                member = profileUiState.member,
                onLogout = onLogoutClicked,
                footerCount = profileUiState.daysSinceRegistration,
                navigateToDebugSettings = { debugNavigator.navigate(context) },
            )
        }
    }
}
