/*
 * Renders a single line of terms text in the secondary text colour, built by merging two core
 * string resources and parsing the result as HTML.
 */
package com.jalbenex.feature.account.view.v2.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Reminder of the shared account terms under an in-app money pot, with the terms link filled into
 * the text's __TOU__ placeholder the way the shared account participants footer does it.
 */
@Composable
fun TAndCReminderBlockMonolith(modifier: Modifier = Modifier) {
    // Replaces every occurrence of the placeholder; if the text contains none, it is left
    // unchanged.
    val text = stringResource(com.jalbenex.core.R.string.shared_account_cgu)
        .replace("__TOU__", stringResource(com.jalbenex.core.R.string.shared_account_cgu_link))
    // fromHtml turns markup in the merged string into styled spans instead of showing literal
    // tags.
    Text(
        text = AnnotatedString.fromHtml(text),
        modifier = modifier.padding(horizontal = ElectrumTheme.spacers.m),
        color = ElectrumTheme.colors.text.secondary,
        style = ElectrumTheme.typography.small.regular,
    )
}
