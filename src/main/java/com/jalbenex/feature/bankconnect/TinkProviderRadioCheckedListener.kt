/*
 * Keeps a group of bottom-sheet radio buttons mutually exclusive. When a button is checked, its id
 * is stored in the shared selectedId reference, its background is animated in, and every other
 * button in the map is unchecked. When it is unchecked, its background is animated out.
 */
package com.jalbenex.feature.bankconnect

import android.widget.CompoundButton
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import kotlin.jvm.internal.Ref

internal class TinkProviderRadioCheckedListener(
    private val selectedId: Ref.ObjectRef<Any?>,
    private val button: BottomSheetRadioButton<*>,
    private val holder: BottomSheetRadioButtonViewHolder,
    private val map: Map<BottomSheetRadioButton<*>, BottomSheetRadioButtonViewHolder>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectedId.element = button.id
            circleShow(holder.radio, holder.background, 400, holder.backgroundContainer)
            // Buttons are compared by id, not by identity, so any entry with the same id as this
            // button is left as it is.
            map.filterKeys { it.id != button.id }.values.forEach { it.radio.isChecked = false }
        } else
            circleHide(holder.radio, holder.background, 300, holder.backgroundContainer)
    }
}
