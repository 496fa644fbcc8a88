/*
 * Styleguide screen that fills every segmented control found in its linear layout with the same
 * four tabs. Controls are discovered by scanning the layout's children. Each control's tabLayout
 * then receives tabs One to Four in that order.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.segmentedcontrol.ElectrumSegmentedControl
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumSegmentedControlBinding
import kotlin.LazyThreadSafetyMode

class ElectrumSegmentedControlActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumSegmentedControlBinding.inflate(layoutInflater)
    }

    /**
     * Filter followed by a cast keeps only segmented controls; the list is rebuilt on each read.
     */
    private val segmentedControls: List<ElectrumSegmentedControl>
        get() = binding.linearLayout.getChildViews().filter { it is ElectrumSegmentedControl }.map {
            it as ElectrumSegmentedControl
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        segmentedControls.forEach { segmentedControl ->
            listOf("One", "Two", "Three", "Four").forEach {
                // newTab creates a tab for this tabLayout and addTab appends it at the end, so
                // tabs appear in list order.
                segmentedControl.tabLayout.addTab(segmentedControl.tabLayout.newTab().setText(it))
            }
        }
    }

}
