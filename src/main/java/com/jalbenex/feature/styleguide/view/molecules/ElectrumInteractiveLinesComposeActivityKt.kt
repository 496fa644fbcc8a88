/*
 * Builds a style-guide sample of ElectrumInteractiveLine whose text is one annotated string in
 * several colors, plus a screen that places the interactiveLinesScreen content of
 * ComposableSingletonsElectrumInteractiveLinesComposeActivity inside a sub-page scaffold with a
 * back action. The span colors are read from ElectrumTheme.colors during composition.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
internal fun ElectrumInteractiveLineWithAnnotatedString() {
    val state1 = " restants sur 200 €\n"
    val state2 = " restants sur 3\n(frais au-delà)"
    // Spans are appended in order, and each withStyle block colors only the text appended inside
    // it. The result reads as the amount "180 €", then state1, then the count "0", then state2.
    val text =
        buildAnnotatedString {
            withStyle(
                style =
                    SpanStyle(
                        color = ElectrumTheme.colors.text.highlight.action,
                    ),
                ) {
                append("180 €")
            }
            withStyle(
                style =
                    SpanStyle(
                        color = ElectrumTheme.colors.text.secondary,
                    ),
                ) {
                append(state1)
            }
            withStyle(
                style =
                    SpanStyle(
                        color = ElectrumTheme.colors.text.status.danger,
                    ),
                ) {
                // Because state1 ends in a newline, this danger-colored "0" starts the second line
                // of the text, right after "200 €" ends the first line.
                append("0")
            }
            withStyle(
                style =
                    SpanStyle(
                        color = ElectrumTheme.colors.text.secondary,
                    ),
                ) {
                append(state2)
            }
        }
    // The annotated string goes in as sequence, so its span colors reach the line, and name labels
    // the sample. No divider is requested because this is a single standalone line.
    ElectrumInteractiveLine(
        name = "No startLine with AnnotatedString",
        sequence = text,
        showDivider = false,
    )
}

@Composable
internal fun ElectrumInteractiveLinesComposeScreen(onBackClick: () -> Unit) {
    ElectrumSubPageStringScaffold(
        title = "InteractiveLines(Compose)",
        onBackClick = onBackClick,
    ) {
        // The value the scaffold passes to its body lambda is forwarded unchanged to the shared
        // screen content.
        ComposableSingletonsElectrumInteractiveLinesComposeActivity.interactiveLinesScreen(it)
    }
}
