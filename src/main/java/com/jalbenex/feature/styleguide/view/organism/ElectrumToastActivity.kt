/*
 * Shows a screen whose only content is the toast layout; the binding is inflated on first access,
 * which happens when onCreate sets the content view.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.monolith.databinding.ActivityElectrumToastBinding

class ElectrumToastActivity : BaseActivity() {

    private val bindingLazy: Lazy<ActivityElectrumToastBinding> =
        lazy(mode = LazyThreadSafetyMode.NONE) {
            ActivityElectrumToastBinding.inflate(layoutInflater)
        }

    private val binding: ActivityElectrumToastBinding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
