/*
 * Hosts the identity screen. onCreate inflates the binding and sets it as content. It reports the
 * tracking source from the intent params when they are present. It then ties the action bar to the
 * nav host's controller.
 */
package com.jalbenex.feature.identity.view.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.jalbenex.feature.identity.impl.R
import com.jalbenex.feature.identity.impl.databinding.ActivityIdentityBinding
import com.jalbenex.feature.identity.tracking.IdentityTracker
import com.jalbenex.feature.identity.view.activity.params.IdentityActivityParams
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class IdentityActivity : Hilt_IdentityActivity() {

    @Inject
    lateinit var tracker: IdentityTracker

    /**
     * Unsynchronized lazy, first read in onCreate on the main thread.
     */
    private val binding: ActivityIdentityBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) { ActivityIdentityBinding.inflate(layoutInflater) }

    private val params: IdentityActivityParams.Params? by lazy {
        // Null when the intent has no extras or holds no parcel under this key, in which case
        // tracking is skipped.
        intent?.extras?.getParcelable(O.a(16953))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Runs on every onCreate call, since savedInstanceState is not checked.
        params?.identityTrackingSource?.let { tracker.trackProfileOpened(it) }

        // The cast throws if the layout has no NavHostFragment with this id.
        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_identity) as NavHostFragment

        setupActionBarWithNavController(navHostFragment.navController)
    }
}
