/*
 * Renders the approval screen for a one-time-password sign-in request as one scrollable column,
 * driven wholly by a single ShowAuthentication value and five callbacks. The composable keeps no
 * state of its own. Each consent row reports the negated current flag through its callback, so a
 * checkbox only changes once the caller passes in a new state. The authorize button's enabled flag
 * comes from isFullyAgreed() on that state, while the deny button is always enabled. The device
 * address and country lines are drawn only for fields that are non-null.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckbox
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordState

/**
 * Change callbacks receive the wanted new value, not an event. For example, with
 * deviceAuthenticationAgreed false, tapping either the row or its checkbox calls
 * onDeviceAuthenticationChanged(true). The caller's modifier is applied first, ahead of the scroll
 * and padding.
 */
@Composable
internal fun OneTimePasswordAuthenticationScreen(
    showAuthentication: OneTimePasswordState.ShowAuthentication,
    onDeviceAuthenticationChanged: (Boolean) -> Unit,
    onCodeProtectionChanged: (Boolean) -> Unit,
    onAuthorizationGrantedClicked: () -> Unit,
    onAuthorizationDeniedClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // moves with it. The two padding calls stack, which makes the bottom inset s plus xl while the
    // other sides get only s.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(ElectrumTheme.spacers.s)
            .padding(bottom = ElectrumTheme.spacers.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The border is drawn before the m padding, so the ring encloses the icon with a gap.
        // CenterHorizontally overrides the column's Start alignment for this child only.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .border(
                    borderWidth,
                    ElectrumTheme.colors.background.neutral.z2,
                    CircleShape,
                )
                .padding(ElectrumTheme.spacers.m),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null content description leaves the icon out of accessibility announcements.
            Icon(painterResource(R.drawable.ic_lock_state_closed_check), null)
        }

        Text(
            text = stringResource(com.jalbenex.feature.onetimepassword.impl.R.string.one_time_password_sub_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.m),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.l),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = buildAnnotatedString {
                    // Each detail line pairs a label in primary color with a bold value in
                    // secondary color. Because the span styles override the Text's own color, only
                    // the values show as secondary.
                    if (showAuthentication.ip != null) {
                        withStyle(SpanStyle(color = ElectrumTheme.colors.text.primary)) {
                            append(stringResource(com.jalbenex.feature.onetimepassword.impl.R.string.one_time_password_device))
                        }
                        withStyle(
                            SpanStyle(
                                color = ElectrumTheme.colors.text.secondary,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append(showAuthentication.ip)
                        }
                        // The two line breaks leave a blank line between the device line and the
                        // location line. They are added only when ip is present, so with ip null
                        // the location starts the text with no leading gap. With both fields null
                        // the text is empty, but the row still adds its l top padding.
                        appendLine()
                        appendLine()
                    }
                    if (showAuthentication.country != null) {
                        withStyle(SpanStyle(color = ElectrumTheme.colors.text.primary)) {
                            append(stringResource(com.jalbenex.feature.onetimepassword.impl.R.string.one_time_password_location))
                        }
                        withStyle(
                            SpanStyle(
                                color = ElectrumTheme.colors.text.secondary,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append(showAuthentication.country)
                        }
                    }
                },
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.tiny.bold,
            )
        }
        // This heading has no fillMaxWidth, so it follows the column's Start alignment and sits at
        // the left edge.
        Text(
            text = stringResource(com.jalbenex.feature.onetimepassword.impl.R.string.one_time_password_steps_title),
            modifier = Modifier.padding(top = ElectrumTheme.spacers.xl),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.headLine2,
        )
        // clip and background come before rippleClickable, so the ripple stays inside the rounded
        // shape. The inner m padding comes after them, so the whole padded area responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.s)
                .clip(ElectrumTheme.radius.mShape)
                .background(ElectrumTheme.colors.background.neutral.z0)
                .rippleClickable(
                    onClick = { onDeviceAuthenticationChanged(!showAuthentication.deviceAuthenticationAgreed) },
                )
                .padding(ElectrumTheme.spacers.m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label take all width not used by the checkbox, so long text
            // wraps instead of pushing the box off screen.
            Text(
                text = stringResource(com.jalbenex.feature.onetimepassword.impl.R.string.one_time_password_device_authorization_step),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ElectrumTheme.spacers.s),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.tiny.regular,
            )
            // onCheckedChange ignores whatever value the checkbox passes and negates the state
            // flag instead, exactly as the row click does. Both tap paths therefore request the
            // same toggle.
            ElectrumCheckbox(
                state = if (showAuthentication.deviceAuthenticationAgreed) ElectrumCheckboxState.CHECKED else ElectrumCheckboxState.DEFAULT,
                onCheckedChange = { onDeviceAuthenticationChanged(!showAuthentication.deviceAuthenticationAgreed) },
            )
        }
        // This row follows the same layout as the device row, but uses xl top spacing and the
        // code-protection flag and callback.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.xl)
                .clip(ElectrumTheme.radius.mShape)
                .background(ElectrumTheme.colors.background.neutral.z0)
                .rippleClickable(
                    onClick = { onCodeProtectionChanged(!showAuthentication.codeProtectionAgreed) },
                )
                .padding(ElectrumTheme.spacers.m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(com.jalbenex.feature.onetimepassword.impl.R.string.one_time_password_code_protection_step),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ElectrumTheme.spacers.s),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.tiny.regular,
            )
            ElectrumCheckbox(
                state = if (showAuthentication.codeProtectionAgreed) ElectrumCheckboxState.CHECKED else ElectrumCheckboxState.DEFAULT,
                onCheckedChange = { onCodeProtectionChanged(!showAuthentication.codeProtectionAgreed) },
            )
        }
        // Enablement is recomputed from isFullyAgreed() on every recomposition, so it follows the
        // flags the caller supplies. The button never updates those flags itself.
        ElectrumButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.l),
            size = ElectrumButtonSize.Small,
            enabled = showAuthentication.isFullyAgreed(),
            text = stringResource(com.jalbenex.feature.onetimepassword.impl.R.string.one_time_password_authorize),
            onClick = onAuthorizationGrantedClicked,
        )
        // This button has no top padding, so the underlined text-only deny action sits directly
        // beneath the authorize button.
        ElectrumButton(
            modifier = Modifier
                .fillMaxWidth(),
            type = ElectrumButtonType.TextOnly(),
            decoration = TextDecoration.Underline,
            text = stringResource(com.jalbenex.feature.onetimepassword.impl.R.string.one_time_password_deny),
            onClick = onAuthorizationDeniedClicked,
        )
    }
}

/**
 * Sets the thickness of the ring around the lock icon. It is internal, so other files in this
 * module can read it.
 */
internal val borderWidth = 3.dp

/**
 * The preview passes null ip and country, so the detail text is empty. Both consent flags are
 * unset and the password is empty, and this screen never reads the password field.
 */
@Preview
@Composable
private fun OneTimePasswordAuthenticationScreenPreview() {
    ElectrumTheme {
        OneTimePasswordAuthenticationScreen(
            showAuthentication = OneTimePasswordState.ShowAuthentication(
                ip = null,
                country = null,
                deviceAuthenticationAgreed = false,
                codeProtectionAgreed = false,
                password = "",
            ),
            onCodeProtectionChanged = {},
            onDeviceAuthenticationChanged = {},
            onAuthorizationGrantedClicked = {},
            onAuthorizationDeniedClicked = {},
        )
    }
}
