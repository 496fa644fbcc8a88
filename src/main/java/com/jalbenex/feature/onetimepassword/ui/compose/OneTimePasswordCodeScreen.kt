/*
 * Renders a one-time password screen: a lock icon in a circular border, a centered subtitle, a
 * warning callout, and the code shown one character at a time. The screen holds no state of its
 * own, since the code string and the contact callback both come from the caller. The callout's
 * link passes clicks straight to that callback. A debounced tap anywhere on the digit row copies
 * the whole code to the clipboard. The preview at the end feeds it a sample four-digit code.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import app.strings.O
import com.jalbenex.core.extension.copyToClipboard
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextStyles
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onetimepassword.impl.R as OneTimePasswordR

@Composable
fun OneTimePasswordCodeScreen(
    code: String,
    modifier: Modifier = Modifier,
    onUrgencyContactClicked: () -> Unit,
) {
    // The context is captured during composition because the click lambda below runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(modifier = modifier.padding(ElectrumTheme.spacers.m)) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .border(width = borderWidth, color = ElectrumTheme.colors.background.neutral.z2, shape = CircleShape)
                .padding(ElectrumTheme.spacers.xs)
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative
            // and skip it.
            Icon(
                painter = painterResource(id = R.drawable.ic_lock_state_closed_check),
                contentDescription = null
            )
        }

        Text(
            text = stringResource(id = OneTimePasswordR.string.one_time_password_sub_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.xs),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular,
        )
        // The screen adds no handling of its own to the link button; the link click goes straight
        // to onUrgencyContactClicked.
        callout(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.ml),
            title = stringResource(id = OneTimePasswordR.string.one_time_password_warning_title),
            description = stringResource(id = OneTimePasswordR.string.one_time_password_warning_description),
            type = ElectrumCalloutType.Warning,
            buttonType = ElectrumCalloutButtonType.Link(
                title = stringResource(id = OneTimePasswordR.string.one_time_password_warning_contact),
                onLinkClick = onUrgencyContactClicked
            )
        )
        // All the digits sit in one full-width row, so a tap anywhere across it copies the full
        // code rather than a single digit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.xs)
                .debounceClickable {
                    // Copies the entire code string with the label "Code"; the last two arguments
                    // are passed to copyToClipboard as they stand.
                    context.copyToClipboard(
                        "Code",
                        code,
                        textOf(O.a(9274)),
                        true
                    )
                },
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each character gets its own Text, and SpaceEvenly spaces them across the row, so
            // "1234" shows four evenly spaced glyphs. An empty code leaves the row blank, but a
            // tap on it still triggers the copy.
            for (i in code.indices) {
                Text(
                    text = code[i].toString(),
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.body.regular,
                    fontSize = ElectrumTextStyles.fontSize38,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OneTimePasswordScreenPreview() {
    // The theme wrapper lets the spacers, colors and typography that the screen reads from
    // ElectrumTheme resolve in the preview.
    ElectrumTheme {
        OneTimePasswordCodeScreen(
            code = "1234",
            onUrgencyContactClicked = {}
        )
    }
}
