/*
 * Shows radiusPreview inside a string-titled sub-page scaffold under ElectrumTheme, which is
 * called with no arguments and has no theme toggle.
 */
package com.jalbenex.feature.styleguide.view.token

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumRadiusComposeActivity : Hilt_ElectrumRadiusComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {

                ElectrumSubPageStringScaffold(
                    title = "Electrum Radius",
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    content = { radiusPreview(it) },
                )
            }
        }
    }
}
