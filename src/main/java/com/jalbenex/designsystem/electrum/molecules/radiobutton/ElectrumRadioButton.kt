/*
 * Wraps the composable radio button in a classic View so it can be placed in XML layouts. The
 * constructor inflates the layout into this ConstraintLayout and reads the style and selected
 * attributes into the ComposeView's content. Clicks are forwarded to onSelected.
 */
package com.jalbenex.designsystem.electrum.molecules.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ElectrumRadioButtonBinding

class ElectrumRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Runs on each click of the radio button; while it is null, clicks do nothing.
     */
    var onSelected: (() -> Unit)? = null

    /**
     * Passing this as the root attaches the inflated views to this layout, and the binding is
     * built from that root.
     */
    private val binding = ElectrumRadioButtonBinding.bind(
        View.inflate(
            context,
            R.layout.electrum_radio_button,
            this
        )
    )

    init {
        attrs.withStyledAttributes(
            context,
            R.styleable.ElectrumRadioButtonView,
        ) {
            binding.composeView.apply {
                // Keeps the composition across detach and reattach, and disposes it only when the
                // view tree's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val style = ElectrumRadioButtonStyle.fromValue(
                        getInt(
                            R.styleable.ElectrumRadioButtonView_electrumRadioButtonStyle,
                            0,
                        )
                    )
                    // This resolves to the composable function, not this class's constructor,
                    // because only the function takes these named arguments.
                    ElectrumRadioButton(
                        isSelected = getBoolean(
                            R.styleable.ElectrumRadioButtonView_electrumRadioButtonIsSelected,
                            false,
                        ),
                        style = style,
                        // Reads the listener at click time so later assignments are honoured
                        onClick = { onSelected?.invoke() },
                    )
                }
            }
        }
    }
}
