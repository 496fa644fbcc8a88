package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.expandablecard.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumExpandableCardActivity : Hilt_ElectrumExpandableCardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                    toolbarTitle = "Electrum Expandable Card (Compose)",
                    onBackClick = { finish() }
                ) {

                    ElectrumExpandableCard(
                        modifier = CardModifier,
                        contentPaddingValues = PaddingValues(16.dp),
                        title = "Electrum Expandable Card",
                        body = "Une information importante à mettre en exergue, cette dernière peut être masquée."
                    ) {
                        Text(
                            text = "Voici le contenu montré rien qu'aux initiés...",
                            style = ElectrumTheme.typography.body.regular
                        )
                    }

                    ElectrumExpandableCard(
                        modifier = CardModifier,
                        contentPaddingValues = PaddingValues(16.dp),
                        title = "Electrum Expandable Card",
                        body = "Une information importante à mettre en exergue, cette dernière peut être masquée.",
                        isExpanded = true
                    ) {
                        Text(
                            text = "Et voici le contenu montré rien qu'aux initiés...",
                            style = ElectrumTheme.typography.body.regular
                        )
                    }
                }
            }
        }
    }
}
