/*
 * Builds the bank home customization screen: a preview panel showing the current wallet design on
 * the selected theme background, a button to edit the wallet, and a row of theme swatches.
 * ChooseBankHomeThemeScreen reads everything it shows from BankHomeCustomizationUIState and keeps
 * no state of its own. Taps are reported only through callbacks, so a new selection appears only
 * after the caller passes an updated uiState. Each swatch is drawn by BankHomeThemeItem, and
 * WalletButton is the translucent button inside the preview.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.borderedSurface
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.domain.model.BankHomeCustomizationUIState
import com.jalbenex.home.shared_ui.BankHomeBackground
import com.jalbenex.home.sharedui.BankHomeTheme

/**
 * Draws one theme swatch as two circles layered in a 30dp box. The selected state changes only the
 * outer circle's fill; the inner dot always shows the theme's accent color.
 */
@Composable
private fun BankHomeThemeItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    theme: BankHomeTheme
) {
    val themeColor = theme.accentColor
    // size fixes the box at 30dp first, so the later fillMaxWidth only fills within that 30dp.
    Box(
        modifier = modifier
            .size(30.dp)
            .fillMaxWidth()
    ) {
        // Outer ring: accent color when selected, separated from the inner dot by a neutral gap
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(30.dp)
                .background(
                    color = if (isSelected) themeColor else ElectrumTheme.colors.background.neutral.z0,
                    shape = CircleShape
                )
                .padding(2.dp)
                .background(
                    color = ElectrumTheme.colors.background.neutral.z0,
                    shape = CircleShape
                )
                .clip(CircleShape)
        )

        // Declared after the ring so it draws on top. The ring's 2dp padding leaves a 26dp neutral
        // disc, so this 22dp dot sits with a 2dp neutral gap all round. When selected, that gap is
        // inside a 2dp accent ring: 30 − 2×2 = 26, and 26 − 22 = 4, or 2dp per side.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(22.dp)
                .background(themeColor, shape = CircleShape)
                .clip(CircleShape)
        )
    }
}

@Preview
@Composable
private fun ChooseBankHomeThemeItemPreview() {
    // ElectrumTheme must wrap the preview because the swatch reads its neutral color from
    // ElectrumTheme.colors.
    ElectrumTheme {
        BankHomeThemeItem(isSelected = true, theme = BankHomeTheme.AmberYellow)
    }
}

/**
 * uiState supplies the wallet design and theme currently shown. bankHomeThemes gives the swatches
 * in display order. lydiaCardWidget draws the card with the modifier this screen builds.
 */
