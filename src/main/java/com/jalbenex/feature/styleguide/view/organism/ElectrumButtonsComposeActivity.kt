package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal class ElectrumButtonsComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Going through the dispatcher lets any registered back callbacks run.
                showButtonsComposeScreen { this@ElectrumButtonsComposeActivity.onBackPressedDispatcher.onBackPressed() }
            }
        }
    }
}
