/*
 * Shows the static labels layout by inflating its binding on first access and making it the
 * content view, with no further setup.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumLabelsBinding

class ElectrumLabelsActivity : BaseActivity() {
    private val binding = lazy(LazyThreadSafetyMode.NONE) { ActivityElectrumLabelsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
    }
}
