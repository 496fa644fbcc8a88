/*
 * Shows the interactive lines screen in Compose under ElectrumTheme and routes its back click to
 * the activity's onBackPressed.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumInteractiveLinesComposeActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			ElectrumTheme {
				val activity = this@ElectrumInteractiveLinesComposeActivity
				// Remembered per activity, so recompositions pass the same lambda instance to the
				// screen.
				val onBackPressed = remember(activity) {
					{ activity.onBackPressed() }
				}
				ElectrumInteractiveLinesComposeScreen(onBackClick = onBackPressed)
			}
		}
	}
}
