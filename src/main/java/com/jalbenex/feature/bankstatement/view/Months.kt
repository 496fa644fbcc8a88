/*
 * Shows month bank statements as a vertical, lazily built list of tappable cards, each with a PDF
 * icon and a text label. Months walks the list and gives every card a callback bound to its own
 * MonthStatement, while Month builds the label from string resources and adds a suffix for the
 * current month. Colors, spacing and typography all come from ElectrumTheme, so callers, like the
 * preview, wrap these composables in that theme.
 */
package com.jalbenex.feature.bankstatement.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.bankstatement.impl.R
import com.jalbenex.feature.bankstatement.model.MonthStatement

/**
 * Draws one statement card; its click callback takes no argument, so the caller must bind which
 * statement it belongs to.
 */
@Composable
internal fun Month(
    modifier: Modifier = Modifier,
    statement: MonthStatement,
    onMonthStatementClick: () -> Unit,
) {

    // Interaction
    val interactionSource = remember { MutableInteractionSource() }
    val backgroundColor = ElectrumTheme.colors.background.neutral.z1
    // Passing onClick makes the whole rounded surface clickable; defaultMinSize keeps a floor of
    // xxxl width even when the caller's modifier is narrower.
    Surface(
        modifier = modifier
            .defaultMinSize(minWidth = ElectrumTheme.spacers.xxxl)
            .fillMaxWidth(),
        onClick = onMonthStatementClick,
        shape = RoundedCornerShape(ElectrumTheme.spacers.xs),
        color = backgroundColor,
        interactionSource = interactionSource,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.ml,
                vertical = ElectrumTheme.spacers.s,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading space separates the suffix from the year; when isCurrentMonth is false
            // the suffix is empty and the label is left unchanged.
            val currentMonthSuffix =
                if (statement.isCurrentMonth) " ${stringResource(R.string.bank_statement_current_month)}" else ""
            // Despite its name, this string is shown as the visible Text; the icon has a null
            // description, so this label is the only text on the card.
            val contentDescription =
                "${stringResource(R.string.bank_statement_clickable_statement_name, statement.monthName, statement.year)}$currentMonthSuffix"
            Icon(
                painter = painterResource(id = R.drawable.ic_pdf),
                contentDescription = null,
                modifier = Modifier.size(ElectrumTheme.spacers.l),
            )
            Text(
                text = contentDescription,
                modifier = Modifier.padding(start = ElectrumTheme.spacers.sm),
                color = ElectrumTheme.colors.text.highlight.title,
                style = ElectrumTheme.typography.big.bold,
            )
        }
    }
}
@Composable
internal fun Months(
    modifier: Modifier = Modifier,
    monthStatements: List<MonthStatement>,
    onMonthStatementClick: (MonthStatement) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.sm),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each lambda captures its own monthStatement, so tapping the second card reports the
        // second statement; no key is given, so items are identified by position.
        items(items = monthStatements) { monthStatement ->
            Month(
                statement = monthStatement,
                onMonthStatementClick = { onMonthStatementClick(monthStatement) },
            )
        }
    }
}

/**
 *
 * Preview
 *
 * */

@Composable
@Preview
private fun MonthsPreview() {
    ElectrumTheme {
        // Only the second sample is marked current, so the preview shows one label with the suffix
        // and one without.
        Months(
            monthStatements = listOf(
                MonthStatement(false, "Mars", 2024, null),
                MonthStatement(true, "February", 2024, null),
            ),
            onMonthStatementClick = {}
        )
    }
}
