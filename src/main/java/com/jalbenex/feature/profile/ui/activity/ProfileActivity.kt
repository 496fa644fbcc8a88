/*
 * Hosts the profile screen by inflating its view-binding layout and, on first creation only,
 * adding a ProfileFragment built from the ProfileFragmentParams.Params extra stored under
 * PARAM_KEY_PROFILE in the launching intent.
 */
package com.jalbenex.feature.profile.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jalbenex.feature.profile.impl.databinding.ActivityProfileBinding
import com.jalbenex.feature.profile.ui.view.ProfileFragment
import com.jalbenex.feature.profile.ui.view.params.ProfileFragmentParams
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    /**
     * Lazy without locking, since only onCreate on the main thread reads it.
     */
    private val binding: ActivityProfileBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityProfileBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // After recreation the fragment manager restores the existing fragment, so adding it here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.root.id, ProfileFragment.newInstance(
                    // The typed getParcelableExtra overload only exists from API 33 on
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "PARAM_KEY_PROFILE",
                            ProfileFragmentParams.Params::class.java
                        )
                    } else {
                        // The safe cast turns a missing or mismatched extra into null, which is
                        // passed on unchanged.
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("PARAM_KEY_PROFILE") as? ProfileFragmentParams.Params
                    }
                ))
                .commit()
        }
    }
}
