/*
 * Shows two Compose expandable cards inside a sub-page scaffold styled by the Electrum theme, and
 * the back button closes the activity. The first card uses the default for its state parameter.
 * The second receives a state created here, so this screen decides its starting value.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumExpandableCardActivity : Hilt_ElectrumExpandableCardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent replaces the window content with this composition. ElectrumTheme encloses the
        // scaffold, so the cards' texts are inside the theme whose typography they reference.
        setContent {
            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                    title = "Electrum Expandable Card (Compose)",
                    onBackClick = { finish() }
                ) {

                    // Both cards receive the same modifier from the scaffold's content lambda.
                    // Whatever layout it carries is applied to each card separately.
                    ElectrumExpandableCard(
                        modifier = it,
                        title = "Electrum Expandable Card",
                    content = {
                        Text(
                            text = "Voici le contenu montré rien qu'aux initiés...",
                            style = ElectrumTheme.typography.body.regular
                        )
                    })

                    // Passing state moves the card's flag into this composition. It starts true,
                    // survives recomposition through remember and resets to true on a
                    // configuration change.
                    ElectrumExpandableCard(
                        modifier = it,
                        title = "Electrum Expandable Card",
                        state = remember { mutableStateOf(true) },
                    content = {
                        Text(
                            text = "Et voici le contenu montré rien qu'aux initiés...",
                            style = ElectrumTheme.typography.body.regular
                        )
                    })
                }
            }
        }
    }
}
