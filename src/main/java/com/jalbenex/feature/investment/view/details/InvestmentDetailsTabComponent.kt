/*
 * Draws a two-tab switch (enterprise or my position) and keeps its look in step with one selected
 * value. Clicks on a tab write selectedTabPosition, whose setter recolours both tabs and notifies
 * onTabSelected. myPositionTabEnabled decides whether the right tab reacts to clicks. Property
 * initialisers run in order before init, so binding exists when init picks the first tab.
 */
package com.jalbenex.feature.investment.view.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.designsystem.R
import com.jalbenex.feature.investment.impl.databinding.InvestDetailComponentBinding

class InvestmentDetailsTabComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Declared first because the selectedTabPosition setter and init both read it.
     */
    val binding = InvestDetailComponentBinding.inflate(LayoutInflater.from(context), this)

    enum class TabSelected {
        ENTERPRISE, MY_POSITION
    }

    /** True if Tab "My Position" has to be enabled, false otherwise. */
    var myPositionTabEnabled: Boolean = true
        set(value) {
            // Stored before rebinding, because bindClickListeners reads this property to choose
            // the right tab's listener.
            field = value
            bindClickListeners()
        }

    var onTabSelected: ((TabSelected) -> Unit)? = null
    var selectedTabPosition: TabSelected? = null
        set(value) {
            if (field != value) {
                // Fires only when moving between two non-null tabs, so the null-to-ENTERPRISE step
                // in init stays silent. It runs before field is updated, so a callback that reads
                // selectedTabPosition still sees the previous tab.
                if (field != null && value != null)
                    onTabSelected?.invoke(value)
                field = value
                (binding.leftTabBackground).isSelected = value == TabSelected.ENTERPRISE
                binding.rightTabBackground.isSelected = value == TabSelected.MY_POSITION
                binding.contentContainer.isSelected = value == TabSelected.ENTERPRISE
                // The selected tab gets background_neutral_z1 with text_highlight_title. The other
                // tab gets z0 with z5. A null value gives both tabs the unselected colours.
                val leftTabBackgroundRes =   if (value == TabSelected.ENTERPRISE) R.color.background_neutral_z1 else R.color.background_neutral_z0
                val rightTabBackgroundRes =   if (value == TabSelected.MY_POSITION) R.color.background_neutral_z1 else R.color.background_neutral_z0
                binding.leftTabContainer.setBackgroundColor(context.getColorCompat(leftTabBackgroundRes))
                binding.rightTabContainer.setBackgroundColor(context.getColorCompat(rightTabBackgroundRes))
                val leftTextRes = if (value == TabSelected.ENTERPRISE) R.color.text_highlight_title else R.color.background_neutral_z5
                val rightTextRes = if (value == TabSelected.MY_POSITION) R.color.text_highlight_title else R.color.background_neutral_z5
                binding.leftTabTitle.setTextColor(context.getColorCompat(leftTextRes))
                binding.rightTabTitle.setTextColor(context.getColorCompat(rightTextRes))
            }
        }

    init {
        binding.root.background = context.getDrawableOrNull(
            com.jalbenex.core.R.drawable.background_grey_10_radius_8dp
        )
        // Goes through the setter so that the colours are applied from the start.
        selectedTabPosition = TabSelected.ENTERPRISE
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.leftTabContainer.setOnClickListener { onEnterpriseTabClick(it) }
        if (myPositionTabEnabled) {
            binding.rightTabContainer.setOnClickListener { onMyPositionTabClick(it) }
        } else {
            // Clears an earlier listener so the right tab stops reacting once it is disabled. The
            // current selection is left as it is.
            binding.rightTabContainer.setOnClickListener(null)
        }
    }

    private fun onEnterpriseTabClick(view: View) {
        selectedTabPosition = TabSelected.ENTERPRISE
    }

    private fun onMyPositionTabClick(view: View) {
        selectedTabPosition = TabSelected.MY_POSITION
    }
}
