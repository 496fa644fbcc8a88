/*
 * Shows a blocked-account screen whose single button sends the user back into the authentication
 * flow at the Welcome destination, through the injected SplashNavigator.
 */
package com.jalbenex.feature.login.revamp.view

import android.os.Bundle
import com.jalbenex.feature.login.impl.databinding.ActivityBlockedAccountBinding
import com.jalbenex.feature.splash.api.SplashNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BlockedAccountActivity : Hilt_BlockedAccountActivity() {

    private val binding: ActivityBlockedAccountBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ActivityBlockedAccountBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var splashNavigator: SplashNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.headerLayout)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Passes this activity, the Welcome destination and null to navigateToAuthFlow; the
        // activity is not finished here.
        binding.blockedAccountButton.setOnClickListener {
            splashNavigator.navigateToAuthFlow(this, SplashNavigator.AuthFlowDestination.Welcome, null)
        }
    }
}
