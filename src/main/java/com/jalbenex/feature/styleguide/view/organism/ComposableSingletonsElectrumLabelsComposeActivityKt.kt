/*
 * Supplies a composable that renders ElectrumLabelShowcase with whatever modifier the caller
 * passes in.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabelShowcase

object ComposableSingletonsElectrumLabelsComposeActivityKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier ->
        ElectrumLabelShowcase(modifier)
    }
}
