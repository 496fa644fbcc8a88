/*
 * Finds the views of one radio-button row in rootView by id. Each property looks its view up on
 * first access and reuses that result afterwards, so a view that is never read is never searched
 * for.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.monolith.R

internal class BottomSheetRadioButtonViewHolder(
    val rootView: View
) {
    val backgroundContainer by lazy { rootView.findViewById<View>(R.id.bs_radio_buttons_item_background_container) }
    val background by lazy { rootView.findViewById<View>(R.id.bs_radio_buttons_item_background) }
    val container by lazy { rootView.findViewById<ConstraintLayout>(R.id.bs_radio_buttons_item_container) }
    val radio by lazy { rootView.findViewById<RadioButton>(R.id.bs_radio_buttons_item_radio) }
    val title by lazy { rootView.findViewById<TextView>(R.id.bs_radio_buttons_item_title) }
    val description by lazy { rootView.findViewById<TextView>(R.id.bs_radio_buttons_item_description) }
}
