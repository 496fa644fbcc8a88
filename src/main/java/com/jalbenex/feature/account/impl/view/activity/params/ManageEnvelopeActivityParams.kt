/*
 * Parcelable values for the manage-envelope screen: Params passes in a sub-account and a
 * payment-source flag, and Result reports whether the envelope changed.
 */
package com.jalbenex.feature.account.impl.view.activity.params

import android.os.Parcelable
import com.jalbenex.feature.account.model.v2.SubAccount
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ManageEnvelopeActivityParams : Parcelable {
    companion object

    @Parcelize
    data class Params(
        val subAccount: SubAccount,
        val mainAccountAsPaymentSource: Boolean
    ) : ManageEnvelopeActivityParams()

    /**
     * Sharing one sealed parent lets readers match on the variant type.
     */
    @Parcelize
    data class Result(
        val isEnvelopeModified: Boolean
    ) : ManageEnvelopeActivityParams()
}
