/*
 * Parcelable account reference used by scope conditions, with optional date bounds; either bound
 * may be null.
 */
package com.jalbenex.feature.history.model.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class HistoryMovementScopeAccount(
    val emitterId: String,
    val emitterType: String,
    val toDate: LocalDateTime? = null,
    val fromDate: LocalDateTime? = null,
) : Parcelable
