/*
 * Builds a composable lambda that stacks eleven EndSection rows in a column, one per EndLineStyle
 * variant (none, arrow, button, icon, checkbox, image with text, label, switch, text, URL image,
 * paywall), spaced 10 dp apart so every trailing style can be compared in one view.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle

internal val endSectionLambda: @Composable () -> Unit
    @Composable
    get() = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            EndSection(Modifier, EndLineStyle.None)
            EndSection(Modifier, EndLineStyle.Arrow)
            // Button, ImageWithText, Label and Text all receive the same short placeholder string,
            // so differences between the rows come from the style alone.
            EndSection(Modifier, EndLineStyle.Button(text = "Un text"))
            EndSection(Modifier, EndLineStyle.Icon(R.drawable.ic_card))
            EndSection(Modifier, EndLineStyle.CheckBox(true))
            EndSection(Modifier, EndLineStyle.ImageWithText(R.drawable.ic_card, "Un text"))
            EndSection(Modifier, EndLineStyle.Label("Un text", R.drawable.ic_card))
            EndSection(Modifier, EndLineStyle.Switch(true))
            EndSection(Modifier, EndLineStyle.Text("Un text"))
            EndSection(Modifier, EndLineStyle.Url("https://assets.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png"))
            EndSection(Modifier, EndLineStyle.PayWall)
        }
    }
