/*
 * Models a recurring transaction as an immutable value that Android components can pass around,
 * either parcelled or serialized. Instances come from two sources: a typed network DTO through
 * fromDto, or a raw JSONObject through fromJson, where the caller says whether the member
 * administers the transaction. Both mappers fill the counterpart's name, picture and account
 * status by choosing between recipient and creator fields. Two companion helpers format the next
 * payment date for a chosen day of the month, either for the coming cycle or for the cycle after
 * it.
 */
package com.jalbenex.feature.recurringtransaction.model

import android.os.Parcelable
import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.floorToMinimum
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.core.extension.printDateTimeSpace
import com.jalbenex.feature.account.network.dto.RecurringTransactionDto
import kotlinx.parcelize.Parcelize
import org.joda.time.IllegalFieldValueException
import org.joda.time.LocalDateTime
import org.json.JSONObject
import java.io.Serializable

@Parcelize
data class RecurringTransaction(
    val amount: String,
    val currency: String,
    val destinationEmitterId: String?,
    val destinationEmitterType: String?,
    val emitterId: String,
    val emitterType: String,
    val endingDate: String,
    val id: String,
    val isAdmin: Boolean,
    val isMeta: Boolean,
    val isSelfPayment: Boolean,
    val memberId: String?,
    val message: String?,
    val nameOrRecipientName: String?,
    val name: String?,
    val recipientName: String?,
    val nextPayment: String,
    val nextRecurrence: String,
    val picture: String?,
    val programId: String,
    val recipient: String?,
    val recipientAccountStatus: String?,
    val recipientId: String,
    val recurringType: String,
    val status: String,
    val type: String?,
) : Serializable, Parcelable {

    /** Only the transactions the member administers can be deleted. */
    val isDeletable: Boolean get() = isAdmin

    companion object {
        /**
         * Maps the network DTO. Admin status is inferred from a non-empty recipient, and the
         * "1"-string flags become booleans, so any other value, including null, reads as false.
         */
        fun fromDto(recurring: RecurringTransactionDto): RecurringTransaction =
            with(recurring) {
                RecurringTransaction(
                    amount = this.amount,
                    currency = this.currency,
                    destinationEmitterId = this.destinationEmitterId,
                    destinationEmitterType = this.destinationEmitterType,
                    emitterId = this.emitterId,
                    emitterType = this.emitterType,
                    endingDate = this.dateEnd,
                    id = this.id,
                    isAdmin = !this.recipient.isNullOrEmpty(),
                    isMeta = this.isMeta == "1",
                    isSelfPayment = this.selfPayment == "1",
                    memberId = this.memberId,
                    message = this.description,
                    nameOrRecipientName = this.name?.ifEmpty { this.recipientName } ?: "",
                    name = this.name,
                    recipientName = this.recipientName ?: this.creator,
                    nextPayment = this.nextPayment,
                    nextRecurrence = this.nextOccurrence,
                    picture = this.recipientPicture?.ifEmpty { this.creatorPicture } ?: "",
                    programId = this.programId,
                    recipient = this.recipient?.ifEmpty { null } ?: this.creator,
                    recipientAccountStatus = this.recipientAccountStatus?.ifEmpty { this.creatorAccountStatus } ?: "",
                    recipientId = this.recipientId.orEmpty(),
                    recurringType = this.recurringType,
                    status = this.status,
                    type = this.recurringActionType
                )
            }

        @JvmStatic
        fun fromJson(json: JSONObject, isAdmin: Boolean): RecurringTransaction =
            RecurringTransaction(
                amount = json.optString("amount"),
                currency = json.optString("currency"),
                destinationEmitterId = json.optString("destination_emitter_id"),
                destinationEmitterType = json.optString("destination_emitter_type"),
                emitterId = json.optString("emitter_id"),
                emitterType = json.optString("emitter_type"),
                endingDate = json.optString("date_end"),
                id = json.optString("id"),
                isAdmin = isAdmin,
                isMeta = json.optString("is_meta", "0") == "1",
                isSelfPayment = json.optString("self_payment", "0") == "1",
                memberId = json.optString("member_id"),
                message = json.optString("description"),
                nameOrRecipientName = json.optString("name").ifEmpty { json.optString("recipient_name") },
                name = json.optString("name"),
                recipientName = json.optString("recipient_name"),
                nextPayment = json.optString("next_payment"),
                nextRecurrence = json.optString("next_occurence"),
                picture = if (isAdmin) json.optString("recipient_picture") else json.optString("creator_picture"),
                programId = json.optString("program_id"),
                recipient = if (isAdmin) json.optString("recipient") else json.optString("creator"),
                recipientAccountStatus = if (isAdmin) json.optString("recipient_account_status") else json.optString("creator_account_status"),
                recipientId = if (isAdmin) json.optString("recipient_id") else "",
                recurringType = json.optString("recurring_type"),
                status = json.optString("status"),
                type = json.optString("recurring_action_type")
            )

        /**
         * Returns the next payment for dayOfMonth as text: the candidate in the current month if
         * it is not yet past, otherwise the same day next month. For example, day 5 when today is
         * the 20th gives the 5th of next month.
         */
        fun nextOccurrence(dayOfMonth: Int): String {
            val now = LocalDateTime.now()
            val nextPayment = try {
                // Joda throws IllegalFieldValueException when the day does not exist in this
                // month, such as 31 in April, which sends control to the fallback below.
                now.floorToMinimumVariant().withDayOfMonth(dayOfMonth)
            } catch (e: IllegalFieldValueException) {
                now.ceilToMaximumVariant().floorToMinimum()
            }
            return if (nextPayment.isBefore(now)) {
                // Joda's plusMonths clamps to the last valid day, so a day-31 candidate in January
                // moves to the end of February.
                nextPayment.plusMonths(1).printDateTimeSpace()
            } else {
                nextPayment.printDateTimeSpace()
            }
        }

        /**
         * Uses the same candidate rules as nextOccurrence, but each branch lands one month later,
         * so the upcoming cycle is skipped.
         */
        fun nextOccurrenceSkippingCycle(dayOfMonth: Int): String {
            val now = LocalDateTime.now()
            val nextPayment = try {
                now.floorToMinimumVariant().withDayOfMonth(dayOfMonth)
            } catch (e: IllegalFieldValueException) {
                now.ceilToMaximumVariant().floorToMinimum()
            }
            return if (nextPayment.isBefore(now)) {
                nextPayment.plusMonths(2).printDateTimeSpace()
            } else {
                nextPayment.plusMonths(1).printDateTimeSpace()
            }
        }
    }
}
