/*
 * Renders a reserve account card that appears about 450 ms after it first enters composition, then
 * slides up and fades in. A header string is chosen from one of two resources by a flag, and a
 * container shows a label with a formatted amount. The amount is split by BalanceFormat into a
 * main part and a decimal part, which are drawn side by side. The enter transition comes from
 * verticalAnimation, which needs the current Density to turn its dp offset into pixels.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.core.util.CurrencyType
import com.jalbenex.designsystem.electrum.atoms.ElectrumFonts
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextStyles
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.sharedui.AccountContainer
import com.jalbenex.feature.account.sharedui.accountContainerDropShadow
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R
import kotlinx.coroutines.delay

@Composable
fun ReserveAccount(modifier: Modifier = Modifier, text: String, amount: Float, isDefaultText: Boolean) {
    // Remembered so the flag survives recomposition; it starts false so the first frame shows
    // nothing and AnimatedVisibility has a hidden-to-visible change to animate.
    var isVisible by remember { mutableStateOf(false) }
    // Keyed on Unit, so the delay runs once per entry into composition and does not restart when
    // text, amount or isDefaultText change; if the composable leaves composition before 450 ms,
    // the coroutine is cancelled and the flag is never set.
    LaunchedEffect(Unit) {
        delay(450)
        isVisible = true
    }
    // Computed on every recomposition, outside AnimatedVisibility, so the split is ready even
    // while the card is still hidden.
    val balance = BalanceFormat(amount,currencyType = CurrencyType.NONE).split()
    // With the 450 ms delay and the 800 ms transitions, the card is fully shown about 1250 ms
    // after it first composes.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = verticalAnimation(LocalDensity.current),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.m),
                text = stringResource(
                    if (isDefaultText) R.string.sumeria_plus_end_of_month_reserve_text
                    else R.string.sumeria_plus_end_of_month_reserve_alternative_text
                ),
                color = ElectrumTheme.colors.text.secondary,
                textAlign = TextAlign.Start,
                style = ElectrumTheme.typography.body.semiBold
            )
            // The horizontal padding matches the header text above so both line up, and the extra
            // bottom padding keeps space below the card.
            AccountContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.m)
                    .padding(bottom = ElectrumTheme.spacers.ml)
                    .accountContainerDropShadow(),
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.m)
                        .padding(vertical = ElectrumTheme.spacers.s),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier,
                        text = text,
                        color = ElectrumTheme.colors.text.primary,
                        style = TextStyle(
                            fontSize = ElectrumTextStyles.fontSize18,
                            fontFamily = ElectrumFonts.degularFamily,
                            fontWeight = FontWeight.Bold,
                        )
                    )

                    // The end padding keeps the amount clear of the container's right edge.
                    Row(
                        modifier = Modifier.padding(end = ElectrumTheme.spacers.m),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both amount texts use alignByBaseline, which overrides the Row's centre
                        // alignment for them, so the smaller decimal sits on the same baseline as
                        // the larger main part. Only this part is limited to one line with an
                        // ellipsis.
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = balance.balance,
                            color = ElectrumTheme.colors.text.primary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(
                                fontSize = ElectrumTextStyles.fontSize20,
                                fontFamily = ElectrumFonts.degularFamily,
                                fontWeight = FontWeight.Normal,
                            )
                        )
                        // The decimal text has no line limit, so it is not truncated when the main
                        // part is shortened.
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = balance.decimal,
                            color = ElectrumTheme.colors.text.primary,
                            style = ElectrumTheme.typography.tiny.regular
                        )
                    }
                }

            }
        }
    }
}


@Preview
@Composable
fun ReserveAccountPreview() {
    // Previews the default header text with a sample amount of 188.50.
    ReserveAccount(
        text = "Réserve",
        amount = 188.50f,
        isDefaultText = true
    )
}


@Preview
@Composable
fun ReserveAccountWithAlternativeTextPreview() {
    // Uses the same sample data as the preview above but flips isDefaultText to show the
    // alternative header string.
    ReserveAccount(
        text = "Réserve",
        amount = 188.50f,
        isDefaultText = false
    )
}

// Slides the content in from 40dp below while fading it in.
fun verticalAnimation(density: Density): EnterTransition =
    slideInVertically(
        initialOffsetY = { with(density) { 40.dp.roundToPx() } },
        animationSpec = tween(durationMillis = 800, easing = EaseInOut)
    ) + fadeIn(
        initialAlpha = 0f,
        animationSpec = tween(durationMillis = 800, easing = EaseInOut)
    )
