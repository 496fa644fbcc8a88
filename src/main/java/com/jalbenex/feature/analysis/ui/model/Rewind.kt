/*
 * Models Rewind content as two lists of localisation-keyed rows with string vars, and maps the
 * network DTO into it. Rewind.fromDto converts each list element by element through
 * RewindSectionItemDto.fromDto, which keeps order and size and copies the DTO title into
 * sectionHeader.
 */
package com.jalbenex.feature.analysis.ui.model

import android.os.Parcelable
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.analysis.data.network.dto.RewindDto
import com.jalbenex.feature.analysis.ui.model.Rewind.RewindSectionItem.Companion.fromDto
import kotlinx.parcelize.Parcelize

/** @property statListItems is the list of key-value rows to display in the rewind section */
data class Rewind(
    val statListItems: List<RewindSectionItem> = listOf(),
    val sharedStatListItems: List<RewindSectionItem> = listOf(),
) {
    /**
     * Evaluated once at construction, so it reflects the shared list as it was passed in.
     */
    val hasSharedStatItems = sharedStatListItems.isNotEmpty()

    @Parcelize
    data class RewindSectionItem(
        val sectionHeader: LocalisationKey? = null,
        val key: LocalisationKey,
        val vars: List<String>,
    ) : Parcelable {
        companion object {
            /**
             * The DTO's title becomes sectionHeader; key and vars pass through unchanged.
             */
            fun RewindDto.RewindSectionItemDto.fromDto() = RewindSectionItem(sectionHeader = title, key = key, vars = vars)
        }
    }

    companion object {
        fun RewindDto.fromDto() =
            Rewind(
                // Map Rewind property to StatListItem property
                statListItems = statListItems.map { statItem -> statItem.fromDto() },
                sharedStatListItems = sharedStatListItems.map { statItem -> statItem.fromDto() },
            )
    }
}
