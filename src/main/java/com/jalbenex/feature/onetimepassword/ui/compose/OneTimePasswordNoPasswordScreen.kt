/*
 * Renders the empty state shown when there is no one-time password: a lock icon inside a circular
 * outline, followed by a centered title and description. The expired flag does not change the
 * layout; it only drives a side effect that builds and shows an error popup from the current
 * Android context. All sizes, colors and text styles are read from ElectrumTheme, which the
 * preview wraps around the screen.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.onetimepassword.impl.R as OneTimePasswordR

@Composable
fun OneTimePasswordNoPasswordScreen(
    modifier: Modifier = Modifier,
    expired: Boolean = false
) {
    val context = LocalContext.current

    // Shows the "expired" popup whenever the flag turns on
    LaunchedEffect(key1 = expired) {
        // The effect restarts only when the key changes, so recompositions with the same value do
        // not reopen the popup; this check stops it from showing when the flag turns back to
        // false.
        if (expired) {
            ElectrumPopupBuilder(context).apply {
                setTitleRes(OneTimePasswordR.string.one_time_password_error_title)
                setDescriptionRes(OneTimePasswordR.string.one_time_password_error_expired)
                // The OK button only dismisses the dialog and does not reset expired, so the popup
                // returns only after the flag goes false and then true again.
                closeButton(context.getString(CoreR.string.password_popup_button_ok)) { dialog ->
                    dialog.dismiss()
                }
            }.show()
        }
    }
    Column(
        modifier = modifier.padding(
            ElectrumTheme.spacers.m
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The border comes before the padding, so the circle is drawn outside the xs gap around
        // the icon.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .border(
                    width = borderWidth,
                    color = ElectrumTheme.colors.background.neutral.z2,
                    shape = CircleShape
                )
                .padding(
                    ElectrumTheme.spacers.xs
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(id = DesignSystemR.drawable.ic_lock_state_closed_check),
                contentDescription = null
            )
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.s),
            text = stringResource(id = OneTimePasswordR.string.one_time_password_empty_title),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.headLine2
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.s),
            text = stringResource(id = OneTimePasswordR.string.one_time_password_empty_description),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular,
            color = ElectrumTheme.colors.brand.secondary,
        )
    }
}

@Preview
@Composable
private fun OneTimePasswordNoPasswordScreenPreview() {
    // With the default expired value of false, the preview shows no popup.
    ElectrumTheme {
        OneTimePasswordNoPasswordScreen()
    }
}
