/*
 * Shows a styleguide page inside ElectrumTheme, using a sub-page scaffold titled
 * "Switch(Compose)". The scaffold's back click is routed to the activity's onBackPressed.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumSwitchComposeActivity() : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                val activity = this@ElectrumSwitchComposeActivity
                // remember keyed on the activity returns the same lambda on every recomposition
                // while the activity is unchanged, so goBack keeps one identity.
                ElectrumSwitchComposeScreen(goBack = remember(activity) {
                    {
                        activity.onBackPressed()
                    }
                })
            }
        }
    }
}

@Composable
private fun ElectrumSwitchComposeScreen(goBack: () -> Unit) {
    ElectrumSubPageStringScaffold(
        title = "Switch(Compose)",
        onBackClick = goBack,
    ) {
    }
}
