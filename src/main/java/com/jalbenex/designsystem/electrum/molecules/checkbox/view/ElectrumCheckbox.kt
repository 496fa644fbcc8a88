/*
 * Wraps a Compose checkbox in a classic Android view so it can be used from XML layouts. The
 * layout is inflated into this ConstraintLayout and its ComposeView hosts the composable. The
 * initial state comes from a styled attribute, and every state change rebuilds the ComposeView
 * content. Clicks inside Compose go back through the state setter and then to the onCheckedChange
 * listener.
 */
package com.jalbenex.designsystem.electrum.molecules.checkbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ElectrumCheckboxBinding
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckbox as electrumCheckbox

class ElectrumCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): ConstraintLayout(context, attrs) {

    private val binding = ElectrumCheckboxBinding.bind(View.inflate(context, R.layout.electrum_checkbox, this))

    /**
     * Any assignment, whether from code, XML parsing or the Compose callback, re-runs initUI so
     * the hosted composable is rebuilt with the new value.
     */
    var state: ElectrumCheckboxState = ElectrumCheckboxState.DEFAULT
        set(value) {
            field = value
            initUI()
        }
    var onCheckedChange: ((ElectrumCheckboxState) -> Unit)? = null

    init {
        attrs.withStyledAttributes(context, R.styleable.ElectrumCheckbox) {
            // The attribute is read as an integer and mapped by ordinal, so XML values must match
            // the declaration order of ElectrumCheckboxState; when the attribute is absent,
            // DEFAULT's ordinal is used.
            state = ElectrumCheckboxState.values()[this.getInt(R.styleable.ElectrumCheckbox_electrumCheckboxState, ElectrumCheckboxState.DEFAULT.ordinal)]
        }
        initUI()
    }

    private fun initUI() {
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            electrumCheckbox(
                state = state,
                onCheckedChange = {
                    state = it
                    onCheckedChange?.invoke(it)
                }
            )
        }
    }
}
