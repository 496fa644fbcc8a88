package com.jalbenex.core.platform.view.form

import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.adapter.AutocompleteArrayAdapter
import com.jalbenex.core.platform.view.text.CustomForm

/**
 * Form which is using the AutocompleteTextView to display data in a dropdown list.
 *
 * @param title Title to be displayed above the field.
 * @param threshold Number of characters needed before showing the list.
 * @param adapter Adapter containing the filtered data.
 * @param enabled Is the field enabled?
 * @param onTextChanged Called when the text entered has changed.
 */
class AutocompleteForm<T>(
    title: StringOrRes? = null,
    private val threshold: Int,
    val adapter: AutocompleteArrayAdapter<T>,
    enabled: Boolean = true,
    private val onTextChanged: (String) -> Unit
) : BaseForm(title = title, enabled = enabled) {

    /**
     * This is set only in bind, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var customForm: CustomForm

    override fun bind(customForm: CustomForm) {
        super.bind(customForm)

        this.customForm = customForm

        customForm.showAutoCompleteInput()

        // The dropdown opens only once this many characters are typed, for example on the third
        // character when the threshold is 3.
        customForm.autoCompleteTextView.threshold = threshold
        customForm.autoCompleteTextView.setAdapter(adapter)

        // Each text change is forwarded to onTextChanged as a plain string.
        customForm._input.addAfterTextListener {
            onTextChanged(it.toString())
        }
    }
}
