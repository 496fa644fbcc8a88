/*
 * Two composable lambdas that each stack ElectrumInteractiveLine samples in a Column to show its
 * variants. The samples cover an emoji start, several end styles (switch, button, warning button,
 * paywall, arrow), a multi-colored description, a notification count and enabled or disabled
 * states. lambda and viewLambda share three kinds of sample but differ in the rest. The lambdas
 * are stored as vals, so each is built once and the same instance is reused.
 */
package com.jalbenex.designsystem.electrum.molecules.list.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumNotificationStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * ComposableSingletons
 *
 * Composable lambdas listing variants of the interactive line.
 */
internal object ComposableSingletons {
    /**
     * Five samples. Only this lambda uses the transparent, divider-less line, the notification
     * count and the Arrow end style.
     */
    internal val lambda: @Composable() () -> Unit = {
        Column {
            // A non-interactive line with a switch end. It is the only call in this file that sets
            // backgroundColor and showDivider.
            ElectrumInteractiveLine(
                name = "startLineEmoji=emoji",
                sequence = "startLineEmoji=[an emoji code]",
                isInteractive = false,
                startStyle = StartLineStyle.Emoji("\ud83d\udd25", false),
                endStyle = EndLineStyle.Switch(isChecked = false),
                backgroundColor = Color.Transparent,
                showDivider = false
            )

            // The description is an AnnotatedString with three spans. The first two use the brand
            // primary color and the third uses the danger status color. The colors are read from
            // ElectrumTheme each time this block runs.
            ElectrumInteractiveLine(
                name = "AnnotatedString to have colors in description",
                sequence = buildAnnotatedString {
                    withStyle(
                            style = SpanStyle(color = ElectrumTheme.colors.brand.primary)
                        ) { append("keyInfo, ") }
                    withStyle(
                            style = SpanStyle(color = ElectrumTheme.colors.brand.primary)
                        ) { append("tertiary, ") }
                    withStyle(
                            style = SpanStyle(
                                color = ElectrumTheme.colors.background.status.danger
                            )
                        ) { append("etc...") }
                },
                isInteractive = true,
                isEnabled = false
            )

            // A disabled button line that also carries a notification. Number takes its count as a
            // string ("1"), not as an integer.
            ElectrumInteractiveLine(
                name = "startLineEmoji=emoji",
                sequence = "startLineEmoji=[an emoji code]",
                isInteractive = true,
                startStyle = StartLineStyle.Emoji("\ud83d\udd25", false),
                endStyle = EndLineStyle.Button(text = "Une action"),
                notificationStyle = ElectrumNotificationStyle.Number(count = "1"),
                isEnabled = false
            )

            // No sequence is passed, so the line uses ElectrumInteractiveLine's default for it.
            // PayWall is passed as an object with no arguments.
            ElectrumInteractiveLine(
                name = "endLineStyle=PayWall",
                isInteractive = true,
                startStyle = StartLineStyle.Emoji("\ud83d\udd25", false),
                endStyle = EndLineStyle.PayWall
            )

            // The only sample without a startStyle or sequence, so both fall back to their
            // defaults.
            ElectrumInteractiveLine(
                name = "endLineStyle=arrow",
                isInteractive = true,
                endStyle = EndLineStyle.Arrow
            )
        }
    }

    /**
     * Five samples. The first is the only one enabled, and none of them changes the background or
     * divider. Unlike lambda, it adds a Warning-type button.
     */
    internal val viewLambda: @Composable() () -> Unit = {
        Column {
            // The only call here that passes isEnabled = true explicitly, on an interactive switch
            // line.
            ElectrumInteractiveLine(
                name = "startLineEmoji=emoji",
                sequence = "startLineEmoji=[an emoji code]",
                isInteractive = true,
                startStyle = StartLineStyle.Emoji("\ud83d\udd25", false),
                endStyle = EndLineStyle.Switch(isChecked = false),
                isEnabled = true
            )

            // The same three-span description as in lambda. The two copies are separate, so a
            // change has to be made in both.
            ElectrumInteractiveLine(
                name = "AnnotatedString to have colors in description",
                sequence = buildAnnotatedString {
                    withStyle(
                            style = SpanStyle(color = ElectrumTheme.colors.brand.primary)
                        ) { append("keyInfo, ") }
                    withStyle(
                            style = SpanStyle(color = ElectrumTheme.colors.brand.primary)
                        ) { append("tertiary, ") }
                    withStyle(
                            style = SpanStyle(
                                color = ElectrumTheme.colors.background.status.danger
                            )
                        ) { append("etc...") }
                },
                isInteractive = true,
                isEnabled = false
            )

            // No button type is given, so this shows the default type next to the Warning variant
            // below.
            ElectrumInteractiveLine(
                name = "startLineEmoji=emoji",
                sequence = "startLineEmoji=[an emoji code]",
                isInteractive = true,
                startStyle = StartLineStyle.Emoji("\ud83d\udd25", false),
                endStyle = EndLineStyle.Button(text = "Une action"),
                isEnabled = false
            )

            // The arguments are positional: the button text first, then the button type.
            ElectrumInteractiveLine(
                name = "startLineEmoji=emoji",
                sequence = "startLineEmoji=[an emoji code]",
                isInteractive = true,
                startStyle = StartLineStyle.Emoji("\ud83d\udd25", false),
                endStyle = EndLineStyle.Button("Une action", ElectrumButtonType.Warning),
                isEnabled = false
            )

            // A disabled paywall line with a sequence, unlike the enabled one without a sequence
            // in lambda.
            ElectrumInteractiveLine(
                name = "startLineEmoji=emoji",
                sequence = "startLineEmoji=[an emoji code]",
                isInteractive = true,
                startStyle = StartLineStyle.Emoji("\ud83d\udd25", false),
                endStyle = EndLineStyle.PayWall,
                isEnabled = false
            )
        }
    }
}
