/*
 * Styleguide screen that inflates a view-binding layout and gives each of two radio choice widgets
 * a style built from lists of sample items. The content view is set first, and each widget is
 * styled only after that. Both styles are getters, so every read builds a new style wrapping
 * freshly built item lists.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle
import com.jalbenex.designsystem.electrum.organism.radiochoice.ElectrumRadioChoice
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumRadioChoiceBinding
import kotlin.LazyThreadSafetyMode

class ElectrumRadioChoiceActivity : BaseActivity() {

    /**
     * Inflated on first use without locking; in this file that first use is setContentView in
     * onCreate, on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumRadioChoiceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding triggers inflation, so both radio choice widgets exist and
        // are attached before any style is applied below.
        setContentView(binding.root)

        binding.electrumRadioChoiceVertical.setRadioChoiceStyle(verticalStyle)
        binding.electrumRadioChoiceHorizontal.setRadioChoiceStyle(horizontalStyle)
    }

    /**
     * Three sample entries; the first title comes from a string lookup call, while the other
     * titles and all descriptions are literals.
     */
    private fun horizontalItems(): List<ElectrumRadioBoxItem.Horizontal> = listOf(
        ElectrumRadioBoxItem.Horizontal(title = app.strings.O.a(12331), description = "Option description 1"),
        ElectrumRadioBoxItem.Horizontal(title = "Option title 2", description = "Option description 2"),
        ElectrumRadioBoxItem.Horizontal(title = "Option title 3", description = "Option description 3"),
    )

    /**
     * Only the first entry carries a banner, so the widget shows one item with a banner and one
     * without.
     */
    private fun verticalItems(): List<ElectrumRadioBoxItem.Vertical> = listOf(
        ElectrumRadioBoxItem.Vertical(title = "Option title 1", description = "Option description 1", banner = ElectrumRadioBoxItem.Vertical.Banner("Option banner 1", ElectrumRadioBoxItem.Vertical.ElectrumBannerType.Default)),
        ElectrumRadioBoxItem.Vertical(title = "Option title 2", description = "Option description 2"),
    )

    /**
     * A getter rather than a stored value, so each read builds a new style and calls its item
     * builder again.
     */
    private val horizontalStyle get() = ElectrumRadioChoiceStyle.Horizontal(items = verticalItems())

    private val verticalStyle get() = ElectrumRadioChoiceStyle.Vertical(items = horizontalItems())

}
