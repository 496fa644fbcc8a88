/*
 * Keeps a group of bottom-sheet radio buttons mutually exclusive and animated. When a button is
 * checked, the listener records its id in the shared selectedId reference, plays the circle show
 * animation and unchecks the other holders in buttons. When a button is unchecked, it plays the
 * hide animation. Setting isChecked on the other radios fires their own change listeners, if they
 * have any.
 */
package com.jalbenex.feature.card.ui

import android.widget.CompoundButton
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import kotlin.jvm.internal.Ref

internal class RadioButtonCheckedListener(
    private val selectedId: Ref.ObjectRef<String>,
    private val radioButton: BottomSheetRadioButton,
    private val holder: BottomSheetRadioButtonViewHolder,
    private val buttons: Map<BottomSheetRadioButton, BottomSheetRadioButtonViewHolder>
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // selectedId is a shared Ref, so the last button checked wins, and any code holding
            // the same Ref reads the new id.
            selectedId.element = radioButton.id
            circleShow(
                radio = holder.radio,
                circle = holder.background,
                duration = 400,
                topRadius = holder.backgroundContainer
            )
            // Buttons are compared by id, so the current button keeps its check while every other
            // one is cleared.
            buttons.filter { radioButton.id != it.key.id }.forEach {
                it.value.radio.isChecked = false
            }
        } else {
            // The hide animation runs shorter than the show one, 300 against 400.
            circleHide(
                radio = holder.radio,
                circle = holder.background,
                duration = 300,
                topRadius = holder.backgroundContainer
            )
        }
    }
}
