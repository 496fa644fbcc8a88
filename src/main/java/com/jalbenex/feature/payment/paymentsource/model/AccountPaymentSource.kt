/*
 * Adapts one Gson-bound entry of the using-means list to the PaymentSource interface, mapping raw
 * fields to label, icon URL, display name and means type. Gson fills the constructor fields. The
 * four mutable flags start false and must be set after parsing, because meansType reads them only
 * when the means_type code is missing or unknown.
 */
package com.jalbenex.feature.payment.paymentsource.model

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType

/**
 * A Lydia account, shared account, remunerated savings or bank account entry of the legacy
 * using-means list, bound by Gson. The flags without a serialized name are set by the parser from
 * the entry's means type and ownership.
 */
data class AccountPaymentSource(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("name") var name: String = "",
    @field:SerializedName("displayname") private val displayNameRaw: String? = null,
    @field:SerializedName("balance") override val balance: Float = 0f,
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("means_type") private val meansTypeCode: String? = null,
    @field:SerializedName("is_owner") val isOwner: Boolean = false,
    @field:SerializedName("is_fav") override val isDefault: Boolean = false,
    @field:SerializedName("is_verified") override val isVerified: Boolean = true,
    @field:SerializedName("able_to_transfer") val isAbleToTransfer: Boolean = true,
    @field:SerializedName("selectable") private val selectable: Boolean = true,
    @field:SerializedName("in_error") private val inError: Boolean = false,
    @field:SerializedName("target_account_id") val targetAccountId: String = "",
) : PaymentSource {

    /**
     * Checked by meansType in the order bank account, remunerated savings, then the two Lydia main
     * flags. The first true flag decides the result.
     */
    var isLydiaMain: Boolean = false
    var isSharedLydiaMain: Boolean = false
    var isBankAccount: Boolean = false
    var isRemuneratedSavings: Boolean = false

    /**
     * The label is the id, not the name, so it is null when the entry has no id.
     */
    override val label: String? get() = id
    override val iconUrl: String? get() = image
    /**
     * Example: displayname "Joint" with name "Main" gives "Joint". Without displayname it gives
     * "Main", and name defaults to the empty string.
     */
    override val displayName: String get() = displayNameRaw ?: name

    /**
     * Falls back on the flags set while parsing when the entry carries no known means type.
     */
    override val meansType: MeansType
        get() = MeansType.fromCode(meansTypeCode) ?: when {
            // Used only when fromCode gives null. Example: with isBankAccount and isLydiaMain both
            // true, the result is BANK_ACCOUNT because that branch comes first. With no flag set,
            // the result is LYDIA_ACCOUNT.
            isBankAccount -> MeansType.BANK_ACCOUNT
            isRemuneratedSavings -> MeansType.REMUNERATED_SAVINGS
            isLydiaMain || isSharedLydiaMain -> MeansType.LYDIA
            else -> MeansType.LYDIA_ACCOUNT
        }

    /**
     * selectable stays private and is read through this function. It defaults to true when the
     * JSON omits it.
     */
    fun isSelectable(): Boolean = selectable

    /**
     * inError is read through this function and defaults to false when absent.
     */
    fun isInError(): Boolean = inError
}
