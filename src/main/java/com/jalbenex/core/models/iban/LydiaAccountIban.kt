package com.jalbenex.core.models.iban

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the Lydia account IBAN information.
 */
@Parcelize
data class LydiaAccountIban(
    override val id: String,
    val lydiaAccountId: Int,
    override val iban: String,
    override val bic: String,
    override val name: String,
    override val label: String,
    val legacyIban: String? = null,
    val isActive: Boolean,
    val creationContext: LydiaAccountIbanCreationContext,
) : Iban, Parcelable {

    /**
     * Indicates whether the account holds a legacy IBAN value.
     */
    fun hasLegacyIban(): Boolean = !legacyIban.isNullOrEmpty()

    /**
     * The empty companion lets extensions be declared as LydiaAccountIban.Companion members and
     * called on the type name.
     */
    companion object
}
