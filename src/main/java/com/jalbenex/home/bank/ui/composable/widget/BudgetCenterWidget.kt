package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.foundation.background
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.sharedui.component.AnimatedCollectAmount
import com.jalbenex.feature.home.bank.R

/**
 * Budget center widget
 *
 * @param modifier The modifier to be applied to the budget center widget.
 * @param currentAmount The current amount to display.
 * @param finalAmount The final amount to display.
 * @param isAnimated Define if the component should be animated or not.
 * @param isVisible Define if the component will be visible or not.
 * @param onBudgetCenterClicked Callback on budget center clicked.
 * @param onBudgetCenterAnimationFinished Callback when animation smart budget finished.
 */
@Composable
fun BudgetCenterWidget(
    modifier: Modifier = Modifier,
    currentAmount: String,
    finalAmount: String,
    isAnimated: Boolean,
    isVisible: Boolean,
    onBudgetCenterClicked: () -> Unit,
    onBudgetCenterAnimationFinished: () -> Unit
) {
    // The click handler sits on the full-width Box, so a tap anywhere in the card calls
    // onBudgetCenterClicked, not just a tap on the amount.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ElectrumTheme.colors.background.neutral.z0,
                shape = ElectrumTheme.radius.mShape
            )
            .rippleClickable(
                shape = ElectrumTheme.radius.mShape,
                onClick = onBudgetCenterClicked
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Amounts are passed through as already formatted strings and are never parsed or
            // formatted here. The title and subtitle come from string resources, and the
            // animation's completion is forwarded unchanged to onBudgetCenterAnimationFinished.
            AnimatedCollectAmount(
                modifier = Modifier.fillMaxWidth(),
                initialAmount = currentAmount,
                finalAmount = finalAmount,
                animated = isAnimated,
                highlighted = isVisible,
                topText = stringResource(R.string.home_counters_sumeria_plus_title),
                subtitle = stringResource(R.string.home_counters_sumeria_plus_subtitle),
                topTextColor = ElectrumTheme.colors.text.primary,
                onAnimationFinished = onBudgetCenterAnimationFinished
            )
        }
    }
}

@Preview
@Composable
private fun BudgetCenterWidgetPreview() {
    // Animation is turned off so the preview renders a still frame. The two amounts differ so both
    // values are visibly distinct, and the callbacks do nothing.
    BudgetCenterWidget(
        currentAmount = "201.40",
        finalAmount = "210.40",
        isAnimated = false,
        isVisible = true,
        onBudgetCenterClicked = { },
        onBudgetCenterAnimationFinished = { }
    )
}
