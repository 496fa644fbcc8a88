/*
 * Binds a debug bottom-sheet item that rebuilds the summary rows from an edited element string. On
 * bind, the text field is filled from the shared Ref. On a button click, the typed string is
 * written back to the Ref, so reopening the sheet shows it. The string is then parsed against
 * elementsToMap and added row by row to the activity, and the amount chooser is wired up again
 * before the sheet closes.
 */
package com.jalbenex.feature.payment.summary.view

import android.view.View
import android.widget.EditText
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.model.SummaryElementParser
import com.jalbenex.monolith.R
import kotlin.jvm.internal.Ref

class SummaryDebugItem(private val elementsToMap: List<SummaryElement>,
                       private val currentStringDebug: Ref.ObjectRef<String>,
                       private val activity: SummaryViewActivityV2,
                       private val sheet: LydiaBottomSheet) : LydiaDialogItem.Custom(0) {
    override fun onBindView(rootView: View?) {
        val currentStringDebugText = rootView!!.findViewById<EditText>(R.id.bottom_sheet_summary_debug_edit)
        currentStringDebugText.setText(currentStringDebug.element)
        rootView.findViewById<CustomProgressButton>(R.id.bottom_sheet_summary_debug_button).setOnClickListener {
            // Existing rows are removed first, so the parsed rows replace the old ones rather than
            // being appended after them.
            activity.binding.summaryElementsVerticalLayout.removeAllViews()
            val currentDebugString = currentStringDebugText.text.toString()
            currentStringDebug.element = currentDebugString
            SummaryElementParser
                .parse(currentDebugString, elementsToMap)
                .forEach { elementRow ->
                    activity.addElementRow(elementRow)
                }

            activity.setUpAmountIfNeeded()
            sheet.dismiss()
        }
    }
}
