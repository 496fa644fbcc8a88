/*
 * Holds one composable lambda, created once with the object, that shows a single
 * ElectrumPopUpPicture in a Column using the ic_reorder drawable resource.
 */
package com.jalbenex.designsystem.electrum.organism.popup.molecules

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R

@Suppress("ktlint")
internal object ComposableSingletonsElectrumPopUpPicture {
    val lambda: @Composable () -> Unit = {
        Column {
            ElectrumPopUpPicture(drawableRes = R.drawable.ic_reorder)
        }
    }
}
