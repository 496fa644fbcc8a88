/*
 * Custom bottom-sheet item that builds one radio row per BottomSheetRadioButton plus a confirm
 * button, all sharing one mutable selection. onBindView inflates each row and fills its title and
 * optional description. It then attaches a RadioCheckedChangeListener and a
 * RadioItemClickListener, and clears the checked state and background of every row except the
 * initially selected one. The confirm button reads the same shared reference when clicked, so it
 * acts on whichever row is selected at that moment. Navigation targets are chosen by comparing
 * item ids with physicalId and virtualId.
 */
package com.jalbenex.feature.card.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.setVerticalPadding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.card.tracking.model.CardOrderStartReason
import com.jalbenex.monolith.R
import kotlin.jvm.internal.Ref

class NavigateRadioButtons(
    rootResId: Int,
    private val selectedId: String?,
    private val items: List<BottomSheetRadioButton>,
    private val context: Context,
    private val sheet: LydiaBottomSheet,
    private val enabled: Boolean,
    private val confirmText: StringOrRes?,
    private val physicalId: String,
    private val cardNavigator: CardNavigatorImpl,
    private val activity: BaseActivity,
    private val reason: CardOrderStartReason?,
    private val fromCurrentPlan: Boolean,
    private val virtualId: String,
) : LydiaDialogItem.Custom(rootResId) {
    override fun onBindView(rootView: View?) {
        // rootView is asserted non-null, so binding a null view throws here.
        val rootContainer = rootView!!.findViewById<LinearLayout>(R.id.bs_radio_buttons_container)
        // Shared with the listeners so they all see the current selection
        val selectedItem = Ref.ObjectRef<String>()
        // With no selectedId the first item is preselected, so an empty items list makes items[0]
        // throw.
        selectedItem.element = selectedId ?: items[0].id

        // Each item is paired with a freshly inflated row that is not yet attached (attachToRoot
        // is false). toMap keeps insertion order, but items that are equal as keys keep only the
        // last inflated row.
        val radioButtonsViews = items
            .map { item ->
                item to BottomSheetRadioButtonViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.bottom_sheet_radio_buttons_selection_item,
                        rootContainer,
                        false
                    )
                )
            }
            .toMap()

        radioButtonsViews.forEach { (item, viewHolder) ->
            viewHolder.title.text = item.title.resolve(context)
            // Without a description, the row gets 24 dp of vertical padding and its description
            // view is hidden.
            item.description?.let { viewHolder.description.text = it.resolve(context) }
                ?: run {
                    viewHolder.container.setVerticalPadding(sheet.context.dpToPixelsInt(24))
                    viewHolder.description.hide()
                }

            // The change listener is given the shared selection, this row, and every other row in
            // the map.
            viewHolder.radio.setOnCheckedChangeListener(
                RadioCheckedChangeListener(selectedItem, item, viewHolder, radioButtonsViews)
            )

            // One listener instance serves taps on both the radio and the whole row container, so
            // both behave alike.
            val clickListener = RadioItemClickListener(
                sheetEnabled = enabled,
                item = item,
                sheet = sheet,
                viewHolder = viewHolder,
                physicalId = physicalId,
                cardNavigator = cardNavigator,
                activity = activity,
                reason = reason,
                fromCurrentPlan = fromCurrentPlan,
                virtualId = virtualId
            )
            viewHolder.radio.setOnClickListener(clickListener)
            viewHolder.container.setOnClickListener(clickListener)

            // Only rows other than the current selection are reset; the selected row keeps its
            // state as inflated.
            if (selectedItem.element != item.id) {
                viewHolder.radio.isChecked = false
                viewHolder.background.makeInvisible()
            }

            rootContainer.addView(viewHolder.rootView)
        }

        rootView.findViewById<TextView>(R.id.bs_choose_lydia_offer_confirm_button).apply {
            // A null confirmText hides the button, though it still receives the click listener
            // below.
            visibility = if (confirmText == null) View.GONE else View.VISIBLE
            text = confirmText?.resolve(this@NavigateRadioButtons.context)
            setOnClickListener(
                NavigateConfirmClickListener(
                    selectedItem = selectedItem,
                    sheet = sheet,
                    physicalId = physicalId,
                    cardNavigator = cardNavigator,
                    activity = activity,
                    reason = reason,
                    fromCurrentPlan = fromCurrentPlan,
                    virtualId = virtualId
                )
            )
        }
    }
}
