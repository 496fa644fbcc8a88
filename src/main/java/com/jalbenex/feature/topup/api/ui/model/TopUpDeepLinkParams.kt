/*
 * Parcelable deep link options for the top-up screen; each field defaults to no section or false.
 */
package com.jalbenex.feature.topup.api.ui.model

import android.os.Parcelable
import app.strings.NativeHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopUpDeepLinkParams(
    val sectionType: TopUpDeepLinkSectionType? = null,
    val isAmountOpened: Boolean = false,
    val shouldStartTopUp: Boolean = false,
) : Parcelable {
    /**
     * The text includes sectionType and isAmountOpened only, not shouldStartTopUp.
     */
    override fun toString(): String = NativeHelper.a(3329) + sectionType + ", isAmountOpened=" + isAmountOpened + ")"
}
