/*
 * Refresh outcome as loading, success or error, each with an optional date that defaults to null
 * when none is given.
 */
package com.jalbenex.home.bank.ui.model

import org.joda.time.LocalDateTime

sealed class RefreshDataState(
        open val date: LocalDateTime?,
) {

    data class Loading(override val date: LocalDateTime? = null) : RefreshDataState(date)

    data class Success(override val date: LocalDateTime? = null) : RefreshDataState(date)

    data class Error(override val date: LocalDateTime? = null) : RefreshDataState(date)
}
