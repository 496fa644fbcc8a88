package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.content.Context
import androidx.annotation.LayoutRes
import com.jalbenex.core.platform.util.StringOrRes

/**
 * Adds a list of radio choices to the sheet, laid out with [bottomSheetLayoutId], starting on
 * [defaultSelectedRadioButton] (the first choice when null). A tap on a row reports that row's id
 * to [onItemSelected] and closes the sheet. The title row goes above the choices unless
 * [hideTitleLayout] is set.
 */
fun <T> LydiaBottomSheet.bottomSheetRadioButtons(
    @LayoutRes bottomSheetLayoutId: Int,
    defaultSelectedRadioButton: T? = null,
    choiceButtonsList: List<BottomSheetRadioButton<T>>,
    context: Context,
    hideTitleLayout: Boolean = false,
    title: StringOrRes? = null,
    onItemSelected: (T) -> Unit
) {
    if (!hideTitleLayout) {
        addTitle(title)
    }
    val sheet = this
    addItem(BottomSheetRadioButtonsCustomItem(bottomSheetLayoutId).apply {
        selectedValue = defaultSelectedRadioButton
        this.context = context
        this.sheet = sheet
        dismissOnClick = true
        @Suppress("UNCHECKED_CAST")
        buttons = choiceButtonsList as List<BottomSheetRadioButton<Any>>
        @Suppress("UNCHECKED_CAST")
        onSelected = { onItemSelected(it as T) }
    })
}
