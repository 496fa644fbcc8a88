package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.remember
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumActionCardComposeActivity : Hilt_ElectrumActionCardComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Navigating up only finishes this activity; the callback is remembered per
                // activity so recompositions reuse one lambda. The scrollable body is an empty Box
                // that just receives the scaffold's modifier.
                ElectrumSubPageStringScaffold(
                    title = "Electrum Action Card (Compose)",
                    onNavigateUp = remember(this) { { finish() } },
                    isScrollable = true,
                    content = { modifier ->
                        Box(modifier = modifier)
                    },
                )
            }
        }
    }
}
