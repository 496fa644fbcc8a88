/*
 * Defines the destinations ProfileFragment can open on as a parcelable sealed hierarchy, so a
 * destination can travel in an Intent extra and be matched exhaustively. Destinations without data
 * are data objects, while FiscalInfo, Offers and RecurringTransactions carry the arguments their
 * screens need. The companion turns a profile deeplink code into one of these.
 */
package com.jalbenex.feature.profile.ui.view.params

import android.os.Parcelable
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource
import com.jalbenex.feature.profile.ProfileDeeplinkCodeValues
import kotlinx.parcelize.Parcelize

/**
 * The screen ProfileActivity opens ProfileFragment on, passed under the PARAM_KEY_PROFILE extra.
 */
object ProfileFragmentParams {

    sealed class Params : Parcelable {
        @Parcelize data object Display : Params()
        @Parcelize data object Identity : Params()
        @Parcelize data object Ibans : Params()
        @Parcelize data object Membership : Params()
        @Parcelize data object Security : Params()
        @Parcelize data object Documents : Params()
        @Parcelize data object Beneficiaries : Params()
        @Parcelize data object Notification : Params()
        @Parcelize data object LimitFees : Params()
        @Parcelize data object Limits : Params()
        @Parcelize data object Insurance : Params()
        @Parcelize data object Referral : Params()
        @Parcelize data object Tickets : Params()
        @Parcelize data object Name : Params()
        @Parcelize data object Phones : Params()
        @Parcelize data object Emails : Params()
        @Parcelize data object Address : Params()
        @Parcelize data object BirthdayInfo : Params()
        @Parcelize data object UploadPicture : Params()

        /**
         * forDeeplinkCode fills fromBonusCampaign from its own argument, which defaults to false.
         */
        @Parcelize
        data class FiscalInfo(val fromBonusCampaign: Boolean) : Params()

        /**
         * DialogFlippingBottomsheet.bind takes these three values as isOpenBottomSheetPayment,
         * offerName and reason. There, offerName is used only when the flag is true.
         */
        @Parcelize
        data class Offers(
            val onOpenBottomSheetPayment: Boolean?,
            val offerName: String?,
            val reason: String?,
        ) : Params()

        /**
         * Both ids are nullable, so this screen can be opened without naming a particular
         * transaction or program.
         */
        @Parcelize
        data class RecurringTransactions(
            val trackingSource: RecurringSubscriptionsScreenTrackingSource,
            val recurringTransactionIdToOpen: String?,
            val programIdToOpen: String?,
        ) : Params()

        companion object {
            /**
             * The params of a profile section deeplink code (ProfileDeeplinkCodeValues); null for
             * an unknown code.
             */
            fun forDeeplinkCode(code: String, fromBonusCampaign: Boolean = false): Params? =
                when (ProfileDeeplinkCodeValues.entries.firstOrNull { it.deeplinkCode == code }) {
                    // The lookup compares codes exactly and case-sensitively, and the first
                    // matching entry wins. For example, the FISCAL_INFO code with
                    // fromBonusCampaign true yields FiscalInfo(true).
                    ProfileDeeplinkCodeValues.EDIT_NAME -> Name
                    ProfileDeeplinkCodeValues.PHONES -> Phones
                    ProfileDeeplinkCodeValues.EMAILS -> Emails
                    ProfileDeeplinkCodeValues.HOME_ADDRESS -> Address
                    ProfileDeeplinkCodeValues.BIRTH_INFOS -> BirthdayInfo
                    ProfileDeeplinkCodeValues.FISCAL_INFO -> FiscalInfo(fromBonusCampaign)
                    ProfileDeeplinkCodeValues.UPLOAD_PICTURE -> UploadPicture
                    ProfileDeeplinkCodeValues.TICKETS -> Tickets
                    // This when has no else branch, so it compiles only while every
                    // ProfileDeeplinkCodeValues entry has a branch. A new entry needs one added
                    // here.
                    null -> null
                }
        }
    }
}
