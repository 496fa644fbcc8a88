/*
 * Styleguide screen where two buttons drive a refresh progress widget: the start button calls
 * beginLoading on it and the success button calls stop. Both listeners are attached in onCreate
 * once the content view is set.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumRefreshProgressBinding
import kotlin.LazyThreadSafetyMode

class ElectrumRefreshProgressActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumRefreshProgressBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The method references fit the click listener because each handler takes the clicked
        // View.
        binding.startButton.setOnClickListener(::onStartClick)
        binding.successButton.setOnClickListener(::onStopClick)
    }

    private fun onStartClick(view: View) {
        binding.refreshProgress.beginLoading()
    }

    private fun onStopClick(view: View) {
        binding.refreshProgress.stop()
    }

}
