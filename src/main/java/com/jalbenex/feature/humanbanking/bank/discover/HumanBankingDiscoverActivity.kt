/*
 * Hosts the discover screen: it inflates its layout, clears the title, takes the navigation
 * controller from the embedded NavHostFragment and then links that controller to the toolbar.
 */
package com.jalbenex.feature.humanbanking.bank.discover

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingDiscoverBinding
import kotlin.LazyThreadSafetyMode

internal class HumanBankingDiscoverActivity : BaseActivity() {
    /**
     * Inflated on first access, which happens in onCreate on the main thread, so no locking is
     * needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHumanBankingDiscoverBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clearTitle()

        // The cast throws if the fragment with this id is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_discover)
                    as NavHostFragment
        navigationController = navHostFragment.navController

        setUpNavigationWithToolbar()
    }
}
