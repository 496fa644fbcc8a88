/*
 * Builds a screen shell on a material Scaffold: a navigation bar with an optional divider on top,
 * a content area, an optional floating action button and optional pull-to-refresh. One ScrollState
 * drives both the content's vertical scroll and the progress value handed to the bar, so the bar
 * follows how far the content has scrolled within its first 150 pixels. The Scaffold's inner
 * padding goes either inside the scrolling region or around it, depending on whether scrolling is
 * on. A single RefreshProgressState is shared by the bar and the refresh handler, so a refresh
 * started by a pull shows up in the bar.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.coerceFraction
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ElectrumDivider
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgressState
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.rememberRefreshProgressState
import com.jalbenex.designsystem.electrum.template.pulltorefresh.PullToRefreshContent
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ElectrumBaseScaffold(
    title: ElectrumAnnotatedString,
    subtitle: ElectrumAnnotatedString? = null,
    onBackClick: () -> Unit = {},
    actions: @Composable (() -> Unit)? = null,
    onAction1Click: () -> Unit = {},
    onAction2Click: () -> Unit = {},
    onAction3Click: () -> Unit = {},
    showBackButton: Boolean = true,
    @DrawableRes backIcon: Int = R.drawable.back_arrow,
    @DrawableRes actionIcon1: Int? = null,
    @DrawableRes actionIcon2: Int? = null,
    showActionText: Boolean = false,
    actionText: String? = null,
    onActionTextClick: (() -> Unit)? = null,
    titleColor: Color = ElectrumTheme.colors.text.primary,
    subtitleColor: Color = ElectrumTheme.colors.text.primary,
    iconColor: Color = ElectrumTheme.colors.text.primary,
    isCollapsed: Boolean = false,
    isSemiCollapsed: Boolean = false,
    usePullToRefresh: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    setRefreshingOnClick: Boolean = false,
    floatingActionButton: @Composable (() -> Unit)? = null,
    fabPosition: FabPosition = FabPosition.End,
    isFabDocked: Boolean = false,
    contentBottomPadding: Dp? = null,
    backgroundColor: Color = Color.Transparent,
    navigationBarColor: Color = Color.Transparent,
    showDivider: Boolean = false,
    contentColor: Color = ElectrumTheme.colors.text.primary,
    refreshProgressState: RefreshProgressState = rememberRefreshProgressState(),
    // Lazy lists measure their own height, so they must not sit inside the vertical scroll.
    hasLazyContent: Boolean = false,
    content: @Composable (modifier: Modifier) -> Unit
) {
    // Remembered here so the scroll position survives recomposition; it feeds the bar's progress
    // and, when scrollEnabled, the content's verticalScroll.
    val scrollState = rememberScrollState()
    // The scrolled distance is clamped to 0..150, matching the cap on the scrollable distance
    // below.
    val scrollDistance = scrollState.value.coerceIn(0, 150)
    // takeIf turns a maxValue of 0 (nothing to scroll) into null, so the division is skipped and
    // the fraction becomes 0f; a maxValue of 400 is capped to 150, so a scroll of 75 gives 75 /
    // 150f = 0.5.
    val totalScrollableDistance = scrollState.maxValue.takeIf { it > 0 }?.coerceIn(0, 150)?.toFloat()
    // Worked example: value 30 and maxValue 60 give 30 / 60f = 0.5 before coerceFraction.
    val scrollFraction = (totalScrollableDistance?.let { scrollDistance / it }.coerceFraction() ?: 0f)
    // A collapsed bar, a semi-collapsed bar or lazy content each turn scrolling off;
    // verticalScroll is then not attached, nothing moves scrollState, and the bar's progress stays
    // 0.
    val scrollEnabled = !isCollapsed && !isSemiCollapsed && !hasLazyContent
    val scaffoldState = rememberScaffoldState()
    val contentModifier = Modifier
        .modifierIf(scrollEnabled) { verticalScroll(scrollState) }
        .fillMaxSize()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { Column {
            ElectrumBaseNavigationBar(
                title = title,
                subtitle = subtitle,
                onBackClick = onBackClick,
                actions = { actions?.invoke() },
                showBackButton = showBackButton,
                onFirstActionClick = onAction1Click,
                onSecondActionClick = onAction2Click,
                showTextButton = showActionText,
                actionText = actionText,
                onActionTextClick = onActionTextClick,
                backIconRes = backIcon,
                firstActionIconRes = actionIcon1,
                secondActionIconRes = actionIcon2,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                backIconColor = iconColor,
                firstActionColor = iconColor,
                secondActionColor = iconColor,
                isCollapsed = isCollapsed,
                progress = scrollFraction,
                refreshProgressState = refreshProgressState,
                backgroundColor = navigationBarColor
            )
            // The divider sits in the same Column as the bar, so the Scaffold counts its height in
            // the top inner padding.
            if (showDivider) ElectrumDivider()
        } },
        floatingActionButton = {
            floatingActionButton?.invoke()
        },
        floatingActionButtonPosition = fabPosition,
        isFloatingActionButtonDocked = isFabDocked,
        backgroundColor = backgroundColor,
        content = { innerPadding: PaddingValues ->
            Surface(
                modifier = contentModifier
                    .modifierIf(!scrollEnabled) { padding(innerPadding) }
                    .semantics(mergeDescendants = false) {
                        // Exposes test tags under this node as resource ids so UI Automator tests
                        // can find them, while mergeDescendants = false keeps child semantics
                        // separate.
                        testTagsAsResourceId = true
                    },
                color = Color.Transparent
            ) {
                val adjustedModifier = Modifier
                    .modifierIf(scrollEnabled) { padding(innerPadding) }
                    .padding(
                        bottom = when {
                            // The first matching branch wins: an explicit contentBottomPadding,
                            // then spacers.m when a FAB is given, then the Scaffold's bottom inset
                            // when scrolling, else spacers.m; with no explicit padding, no FAB and
                            // scrolling on, the bottom is innerPadding.calculateBottomPadding().
                            contentBottomPadding != null -> contentBottomPadding
                            floatingActionButton != null -> ElectrumTheme.spacers.m
                            scrollEnabled -> innerPadding.calculateBottomPadding()
                            else -> ElectrumTheme.spacers.m
                        }
                    )
                // Both branches pass the same adjustedModifier to content; only the
                // pull-to-refresh wrapper differs.
                if (usePullToRefresh) {
                    PullToRefreshContent(
                        onRefresh = {
                            onRefresh?.invoke()
                            if (setRefreshingOnClick) {
                                // This is the same state handed to the navigation bar, so the bar
                                // shows the refresh right away; onRefresh runs first, and nothing
                                // here sets the flag back to false.
                                refreshProgressState.refreshing = true
                            }
                        }
                    ) {
                        content(adjustedModifier)
                    }
                } else {
                    content(adjustedModifier)
                }
            }
        }
    )
}
