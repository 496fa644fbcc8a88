/*
 * Previews the warning-with-link callout variant inside ElectrumTheme, so the Android Studio
 * preview uses the design system's styling.
 */
@file:JvmName("ElectrumCalloutViewKt")

package com.jalbenex.designsystem.electrum.organism.callout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Preview()
@Composable
internal fun ElectrumCalloutViewPreview() {
    ElectrumTheme {
        ElectrumCalloutViewComposables.warningLinkCallout()
    }
}
