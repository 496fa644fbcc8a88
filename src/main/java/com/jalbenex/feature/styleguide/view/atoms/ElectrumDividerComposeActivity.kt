/*
 * Shows a style guide screen that stacks three divider variants in a themed sub-page scaffold.
 * onCreate sets the Compose content once, the scaffold's back action finishes the activity, and
 * the column uses the scaffold's modifier plus a neutral z0 background behind the dividers.
 */
package com.jalbenex.feature.styleguide.view.atoms

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation together with the Hilt_ superclass to inject into the activity.
 */
@AndroidEntryPoint
class ElectrumDividerComposeActivity : Hilt_ElectrumDividerComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                    title = "ElectrumDivider (Compose)",
                    onBackClick = { finish() },
                ) { modifier ->
                    Column(
                        modifier = modifier
                            .background(ElectrumTheme.colors.background.neutral.z0),
                    ) {
                        // Only vertical padding is passed here, so color and start inset are left
                        // to divider's defaults.
                        divider(verticalPadding = ElectrumTheme.spacers.m)
                        // Differs from the first divider only by the z1 color, set against the
                        // column's z0 background.
                        divider(
                            verticalPadding = ElectrumTheme.spacers.m,
                            color = ElectrumTheme.colors.background.neutral.z1,
                        )
                        // startPadding insets the line from the start edge by the large spacer.
                        divider(
                            startPadding = ElectrumTheme.spacers.l,
                            verticalPadding = ElectrumTheme.spacers.m,
                            color = ElectrumTheme.colors.background.neutral.z3,
                        )
                    }
                }
            }
        }
    }
}
