/*
 * Hosts a style-guide screen for the Compose card item, setting Electrum-themed content in
 * onCreate inside a titled sub-page scaffold whose back button finishes the activity.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marked as a Hilt entry point so its base class can inject dependencies during super.onCreate.
 */
@AndroidEntryPoint
class ElectrumCardItemComposeActivity : Hilt_ElectrumCardItemComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                    title = "Electrum Card Item (Compose)",
                    onBackClick = { finish() },
                    content = ComposableSingletonsElectrumCardItemComposeActivity.modifierLambda13);
            }
        }
    }
}
