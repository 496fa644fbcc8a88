/*
 * Draws a Compose version of the labels page: ElectrumTheme wraps a sub-page scaffold titled
 * "Labels/Compose" whose body is one Text.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumLabelsComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                        title = "Labels/Compose",
                        onBackClick = ::onBackPressed
                ) {
                   Text("Labels/Compose")
                }
            }
        }
    }

}
