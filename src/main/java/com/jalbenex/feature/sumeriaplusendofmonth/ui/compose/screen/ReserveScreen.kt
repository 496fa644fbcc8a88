/*
 * Shows an end-of-month reserve screen. A close button sits over a column whose upper area centers
 * the reserve account name and balance. An allocation sheet slides up from the bottom after a
 * delay. The sheet's visibility and top corner radius are state kept in this composable: the sheet
 * changes only the radius, while its two allocation callbacks and the close button go straight to
 * the caller. When the sheet appears, the status bar is recolored through the passed
 * SystemUiController to the sheet's background color.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseOutQuart
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.ReserveAccount
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.ReserveBottomSheetAllocation
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.uistate.EndOfMonthUiState

import kotlinx.coroutines.delay

@Composable
internal fun ReserveScreen(
    modifier: Modifier = Modifier,
    reserve: EndOfMonthUiState.Reserve,
    systemUiController: SystemUiController,
    onBackPressedClicked: () -> Unit,
    onUserDoesNotWantToAllocateButtonClicked: () -> Unit,
    onAllocateProjectButtonClicked: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The close button reports only through onBackPressedClicked, and its icon has no content
        // description.
        IconButton(
            onClick = { onBackPressedClicked() }
        ) {
            Icon(
                modifier = Modifier
                    .statusBarsPadding()
                    .align(Alignment.TopStart)
                    .padding(start = ElectrumTheme.spacers.m),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_size_default),
                contentDescription = null
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // Weight 1f gives this box all the height the sheet does not take. The account stays
            // centered in the space above the sheet, or in the whole column before the sheet
            // appears.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                ReserveAccount(
                    modifier = Modifier,
                    text = reserve.accountName,
                    amount = reserve.accountBalance,
                    isDefaultText = reserve.isReserveBalanceGreaterThanCollectedAmount
                )
            }
            // This color is read during composition, and the effect's coroutine below uses the
            // value captured here.
            val statusBarColor = ElectrumTheme.colors.background.neutral.z2
            val initialSheetCornerRadius = ElectrumTheme.radius.xl
            // remember keeps the radius across recompositions. initialSheetCornerRadius seeds it
            // only on first composition, so later theme values do not reset it.
            var sheetCornerRadius by remember { mutableStateOf(initialSheetCornerRadius) }
            var sheetVisible by remember { mutableStateOf(false) }
            // Reveal the sheet after a short delay, then match the status bar to its color
            LaunchedEffect(Unit) {
                delay(2050)
                sheetVisible = true

                systemUiController.setStatusBarColor(
                    color = statusBarColor,
                    darkIcons = false
                )
            }
            // While sheetVisible is false, nothing is composed here, so the sheet takes no room in
            // the column.
            AnimatedVisibility(
                visible = sheetVisible,
                enter = slideInVertically(
                    animationSpec = tween(
                        durationMillis = 500,
                        easing = EaseOutQuart
                    ),
                    initialOffsetY = { 300 }
                )
            ) {
                // The background uses the same neutral z2 color passed to the status bar, so the
                // two match once the sheet shows.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = ElectrumTheme.colors.background.neutral.z2,
                            shape = RoundedCornerShape(
                                topStart = sheetCornerRadius,
                                topEnd = sheetCornerRadius
                            )
                        )
                ) {
                    // The primary button sets the top corner radius to 0 dp, which squares the
                    // sheet's corners on the next recomposition; nothing here restores the rounded
                    // corners.
                    ReserveBottomSheetAllocation(
                        onPrimaryButtonClicked = {
                            sheetCornerRadius = 0.dp
                        },
                        onAllocateProjectButtonClicked = onAllocateProjectButtonClicked,
                        onUserDoesNotWantToAllocateButtonClicked = onUserDoesNotWantToAllocateButtonClicked
                    )
                }
            }
        }
    }
}

@Preview
@Composable
internal fun ReserveScreenPreview() {
    // Sample reserve data, a remembered controller and no-op callbacks let the screen render in a
    // preview.
    ReserveScreen(
        reserve = EndOfMonthUiState.Reserve(
            accountName = "Reserve",
            accountBalance = 32.5f,
            isReserveBalanceGreaterThanCollectedAmount = true
        ),
        systemUiController = rememberSystemUiController(),
        onBackPressedClicked = {},
        onUserDoesNotWantToAllocateButtonClicked = {},
        onAllocateProjectButtonClicked = {}
    )
}
