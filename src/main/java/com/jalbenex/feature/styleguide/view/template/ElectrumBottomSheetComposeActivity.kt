/*
 * Hosts a styleguide screen that renders ElectrumBottomSheetScreen inside ElectrumTheme, and
 * finishes the activity when that screen reports a back click.
 */
package com.jalbenex.feature.styleguide.view.template

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumBottomSheetComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                ElectrumBottomSheetScreen(onBackClick = { finish() })
            }
        }
    }
}
