/*
 * Renders a scrolling list of project sub-accounts inside a sub-page scaffold, with one card per
 * account and a final card for creating a new one. ProjectPotsScreen takes everything from
 * ProjectPotsUiState and holds no state of its own. Taps go out as callbacks: an account card
 * reports its id, while the create card and the back button report nothing. The two bonus flags in
 * the state apply to every row alike and decide whether a Lottie badge appears beside the name,
 * and which one. Each balance is split by BalanceFormat into a whole part and a decimal part,
 * drawn as two texts aligned on a shared baseline.
 */
package com.jalbenex.feature.account.impl.view.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.view.model.state.ProjectPotsUiState
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.sharedui.AccountContainer
import com.jalbenex.feature.account.sharedui.accountContainerDropShadow

@Composable
fun ProjectPotsScreen(
    uiState: ProjectPotsUiState,
    onProjectAccountClicked: (Long) -> Unit,
    onCreateProjectAccountClicked: () -> Unit,
    onBackPressedClicked: () -> Unit,
) {
    // hasLazyContent is true because the body is a LazyColumn, and the modifier the scaffold
    // passes in is applied to that list so the scaffold's layout reaches it.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.project_pots_title),
        subtitle = stringResource(R.string.project_pots_subtitle),
        onBackClick = onBackPressedClicked,
        hasLazyContent = true,
    ) { modifier ->
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                space = ElectrumTheme.spacers.xs,
            ),
        ) {
            // One row per account, in list order. If projectAccounts is empty, only the create
            // card is shown. Every row gets the same bonus flags from the state.
            items(uiState.projectAccounts) { projectAccount ->
                ProjectPotItem(
                    account = projectAccount,
                    showBonusIndicator = uiState.hasBonusPrimeStatus,
                    isBonusNewRate = uiState.isBonusNewRateEnabled,
                    onClick = onProjectAccountClicked,
                )
            }
            // Added after all account rows, so the create card always comes last and scrolls with
            // the list.
            item {
                // Uses the same xs padding and drop shadow as the account rows, so the create card
                // lines up with the cards above it.
                CreateProjectPotItem(
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.xs)
                        .padding(vertical = ElectrumTheme.spacers.xs)
                        .accountContainerDropShadow(),
                    onClick = onCreateProjectAccountClicked,
                )
            }
        }
    }
}

/**
 * A single account card. rippleClickable comes after the padding in the modifier chain, so the tap
 * and ripple area is the card itself and not the gap between cards.
 */
@Composable
private fun ProjectPotItem(
    modifier: Modifier = Modifier,
    account: SubAccount,
    showBonusIndicator: Boolean,
    isBonusNewRate: Boolean,
    onClick: (Long) -> Unit,
) {
    AccountContainer(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ElectrumTheme.spacers.xs)
            .padding(vertical = ElectrumTheme.spacers.xs)
            .accountContainerDropShadow()
            .rippleClickable {
                // Only the account id is passed up, so the caller has to look up the account again
                // if it needs more than the id.
                onClick(account.id)
            },
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(vertical = ElectrumTheme.spacers.s),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                // A long name is cut to one line with an ellipsis, so it cannot push the balance
                // row down.
                Text(
                    text = account.name,
                    style = ElectrumTheme.typography.body.regular,
                    color = ElectrumTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The Lottie composition and its progress are remembered only inside this branch.
                // If showBonusIndicator turns false, that animation state is dropped and rebuilt
                // the next time it turns true.
                if (showBonusIndicator) {
                    // isBonusNewRate only picks which raw animation resource to load. The
                    // composition may still be null while it loads.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(if (isBonusNewRate) R.raw.bonus_indicator_new_rate else R.raw.bonus_indicator))
                    // IterateForever keeps the badge looping for as long as it stays in
                    // composition.
                    val progress by animateLottieCompositionAsState(
                        composition,
                        isPlaying = true,
                        iterations = LottieConstants.IterateForever,
                    )
                    // Fixed 35 by 20 dp box, moved down 2 dp, with corners clipped to the medium
                    // radius shape.
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(35.dp, 20.dp)
                            .clip(ElectrumTheme.radius.mShape)
                            .clipToBounds(),
                        clipToCompositionBounds = false,
                    )
                }
            }

            Row(
                modifier = Modifier.padding(end = ElectrumTheme.spacers.xs),
            ) {
                // The formatted balance is unpacked into a pair so the whole and decimal parts can
                // be styled separately.
                val (balance, decimal) = BalanceFormat(account.balance).split().let { it.balance to it.decimal }

                // Both texts use alignByBaseline, so the smaller decimal text sits on the same
                // baseline as the larger whole part instead of lining up at the top.
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = balance,
                    style = ElectrumTheme.typography.body.regular.copy(fontWeight = FontWeight.Medium),
                    color = ElectrumTheme.colors.text.primary,
                )
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = decimal,
                    style = ElectrumTheme.typography.tiny.regular,
                    color = ElectrumTheme.colors.text.primary,
                )
            }
        }
    }
}

/**
 * A fixed 90 dp button drawn as a translucent outer frame with an opaque card inset inside it.
 */
@Composable
private fun CreateProjectPotItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Modifier order gives each shape its role. The 40% white background is drawn before the 6 dp
    // padding, so it fills the whole box with lShape. The border and opaque background come after
    // the padding, so they use mShape on the inset card. The frame left between them is 6 dp wide.
    val dashedOuterShape = ElectrumTheme.radius.mShape
    val dashedInnerShape = ElectrumTheme.radius.lShape
    val padding: Dp = 6.dp

    // Translucent frame around an opaque, bordered card
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(color = Color.White.copy(alpha = 0.4f), shape = dashedInnerShape)
            .padding(padding)
            .border(
                width = 1.dp,
                color = Color.White.copy(alpha = 0.05f),
                shape = dashedOuterShape,
            )
            .background(color = Color.White.copy(alpha = 1f), shape = dashedOuterShape),
    ) {
        // The clickable Row fills only the inset card, so the ripple and the tap target stop at
        // the card's edge and do not reach the 6 dp frame.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .rippleClickable(onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null because the text next to the icon already labels the
            // button.
            Icon(
                modifier = Modifier.padding(end = ElectrumTheme.spacers.xs),
                imageVector = ImageVector.vectorResource(com.jalbenex.designsystem.R.drawable.ic_add_small_size_24),
                contentDescription = null,
                tint = ElectrumTheme.colors.text.highlight.action,
            )
            Text(
                text = stringResource(R.string.project_pots_add_primary_button),
                style = ElectrumTheme.typography.body.regular,
                fontWeight = FontWeight.Medium,
                color = ElectrumTheme.colors.text.highlight.action,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

// preview

@Preview
@Composable
private fun ProjectPotsScreenPreview() {
    // Preview built from a default ProjectPotsUiState with no-op callbacks, so what it shows
    // depends only on that state's default values.
    ProjectPotsScreen(
        uiState = ProjectPotsUiState(),
        onProjectAccountClicked = {},
        onCreateProjectAccountClicked = {},
        onBackPressedClicked = {},
    )
}
