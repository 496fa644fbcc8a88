/*
 * Models one transaction as a set of parsed fields kept alongside its raw JSON text in fullJson.
 * Type maps a type string to an enum constant and falls back to UNKNOWN when nothing matches.
 * normalizedJson, isPending and date are computed again on every read and store nothing: the first
 * rewrites the withdraw type inside the raw JSON, the second inspects the data map and the third
 * parses dateString. equals, hashCode and toString are written by hand over every constructor
 * property, so a property added to the constructor must be added to all three to keep them
 * consistent.
 */
package com.jalbenex.core.models.transaction

import android.os.Parcelable

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor properties, and the internal
 * constructor limits creation to this module; userLabel is the only parameter without a default
 * and must always be passed.
 */
@Parcelize
class Transaction internal constructor(
    val id: String? = null,
    val refId: String? = null,
    val type: Type = Type.UNKNOWN,
    val dateString: String? = null,
    val amount: Float = 0f,
    val originalAmount: String? = null,
    val fullyRefundedAmount: Float = 0f,
    val title: String = "",
    var description: String = "",
    val splitterPubUUID: String? = null,
    val emitterType: String? = null,
    val emitterId: String? = null,
    val receiverType: String? = null,
    val receiverId: String? = null,
    var source: String? = null,
    val data: Map<String, String> = HashMap(),
    val eventsFromData: List<TransactionEvent> = emptyList(),
    val picture: String = "",
    val events: List<String> = ArrayList(),
    val canCPS: Boolean = false,
    var canBT: Boolean = false,
    val isCanGeneratePDFReceipt: Boolean = false,
    val canBeReverted: Boolean = false,
    val canRT: Boolean = false,
    val payerId: String? = null,
    val payerPicture: String = "",
    val payerFirstName: String? = null,
    val payerLastName: String? = null,
    val fullJson: String = "",
    var viewed: Boolean = true,
    val fees: Float = 0f,
    val rewarded: Boolean = false,
    val userLabel: String?
) : Serializable, Parcelable {
    /**
     * Each constant maps one to one to a distinct typeString, and findByTypeString matches that
     * string exactly.
     */
    enum class Type(val typeString: String) {
        P2P_PAYMENT("p2p_payment"),
        P2P_PAYMENT_V2("p2p_payment_acquiring"),
        PRO_PAYMENT("pro_payment"),
        CAGNOTTE_PAYMENT("cagnotte_payment"),
        P2P_COLLECT("p2p_collect"),
        P2P_COLLECT_V2("p2p_collect_acquiring"),
        CAGNOTTE_WITHDRAW("cagnotte_withdraw"),
        DEAL("deal"),
        PROPOSING("proposing"),
        REFUND_TRANSACTION("refund_transaction"),
        CANCEL_TRANSACTION("cancel_transaction"),
        COLLECT_PAYMENT("collect_payment"),
        WITHDRAW("withdraw"),
        EXTERNAL_BANK_TRANFER("external_bank_transfer"),
        BUDGET_INSIGHT_TRANSACTION("budget_insight_transaction"),
        AISPIS_TRANSACTION("aispis_transaction"),
        UNKNOWN("unknown");

        companion object {
            fun findByTypeString(typeString: String?): Type {
                // A linear scan with case-sensitive equality, returning UNKNOWN for null or
                // unmatched input; for example "withdraw" gives WITHDRAW, but "withdraw_v2" and
                // "Withdraw" both give UNKNOWN.
                return values().firstOrNull { it.typeString == typeString } ?: UNKNOWN
            }
        }
    }

    val normalizedJson: String
        get() {
            // A withdraw type becomes withdraw_v2 when the source is a transaction, withdraw_v1 otherwise
            var normalizedJson = fullJson
            // Matching is on exact text with no whitespace around the colon, so "type": "withdraw"
            // with a space is left unchanged; the closing quote in the pattern keeps withdraw_v1
            // and withdraw_v2 from matching again.
            if (fullJson.contains("\"type\":\"withdraw\"")) {
                // contains searches the whole JSON text, so a nested "source":"transaction" also
                // selects withdraw_v2, and replace rewrites every matching type entry, nested ones
                // included.
                if (fullJson.contains("\"source\":\"transaction\"")) {
                    normalizedJson = normalizedJson.replace(
                        "\"type\":\"withdraw\"",
                        "\"type\":\"withdraw_v2\"",
                        ignoreCase = false
                    )
                } else {
                    normalizedJson = normalizedJson.replace(
                        "\"type\":\"withdraw\"",
                        "\"type\":\"withdraw_v1\"",
                        ignoreCase = false
                    )
                }
            }
            // JSON without the withdraw type is returned unchanged, the same string as fullJson.
            return normalizedJson
        }

    /**
     * True when any value in data, under any key, equals "pending", or when is_pending is exactly
     * "1"; for example {"status":"pending"} gives true, while {"is_pending":"0"} alone gives
     * false.
     */
    val isPending: Boolean
        get() = data.containsValue("pending") || (data["is_pending"] != null && data["is_pending"] == "1")

    val date: Date?
        get() {
            // A new formatter is built on each read because SimpleDateFormat is not thread-safe;
            // it reads the text in the device default time zone.
            val sdfDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            var date: Date? = null
            try {
                // A null dateString gives null without parsing, and a ParseException is swallowed
                // so unparseable text also gives null; the default lenient parsing rolls
                // out-of-range fields over instead of failing.
                date = dateString?.let { sdfDate.parse(it) }
            } catch (ignored: ParseException) {
            }
            return date
        }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Transaction) return false
        val that = o
        // Each if/else pair is plain null-aware equality: two nulls are equal and one null against
        // a value is not; payerId and payerFirstName use != directly with the same result.
        if (if (id != null) id != that.id else that.id != null) return false
        if (if (refId != null) refId != that.refId else that.refId != null) return false
        if (type != that.type) return false
        if (if (dateString != null) dateString != that.dateString else that.dateString != null) return false
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode, so equal objects always get equal hashes.
        if (java.lang.Float.compare(that.amount, amount) != 0) return false
        if (if (originalAmount != null) originalAmount != that.originalAmount else that.originalAmount != null) return false
        if (java.lang.Float.compare(that.fullyRefundedAmount, fullyRefundedAmount) != 0) return false
        if (title != that.title) return false
        // description, source, canBT and viewed are var and take part in equals and hashCode, so
        // changing one after the object is stored as a HashSet element or HashMap key changes its
        // hash and the lookup no longer finds it.
        if (description != that.description) return false
        if (if (splitterPubUUID != null) splitterPubUUID != that.splitterPubUUID else that.splitterPubUUID != null) return false
        if (if (emitterType != null) emitterType != that.emitterType else that.emitterType != null) return false
        if (if (emitterId != null) emitterId != that.emitterId else that.emitterId != null) return false
        if (if (receiverType != null) receiverType != that.receiverType else that.receiverType != null) return false
        if (if (receiverId != null) receiverId != that.receiverId else that.receiverId != null) return false
        if (if (source != null) source != that.source else that.source != null) return false
        // Maps and lists compare by content, so two different implementations holding the same
        // entries in the same order are equal.
        if (data != that.data) return false
        if (eventsFromData != that.eventsFromData) return false
        if (picture != that.picture) return false
        if (events != that.events) return false
        if (canCPS != that.canCPS) return false
        if (canBT != that.canBT) return false
        if (isCanGeneratePDFReceipt != that.isCanGeneratePDFReceipt) return false
        if (canBeReverted != that.canBeReverted) return false
        if (canRT != that.canRT) return false
        if (payerId != that.payerId) return false
        if (payerPicture != that.payerPicture) return false
        if (payerFirstName != that.payerFirstName) return false
        if (if (payerLastName != null) payerLastName != that.payerLastName else that.payerLastName != null) return false
        if (fullJson != that.fullJson) return false
        if (viewed != that.viewed) return false
        if (java.lang.Float.compare(that.fees, fees) != 0) return false
        if (rewarded != that.rewarded) return false
        return userLabel == that.userLabel
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before each addition; nulls
     * add 0, booleans add 1 or 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = if (id != null) id.hashCode() else 0
        result = 31 * result + if (refId != null) refId.hashCode() else 0
        result = 31 * result + type.hashCode()
        result = 31 * result + if (dateString != null) dateString.hashCode() else 0
        result = 31 * result + java.lang.Float.floatToIntBits(amount)
        result = 31 * result + if (originalAmount != null) originalAmount.hashCode() else 0
        result = 31 * result + java.lang.Float.floatToIntBits(fullyRefundedAmount)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + if (splitterPubUUID != null) splitterPubUUID.hashCode() else 0
        result = 31 * result + if (emitterType != null) emitterType.hashCode() else 0
        result = 31 * result + if (emitterId != null) emitterId.hashCode() else 0
        result = 31 * result + if (receiverType != null) receiverType.hashCode() else 0
        result = 31 * result + if (receiverId != null) receiverId.hashCode() else 0
        result = 31 * result + if (source != null) source.hashCode() else 0
        result = 31 * result + data.hashCode()
        result = 31 * result + eventsFromData.hashCode()
        result = 31 * result + picture.hashCode()
        result = 31 * result + events.hashCode()
        result = 31 * result + if (canCPS) 1 else 0
        result = 31 * result + if (canBT) 1 else 0
        result = 31 * result + if (isCanGeneratePDFReceipt) 1 else 0
        result = 31 * result + if (canBeReverted) 1 else 0
        result = 31 * result + if (canRT) 1 else 0
        result = 31 * result + if (payerId != null) payerId.hashCode() else 0
        result = 31 * result + payerPicture.hashCode()
        result = 31 * result + if (payerFirstName != null) payerFirstName.hashCode() else 0
        result = 31 * result + if (payerLastName != null) payerLastName.hashCode() else 0
        result = 31 * result + fullJson.hashCode()
        result = 31 * result + if (viewed) 1 else 0
        result = 31 * result + java.lang.Float.floatToIntBits(fees)
        result = 31 * result + if (rewarded) 1 else 0
        result = 31 * result + if (userLabel != null) userLabel.hashCode() else 0
        return result
    }

    /**
     * Prints every property, fullJson included, so the output grows with the size of the raw JSON.
     */
    override fun toString(): String {
        return "Transaction(id=$id, refId=$refId, type=$type, dateString=$dateString, amount=$amount, originalAmount=$originalAmount, fullyRefundedAmount=$fullyRefundedAmount, title=$title, description=$description, splitterPubUUID=$splitterPubUUID, emitterType=$emitterType, emitterId=$emitterId, receiverType=$receiverType, receiverId=$receiverId, source=$source, data=$data, eventsFromData=$eventsFromData, picture=$picture, events=$events, canCPS=$canCPS, canBT=$canBT, isCanGeneratePDFReceipt=$isCanGeneratePDFReceipt, canBeReverted=$canBeReverted, canRT=$canRT, payerId=$payerId, payerPicture=$payerPicture, payerFirstName=$payerFirstName, payerLastName=$payerLastName, fullJson=$fullJson, viewed=$viewed, fees=$fees, rewarded=$rewarded, userLabel=$userLabel)"
    }

    /**
     * An empty companion that gives companion extension functions a target; it holds nothing
     * itself.
     */
    companion object
}
