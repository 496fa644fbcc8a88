package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumExpandableCardActivity : Hilt_ElectrumExpandableCardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // The cards shown are those of this screen's composable singletons; the tree's
                // expandable card takes a title and its content only.
                ElectrumSubPageStringScaffold(
                    title = "Electrum Expandable Card (Compose)",
                    onBackClick = { finish() },
                    content = ComposableSingletonsElectrumExpandableCardActivityKt.`lambda-2`
                )
            }
        }
    }
}
