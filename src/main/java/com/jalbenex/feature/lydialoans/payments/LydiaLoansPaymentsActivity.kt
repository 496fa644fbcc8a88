/*
 * Hosts the Lydia loan payment flow: it inflates its layout, clears the title, takes the nav
 * controller from the NavHostFragment and ties it to the toolbar, and its back handling defers to
 * that controller.
 */
package com.jalbenex.feature.lydialoans.payments

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.feature.lydialoans.impl.R
import com.jalbenex.feature.lydialoans.impl.databinding.ActivityLydiaLoansPaymentsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to handle payment means data for a Lydia loan.
 */
@AndroidEntryPoint
internal class LydiaLoansPaymentsActivity : Hilt_LydiaLoansPaymentsActivity() {

    companion object {}

    /**
     * NONE skips locking, since the binding is read only on the main thread from onCreate.
     */
    private val viewBindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityLydiaLoansPaymentsBinding.inflate(layoutInflater)
    }

    private val binding get() = viewBindingLazy.value

    private val viewModelLazy = viewModels<LydiaLoansPaymentsViewModel>()

    /**
     * Initialize view binding and [NavigationController] for this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        clearTitle()

        // Both navigation fields are first set here, so they cannot be used before onCreate; the
        // cast throws if the container is not a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_lydia_loans_payment) as NavHostFragment
        navigationController = navHostFragment.navController

        setUpNavigationWithToolbar()
    }

    override fun onBackPressed() {
        // Finishes the activity only when navigateUp() returns false.
        if (!navigationController.navigateUp()) {
            finish()
        }
    }
}
