/*
 * Shows the security screen. When the launch extras carry params with a tracking source, it
 * reports the opening through the injected tracker.
 */
package com.jalbenex.feature.security.view.activity

import android.os.Bundle
import com.jalbenex.feature.security.impl.databinding.ActivitySecurityBinding
import com.jalbenex.feature.security.tracking.SecurityTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SecurityActivity : Hilt_SecurityActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySecurityBinding.inflate(layoutInflater)
    }

    /**
     * Resolved on first use in onCreate; it is null when the intent has no extras or no params
     * under that key, and then nothing is tracked.
     */
    private val params by lazy {
        intent
            ?.extras
            ?.getParcelable<SecurityActivityParams.Params>(O.a(21839))
    }

    @Inject
    lateinit var tracker: SecurityTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        params?.securityTrackingSource?.let { tracker.trackSecurityOpened(it) }
    }
}
