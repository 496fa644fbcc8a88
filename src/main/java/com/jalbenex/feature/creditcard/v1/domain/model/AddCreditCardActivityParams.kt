/*
 * Parcelable launch arguments for the add-card screen. The nested Params subtype carries an
 * optional bank account id to link and an optional reason.
 */
package com.jalbenex.feature.creditcard.v1.domain.model

import android.os.Parcelable
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AddCreditCardActivityParams : Parcelable {
    companion object

    @Parcelize
    data class Params(val bankAccountIdToLink: String?, val reason: ExternalCardReason?) :
        AddCreditCardActivityParams()
}
