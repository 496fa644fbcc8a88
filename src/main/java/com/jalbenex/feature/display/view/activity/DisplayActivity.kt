/*
 * Shows the display screen from an inflated view binding and, when the launch intent holds params,
 * reports the opening source to the injected tracker during onCreate.
 */
package com.jalbenex.feature.display.view.activity

import android.os.Bundle
import app.strings.NativeHelper
import com.jalbenex.feature.display.impl.databinding.ActivityDisplayBinding
import com.jalbenex.feature.display.tracking.DisplayTracker
import com.jalbenex.feature.display.view.activity.params.DisplayActivityParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class DisplayActivity : Hilt_DisplayActivity() {

    @Inject lateinit var tracker: DisplayTracker

    /**
     * NONE skips locking; binding is read only from onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDisplayBinding.inflate(layoutInflater)
    }
    private val params by lazy {
        // Null when the intent has no such extra.
        intent.getParcelableExtra<DisplayActivityParams.Params>(NativeHelper.a(8942))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        params?.let { params ->
            params.displayTrackingSource?.let {
                // Hilt injects tracker in super.onCreate, so it is set by now.
                tracker.trackProfileDisplayOpened(it)
            }
        }
    }
}
