/*
 * Shows a screen of view-based design-system Buttons from an inflated layout and adds four
 * right-side toolbar actions that act on every Button found in that layout. Two of them set all
 * the Buttons disabled or enabled, and two hide or show each Button's icon view. Each action's
 * click hides or shows other actions by id, so the enable and icon actions start hidden and appear
 * only after their counterpart is tapped. Every Button also gets a click listener that shows a
 * random praise.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumButtonsBinding

internal class ElectrumButtonsActivity : BaseActivity() {

    /**
     * The binding is inflated on first use. Mode NONE skips locking, which holds here because
     * onCreate and the click callbacks all run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumButtonsBinding.inflate(layoutInflater)
    }

    /**
     * This is a getter, not a stored list: each read walks linearLayout's child views again and
     * keeps only Buttons, so each action sees the layout as it is at click time.
     */
    private val buttons: List<Button>
        get() = binding.linearLayout.getChildViews().filterIsInstance<Button>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding.root) {
            addVMActionToolbarRight(
                "Disable all",
                colorRes = com.jalbenex.designsystem.R.color.brand_primary,
                id = "DISABLE_ACTION_TOOLBAR",
                onActionClicked = {
                    buttons.forEach { button -> button.isEnabled = false }
                    binding.root.setToolbarActionVisible(app.strings.O.a(13246), false)
                    binding.root.setToolbarActionVisible("ENABLE_ACTION_TOOLBAR", true)
                },
            )

            // This action starts hidden; the disable action's click makes it visible.
            addVMActionToolbarRight(
                "Enable all",
                colorRes = com.jalbenex.designsystem.R.color.brand_primary,
                id = "ENABLE_ACTION_TOOLBAR",
                onActionClicked = {
                    buttons.forEach { button -> button.isEnabled = true }
                    binding.root.setToolbarActionVisible(app.strings.O.a(13253), false)
                    binding.root.setToolbarActionVisible("DISABLE_ACTION_TOOLBAR", true)
                },
                isVisible = false,
            )

            addVMActionToolbarRight(
                "No icon",
                colorRes = com.jalbenex.designsystem.R.color.brand_primary,
                id = "NO_ICON_ACTION_TOOLBAR",
                onActionClicked = {
                    buttons.forEach { button -> button.binding.icon.hide() }
                    binding.root.setToolbarActionVisible("ICON_ACTION_TOOLBAR", true)
                    binding.root.setToolbarActionVisible("NO_ICON_ACTION_TOOLBAR", false)
                },
            )

            addVMActionToolbarRight(
                "Icon",
                colorRes = com.jalbenex.designsystem.R.color.brand_primary,
                id = "ICON_ACTION_TOOLBAR",
                onActionClicked = {
                    buttons.forEach { button -> button.binding.icon.show() }
                    binding.root.setToolbarActionVisible("ICON_ACTION_TOOLBAR", false)
                    binding.root.setToolbarActionVisible("NO_ICON_ACTION_TOOLBAR", true)
                },
                isVisible = false,
            )
        }

        buttons.forEach { button -> button.setOnClickListener { showRandomPraise() } }
    }

    companion object
}
