/*
 * Shows the credit line onboarding screen, which Hilt injects through @AndroidEntryPoint.
 */
package com.jalbenex.feature.creditline.onboarding

import android.os.Bundle
import com.jalbenex.feature.creditline.impl.databinding.ActivityCreditLineOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditLineOnBoardingActivity : Hilt_CreditLineOnBoardingActivity() {
    /**
     * NONE skips locking, so this must only be read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCreditLineOnboardingBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding inflates the layout before it is set as content.
        setContentView(binding.root)
        clearTitle()
    }
}
