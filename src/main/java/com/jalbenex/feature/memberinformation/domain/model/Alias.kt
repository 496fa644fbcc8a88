/*
 * Defines the read-only, parcelable alias contract and its two kinds, each linked to the string
 * resource for its add button.
 */
package com.jalbenex.feature.memberinformation.domain.model

import android.os.Parcelable

import com.jalbenex.core.R

interface Alias : Parcelable {
    val id: String
    val type: Type
    val value: String
    val isActivated: Boolean
    val isFavorite: Boolean

    enum class Type(
        val addButtonStringId: Int,
    ) {
        EMAIL(R.string.aliases_add_email),
        PHONE(R.string.aliases_add_phone);
    
        /**
         * Empty companion so extensions such as toAliasType can be called on Alias.Type itself.
         */
        companion object {}
    
        /**
         * Returns lowercase "phone" or "email" instead of the constant names.
         */
        override fun toString(): String {
            return when (this) {
                PHONE -> "phone"
                EMAIL -> "email"
            }
        }
    }
}
