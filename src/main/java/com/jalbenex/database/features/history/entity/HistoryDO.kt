/*
 * Defines the Room entity that stores one history record per row, keyed by id, with flat columns
 * for amounts, permission flags, labels and picture references. Nullable nested objects are
 * flattened into the same row through @Embedded. The prefixes keep the columns of card, emitter,
 * recipient, payer, receiver and refundedCard apart. Roulette and originalAmount add their columns
 * with no prefix, so their column names must not clash with any other column in the table. equals,
 * hashCode and toString are written out by hand over every constructor field in the same order, so
 * adding or removing a field means changing all three along with the table schema.
 */
package com.jalbenex.database.features.history.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * With no tableName given, Room names the table after the class, so renaming the class also
 * renames the table. Room cannot store Joda LocalDateTime on its own, so createdAt and adviceDate
 * depend on a TypeConverter registered on the database.
 */
@Entity
class HistoryDO(
        @ColumnInfo val amount: Float,
        @ColumnInfo val canAddPicture: Boolean,
        @ColumnInfo val canAskRefund: Boolean,
        @ColumnInfo val canBeWithdrawn: Boolean,
        @ColumnInfo val canCancelPending: Boolean,
        @ColumnInfo val canCps: Boolean,
        @ColumnInfo val canDoP2pToSameUser: Boolean,
        @ColumnInfo val canDoRecurring: Boolean,
        @ColumnInfo val canDonate: Boolean,
        @ColumnInfo val canEditLabel: Boolean,
        @ColumnInfo val canHelp: Boolean,
        @ColumnInfo val canMakeCredit: Boolean,
        @ColumnInfo val canOpenPdf: Boolean,
        @ColumnInfo val canRefund: Boolean,
        @ColumnInfo val canSplit: Boolean,
        @Embedded(prefix = "card_") val card: HistoryCardDO?,
        @ColumnInfo val createdAt: LocalDateTime,
        @Embedded(prefix = "emitter_") val emitter: HistoryEmitterDO?,
        @Embedded(prefix = "recipient_") val recipient: HistoryRecipientDO?,
        @ColumnInfo val fees: Float,
        @PrimaryKey @ColumnInfo val id: String,
        @ColumnInfo val isInstant: Boolean,
        @ColumnInfo val isSelfPayment: Boolean,
        @ColumnInfo val isRefundRequested: Boolean,
        @ColumnInfo val isRefundDone: Boolean,
        @ColumnInfo val mainPicture: String?,
        @Embedded(prefix = "payer_") val payer: HistoryPayerDO?,
        @Embedded(prefix = "receiver_") val receiver: HistoryReceiverDO?,
        @ColumnInfo val source: String,
        @ColumnInfo val souvenirPicture: String?,
        @ColumnInfo val refId: String,
        @ColumnInfo val status: HistoryReceiptStatusDO?,
        @ColumnInfo val subtitle: String?,
        @ColumnInfo val title: String,
        @ColumnInfo val type: HistoryReceiptTypeDO,
        @ColumnInfo val userLabel: String?,
        @ColumnInfo val viewed: Boolean,
        @ColumnInfo val receiptPicture: String?,
        @ColumnInfo val feesOrigin: String?,
        @ColumnInfo val lydiaAccountId: String?,
        @ColumnInfo val splitterPubUuid: String?,
        @ColumnInfo val pfmCategory: String?,
        @Embedded val roulette: HistoryRouletteDO?,
        @Embedded val originalAmount: HistoryOriginalAmountDO?,
        @ColumnInfo val originalAmountFormatted: String?,
        @Embedded(prefix = "refunded_card_") val refundedCard: HistoryRefundedCardDO?,
        @ColumnInfo val localEmitterAccountName: String?,
        @ColumnInfo val localReceiverName: String?,
        @ColumnInfo val specialTransactionOrigin: String?,
        @ColumnInfo val specialTransactionDestination: String?,
        @ColumnInfo val adviceDate: LocalDateTime?
) {
    // Holds no state, but it lets extension functions be declared on HistoryDO.Companion and
    // called as HistoryDO.something().
    companion object {}
    
    // Equality covers every field, not just the primary key. Two objects with the same id but a
    // different viewed flag compare unequal, so a comparison detects a change in any column.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this is-check amounts to an exact class check
        // and keeps equals symmetric. It also returns false for null.
        if (other !is HistoryDO) return false
        
        // Float.compare is used instead of == so that equals agrees with Float.hashCode. NaN
        // equals NaN, while 0.0f and -0.0f compare unequal (compare returns non-zero), just as
        // their hash codes differ.
        if (java.lang.Float.compare(amount, other.amount) != 0) return false
        if (canAddPicture != other.canAddPicture) return false
        if (canAskRefund != other.canAskRefund) return false
        if (canBeWithdrawn != other.canBeWithdrawn) return false
        if (canCancelPending != other.canCancelPending) return false
        if (canCps != other.canCps) return false
        if (canDoP2pToSameUser != other.canDoP2pToSameUser) return false
        if (canDoRecurring != other.canDoRecurring) return false
        if (canDonate != other.canDonate) return false
        if (canEditLabel != other.canEditLabel) return false
        if (canHelp != other.canHelp) return false
        if (canMakeCredit != other.canMakeCredit) return false
        if (canOpenPdf != other.canOpenPdf) return false
        if (canRefund != other.canRefund) return false
        if (canSplit != other.canSplit) return false
        // Embedded objects compare through their own equals. Two nulls match, while a null and a
        // non-null card differ.
        if (card != other.card) return false
        if (createdAt != other.createdAt) return false
        if (emitter != other.emitter) return false
        if (recipient != other.recipient) return false
        // Same Float.compare rule as amount, so fees of 0.0f and -0.0f count as different.
        if (java.lang.Float.compare(fees, other.fees) != 0) return false
        // The id is checked in field order like any other column and not first. The order only
        // changes how soon a mismatch returns, never the result.
        if (id != other.id) return false
        if (isInstant != other.isInstant) return false
        if (isSelfPayment != other.isSelfPayment) return false
        if (isRefundRequested != other.isRefundRequested) return false
        if (isRefundDone != other.isRefundDone) return false
        if (mainPicture != other.mainPicture) return false
        if (payer != other.payer) return false
        if (receiver != other.receiver) return false
        if (source != other.source) return false
        if (souvenirPicture != other.souvenirPicture) return false
        if (refId != other.refId) return false
        if (status != other.status) return false
        if (subtitle != other.subtitle) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (userLabel != other.userLabel) return false
        if (viewed != other.viewed) return false
        if (receiptPicture != other.receiptPicture) return false
        if (feesOrigin != other.feesOrigin) return false
        if (lydiaAccountId != other.lydiaAccountId) return false
        if (splitterPubUuid != other.splitterPubUuid) return false
        if (pfmCategory != other.pfmCategory) return false
        if (roulette != other.roulette) return false
        if (originalAmount != other.originalAmount) return false
        if (originalAmountFormatted != other.originalAmountFormatted) return false
        if (refundedCard != other.refundedCard) return false
        if (localEmitterAccountName != other.localEmitterAccountName) return false
        if (localReceiverName != other.localReceiverName) return false
        if (specialTransactionOrigin != other.specialTransactionOrigin) return false
        if (specialTransactionDestination != other.specialTransactionDestination) return false
        if (adviceDate != other.adviceDate) return false
        return true
    }
    
    // Mixes every field with the usual multiply-by-31 scheme, in the same order as equals, so
    // equal objects always get equal hashes. Int overflow simply wraps around, which is harmless
    // here.
    override fun hashCode(): Int {
        // Seeded with Float.hashCode, which gives the same answer for any two amounts that
        // Float.compare in equals treats as equal.
        var result = amount.hashCode()
        // Booleans add 1 or 0. With an amount hash h and canAddPicture true, the result becomes 31
        // * h + 1.
        result = 31 * result + (if (canAddPicture) 1 else 0)
        result = 31 * result + (if (canAskRefund) 1 else 0)
        result = 31 * result + (if (canBeWithdrawn) 1 else 0)
        result = 31 * result + (if (canCancelPending) 1 else 0)
        result = 31 * result + (if (canCps) 1 else 0)
        result = 31 * result + (if (canDoP2pToSameUser) 1 else 0)
        result = 31 * result + (if (canDoRecurring) 1 else 0)
        result = 31 * result + (if (canDonate) 1 else 0)
        result = 31 * result + (if (canEditLabel) 1 else 0)
        result = 31 * result + (if (canHelp) 1 else 0)
        result = 31 * result + (if (canMakeCredit) 1 else 0)
        result = 31 * result + (if (canOpenPdf) 1 else 0)
        result = 31 * result + (if (canRefund) 1 else 0)
        result = 31 * result + (if (canSplit) 1 else 0)
        // A null nullable field adds 0. This matches equals, where two nulls compare equal and so
        // must hash alike.
        result = 31 * result + (card?.hashCode() ?: 0)
        // createdAt is non-null, so its hash is taken directly. The nullable adviceDate at the end
        // goes through the null-to-0 rule instead.
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (emitter?.hashCode() ?: 0)
        result = 31 * result + (recipient?.hashCode() ?: 0)
        result = 31 * result + fees.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (if (isInstant) 1 else 0)
        result = 31 * result + (if (isSelfPayment) 1 else 0)
        result = 31 * result + (if (isRefundRequested) 1 else 0)
        result = 31 * result + (if (isRefundDone) 1 else 0)
        result = 31 * result + (mainPicture?.hashCode() ?: 0)
        result = 31 * result + (payer?.hashCode() ?: 0)
        result = 31 * result + (receiver?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (souvenirPicture?.hashCode() ?: 0)
        result = 31 * result + refId.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (userLabel?.hashCode() ?: 0)
        result = 31 * result + (if (viewed) 1 else 0)
        result = 31 * result + (receiptPicture?.hashCode() ?: 0)
        result = 31 * result + (feesOrigin?.hashCode() ?: 0)
        result = 31 * result + (lydiaAccountId?.hashCode() ?: 0)
        result = 31 * result + (splitterPubUuid?.hashCode() ?: 0)
        result = 31 * result + (pfmCategory?.hashCode() ?: 0)
        result = 31 * result + (roulette?.hashCode() ?: 0)
        result = 31 * result + (originalAmount?.hashCode() ?: 0)
        result = 31 * result + (originalAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (refundedCard?.hashCode() ?: 0)
        result = 31 * result + (localEmitterAccountName?.hashCode() ?: 0)
        result = 31 * result + (localReceiverName?.hashCode() ?: 0)
        result = 31 * result + (specialTransactionOrigin?.hashCode() ?: 0)
        result = 31 * result + (specialTransactionDestination?.hashCode() ?: 0)
        result = 31 * result + (adviceDate?.hashCode() ?: 0)
        return result
    }
    
    // Prints each field by name in declaration order. Embedded objects appear through their own
    // toString, and null fields print as null.
    override fun toString(): String {
        return "HistoryDO(amount=$amount, canAddPicture=$canAddPicture, canAskRefund=$canAskRefund, canBeWithdrawn=$canBeWithdrawn, canCancelPending=$canCancelPending, canCps=$canCps, canDoP2pToSameUser=$canDoP2pToSameUser, canDoRecurring=$canDoRecurring, canDonate=$canDonate, canEditLabel=$canEditLabel, canHelp=$canHelp, canMakeCredit=$canMakeCredit, canOpenPdf=$canOpenPdf, canRefund=$canRefund, canSplit=$canSplit, card=$card, createdAt=$createdAt, emitter=$emitter, recipient=$recipient, fees=$fees, id=$id, isInstant=$isInstant, isSelfPayment=$isSelfPayment, isRefundRequested=$isRefundRequested, isRefundDone=$isRefundDone, mainPicture=$mainPicture, payer=$payer, receiver=$receiver, source=$source, souvenirPicture=$souvenirPicture, refId=$refId, status=$status, subtitle=$subtitle, title=$title, type=$type, userLabel=$userLabel, viewed=$viewed, receiptPicture=$receiptPicture, feesOrigin=$feesOrigin, lydiaAccountId=$lydiaAccountId, splitterPubUuid=$splitterPubUuid, pfmCategory=$pfmCategory, roulette=$roulette, originalAmount=$originalAmount, originalAmountFormatted=$originalAmountFormatted, refundedCard=$refundedCard, localEmitterAccountName=$localEmitterAccountName, localReceiverName=$localReceiverName, specialTransactionOrigin=$specialTransactionOrigin, specialTransactionDestination=$specialTransactionDestination, adviceDate=$adviceDate)"
    }
}
