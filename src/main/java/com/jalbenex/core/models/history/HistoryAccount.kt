/*
 * Holds an emitter id and emitter type as a Parcelable value.
 */
package com.jalbenex.core.models.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryAccount(
    val emitterId: String,
    val emitterType: String,
) : Parcelable
