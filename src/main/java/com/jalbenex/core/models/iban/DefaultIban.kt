/*
 * Plain Iban implementation holding only the shared fields; its masked and grouped forms come from
 * Iban's default getters.
 */
package com.jalbenex.core.models.iban

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a default IBAN.
 */
@Parcelize
data class DefaultIban(
    override val id: String,
    override val iban: String,
    override val bic: String,
    override val name: String,
    override val label: String,
) : Iban, Parcelable {

    companion object
}
