/*
 * Shows a screen whose whole layout comes from the inflated view binding, set as content when the
 * activity is created.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumActionCardsBinding

class ElectrumActionCardsActivity : BaseActivity() {

    /**
     * Inflated once, on first access in onCreate on the main thread, so no lazy locking is used.
     */
    private val binding: ActivityElectrumActionCardsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumActionCardsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
