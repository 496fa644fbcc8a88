/*
 * A FrameLayout that inflates the segmented_control layout into itself and exposes the TabLayout
 * found in it, adding sample tabs only when drawn in the layout editor.
 */
package com.jalbenex.designsystem.electrum.organism.segmentedcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.databinding.SegmentedControlBinding

class ElectrumSegmentedControl
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    // Passing this as the root attaches the inflated views to this view, and bind then looks up
    // the child views by ID under it.
    val binding: SegmentedControlBinding =
        SegmentedControlBinding.bind(View.inflate(context, R.layout.segmented_control, this))

    val tabLayout: TabLayout
        get() = binding.tabLayout

    init {
        // Placeholder tabs so the layout editor shows something
        if (isInEditMode) {
            // The range 0..1 is inclusive, so the preview gets two tabs, labelled Page 0 and Page
            // 1.
            for (i in 0..1) {
                val tab = tabLayout.newTab()
                tab.text = "Page $i"
                tabLayout.addTab(tab)
            }
        }
    }
}
