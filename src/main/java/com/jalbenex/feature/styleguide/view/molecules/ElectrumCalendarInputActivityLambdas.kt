/*
 * Provides a sample composable lambda that renders an ElectrumCalendarInput, spaced from above by
 * the theme's m spacer.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.molecules.calendarinput.ElectrumCalendarInput
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumCalendarInputActivityLambdas {
    /**
     * Padding is chained onto the caller's modifier instead of replacing it, so the caller's own
     * layout settings still apply.
     */
    val calendarInputLambda: @Composable (Modifier) -> Unit = { modifier ->
        // The selected value is ignored in this sample.
        ElectrumCalendarInput(modifier = modifier.padding(top = ElectrumTheme.spacers.m)) { }
    }
}
