/*
 * Carries a single SubAccount as Parcelable data, with @Parcelize generating the parceling code.
 */
package com.jalbenex.feature.account.impl.contributor.view

import android.os.Parcelable
import com.jalbenex.feature.account.model.v2.SubAccount
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContributorsActivityParams(
    val account: SubAccount
): Parcelable {
    companion object
}
