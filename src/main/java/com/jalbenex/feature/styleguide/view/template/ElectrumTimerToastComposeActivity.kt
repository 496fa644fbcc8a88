/*
 * Shows an empty Electrum sub-page that has only a titled navigation bar, inside ElectrumTheme.
 * The back button closes the activity directly.
 */
package com.jalbenex.feature.styleguide.view.template

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumTimerToastComposeActivity : Hilt_ElectrumTimerToastComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Inside the theme lambda, a labeled this is needed to key on the activity.
                // finish() closes the screen without going through the back dispatcher.
                val onBackClick = remember(this@ElectrumTimerToastComposeActivity) {
                    { finish() }
                }
                // The trailing content lambda is empty, so only the scaffold's bar and title
                // appear.
                ElectrumSubPageStringScaffold(
                    "Electrum Timer Toast (Compose)",
                    onBackClick = onBackClick,
                ) {
                }
            }
        }
    }
}
