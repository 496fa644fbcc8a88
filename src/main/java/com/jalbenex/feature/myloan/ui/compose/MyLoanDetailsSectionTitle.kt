/*
 * Renders a section title as one line of tiny regular text, resolving the given string resource
 * inside a Row that takes the caller's modifier.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun MyLoanDetailsSectionTitle(
    modifier: Modifier,
    @StringRes titleRes: Int
) {
    Row(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = titleRes),
            style = ElectrumTheme.typography.tiny.regular
        )
    }
}
