package com.jalbenex.feature.home.history.viewmodel

import com.jalbenex.feature.history.model.HistoryViewItem

/**
 * Sealed: every implementation must sit in this module and package.
 */
sealed interface UserLabelState

/**
 * The label is about to be saved on a receipt of an account shared with other contributors: the
 * user is asked whether the label is shared with them.
 */
data class AskToShareUserLabel(
    val label: String,
    val viewItem: HistoryViewItem,
    val userLabelId: Int?,
    val fromLongClick: Boolean,
) : UserLabelState
