/*
 * Keeps shared composable lambdas for the split-account list: two spacers sized from the
 * ElectrumTheme spacers, two that call the success and error popups, and one that renders
 * SplitAccountScreen with five sample users and no header.
 */
package com.jalbenex.feature.splitaccount.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Suppress("ktlint")
internal object ComposableSingletonsSplitAccountScreenKt {

  @JvmField
    val spacerTopContent: @Composable LazyItemScope.() -> Unit = @Composable {
        // An empty Spacer with vertical padding gets twice the theme's l spacer as its height, one
        // spacer above and one below.
        Spacer(modifier = Modifier
            .padding(vertical = ElectrumTheme.spacers.l))
    } 

  @JvmField
    val spacerBottomContent: @Composable LazyItemScope.() -> Unit = @Composable {
        // In the same way, this height is twice the theme's m spacer.
        Spacer(modifier = Modifier
            .padding(vertical = ElectrumTheme.spacers.m))
    } 

  @JvmField
    val headerContent: @Composable () -> Unit = { showSuccessPopup() } 

  @JvmField
    val contentBody: @Composable () -> Unit = { showErrorPopup() } 

  @JvmField
    val splitContent: @Composable () -> Unit = { SplitAccountScreen(
            header = null,
            topSpacing = 2f,
            bottomSpacing = 1.5f,
            users = (0..4).map {
                // The range 0..4 is inclusive, so it gives five identical defaultUserToPay
                // entries.
                defaultUserToPay
            },
            onUserChecked = { true }
        ) } 
}
