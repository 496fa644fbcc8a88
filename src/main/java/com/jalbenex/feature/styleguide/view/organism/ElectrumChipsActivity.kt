/*
 * Demo screen for LydiaChip views. Two toolbar actions select or unselect every chip at once, and
 * each one swaps which of the pair is visible. Two chips show a toast with their new selection,
 * and every chip shows a random praise when clicked. The chip list is read from the layout on each
 * access, so the actions act on the chips the linear container holds at the moment of the tap.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import android.widget.Toast
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.chip.LydiaChip
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumChipsBinding
import app.strings.O
import kotlin.LazyThreadSafetyMode

class ElectrumChipsActivity : BaseActivity() {

    /**
     * Created on first access, which is the setContentView call. NONE skips locking because the
     * shown code reads it only from onCreate and main-thread UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityElectrumChipsBinding.inflate(layoutInflater) }
    /**
     * Recomputed on every read. It keeps only the LydiaChip children of the linear container and
     * drops any other view type.
     */
    private val chips: List<LydiaChip>
        get() = binding.linear.getChildViews().filterIsInstance<LydiaChip>()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.setToolbarActionText(
            id = "DISABLE_ACTION_TOOLBAR",
            text = "Unselect all".toStringOrRes(),
            textColor = R.color.brand_primary
        ) {
            chips.forEach { it.isSelected = false }
            binding.root.setToolbarActionVisible(O.a(25685), false)
            binding.root.setToolbarActionVisible("ENABLE_ACTION_TOOLBAR", true)
        }

        // Starts hidden, so only one action of the pair shows at first. Each click hides an action
        // identified by an O.a id and shows the other one.
        binding.root.setToolbarActionText(
            id = "ENABLE_ACTION_TOOLBAR",
            text = "Select all".toStringOrRes(),
            textColor = R.color.brand_primary,
            defaultVisibility = false
        ) {
            chips.forEach { it.isSelected = true }
            binding.root.setToolbarActionVisible(O.a(25637), false)
            binding.root.setToolbarActionVisible("DISABLE_ACTION_TOOLBAR", true)
        }

        binding.selectable.setOnSelectedChangedListener {
            // The toast text is the O.a string followed by the new selection value passed to the
            // listener.
            Toast.makeText(this, O.a(25541) + it, Toast.LENGTH_SHORT).show()
        }
        binding.selectableWithDrawable.setOnSelectedChangedListener {
            Toast.makeText(this, O.a(25537) + it, Toast.LENGTH_SHORT).show()
        }
        chips.forEach {
            it.setOnClickListener {
                showRandomPraise()
            }
        }
    }
}
