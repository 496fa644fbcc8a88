/*
 * Turns a tree of localisation keys from the network into display text. A node without values is a
 * leaf; a node with values is a format string whose arguments are its children. fromDto builds the
 * tree recursively, and toDisplayString walks it depth-first, filling each placeholder with a
 * rendered child.
 */
package com.jalbenex.feature.history.model.receipt

import android.content.Context
import android.os.Parcelable
import com.jalbenex.core.R
import com.jalbenex.core.extension.parseIsoOffsetDateTime
import com.jalbenex.core.extension.printDayMonthWithPrefix
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.history.network.dto.receipt.HistoryEventDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryReceiptEvent(
    val text: LocalisationKey,
    val values: List<HistoryReceiptEvent>?,
) : Parcelable {

    // Without values the text is shown as a date if it parses as one, otherwise as plain text
    fun toDisplayString(context: Context): String =
        if (values == null) {
            try {
                // Any exception here, including the one the !! throws on a null parse result,
                // lands in the catch, which shows the localized text as-is.
                val date = text.localized(context).parseIsoOffsetDateTime()!!
                date.printDayMonthWithPrefix(context.getString(R.string.prefix_time))
            } catch (e: Exception) {
                text.localized(context)
            }
        } else {
            // Children fill the placeholders in list order, and an empty list formats the text
            // with no arguments.
            String.format(
                text.localized(context),
                *values.map { it.toDisplayString(context) }.toTypedArray()
            )
        }

    companion object {
        fun fromDto(dto: HistoryEventDto): HistoryReceiptEvent =
            HistoryReceiptEvent(
                text = dto.textKey,
                values = dto.values?.map { fromDto(it) }?.toList()
            )
    }
}
