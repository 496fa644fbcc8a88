package com.jalbenex.core.models.iban

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a beneficiary IBAN.
 *
 * @property isFavorite true if the beneficiary is marked as a favorite.
 * @property isSanctioned true if the beneficiary is flagged as sanctioned.
 */
@Parcelize
data class BeneficiaryIban(
    override val id: String,
    val ibanId: String,
    val isOwner: Boolean,
    val isFavorite: Boolean,
    val isSanctioned: Boolean,
    override val iban: String,
    override val bic: String,
    override val name: String,
    override val label: String,
) : Parcelable, Iban {

    /**
     * The empty companion gives extension functions a BeneficiaryIban.Companion receiver, so they
     * can be called on the type name.
     */
    companion object
}
