/*
 * Holds the tracking reason for an account-creation flow, with an optional chip category and
 * sub-account category item that default to null.
 */
package com.jalbenex.feature.account.view.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so the class
 * can be passed in a Bundle.
 */
@Parcelize
data class AccountCreationTrackingParams(
    val reason: AccountTrackingEvent.Reason,
    val category: AccountTrackingEvent.ChipAccountsCategory? = null,
    val subAccountCategoryItem: AccountTrackingEvent.SubAccountCategoryItem? = null
) : Parcelable
