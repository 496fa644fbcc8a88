/*
 * Inflates the callouts style-guide layout and gives each of the five callouts a click listener.
 * Each listener shows a toast with text from app.strings.O.a; the switch callout's toast also
 * appends the value its listener receives.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import com.jalbenex.core.extension.showToastTextDefaults
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumCalloutsBinding

internal class ElectrumCalloutsActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumCalloutsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.click.setOnActionClickListener() { showToastTextDefaults(app.strings.O.a(14468)) }

        // `it` is the value the switch callout passes to its listener, turned into text by the
        // string template.
        binding.switchClick.setOnActionClickListener() { showToastTextDefaults(app.strings.O.a(14470) + "$it") }

        binding.arrowClick.setOnActionClickListener() { showToastTextDefaults(app.strings.O.a(14478)) }

        binding.linkClick.setOnCTAClickListener() { showToastTextDefaults(app.strings.O.a(14635)) }

        binding.buttonClick.setOnCTAClickListener() { showToastTextDefaults(app.strings.O.a(14641)) }
    }
}
