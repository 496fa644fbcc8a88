/*
 * Hosts a Compose radio choice inside this classic FrameLayout through the ComposeView of an
 * inflated layout. The title is read from XML attributes at construction, and the current
 * selection lives in a Compose MutableState that both this view and the composition share. Nothing
 * is shown until setRadioChoiceStyle sets the content; each tap then updates the state and
 * notifies onSelected.
 */
package com.jalbenex.designsystem.electrum.organism.radiochoice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ElectrumRadioChoiceBinding
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle

class ElectrumRadioChoice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ElectrumRadioChoiceBinding = ElectrumRadioChoiceBinding.bind(View.inflate(context, R.layout.electrum_radio_choice, this))

    private var title: String? = null
    /**
     * The content reads this state's value, so each write recomposes with the new selection.
     */
    private val selectedItemState: MutableState<ElectrumRadioBoxItem?> = mutableStateOf(null)

    /**
     * Runs after the state is updated; when null, selection still updates.
     */
    var onSelected: ((ElectrumRadioBoxItem) -> Unit)? = null

    init {
        attrs.withStyledAttributes(context, R.styleable.ElectrumRadioChoice) {
            getString(R.styleable.ElectrumRadioChoice_electrumRadioChoiceTitle)?.let {
                title = it
            }
        }
    }

    fun setRadioChoiceStyle(radioChoiceStyle: ElectrumRadioChoiceStyle, initialSelectedItem: ElectrumRadioBoxItem? = null) {
        // Each call resets the selection, to null when no initial item is given.
        this.selectedItemState.value = initialSelectedItem

        binding.composeView.apply {
            // Keeps the composition alive across detach and reattach until the view tree's
            // lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The named arguments resolve to the composable ElectrumRadioChoice, not this
                // view's constructor.
                ElectrumRadioChoice(
                    modifier = Modifier.testableHierarchy(),
                    title = title?.let(::AnnotatedString),
                    style = radioChoiceStyle,
                    item = selectedItemState.value,
                    onItemSelected = { item ->
                        selectedItemState.value = item
                        onSelected?.invoke(item)
                    }
                )
            }
        }
    }
}
