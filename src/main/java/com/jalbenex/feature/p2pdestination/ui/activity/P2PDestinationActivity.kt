/*
 * Shows the P2P destination Compose screen inside the app theme, in an activity that Hilt injects.
 */
package com.jalbenex.feature.p2pdestination.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.p2pdestination.ui.compose.P2PDestinationScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class P2PDestinationActivity : Hilt_P2PDestinationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Back taps on the screen go to the dispatcher, so they behave like the system
                // back press.
                P2PDestinationScreen(onBackPressed = onBackPressedDispatcher::onBackPressed)
            }
        }
    }
}
