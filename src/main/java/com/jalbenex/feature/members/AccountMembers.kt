/*
 * Renders the member list screen for a shared account, as Jetpack Compose UI fed by a view model's
 * state flow. AccountMembers collects the account result and draws nothing until it is a success;
 * then it lists each contributor through AccountMemberItem, with owners first. Tapping a row
 * navigates to a route built from the contributor id. AccountMemberBadge marks owners, and a
 * floating add button appears only when canBeShared allows it.
 */
package com.jalbenex.feature.members

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.model.v2.account.canBeShared
import com.jalbenex.feature.accountsettings.impl.R as AccountSettingsR
import com.jalbenex.feature.members.navigation.AccountMembersDestination
import app.strings.O

/**
 * Draws one contributor row: avatar, full name, an owner badge when isOwner is true, and a
 * trailing arrow; the caller's modifier carries the click handling.
 */
@Composable
internal fun AccountMemberItem(modifier: Modifier, contributor: Contributor) {
    // The arrow is a second child of this Box aligned to CenterEnd, so it is drawn over the Row's
    // right edge rather than placed inside the Row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = ElectrumTheme.spacers.s)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = ElectrumTheme.spacers.s)
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the picture from pictureUrl with a crossfade; the request is rebuilt on
            // each recomposition of this row.
            val imageRequest = ImageRequest
                .Builder(LocalContext.current)
                .crossfade(true)
                .data(contributor.pictureUrl)
                .build()
            val defaultProfileImage =
                painterResource(id = CoreR.drawable.default_user_picture)
            // The default user drawable shows while the image loads; contentDescription is null,
            // so accessibility services treat the avatar as decorative.
            AsyncImage(
                model = imageRequest,
                placeholder = defaultProfileImage,
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(28.dp)
            )
            Text(
                text = contributor.fullName,
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.semiBold
            )
            // Only owners get the badge, which sits after the name with the Row's xs spacing.
            if (contributor.isOwner) {
                AccountMemberBadge()
            }
        }
        Image(
            painter = painterResource(id = CoreR.drawable.arrow_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd)
        )
    }
}

/**
 * Owner label in a rounded pill, using the tiny semi-bold style in the opposite primary text
 * colour.
 */
@Composable
private fun AccountMemberBadge() {
    // clip comes before background so the neutral fill takes the rounded shape; with the order
    // swapped, the fill would be drawn as a plain rectangle.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(ElectrumTheme.spacers.m))
            .background(ElectrumTheme.colors.background.neutral.z5)
    ) {
        Text(
            text = stringResource(id = AccountSettingsR.string.item_account_member_owner),
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.xs, vertical = 2.dp),
            style = ElectrumTheme.typography.tiny.semiBold.copy(
                color = ElectrumTheme.colors.text.opposite.primary
            )
        )
    }
}

/**
 * Screen entry point: back and add actions go to the caller's lambdas, while row taps navigate
 * directly through navController.
 */
@Composable
internal fun AccountMembers(
    onBackPressed: () -> Unit,
    onAddMemberClicked: () -> Unit,
    navController: NavController,
    accountMembersViewModel: AccountMembersViewModel
) {
    // collectAsState recomposes the screen on every emission of accountFlow; reading value here
    // takes the current snapshot.
    val accountResult = accountMembersViewModel.accountFlow.collectAsState().value

    // Any result other than Success renders nothing at all, not even the theme or scaffold, so
    // loading and error states show an empty screen.
    if (accountResult is Result.Success) {
        ElectrumTheme {
            ElectrumSubPageStringScaffold(
                title = stringResource(id = CoreR.string.account_activity_member_title),
                subtitle = stringResource(id = AccountSettingsR.string.account_members_subtitle),
                onBackClick = onBackPressed,
                content = { _ ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = ElectrumTheme.spacers.sm,
                                    end = ElectrumTheme.spacers.sm,
                                    top = ElectrumTheme.spacers.m,
                                    bottom = ElectrumTheme.spacers.xxxl
                                )
                                .align(Alignment.TopCenter)
                        ) {
                            // Contributors are listed only when the data is a LydiaAccount; any
                            // other type gives just the trailing spacer.
                            val account = accountResult.getDataOrNull()
                            if (account is LydiaAccount) {
                                // sortedByDescending on a Boolean puts true first, and the sort is
                                // stable; for example, [A not owner, B owner, C not owner] becomes
                                // [B, A, C]. A null contributors list adds no items.
                                account.contributors?.sortedByDescending { it.isOwner }
                                    ?.forEach { contributor ->
                                        item(key = contributor.id) {
                                            // The route is AllMembers.route, then the string from
                                            // O.a(16905), then the contributor id. The id is also
                                            // the item key, and Compose needs item keys to be
                                            // unique within the list.
                                            AccountMemberItem(
                                                modifier = Modifier
                                                    .clickable(
                                                        onClick = {
                                                            navController.navigate(
                                                                AccountMembersDestination.AllMembers.route + O.a(16905) + contributor.id
                                                            )
                                                        }
                                                    ),
                                                contributor = contributor
                                            )
                                        }
                                    }
                            }
                            // Adds sm of space after the last member, on top of the column's xxxl
                            // bottom padding that leaves room for the floating button.
                            item {
                                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.sm))
                            }
                        }
                        // The safe cast yields null for any data that is not a LydiaAccount, and
                        // canBeShared is called on that nullable value, so it decides the null
                        // case as well.
                        val account = accountResult.getDataOrNull() as? LydiaAccount
                        if (account.canBeShared()) {
                            // The button is declared after the LazyColumn in the same Box and
                            // aligned to BottomCenter, so it is drawn above the list; clicks go to
                            // onAddMemberClicked.
                            ElectrumButton(
                                onClick = onAddMemberClicked,
                                shape = ElectrumButtonShape.Floating,
                                text = stringResource(id = CoreR.string.account_activity_add_member),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = ElectrumTheme.spacers.m,
                                        end = ElectrumTheme.spacers.m,
                                        bottom = ElectrumTheme.spacers.l
                                    )
                                    .align(Alignment.BottomCenter)
                            )
                        }
                    }
                }
            )
        }
    }
}
