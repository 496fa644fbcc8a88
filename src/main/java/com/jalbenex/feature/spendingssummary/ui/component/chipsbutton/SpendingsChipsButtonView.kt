/*
 * Hosts a Compose chip inside a classic Android View so it can be placed in XML layouts. The
 * chip's look is held in a state flow: the constructor fills it from XML attributes, setButtonType
 * replaces it at any time, and Content collects it so each new value recomposes the chip. View
 * clicks go to the current type's onClick first, then to normal View click handling.
 */
package com.jalbenex.feature.spendingssummary.ui.component.chipsbutton

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.AbstractComposeView
import com.jalbenex.core.extension.withStyledAttributes
import com.jalbenex.designsystem.core.compose.util.setUpComposeLayoutPreview
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.electrum.molecules.chip.compose.LydiaChipType
import com.jalbenex.designsystem.electrum.molecules.chip.compose.LydiaChip
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.spendingssummary.impl.R
import kotlinx.coroutines.flow.MutableStateFlow

class SpendingsChipsButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Starts as a Full chip with empty text, so Content has a value even before the attributes are
     * read.
     */
    private val buttonTypeState: MutableStateFlow<LydiaChipType> = MutableStateFlow(
        value = LydiaChipType.Full(text = "")
    )

    init {
        attrs.withStyledAttributes(context, R.styleable.SpendingsChipsButton) {
            val text = getStringAttr(context, R.styleable.SpendingsChipsButton_text).orEmpty()
            // -1 marks a missing icon attribute and is turned into icon = null below.
            val icon = getResourceId(R.styleable.SpendingsChipsButton_icon, -1)
            val buttonType = if (icon == -1) {
                LydiaChipType.Full(text = text, icon = null)
            } else {
                LydiaChipType.Full(text = text, icon = icon)
            }
            setButtonType(type = buttonType)
        }
    }

    fun setButtonType(type: LydiaChipType) {
        buttonTypeState.value = type
    }

    override fun performClick(): Boolean {
        // A null onClick is skipped, but super still runs, so ordinary View click listeners fire
        // either way.
        buttonTypeState.value.onClick?.invoke()
        return super.performClick()
    }

    @Composable
    override fun Content() {
        val buttonTypeStateObs by buttonTypeState.collectAsState()
        ElectrumTheme {
            LydiaChip(
                type = buttonTypeStateObs
            )
        }
    }

    override fun onAttachedToWindow() {
        // Runs only in the layout editor preview, before the base class attaches.
        if (isInEditMode) {
            setUpComposeLayoutPreview()
        }
        super.onAttachedToWindow()
    }
}
