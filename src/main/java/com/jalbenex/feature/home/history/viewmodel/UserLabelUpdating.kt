/*
 * A HistoryState holding an item position, defaulting to 0, the overridden file and url, and an
 * optional item transformation.
 */
package com.jalbenex.feature.home.history.viewmodel

import com.jalbenex.feature.history.model.HistoryViewItem
import java.io.File

data class UserLabelUpdating(
    val position: Int = 0,
    override val file: File? = null,
    override val url: String? = null,
    val itemOperation: ((HistoryViewItem) -> HistoryViewItem)? = null
) : HistoryState
