package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.setVerticalPadding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.monolith.R

/**
 * A custom bottom sheet item to choose an item from a list.
 * The selected item will be represented by its ID.
 * After choosing the new item, the onSelected lambda will be called with the corresponding ID.
 * If dismissOnClick is equal to false, then the user will choose from the list and click the
 * confirm button, which is displayed only if confirmText is not null.
 * If selectedValue parameter is not set, the first button in the buttons list will be selected by
 * default.
 */
class BottomSheetRadioButtonsCustomItem(@LayoutRes layoutId: Int) : LydiaDialogItem.Custom(layoutId) {

    var selectedValue: Any? = null
    lateinit var onSelected: (Any?) -> Unit
    lateinit var context: Context
    lateinit var sheet: LydiaBottomSheet
    var dismissOnClick = false
    lateinit var buttons: List<BottomSheetRadioButton<Any>>
    var confirmText: StringOrRes? = null

    override fun onBindView(rootView: View?) {
        val selectionContainer = rootView!!.findViewById<LinearLayout>(R.id.bs_radio_buttons_container)

        // With no selectedValue the first button's id is used, so buttons must not be empty or
        // this throws.
        var selectedItem: Any? = selectedValue ?: buttons[0].id

        val inflater = LayoutInflater.from(context)
        // Buttons that are equal collapse into one map entry, and only the last inflated view is
        // kept for them.
        val buttonsAndViews = buttons.map {
            val itemView = inflater.inflate(R.layout.bottom_sheet_radio_buttons_selection_item, selectionContainer, false)
            it to BottomSheetRadioButtonViewHolder(itemView)
        }.toMap()

        buttonsAndViews.forEach { (button, holder) ->
            holder.title.setText(button.title.resolve(context))

            if (button.description != null) {
                holder.description.setText(button.description.resolve(context))
            } else {
                // Rows without a description get 24dp vertical padding and the description view is
                // hidden.
                holder.container.setVerticalPadding(sheet.context.dpToPixelsInt(24))

                holder.description.hide()
            }

            // Checking one radio unchecks every row with a different id, which plays their hide
            // animation, so one id stays selected. Rows sharing an id are not cleared.
            holder.radio.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedItem = button.id

                    circleShow(holder.radio, holder.background, 400, holder.backgroundContainer)

                    buttonsAndViews
                            .filter { it.key.id != button.id }
                            .forEach { (_, holder) ->
                                holder.radio.isChecked = false

                            }
                } else circleHide(holder.radio, holder.background, 300, holder.backgroundContainer)
            }

            // With dismissOnClick the choice is reported and the sheet closes at once; otherwise
            // the row is only checked and the confirm button reports it.
            val clickListener = View.OnClickListener {
                if (dismissOnClick) {
                    onSelected(button.id)
                    sheet.dismiss()
                } else holder.radio.isChecked = true
            }

            holder.radio.setOnClickListener(clickListener)
            holder.container.setOnClickListener(clickListener)

            // Only rows other than the initial selection are cleared here; the selected row keeps
            // its inflated state.
            if (selectedItem != button.id) {
                holder.radio.isChecked = false

                holder.background.makeInvisible()
            }

            selectionContainer.addView(holder.rootView)
        }

        val confirmButton = rootView.findViewById<TextView>(R.id.bs_choose_lydia_offer_confirm_button)
        confirmButton.visibility = if (confirmText != null) View.VISIBLE else View.GONE
        confirmButton.setText(confirmText?.resolve(context))

        confirmButton.setOnClickListener {
            // Reports the initial default when the user never changed the selection.
            onSelected(selectedItem)
            sheet.dismiss()
        }
    }
}
