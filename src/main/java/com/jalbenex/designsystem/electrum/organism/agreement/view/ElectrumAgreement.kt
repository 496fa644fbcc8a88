/*
 * Hosts the Agreement composable in a ComposeView that is inflated into this ConstraintLayout, so
 * layouts and view code can use it. The main text resource, starting checked state and
 * non-clickable text are read from XML attributes at construction. Clickable items are supplied
 * later through setClickableItems. Each change to the checked state or the items calls initView,
 * which sets the content again from the current fields.
 */
package com.jalbenex.designsystem.electrum.organism.agreement.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ElectrumAgreementBinding
import com.jalbenex.designsystem.electrum.organism.agreement.ElectrumAgreement
import com.jalbenex.designsystem.electrum.organism.agreement.model.ElectrumAgreementClickableItem

class ElectrumAgreement @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Checked state of the Agreement component
     */
    private var checked: Boolean = false
        set(value) {
            field = value
            initView()
        }

    /**
     * Function invoked when the checked state of the component changes
     */
    var onCheckedChange: ((Boolean) -> Unit)? = null

    /**
     * Function invoke on pressed link
     */
    var onLinkClicked: ((Int) -> Unit)? = null

    /**
     * Declared above the init block, so it is already inflated and bound when init first renders
     * through initView.
     */
    val binding: ElectrumAgreementBinding =
        ElectrumAgreementBinding.bind(View.inflate(context, R.layout.electrum_agreement, this))

    /**
     * Main text resource of the Agreement component
     */
    private var mainTextId: Int = -1

    /**
     * Non clickable text of the Agreement component
     */
    private var nonClickableText: String? = null

    /**
     * List of clickable text items of the Agreement component
     */
    private var clickableItems: List<ElectrumAgreementClickableItem> = emptyList()

    init {
        attrs.withStyledAttributes(context, R.styleable.ElectrumAgreement) {
            mainTextId = getResourceId(R.styleable.ElectrumAgreement_electrumAgreementMainText, -1)
            // This assignment goes through the setter, so initView runs here before
            // nonClickableText is read on the next line.
            checked = getBoolean(R.styleable.ElectrumAgreement_electrumAgreementIsChecked, false)
            nonClickableText = getString(R.styleable.ElectrumAgreement_electrumAgreementNonClickableText)
        }
        // Renders again once every attribute has been read, including nonClickableText.
        initView()
    }

    /**
     * Calling with no argument clears the items. Either way the content is set again.
     */
    fun setClickableItems(clickableItems: List<ElectrumAgreementClickableItem> = emptyList()) {
        this.clickableItems = clickableItems
        initView()
    }

    private fun initView() {
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // onLinkClicked is read when this content is composed, while onCheckedChange is looked
            // up on each tap. A link listener assigned later may not be picked up until the
            // content is set again. A tap stores the new state in checked first, which sets the
            // content again, then forwards it.
            setContent {
                ElectrumAgreement(
                    textId = mainTextId,
                    text = nonClickableText,
                    clickableItems = clickableItems,
                    checked = checked,
                    onCheckedChange = { isChecked ->
                        checked = isChecked
                        onCheckedChange?.invoke(isChecked)
                    },
                    onLinkClick = onLinkClicked
                )
            }
        }
    }
}
