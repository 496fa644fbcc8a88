/*
 * Builds a bottom sheet of radio rows, one per provider button, plus an optional confirm button.
 * One mutable selection holder starts from the initial selection or the first button's id. Every
 * row's checked-change listener and the confirm listener share that holder, so confirming reads
 * whatever the rows last stored. Clicks on a radio or on its row go to a per-row click listener
 * that carries the navigator, the tracking properties and the origin. All rows are inflated into a
 * map first, so each checked listener can be given every row.
 */
package com.jalbenex.feature.bankconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.setVerticalPadding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.monolith.R
import kotlin.jvm.internal.Ref

internal class ChooseTinkProviderBottomSheetItem(
    viewId: Int,
    private val initialSelection: Any?,
    private val buttons: List<BottomSheetRadioButton<*>>,
    private val context: Context,
    private val bottomSheet: LydiaBottomSheet,
    private val alwaysSelected: Boolean,
    private val confirmButtonText: StringOrRes?,
    private val bankConnectNavigator: BankConnectNavigator,
    private val bankConnectProperties: BankConnectProperties,
    private val androidContext: Context,
    private val bankConnectOrigin: BankConnectNavigator.BankConnectOrigin
) : LydiaDialogItem.Custom(viewId) {
    override fun onBindView(rootView: View?) {
        val buttonsContainer = rootView!!.findViewById<LinearLayout>(R.id.bs_radio_buttons_container)
        // Id of the currently selected provider, shared with the item listeners
        val selectedTinkProvider = Ref.ObjectRef<Any?>()
        // The holder stores button ids; with no initial selection and an empty button list,
        // buttons[0] throws.
        selectedTinkProvider.element = initialSelection ?: buttons[0].id

        val inflater = LayoutInflater.from(context)
        // toMap keeps list order, so rows are added in button order; buttons that are equal to
        // each other collapse into a single row.
        val providers = buttons.map {
            val radioButtonView = inflater.inflate(
                R.layout.bottom_sheet_radio_buttons_selection_item,
                buttonsContainer,
                false
            )
            val radioButtonViewHolder =
                BottomSheetRadioButtonViewHolder(radioButtonView)
            it to radioButtonViewHolder
        }.toMap()

        providers.forEach {
            val button = it.key
            val viewHolder = it.value

            viewHolder.title.text = button.title.resolve(context)

            button.description?.let { description ->
                viewHolder.description.text =
                    description.resolve(context)
            } ?: run {
                viewHolder.container.setVerticalPadding(
                    bottomSheet.context.dpToPixelsInt(
                        24
                    )
                )
                viewHolder.description.hide()
            }

            // Each checked listener receives the shared holder and the full provider map, not just
            // its own row.
            viewHolder.radio.setOnCheckedChangeListener(
                TinkProviderRadioCheckedListener(
                    selectedTinkProvider,
                    button,
                    viewHolder,
                    providers
                )
            )

            val onClickListener = TinkProviderRadioClickListener(
                alwaysSelected,
                button,
                bottomSheet,
                viewHolder,
                bankConnectNavigator,
                bankConnectProperties,
                androidContext,
                bankConnectOrigin
            )
            // The radio and the whole row share one click-listener instance.
            viewHolder.radio.setOnClickListener(onClickListener)
            viewHolder.container.setOnClickListener(onClickListener)

            // Only rows that are not selected are reset, and the selected row keeps its inflated
            // state; unchecking runs after the checked listener is attached, so it can trigger
            // that listener.
            if (selectedTinkProvider.element != button.id) {
                viewHolder.radio.isChecked = false
                viewHolder.background.makeInvisible()
            }
            buttonsContainer.addView(viewHolder.rootView)
        }

        val confirmButton =
            rootView.findViewById<TextView>(R.id.bs_choose_lydia_offer_confirm_button)!!
        // With no text the confirm button is hidden, but it still gets its listener.
        confirmButton.isVisible = confirmButtonText != null
        confirmButton.text = confirmButtonText?.resolve(context)
        confirmButton.setOnClickListener(
            TinkProviderConfirmClickListener(
                selectedTinkProvider,
                bottomSheet,
                bankConnectNavigator,
                bankConnectProperties,
                androidContext,
                bankConnectOrigin
            )
        )
    }
}
