/*
 * Date input capped at 10 characters and formatted while typing. validate first rejects any value
 * that is not exactly 10 characters, showing a format message and the error state. It then accepts
 * the value only if toLocalDateShort parses it. getDate repeats the same parse, so it belongs
 * after a successful validate.
 */
package com.jalbenex.core.platform.view.form

import com.jalbenex.core.R
import com.jalbenex.core.extension.formatDateInput
import com.jalbenex.core.extension.toLocalDateShort
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.text.CustomForm
import org.joda.time.LocalDate

/**
 * Date form whose value must be a 10-character date.
 */
open class DateForm(
    value: String = "",
    title: StringOrRes? = null,
    hint: StringOrRes? = null,
    enabled: Boolean = true
) : BaseForm(
    title = title,
    hint = hint,
    value = value,
    maxSize = 10,
    enabled = enabled
) {

    override fun bind(customForm: CustomForm) {
        super.bind(customForm)
        customForm.input.formatDateInput()
    }

    override fun validate(customForm: CustomForm): Boolean {
        if (value.length != 10) {
            customForm.infos.text =
                customForm.context.getString(R.string.form_validation_date_format)
            customForm.setError(true)
            return false
        }
        // Any exception from parsing, not only a format error, makes validation fail.
        return try {
            value.toLocalDateShort()
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun getDate(): LocalDate {
        return value.toLocalDateShort()
    }
}
