/*
 * Holds an amount and a type, both as strings, as a Parcelable value generated by Parcelize.
 */
package com.jalbenex.core.models.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionEvent(
    val amount: String,
    val type: String
) : Parcelable
