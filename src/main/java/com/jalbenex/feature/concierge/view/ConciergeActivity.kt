/*
 * Hosts the concierge navigation graph and records why the screen was opened. The launching intent
 * must carry "Source" and "reason" extras; without them an exception is logged instead of the
 * event. In debug builds, an Unsubscribe menu item appears only while the shared view model
 * reports Enabled.
 */
package com.jalbenex.feature.concierge.view

import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.feature.concierge.impl.R
import com.jalbenex.feature.concierge.impl.databinding.ActivityConciergeBinding
import com.jalbenex.feature.concierge.tracking.ConciergeTracker
import com.jalbenex.feature.concierge.viewmodel.ConciergeViewModel
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConciergeActivity : Hilt_ConciergeActivity() {
    private val viewModel: ConciergeViewModel by viewModels()
    /**
     * The binding is created only on first use in onCreate, on the main thread, so no locking is
     * needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityConciergeBinding.inflate(layoutInflater) }
    @Inject
    lateinit var conciergeTracker: ConciergeTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tracking reads the intent as soon as the content is set, once for each onCreate, so the
        // event is sent again after recreation.
        trackScreenOpening()
        // The cast throws if the view with this id is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_concierge) as NavHostFragment
        navigationController = navHostFragment.navController
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is built from whatever state is current at that moment. The fragment calls
        // invalidateOptionsMenu after each render, so the check runs again once the state becomes
        // Enabled.
        if (isDebugMode() && viewModel.conciergeState.value is ConciergeViewModel.ConciergeState.Enabled) {
            menu.add("Unsubscribe")?.setOnMenuItemClickListener {
                viewModel.unsubscribe()
                true
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun trackScreenOpening() {
        // The extra keys must match exactly, including case, or the value comes back null.
        val source = intent.getStringExtra("Source")
        val reason = intent.getStringExtra("reason")

        if (source != null && reason != null) {
            conciergeTracker.trackScreenOpened(source, reason)
        } else {
            // The event is sent only when both extras are present. If either is missing, the
            // screen still opens and only the exception is logged.
            TrackingManager.getInstance(this).logException(Exception("Unknown source and reason for opening of concierge service"))
        }

    }
}
