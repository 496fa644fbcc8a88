/*
 * Exposes the Compose checkbox line, a checkbox with a name and optional supporting text, as a
 * View that can be configured from XML. The init block reads state, name, description and start
 * and end internal padding from styled attributes, then initUI sets the ComposeView content from
 * those fields. Changing state rebuilds the content. User toggles update state first and then
 * notify onCheckedChange.
 */
package com.jalbenex.designsystem.electrum.molecules.checkbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.pxToDp
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ElectrumCheckboxLineBinding
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxLine as ElectrumCheckboxLineContent
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState

class ElectrumCheckboxLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): ConstraintLayout(context, attrs) {

    private val binding = ElectrumCheckboxLineBinding.bind(View.inflate(context, R.layout.electrum_checkbox_line, this))

    /**
     * The setter re-runs initUI, which resets the ComposeView content so the composable picks up
     * the new state.
     */
    var state: ElectrumCheckboxState = ElectrumCheckboxState.DEFAULT
        set(value) {
            field = value
            initUI()
        }
    /**
     * Set only from XML here. A missing name attribute becomes an empty string, while a missing
     * description stays null so the supporting text can be left out.
     */
    private var name = ""
    private var description: String? = null
    /**
     * Stay null unless the matching attribute is present. In initUI a null padding becomes 0.dp,
     * so declaring only a start padding leaves the end at 0.dp.
     */
    private var paddingStart: Float? = null
    private var paddingEnd: Float? = null

    var onCheckedChange: ((ElectrumCheckboxState) -> Unit)? = null

    init {
        attrs.withStyledAttributes(context, R.styleable.ElectrumCheckboxLine) {
            // The label points the assignment at this view's property, so its setter runs. The
            // integer attribute is mapped to the enum by ordinal and falls back to DEFAULT.
            this@ElectrumCheckboxLine.state = ElectrumCheckboxState.values()[this.getInt(R.styleable.ElectrumCheckboxLine_electrumCheckboxLineState, ElectrumCheckboxState.DEFAULT.ordinal)]
            name = getStringAttr(context, R.styleable.ElectrumCheckboxLine_electrumCheckboxLineName) ?: ""
            description = getStringAttr(context, R.styleable.ElectrumCheckboxLine_electrumCheckboxLineDescription)
            if (this.hasValue(R.styleable.ElectrumCheckboxLine_electrumCheckboxLineInternalPaddingStart)) {
                // getDimension yields pixels. The value passed through pxToDp is later wrapped
                // with .dp in initUI.
                paddingStart = context.pxToDp(this.getDimension(R.styleable.ElectrumCheckboxLine_electrumCheckboxLineInternalPaddingStart, 0f))
            }
            if (this.hasValue(R.styleable.ElectrumCheckboxLine_electrumCheckboxLineInternalPaddingEnd)) {
                paddingEnd = context.pxToDp(this.getDimension(R.styleable.ElectrumCheckboxLine_electrumCheckboxLineInternalPaddingEnd, 0f))
            }
        }
        initUI()
    }

    private fun initUI() {
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            ElectrumCheckboxLineContent(
                modifier = Modifier.padding(start = paddingStart?.dp ?: 0.dp, end = paddingEnd?.dp ?: 0.dp),
                state = state,
                name = name,
                supportingText = description,
                onCheckedChange = {
                    state = it
                    onCheckedChange?.invoke(it)
                }
            )
        }
    }
}
