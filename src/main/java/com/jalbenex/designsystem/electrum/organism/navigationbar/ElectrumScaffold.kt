/*
 * Provides the page scaffolds of the design system as composables: sub page, paged sheet, main
 * page and full-screen variants. Most variants rename their parameters onto ElectrumBaseScaffold
 * and fix some options for that kind of page. A call to ElectrumSubPageStringScaffold goes to the
 * String overload of ElectrumSubPageScaffold, then to the annotated overload, then to
 * ElectrumBaseScaffold. The full-screen variant skips the base scaffold and layers
 * ElectrumBaseNavigationBar over its content in a Box. The color and spacer defaults read
 * ElectrumTheme, and the previews wrap each call in ElectrumTheme while filling the page with
 * colored stripes.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgressState
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.rememberRefreshProgressState
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Sub page scaffold for an annotated title that forwards to ElectrumBaseScaffold under the base's
 * names: firstIcon and secondIcon become actionIcon1 and actionIcon2, showActionButton becomes
 * showActionText, bottomPadding becomes contentBottomPadding and pullToRefreshEnabled becomes
 * usePullToRefresh. The trailing content goes inside a lambda that invokes it only when it is
 * non-null, so the base always gets an actions slot that draws nothing when none is given. The
 * default refreshProgressState is remembered in this composition, so a caller who wants to drive
 * the refresh indicator must pass its own. The content lambda receives a Modifier, which the
 * previews apply to their root.
 */
@Composable
fun ElectrumSubPageScaffold(
    title: ElectrumAnnotatedString,
    subtitle: ElectrumAnnotatedString? = null,
    onBackClick: () -> Unit = {},
    navigationBarTrailingContent: (@Composable () -> Unit)? = null,
    showBackButton: Boolean = true,
    onCloseClick: () -> Unit = {},
    showActionButton: Boolean = false,
    actionButtonText: String? = null,
    onActionButtonClick: (() -> Unit)? = null,
    onFirstIconClick: () -> Unit = {},
    onSecondIconClick: () -> Unit = {},
    @DrawableRes firstIcon: Int? = null,
    @DrawableRes secondIcon: Int? = null,
    @DrawableRes backIcon: Int = R.drawable.back_arrow,
    titleColor: Color = ElectrumTheme.colors.text.primary,
    subtitleColor: Color = ElectrumTheme.colors.text.primary,
    iconsColor: Color = ElectrumTheme.colors.text.primary,
    showDivider: Boolean = false,
    largeTitle: Boolean = false,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    bottomPadding: Dp? = null,
    pullToRefreshEnabled: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    isLoading: Boolean = false,
    refreshProgressState: RefreshProgressState = rememberRefreshProgressState(),
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
    navigationBarColor: Color = ElectrumTheme.colors.background.neutral.z0,
    hasLazyContent: Boolean = false,
    content: @Composable (Modifier) -> Unit
) {
    ElectrumBaseScaffold(
        // A large title collapses as the content scrolls; without one the bar stays collapsed.
        isCollapsed = !largeTitle,
        title = title,
        subtitle = subtitle,
        onBackClick = onBackClick,
        actions = { navigationBarTrailingContent?.invoke() },
        onAction1Click = onFirstIconClick,
        onAction2Click = onSecondIconClick,
        showBackButton = showBackButton,
        backIcon = backIcon,
        actionIcon1 = firstIcon,
        actionIcon2 = secondIcon,
        showActionText = showActionButton,
        actionText = actionButtonText,
        onActionTextClick = onActionButtonClick,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        iconColor = iconsColor,
        showDivider = showDivider,
        usePullToRefresh = pullToRefreshEnabled,
        onRefresh = onRefresh,
        floatingActionButton = floatingActionButton,
        fabPosition = floatingActionButtonPosition,
        isFabDocked = isFloatingActionButtonDocked,
        contentBottomPadding = bottomPadding,
        backgroundColor = backgroundColor,
        navigationBarColor = navigationBarColor,
        refreshProgressState = refreshProgressState,
        hasLazyContent = hasLazyContent,
        content = content
    )
}

/**
 * Overload picked when the title is a plain String. It converts title and subtitle with
 * toElectrumAnnotatedString and passes every other parameter to the annotated overload unchanged.
 * A null subtitle stays null through the safe call and is never converted.
 */
