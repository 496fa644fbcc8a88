/*
 * Base Parcelable model for whoever a payment is sent to. It holds a type and id pair, legacy
 * copies of both that default to them, display data and capability flags. The companion turns raw
 * input into a concrete subclass: resolveType guesses a type from the shape of an id,
 * createForType maps each type string to its subclass, and fromAccount maps account models.
 * Instances push their legacy fields into PaymentSourceComponent.Params through applyTo. They also
 * expose a key and a normalized id, and report whether they can be paid directly and whether they
 * are complete.
 */
package com.jalbenex.feature.payment.model.recipient

import android.content.Context
import android.os.Parcelable
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.util.PhoneUtil
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
open class Recipient(
    open val recipientType: String,
    open val recipientId: String,
    open val legacyRecipientType: String = recipientType,
    open val legacyRecipientId: String = recipientId,
    open val picture: String? = null,
    open val isFav: Boolean = false,
    open val isKyc: Boolean = false,
    open val isMeta: Boolean = false,
    open val displayName: String = "",
    open var selectedCountryPhone: CountryPhone? = null,
    open val isLydia: Boolean = false,
    open val canCheckIsRegistered: Boolean = false,
    open val canTransferToMoneyPot: Boolean = false,
    open val canTransferToBalance: Boolean = false
) : Parcelable {

    companion object {

        /**
         * Passes the id as the display name and no picture, so email and member-id recipients
         * built here show the raw id.
         */
        fun create(context: Context, recipientType: String, recipientId: String): Recipient {
            return createForType(context, recipientType, recipientId, recipientId, null)
        }

        @JvmOverloads
        fun createForType(
            context: Context,
            recipientType: String,
            recipientId: String,
            displayName: String = recipientId,
            picture: String? = null
        ): Recipient {
            // Only the phone branch uses the context, because its factory reads the country
            // through DataManager. The display name reaches only the email and member-id branches,
            // and the picture only the member-id one. Any type string not listed falls through to
            // BasicRecipient.
            return when (recipientType) {
                SummaryViewActivity.RecipientType.PHONE.type -> {
                    PhoneRecipient.create(context, recipientId)
                }

                SummaryViewActivity.RecipientType.EMAIL.type -> {
                    EmailRecipient(recipientId, displayName)
                }

                SummaryViewActivity.RecipientType.MEMBER_ID.type -> {
                    MemberIdRecipient(recipientId, picture, displayName)
                }

                SummaryViewActivity.RecipientType.IBAN.type -> {
                    InputIbanRecipient(recipientId)
                }

                SummaryViewActivity.RecipientType.LYDIA_ACCOUNT.type -> {
                    WalletRecipient(recipientType, recipientId)
                }

                else -> {
                    BasicRecipient(recipientType, recipientId)
                }
            }
        }

        fun createForId(
            context: Context,
            recipientId: String,
            allowMemberId: Boolean = false,
            displayName: String = recipientId,
            picture: String? = null
        ): Recipient {
            val recipientType = resolveType(recipientId, allowMemberId)
            return createForType(context, recipientType.type, recipientId, displayName, picture)
        }

        /**
         * The order of the checks decides the result: an exact QR-code match comes first, then any
         * "@" makes an email even if the id would also match the validation pattern, then that
         * pattern gives IBAN. Anything left is a phone number, unless allowMemberId is set and
         * PhoneUtil finds no valid prefix. For example, "abc123" is MEMBER_ID when member ids are
         * allowed and PHONE when they are not.
         */
        fun resolveType(recipientId: String, allowMemberId: Boolean): SummaryViewActivity.RecipientType {
            return if (recipientId == SummaryViewActivity.RecipientType.QR_CODE.type) {
                SummaryViewActivity.RecipientType.QR_CODE
            } else if (recipientId.contains("@")) {
                SummaryViewActivity.RecipientType.EMAIL
            } else if (MappingManager.matchesValidationPattern(recipientId)) {
                SummaryViewActivity.RecipientType.IBAN
            } else {
                if (allowMemberId && !PhoneUtil.hasValidPhonePrefix(recipientId)) {
                    SummaryViewActivity.RecipientType.MEMBER_ID
                } else {
                    SummaryViewActivity.RecipientType.PHONE
                }
            }
        }

        /**
         * Account types not listed map to the NoneRecipient object, which isComplete always
         * rejects.
         */
        fun fromAccount(accountV2: AccountV2): Recipient {
            return when (accountV2) {
                is MainAccount -> MainAccountRecipient(accountV2)
                is SubAccount -> SubAccountRecipient(accountV2)
                is SharedInAppMoneyPotAccount -> SharedInAppMoneyPotAccountRecipient(accountV2)
                else -> NoneRecipient
            }
        }

    }

    /**
     * Subclasses call this first and then switch off their own source flag on the same params.
     */
    open fun applyTo(params: PaymentSourceComponent.Params) {
        params.legacyRecipientId = legacyRecipientId
        params.legacyRecipientType = legacyRecipientType
    }

    /**
     * Defaults to the space-stripped id; PhoneRecipient overrides this to use its prefixed full
     * number.
     */
    open fun getRecipientKey(): String = getNormalizedId()

    open fun getNormalizedId(): String {
        return recipientId.removeSpaces()
    }

    /**
     * Returns false for ids that match the IBAN validation pattern once spaces are removed, that
     * contain "@", or that start with "00" or "+" as international numbers do. It also returns
     * false for the two Lydia legacy means, for member ids and for the "collect" type. For
     * example, "0612345678" with some other legacy type passes every check, while "+33612345678"
     * fails on the "+".
     */
    open fun isDirectlyPayable(): Boolean {
        return !MappingManager.matchesValidationPattern(recipientId.removeSpaces())
            && !recipientId.contains("@")
            && !recipientId.startsWith("00")
            && !recipientId.startsWith("+")
            && legacyRecipientType != MeansType.LYDIA.code
            && legacyRecipientType != MeansType.LYDIA_ACCOUNT.code
            && recipientType != SummaryViewActivity.RecipientType.MEMBER_ID.type
            && recipientType != "collect"
    }

    /**
     * Either pair is enough: a blank recipientId with a filled legacy type and id still counts as
     * complete, but NoneRecipient never does.
     */
    fun isComplete(): Boolean {
        return ((recipientType.isNotBlank() && recipientId.isNotBlank())
                || (legacyRecipientType.isNotBlank() && legacyRecipientId.isNotBlank()))
                && this !is NoneRecipient
    }
}
