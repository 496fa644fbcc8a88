/*
 * Parcelable card kinds; findByName requires an exact, case-sensitive entry name and throws
 * NoSuchElementException otherwise.
 */
package com.jalbenex.core.models.lydiacard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class LydiaCardType: Parcelable {
    VIRTUAL,
    EPHEMERAL,
    PHYSICAL,
    NONE;

    companion object {
        fun findByName(name: String): LydiaCardType {
            return entries.first { it.toString() == name }
        }
    }
}
