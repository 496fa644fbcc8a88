/*
 * Shows an interest-and-bonus amount that animates from a start value to a target value. It does
 * this by handing everything to AnimatedCollectAmount, which is always highlighted, animated and
 * drawn in the brand primary colour. The title is shown as the top text and the description as the
 * footnote. The caller's onAnimationFinished is passed straight through so it can react when the
 * animation ends.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.sharedui.component.AnimatedCollectAmount
import com.jalbenex.home.bank.extension.formatFloat

@Composable
fun InterestGainWidget(
    modifier: Modifier = Modifier,
    amount: String? = null,
    targetAmount: String? = null,
    title: String,
    subtitle: String? = null,
    description: String,
    onAnimationFinished: () -> Unit
) {
    // A null amount falls back to the result of formatFloat(4) on zero, so AnimatedCollectAmount
    // always gets a non-null start string.
    val displayAmount = amount ?: 0f.formatFloat(4)
    // A null target gets the same formatted zero, so with both inputs null the start and end
    // values are equal.
    val displayTargetAmount = targetAmount ?: 0f.formatFloat(4)
    
    AnimatedCollectAmount(
        modifier = modifier,
        initialAmount = displayAmount,
        finalAmount = displayTargetAmount,
        highlighted = true,
        animated = true,
        topText = title,
        subtitle = subtitle,
        footnote = description,
        amountColor = ElectrumTheme.colors.brand.primary,
        onAnimationFinished = onAnimationFinished
        )
}

/**
 * Previews the widget with a date-range subtitle.
 */
@Preview
@Composable
private fun InterestGainWidgetEmptyStatePreview() {
    ElectrumTheme {
        InterestGainWidget(
            amount = "0.00",
            title = "Estimated interests and bonus",
            subtitle = "From Feb 26 to March 28",
            description = "Your deposit will start working for you as soon as your transfer has been received",
            onAnimationFinished = {}
        )
    }
}

/**
 * Same as the previous preview but without a subtitle, which shows the layout when subtitle stays
 * null.
 */
@Preview
@Composable
private fun InterestGainWidgetPreview() {
    ElectrumTheme {
        InterestGainWidget(
            amount = "0.00",
            title = "Estimated interests and bonus",
            description = "Your deposit will start working for you as soon as your transfer has been received",
            onAnimationFinished = {}
        )
    }
}