@Composable
fun ElectrumSubPageScaffold(
    title: String,
    subtitle: String? = null,
    onBackClick: () -> Unit = {},
    navigationBarTrailingContent: (@Composable () -> Unit)? = null,
    showBackButton: Boolean = true,
    onCloseClick: () -> Unit = {},
    showActionButton: Boolean = false,
    actionButtonText: String? = null,
    onActionButtonClick: (() -> Unit)? = null,
    onFirstIconClick: () -> Unit = {},
    onSecondIconClick: () -> Unit = {},
    @DrawableRes firstIcon: Int? = null,
    @DrawableRes secondIcon: Int? = null,
    @DrawableRes backIcon: Int = R.drawable.back_arrow,
    titleColor: Color = ElectrumTheme.colors.text.primary,
    subtitleColor: Color = ElectrumTheme.colors.text.primary,
    iconsColor: Color = ElectrumTheme.colors.text.primary,
    showDivider: Boolean = false,
    largeTitle: Boolean = false,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    bottomPadding: Dp? = null,
    pullToRefreshEnabled: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    isLoading: Boolean = false,
    refreshProgressState: RefreshProgressState = rememberRefreshProgressState(),
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
    navigationBarColor: Color = ElectrumTheme.colors.background.neutral.z0,
    hasLazyContent: Boolean = false,
    content: @Composable (Modifier) -> Unit
) {
    // Arguments are evaluated here, in the outer call, so the refreshProgressState remembered by
    // this overload's default is the one handed down, and the inner overload's own default is
    // never evaluated. The trailing content is wrapped again in a non-null lambda, which invokes
    // nothing when the caller passed null.
    ElectrumSubPageScaffold(
        title = title.toElectrumAnnotatedString(),
        subtitle = subtitle?.toElectrumAnnotatedString(),
        onBackClick = onBackClick,
        navigationBarTrailingContent = { navigationBarTrailingContent?.invoke() },
        showBackButton = showBackButton,
        onCloseClick = onCloseClick,
        showActionButton = showActionButton,
        actionButtonText = actionButtonText,
        onActionButtonClick = onActionButtonClick,
        onFirstIconClick = onFirstIconClick,
        onSecondIconClick = onSecondIconClick,
        firstIcon = firstIcon,
        secondIcon = secondIcon,
        backIcon = backIcon,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        iconsColor = iconsColor,
        showDivider = showDivider,
        largeTitle = largeTitle,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        isFloatingActionButtonDocked = isFloatingActionButtonDocked,
        bottomPadding = bottomPadding,
        pullToRefreshEnabled = pullToRefreshEnabled,
        onRefresh = onRefresh,
        isLoading = isLoading,
        refreshProgressState = refreshProgressState,
        backgroundColor = backgroundColor,
        navigationBarColor = navigationBarColor,
        hasLazyContent = hasLazyContent,
        content = content
    )
}

/**
 * Sub page scaffold for a plain-text title, with the back button, an optional floating action
 * button and the default colors of [ElectrumSubPageScaffold].
 */
@Composable
fun ElectrumSubPageStringScaffold(
    title: String,
    subtitle: String? = null,
    onBackClick: () -> Unit = {},
    showBackButton: Boolean = true,
    onCloseClick: () -> Unit = {},
    titleColor: Color = ElectrumTheme.colors.text.primary,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
    hasLazyContent: Boolean = false,
    content: @Composable (Modifier) -> Unit
) {
    // Parameters not listed take the String overload's defaults: no action icons, no action text,
    // no divider, pull to refresh off, no bottom padding and the z0 navigation bar color. Because
    // largeTitle stays false, isCollapsed reaches the base as true.
    ElectrumSubPageScaffold(
        title = title,
        subtitle = subtitle,
        onBackClick = onBackClick,
        showBackButton = showBackButton,
        onCloseClick = onCloseClick,
        titleColor = titleColor,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        isFloatingActionButtonDocked = isFloatingActionButtonDocked,
        backgroundColor = backgroundColor,
        hasLazyContent = hasLazyContent,
        content = content
    )
}

/**
 * Paged sheet variant. Its back icon is fixed to the bottom_arrow drawable and cannot be
 * overridden. It has no parameters for trailing content, hiding the back button, pull to refresh,
 * bottom padding, refresh progress state or lazy content, so those all take ElectrumBaseScaffold's
 * own defaults. Its other parameters map onto the base the same way as in the sub page scaffold.
 */
