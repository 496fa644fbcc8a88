package com.jalbenex.core.platform.view.form

import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.resolveStringOrRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.core.platform.view.text.LydiaForm
import com.jalbenex.core.R

/**
 *
 * Base class which implements [LydiaForm].
 *
 * @property value Value of the form.
 * @property title Title of the form.
 * @property hint Hint of the form.
 * @property inputType Input type of the form as in [EditText.inputType].
 * @property maxSize Maximum characters to be typed into the form.
 * @property autofillHint Autofill hint to help the user type faster.
 * @property enabled Is the form enabled?
 * @property masked Should the form be masked? Like a password.
 * @property valueIsMandatory Should the value of the form be mandatory?
 * @property limit Show a counter with [limit] characters maximum.
 */
open class BaseForm(
    var value: String = "",
    private val title: StringOrRes? = null,
    private val hint: StringOrRes? = null,
    private val inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
    private val maxSize: Int = -1,
    private val autofillHint: String? = null,
    private val enabled: Boolean = true,
    private val masked: Boolean = false,
    private val valueIsMandatory: Boolean = true,
    private val limit: Int? = null
) : LydiaForm {

    /**
     * This checks the stored value, so a whitespace-only value counts as non-empty here, unlike in
     * validate.
     */
    override val isEmpty: Boolean get() = value.isEmpty()

    open fun onValueChanged(customForm: CustomForm, text: String) {
        customForm.setError(false)
        value = text
    }

    open fun bind(customForm: CustomForm) {
        val context = customForm.context
        title?.let { customForm.title.text = context.resolveStringOrRes(it) }
        hint?.let { customForm.input.hint = context.resolveStringOrRes(it) }
        customForm.input.inputType = inputType
        // The text is set before the listener at 239 is added, so the initial value neither calls
        // onValueChanged nor clears the error.
        customForm.input.setText(value)
        // -1 means no length limit; any other size replaces the existing input filters with a
        // single LengthFilter.
        if (maxSize != -1) {
            customForm.input.filters = arrayOf(InputFilter.LengthFilter(maxSize))
        }

        // setAutofillHints exists only from API 26 (O).
        if (autofillHint != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            customForm.input.setAutofillHints(autofillHint)
        }

        // Every edit clears the error state and stores the new text as value.
        customForm.input.addOnTextChangedListener { onValueChanged(customForm, it) }
        customForm.input.isEnabled = enabled
        limit?.let { customForm.characterLimit = it }
        // Masking comes after inputType, since setting inputType replaces the transformation
        // method.
        if (masked) customForm.input.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    open fun validate(customForm: CustomForm): Boolean {
        // isBlank rejects whitespace-only input such as "  ".
        if (valueIsMandatory && value.isBlank()) {
            customForm.infos.text =
                customForm.context.getString(R.string.form_validation_not_empty)
            customForm.setError(true)
            return false
        }
        return true
    }
}
