/*
 * Activity marked for Hilt injection whose onCreate sets an empty Compose content block, so its
 * window shows no composables.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumOnboardingStepLineComposeActivity : Hilt_ElectrumOnboardingStepLineComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

        }
    }
}