@Composable
fun ChooseBankHomeThemeScreen(
    uiState: BankHomeCustomizationUIState,
    bankHomeThemes: List<BankHomeTheme>,
    onBackPressed: () -> Unit,
    lydiaCardWidget: @Composable (modifier: Modifier) -> Unit,
    onBankHomeThemeSelected: (BankHomeTheme) -> Unit,
    onModifyWalletButtonClick: () -> Unit
) {

    // Read here in composable scope, because a CompositionLocal cannot be read inside the
    // non-composable click lambda below.
    val hapticFeedback = LocalHapticFeedback.current
    // The scaffold hands its own modifier to the content lambda, and that modifier is placed first
    // on the scrolling column.
    ElectrumSubPageStringScaffold(
        title = stringResource(id = R.string.home_custom_screen_title),
        onBackClick = onBackPressed
    ) { modifier ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ElectrumTheme.spacers.s),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))
            // The preview panel is painted with uiState's theme, so it follows the swatch
            // selection once the caller updates the state. It is clipped to 24dp rounded corners.
            BankHomeBackground(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(24.dp)),
                theme = uiState.bankHomeTheme,
                showLightBeam = false,
                durationMillis = 1500,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
                    Text(
                        text = stringResource(id = R.string.home_custom_screen_wallet_title),
                        style = ElectrumTheme.typography.headLine2
                            .copy(color = ElectrumTheme.colors.text.opposite.primary)
                    )
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xxs))
                    // The subtitle names the wallet design currently applied, taken from
                    // walletDesign.titleResId.
                    Text(
                        text = stringResource(id = uiState.walletDesign.titleResId),
                        style = ElectrumTheme.typography.body.regular
                            .copy(color = ElectrumTheme.colors.text.opposite.secondary)
                    )
                    // The caller's widget shows this shadow, padding and border only if it applies
                    // the modifier it receives. Horizontal xxl, top xl and bottom l padding are
                    // stacked before borderedSurface, so the border's placement depends on this
                    // order.
                    lydiaCardWidget.invoke(
                        Modifier
                            .customShadow()
                            .padding(horizontal = ElectrumTheme.spacers.xxl)
                            .padding(top = ElectrumTheme.spacers.xl)
                            .padding(bottom = ElectrumTheme.spacers.l)
                            .borderedSurface(
                                borderAlpha = 0.25f,
                                borderColor = ElectrumTheme.colors.background.neutral.z2,
                                horizontalPadding = ElectrumTheme.spacers.xxl,
                                verticalPadding = ElectrumTheme.spacers.l,
                                borderWidth = 1.dp
                            )
                    )
                    // The only route from this screen to wallet editing; the click goes straight
                    // to onModifyWalletButtonClick.
                    WalletButton(
                        text = stringResource(R.string.home_custom_screen_custom_wallet_cta),
                        onClick = onModifyWalletButtonClick
                    )
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
                }
            }
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
            Text(
                text = stringResource(R.string.home_custom_screen_background_color_title),
                style = ElectrumTheme.typography.headLine2
                    .copy(color = ElectrumTheme.colors.text.primary)
            )
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xxs))
            // Shows the name of the selected theme, so it changes together with the highlighted
            // swatch.
            Text(
                text = stringResource(id = uiState.bankHomeTheme.titleRes),
                style = ElectrumTheme.typography.body.regular
                    .copy(color = ElectrumTheme.colors.text.secondary)
            )
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
            // User scrolling is turned off, so the row shows only the swatches that fit its width.
            // spacedBy with CenterHorizontally keeps s spacing between swatches and centers the
            // group when it is narrower than the row.
            LazyRow(
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxSize(),
                contentPadding = PaddingValues(
                    bottom = ElectrumTheme.spacers.xl
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    ElectrumTheme.spacers.s,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically,
                userScrollEnabled = false
            ) {
                // A swatch counts as selected when its id matches uiState's theme id, so equality
                // of the theme objects themselves is not required.
                itemsIndexed(bankHomeThemes) { index, theme ->
                    BankHomeThemeItem(
                        modifier = Modifier
                            .debounceClickable {
                                // The haptic pulse fires before the callback, so the user feels
                                // the tap even if the selection takes a moment to show.
                                // debounceClickable wraps both calls.
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                onBankHomeThemeSelected(theme)
                            },
                        isSelected = theme.id == uiState.bankHomeTheme.id,
                        theme = theme
                    )

                }
            }
        }
    }
}

/**
 * A rounded button over the theme background. Clipping comes before background and
 * rippleClickable, so the 20% white fill and the ripple stay inside the shape. CircleShape gives
 * round ends on a box wider than it is tall.
 */
@Composable
private fun WalletButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    val shape = CircleShape
    // Uses the opposite text color because the button sits on the colored theme background, not on
    // the page background.
    val textColor = ElectrumTheme.colors.text.opposite.primary
    Box(
        modifier = modifier
            .clip(shape)
            .background(Color.White.copy(alpha = 0.2f))
            .rippleClickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = ElectrumTheme.spacers.m,
                    vertical = ElectrumTheme.spacers.s
                )
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is kept to one line and ends in an ellipsis when too long, so long labels
            // never make the button taller.
            Text(
                text = text,
                modifier = Modifier.alignByBaseline(),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ElectrumTheme.typography.body.bold
            )
        }
    }
}

@Preview
@Composable
private fun ChooseBankHomeThemeScreenPreview() {
    // The preview uses a single theme, which is also the selected one, and an empty card widget.
    // This is enough to render the layout without a real card.
    ElectrumTheme {
        ChooseBankHomeThemeScreen(
            uiState = BankHomeCustomizationUIState(com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign.Design1, BankHomeTheme.AmberYellow),
            bankHomeThemes = listOf(BankHomeTheme.AmberYellow),
            onBackPressed = {},
            lydiaCardWidget = {},
            onBankHomeThemeSelected = {},
            onModifyWalletButtonClick = {}
        )
    }
}
