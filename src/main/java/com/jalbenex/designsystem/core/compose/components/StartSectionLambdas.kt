/*
 * Builds two composable lambdas for StartSection: one column with four StartLineStyle variants
 * (none, emoji, URL image, icon) spaced 10 dp apart, and one with a single emoji start that also
 * carries a notification badge.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumNotificationStyle

internal val startSectionStylesLambda: @Composable () -> Unit
    @Composable
    get() = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            StartSection(Modifier, StartLineStyle.None)
            StartSection(Modifier, StartLineStyle.Emoji("🔥"))
            StartSection(Modifier, StartLineStyle.Url("https://assets.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png"))
            StartSection(Modifier, StartLineStyle.Icon(R.drawable.ic_card))
        }
    }


internal val startSectionNotificationLambda: @Composable () -> Unit
    @Composable
    get() = {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The notification count is given as the string "1", not as a number, and the badge
            // style is passed as the third argument.
            StartSection(Modifier, StartLineStyle.Emoji("🔥", false), ElectrumNotificationStyle.Number("1"))
        }
    }
