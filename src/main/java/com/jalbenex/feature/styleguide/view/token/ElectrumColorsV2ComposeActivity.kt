/*
 * Shows the colorsPreview content inside a sub-page scaffold wrapped in ElectrumTheme, with a
 * toolbar icon that switches the whole screen between light and dark themes. A remembered counter
 * drives isDarkTheme, so each icon click changes state and recomposes the tree under the other
 * theme, while the back action finishes the activity.
 */
package com.jalbenex.feature.styleguide.view.token

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumColorsV2ComposeActivity : Hilt_ElectrumColorsV2ComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {

            // 0 = light theme, 1 = dark theme
            var counter by remember { mutableStateOf(0) }
            // Clicks on the first icon flip counter 0→1→0, so the theme alternates and starts as
            // light.
            val isDarkTheme = counter == 1

            ElectrumTheme(isDarkTheme) {

                ElectrumSubPageScaffold(
                    title = "Electrum Colors V2 (Compose)",
                    onBackClick = { finish() },
                    onFirstIconClick = { counter = if (counter == 0) 1 else 0 },
                    firstIcon = com.jalbenex.core.R.drawable.ic_edit_black,
                    content = { colorsPreview(it) }
                )
            }
        }
    }
}