@Composable
fun ElectrumPagedSheetScaffold(
    title: ElectrumAnnotatedString,
    subtitle: ElectrumAnnotatedString? = null,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    showActionButton: Boolean = false,
    actionButtonText: String? = null,
    onActionButtonClick: (() -> Unit)? = null,
    onFirstIconClick: () -> Unit = {},
    onSecondIconClick: () -> Unit = {},
    @DrawableRes firstIcon: Int? = null,
    @DrawableRes secondIcon: Int? = null,
    titleColor: Color = ElectrumTheme.colors.text.primary,
    subtitleColor: Color = ElectrumTheme.colors.text.primary,
    iconsColor: Color = ElectrumTheme.colors.text.primary,
    showDivider: Boolean = false,
    largeTitle: Boolean = false,
    isLoading: Boolean = false,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
    navigationBarColor: Color = ElectrumTheme.colors.background.neutral.z0,
    content: @Composable (Modifier) -> Unit,
) {
    ElectrumBaseScaffold(
        // A large title collapses as the content scrolls; without one the bar stays collapsed.
        isCollapsed = !largeTitle,
        title = title,
        subtitle = subtitle,
        onBackClick = onBackClick,
        onAction1Click = onFirstIconClick,
        onAction2Click = onSecondIconClick,
        backIcon = R.drawable.bottom_arrow,
        actionIcon1 = firstIcon,
        actionIcon2 = secondIcon,
        showActionText = showActionButton,
        actionText = actionButtonText,
        onActionTextClick = onActionButtonClick,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        iconColor = iconsColor,
        showDivider = showDivider,
        floatingActionButton = floatingActionButton,
        fabPosition = floatingActionButtonPosition,
        isFabDocked = isFloatingActionButtonDocked,
        backgroundColor = backgroundColor,
        navigationBarColor = navigationBarColor,
        content = content
    )
}

/**
 * Main page variant with no back handling. The back button is always hidden and the divider is
 * always off, whatever the caller passes elsewhere. isCollapsed is not passed, so the bar's
 * collapsed state follows ElectrumBaseScaffold's default and not a largeTitle flag. Unlike the sub
 * page variants, actionButtonText is non-null here. hasLazyContent is not forwarded either, so the
 * base default applies.
 */
@Composable
fun ElectrumMainPageScaffold(
    title: ElectrumAnnotatedString,
    subtitle: ElectrumAnnotatedString? = null,
    navigationBarTrailingContent: (@Composable () -> Unit)? = null,
    showActionButton: Boolean = false,
    actionButtonText: String = "",
    onActionButtonClick: (() -> Unit)? = null,
    onFirstIconClick: () -> Unit = {},
    onSecondIconClick: () -> Unit = {},
    @DrawableRes firstIcon: Int? = null,
    @DrawableRes secondIcon: Int? = null,
    titleColor: Color = ElectrumTheme.colors.text.primary,
    subtitleColor: Color = ElectrumTheme.colors.text.primary,
    iconsColor: Color = ElectrumTheme.colors.text.primary,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    bottomPadding: Dp? = null,
    pullToRefreshEnabled: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    isLoading: Boolean = false,
    refreshProgressState: RefreshProgressState = rememberRefreshProgressState(),
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
    navigationBarColor: Color = ElectrumTheme.colors.background.neutral.z0,
    content: @Composable (Modifier) -> Unit
) {
    ElectrumBaseScaffold(
        title = title,
        subtitle = subtitle,
        actions = { navigationBarTrailingContent?.invoke() },
        onAction1Click = onFirstIconClick,
        onAction2Click = onSecondIconClick,
        showBackButton = false,
        actionIcon1 = firstIcon,
        actionIcon2 = secondIcon,
        showActionText = showActionButton,
        actionText = actionButtonText,
        onActionTextClick = onActionButtonClick,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        iconColor = iconsColor,
        showDivider = false,
        usePullToRefresh = pullToRefreshEnabled,
        onRefresh = onRefresh,
        floatingActionButton = floatingActionButton,
        fabPosition = floatingActionButtonPosition,
        isFabDocked = isFloatingActionButtonDocked,
        contentBottomPadding = bottomPadding,
        backgroundColor = backgroundColor,
        navigationBarColor = navigationBarColor,
        refreshProgressState = refreshProgressState,
        content = content
    )
}

/**
 * Full-screen variant that stacks the navigation bar over full-size content. The content is not
 * offset by the bar's height, so its top part lies under the bar. The content runs in BoxScope and
 * gets no Modifier, so it can align its own children within the full-size box. iconsColor reaches
 * the bar only as backIconColor, and navigationBarColor becomes the bar's backgroundColor.
 */
@Composable
fun ElectrumFullScreenScaffold(
    title: ElectrumAnnotatedString,
    subtitle: ElectrumAnnotatedString? = null,
    navigationBarTrailingContent: (@Composable () -> Unit)? = null,
    showBackButton: Boolean = true,
    onBackClick: () -> Unit = {},
    onFirstIconClick: () -> Unit = {},
    onSecondIconClick: () -> Unit = {},
    @DrawableRes firstIcon: Int? = null,
    @DrawableRes secondIcon: Int? = null,
    @DrawableRes backIcon: Int = R.drawable.back_arrow,
    titleColor: Color = ElectrumTheme.colors.text.primary,
    subtitleColor: Color = ElectrumTheme.colors.text.primary,
    iconsColor: Color = ElectrumTheme.colors.text.primary,
    showDivider: Boolean = false,
    largeTitle: Boolean = false,
    backgroundColor: Color = Color.Transparent,
    navigationBarColor: Color = ElectrumTheme.colors.background.neutral.z0,
    content: @Composable BoxScope.() -> Unit
) {
    // fillMaxSize makes both layers span the whole area the parent allows, so the content and the
    // bar share the same top edge.
    Box(modifier = Modifier.fillMaxSize()) {
        // Box draws its children in the order they are emitted. The content comes first, so the
        // bar emitted after it is drawn on top.
        content()
        // The navigation bar is drawn over the content, pinned to the top.
        ElectrumBaseNavigationBar(
            modifier = Modifier.align(Alignment.TopCenter),
            title = title,
            subtitle = subtitle,
            actions = { navigationBarTrailingContent?.invoke() },
            showBackButton = showBackButton,
            onBackClick = onBackClick,
            onFirstActionClick = onFirstIconClick,
            onSecondActionClick = onSecondIconClick,
            backIconRes = backIcon,
            firstActionIconRes = firstIcon,
            secondActionIconRes = secondIcon,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            backIconColor = iconsColor,
            backgroundColor = navigationBarColor
        )
    }
}

