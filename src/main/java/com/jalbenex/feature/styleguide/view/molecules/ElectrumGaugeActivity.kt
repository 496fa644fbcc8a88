/*
 * Opens a style-guide screen of gauge examples, themed with ElectrumTheme and framed by a sub-page
 * scaffold titled "Electrum Gauge".
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumGaugeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The UI is set after super.onCreate runs, and the back click calls finish() to close this
        // screen.
        setContent {
            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                    title = "Electrum Gauge",
                    onBackClick = { finish() },
                    content = ComposableSingletonsElectrumGaugeActivityKt.gaugeExamples
                )
            }
        }
    }
}
