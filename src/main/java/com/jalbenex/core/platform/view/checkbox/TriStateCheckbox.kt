/*
 * Checkbox with three states, where the public state property drives the drawn button and a tap
 * only moves between unchecked and checked. Assigning a new state redraws the button first and
 * then calls stateListener. An internal check-change listener turns taps into state changes, and
 * updateButton detaches it while it sets isChecked so the update doesn't feed back.
 */
package com.jalbenex.core.platform.view.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.core.widget.CompoundButtonCompat
import com.google.android.material.checkbox.MaterialCheckBox
import com.jalbenex.core.R
import kotlin.properties.Delegates

class TriStateCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = com.google.android.material.R.attr.checkboxStyle
) : MaterialCheckBox(context, attrs, defStyle) {

    enum class State {
        UNCHECKED,
        PARTIAL,
        CHECKED
    }

    var stateListener: ((state: State) -> Unit)? = null

    var state: State by Delegates.observable(State.UNCHECKED) { _, old, new ->
        if (old != new) {
            updateButton()
            stateListener?.invoke(new)
        }
    }

    /**
     * Captured at construction so that the unchecked and checked states can restore the default
     * drawable after the partial icon has replaced it.
     */
    private var buttonDrawable: Drawable? = CompoundButtonCompat.getButtonDrawable(this)

    /**
     * Maps a tap to the next state: PARTIAL goes to CHECKED, and a second tap goes to UNCHECKED.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ ->
            state = when(state) {
                State.UNCHECKED -> State.CHECKED
                State.PARTIAL -> State.CHECKED
                State.CHECKED -> State.UNCHECKED
            }
        }

    init {
        super.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Outside listeners are refused because the internal one must stay attached for taps to
        // reach state.
        throw IllegalStateException("Use stateListener: ((State) -> Unit) for TriStateCheckbox")
    }

    private fun updateButton() {
        // Detach the listener so the programmatic check changes below don't cycle the state
        super.setOnCheckedChangeListener(null)

        when(state) {
            State.UNCHECKED -> {
                setButtonDrawable(buttonDrawable)
                isChecked = false
            }
            // isChecked is left untouched, so the underlying checked flag keeps whatever value it
            // had before.
            State.PARTIAL -> {
                setButtonDrawable(R.drawable.ic_checkbox_partial_inset)
            }
            State.CHECKED -> {
                setButtonDrawable(buttonDrawable)
                buttonTintList = ColorStateList.valueOf(context.getColor(com.jalbenex.designsystem.R.color.brand_primary))
                isChecked = true
            }
        }

        super.setOnCheckedChangeListener(checkedChangeListener)
    }
}
