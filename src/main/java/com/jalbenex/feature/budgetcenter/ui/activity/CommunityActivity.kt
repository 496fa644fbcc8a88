/*
 * Hosts the community screen: onCreate sets Compose content that wraps CommunityScreen in
 * ElectrumTheme and passes the activity's onBackPressed as its back callback, so the screen's back
 * action runs the activity's own back handling.
 */
package com.jalbenex.feature.budgetcenter.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.ui.compose.screen.CommunityScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CommunityActivity : Hilt_CommunityActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                CommunityScreen(::onBackPressed)
            }
        }
    }
}
