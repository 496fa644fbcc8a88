/*
 * Parcelable state of the instant-loan profile: Unknown holds no data, while Known wraps a
 * UserInformation.
 */
package com.jalbenex.feature.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InstantLoanProfileState : Parcelable {
    @Parcelize
    object Unknown : InstantLoanProfileState()

    @Parcelize
    data class Known(val userInformation: UserInformation) : InstantLoanProfileState()
}