/**
 * Previews the full-screen variant with a title and subtitle. Colors is called without a modifier
 * because this variant's content lambda has no Modifier parameter, so the stripes start under the
 * bar.
 */
@Preview
@Composable
private fun ElectrumFullScreenScaffoldPreview() {
    ElectrumTheme {
        ElectrumFullScreenScaffold(
            title = "Create Transaction 13 characters".toElectrumAnnotatedString(),
            subtitle = "50 First Tx".toElectrumAnnotatedString(),
        ) {
            Colors()
        }
    }
}

/**
 * Previews the main page variant with only a title, so there are no action icons, no back button
 * and no subtitle. The modifier handed to the content is applied to the stripe column.
 */
@Preview
@Composable
private fun ElectrumMainPageNavigationBarScaffoldPreview() {
    ElectrumTheme {
        ElectrumMainPageScaffold(
            title = "Main Page Title".toElectrumAnnotatedString(),
        ) { modifier ->
            Colors(modifier)
        }
    }
}

/**
 * Previews the paged sheet variant with a title and subtitle, which shows the fixed bottom_arrow
 * back icon in place of the usual back arrow.
 */
@Preview
@Composable
private fun ElectrumPagedSheetNavigationBarScaffoldPreview() {
    ElectrumTheme {
        ElectrumPagedSheetScaffold(
            title = "Bank Mnemonic 13".toElectrumAnnotatedString(),
            subtitle = "50 Secured".toElectrumAnnotatedString(),
        ) { modifier ->
            Colors(modifier)
        }
    }
}

/**
 * Previews the sub page variant. The title is already an ElectrumAnnotatedString, so this call
 * goes straight to the annotated overload and bypasses the String one.
 */
@Preview
@Composable
private fun ElectrumSubPageNavigationBarScaffoldPreview() {
    ElectrumTheme {
        ElectrumSubPageScaffold(
            title = "Title Styled 13".toElectrumAnnotatedString(),
            subtitle = "50 Subtitle".toElectrumAnnotatedString(),
        ) { modifier ->
            Colors(modifier)
        }
    }
}

/**
 * Preview filler that stacks one full-width rounded stripe per list entry in a column. The
 * caller's modifier comes first in the column's chain, so anything the scaffold supplies is
 * applied before the column's own vertical padding.
 */
@Composable
private fun Colors(modifier: Modifier = Modifier) {
    // Seven colors repeated three times, 21 entries in all. The repetition only makes the column
    // long enough to give the scaffold plenty of content.
    val colors = listOf(
        Color.Blue,
        Color.Green,
        Color.Red,
        Color.Yellow,
        Color.Magenta,
        Color.LightGray,
        Color.Black,
        Color.Blue,
        Color.Green,
        Color.Red,
        Color.Yellow,
        Color.Magenta,
        Color.LightGray,
        Color.Black,
        Color.Blue,
        Color.Green,
        Color.Red,
        Color.Yellow,
        Color.Magenta,
        Color.LightGray,
        Color.Black,
    )
    // With spacer m written as m, the column's height is 21 × (30dp + 2m) + 2m. For example, if m
    // were 16dp, that gives 21 × 62dp + 32dp = 1334dp.
    Column(
        modifier = modifier
            .padding(vertical = ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters for each stripe. Padding comes before clip, so the rounded
        // corners apply to the 30dp stripe and not to the padded area around it. Clip comes before
        // background, so the color fill takes the rounded shape. Each stripe takes 30dp plus
        // spacer m above and below.
        colors.forEach { color ->
            Box(
                modifier = Modifier
                    .padding(ElectrumTheme.spacers.m)
                    .clip(RoundedCornerShape(ElectrumTheme.spacers.sm))
                    .height(30.dp)
                    .background(color)
                    .fillMaxWidth()
            )
        }
    }
}
