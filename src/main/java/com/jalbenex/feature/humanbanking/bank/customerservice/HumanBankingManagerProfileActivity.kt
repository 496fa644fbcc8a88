/*
 * Hosts the customer-service navigation graph. onCreate inflates the layout, clears the title,
 * looks up the NavHostFragment and wires its controller to the toolbar. The back button walks up
 * that graph before closing the activity.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingCustomerServiceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HumanBankingManagerProfileActivity : Hilt_HumanBankingManagerProfileActivity() {

    /**
     * Inflated on first access with no locking, which holds because it is only read from onCreate
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHumanBankingCustomerServiceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        clearTitle()

        // Must run after setContentView, since the nav host fragment lives in the inflated layout.
        // The cast throws if that id is missing or holds another fragment type.
        navHostFragment = supportFragmentManager.findFragmentById( R.id.nav_host_fragment_customer_service) as NavHostFragment
        navigationController = navHostFragment.navController
        setUpNavigationWithToolbar()
    }

    override fun onBackPressed() {
        // navigateUp returns false when there is no destination above the current one, so the
        // activity finishes instead.
        if(!navigationController.navigateUp()) {
            finish()
        }
    }
}
