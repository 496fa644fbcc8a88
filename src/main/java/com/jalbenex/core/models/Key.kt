/*
 * Parcelable id-and-value pair; Member.keyBase holds a list of these.
 */
package com.jalbenex.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of a member's key base: the key's numeric id and its value.
 */
@Parcelize
data class Key(
    val id: Int,
    val value: String,
) : Parcelable {
    companion object
}
