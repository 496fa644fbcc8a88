/*
 * Describes the JSON shape of a transaction as the network layer receives it, for Gson to fill
 * through the @SerializedName keys. The outer TransactionDto holds the top-level fields. Its data
 * and payer members stay as raw JsonElement trees, so their contents are not fixed when the outer
 * object is parsed. The two nested classes give typed shapes, with their own key names, for a
 * payer object and a data object, but nothing in this file converts the raw elements into them.
 * TransactionDataDto replaces the data-class equals, hashCode and toString with hand-written
 * versions that cover the same 51 properties in the same order.
 */
package com.jalbenex.feature.transaction.network.dto

import app.strings.NativeHelper
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Each constructor property maps to the JSON key in its annotation, so renaming a Kotlin property
 * leaves parsing unchanged, while editing an annotation string changes which key is read. When no
 * instance creator is registered, Gson builds this class without calling the constructor. A key
 * absent from the JSON then leaves its field at the JVM default (null for references, 0 or false
 * for primitives) and no Kotlin non-null check runs. equals, hashCode and toString are the
 * generated data-class versions over all 22 properties, and data and payer compare by JsonElement
 * content.
 */
data class TransactionDto(
    @SerializedName("amount")               val amount: Float,
    @SerializedName("can_be_recurrent_transaction") val canBeRecurrentTransaction: Boolean?,
    @SerializedName("can_be_reverted")      val canBeReverted: Boolean?,
    @SerializedName("can_be_withdrawn")     val canBeWithdrawn: Boolean,
    @SerializedName("can_change_payment_source") val canChangePaymentSource: Boolean,
    @SerializedName("can_generate_pdf_receipt") val canGeneratePdfReceipt: Boolean,
    @SerializedName("data")                 val data: JsonElement?,
    @SerializedName("date")                 val date: String,
    @SerializedName("description")          val description: String,
    @SerializedName("emitter_id")           val emitterId: String,
    @SerializedName("emitter_type")         val emitterType: String,
    @SerializedName("events")               val events: List<String>?,
    @SerializedName("id")                   val id: String,
    @SerializedName("payer")                val payer: JsonElement?,
    @SerializedName("picture")              val picture: String,
    @SerializedName("receiver_id")          val receiverId: String,
    @SerializedName("receiver_type")        val receiverType: String,
    @SerializedName("ref_id")               val refId: String,
    @SerializedName("source")               val source: String,
    @SerializedName("title")                val title: String,
    @SerializedName("type")                 val type: String?,
    @SerializedName("user_label")           val userLabel: String?
) {

    // Typed shape of a payer object with the keys id, picture, firstname, lastname and
    // mobilenumber. All five are declared non-null, and the class keeps the generated data-class
    // equals, hashCode and toString.
    data class TransactionPayerDto(
        @SerializedName("id")           val id: String,
        @SerializedName("picture")      val picture: String,
        @SerializedName("firstname")    val firstName: String,
        @SerializedName("lastname")     val lastName: String,
        @SerializedName("mobilenumber") val mobileNumber: String
    )

    // Typed shape of a transaction data object with 51 properties, all var and nullable, so any of
    // them may be absent or reassigned after parsing. Several keys repeat top-level TransactionDto
    // names but with different types here: picture is a Boolean and events a raw JsonElement, so
    // values cannot be copied across without conversion. Key spelling mixes snake_case and
    // camelCase (originalAmount, mccCode, amountWithFees), and Gson matches it exactly. Because
    // equals and hashCode read these vars, changing one after the object is stored as a hash key
    // leaves it under a stale hash.
    data class TransactionDataDto(
        @SerializedName("receiver_account_picture")  var receiverAccountPicture: String?,
        @SerializedName("receiver_name")             var receiverName: String?,
        @SerializedName("receiver_picture")          var receiverPicture: String?,
        @SerializedName("recipient_type")            var recipientType: String?,
        @SerializedName("member_id_payer")           var memberIdPayer: String?,
        @SerializedName("business_id")               var businessId: String?,
        @SerializedName("business_name")             var businessName: String?,
        @SerializedName("business_email")            var businessEmail: String?,
        @SerializedName("originalAmount")            var originalAmount: String?,
        @SerializedName("original_card_name")        var originalCardName: String?,
        @SerializedName("original_card_type")        var originalCardType: String?,
        @SerializedName("lat")                       var lat: String?,
        @SerializedName("lng")                       var lng: String?,
        @SerializedName("address")                   var address: String?,
        @SerializedName("status")                    var status: String?,
        @SerializedName("mccCode")                   var mccCode: String?,
        @SerializedName("panEntryMethod")            var panEntryMethod: String?,
        @SerializedName("merchantId")                var merchantId: String?,
        @SerializedName("digitalization_type")       var digitalizationType: String?,
        @SerializedName("date_of_withdraw")          var dateOfWithdraw: String?,
        @SerializedName("refund_requested")          var refundRequested: String?,
        @SerializedName("bank_account_details")      var bankAccountDetails: String?,
        @SerializedName("refund_date")               var refundDate: String?,
        @SerializedName("fully_refunded_amount")     var fullyRefundedAmount: Float?,
        @SerializedName("splitter_pub_uuid")         var splitterPubUuid: String?,
        @SerializedName("amountWithFees")            var amountWithFees: String?,
        @SerializedName("cagnotte_origin")           var cagnotteOrigin: String?,
        @SerializedName("cagnotte_title")            var cagnotteTitle: String?,
        @SerializedName("can_be_recurrent_transaction") var canBeRecurrentTransaction: Boolean?,
        @SerializedName("can_be_reverted")           var canBeReverted: Boolean?,
        @SerializedName("card_name")                 var cardName: String?,
        @SerializedName("card_type")                 var cardType: String?,
        @SerializedName("emitter_id")                var emitterId: String?,
        @SerializedName("emitter_type")              var emitterType: String?,
        @SerializedName("events")                    var events: JsonElement?,
        @SerializedName("fees")                      var fees: Double?,
        @SerializedName("identifier")                var identifier: String?,
        @SerializedName("isP2PCagnotte")             var isP2PCagnotte: Boolean?,
        @SerializedName("is_pending")                var isPending: String?,
        @SerializedName("is_recipient_registered")   var isRecipientRegistered: String?,
        @SerializedName("is_self_payment")           var isSelfPayment: String?,
        @SerializedName("lydia_account_id")          var lydiaAccountId: String?,
        @SerializedName("member_id_collecter")       var memberIdCollecter: String?,
        @SerializedName("payor_account_emoji")       var payorAccountEmoji: String?,
        @SerializedName("payor_account_name")        var payorAccountName: String?,
        @SerializedName("payor_account_picture")     var payorAccountPicture: String?,
        @SerializedName("payor_name")                var payorName: String?,
        @SerializedName("payor_picture")             var payorPicture: String?,
        @SerializedName("picture")                   var picture: Boolean?,
        @SerializedName("receiver_account_emoji")    var receiverAccountEmoji: String?,
        @SerializedName("receiver_account_name")     var receiverAccountName: String?
    ) {
        // Structural equality over every one of the 51 properties, the same set hashCode folds, so
        // equal objects always hash alike. The chain stops at the first differing property, and
        // its order differs from the constructor order without changing the result. fees and
        // fullyRefundedAmount are cast to Any? so that Double and Float equals() decides. Two NaN
        // values then compare equal and 0.0 differs from -0.0, matching their hashCode; plain ==
        // on floating types would give the opposite answer in both cases.
        @Suppress("ComplexCondition")
        override fun equals(other: Any?): Boolean {
            // The same reference returns true at once, before any property is read.
            if (this === other) return true
            // Rejects null and every other class; data classes are final, so no subclass can make
            // this check asymmetric.
            if (other !is TransactionDataDto) return false

            // Floating-point values are compared as boxed objects (equals() semantics)
            return amountWithFees == other.amountWithFees &&
                cagnotteOrigin == other.cagnotteOrigin &&
                cagnotteTitle == other.cagnotteTitle &&
                canBeRecurrentTransaction == other.canBeRecurrentTransaction &&
                canBeReverted == other.canBeReverted &&
                cardName == other.cardName &&
                cardType == other.cardType &&
                emitterId == other.emitterId &&
                emitterType == other.emitterType &&
                events == other.events &&
                (fees as Any?) == (other.fees as Any?) &&
                identifier == other.identifier &&
                isP2PCagnotte == other.isP2PCagnotte &&
                isPending == other.isPending &&
                isRecipientRegistered == other.isRecipientRegistered &&
                isSelfPayment == other.isSelfPayment &&
                lydiaAccountId == other.lydiaAccountId &&
                memberIdCollecter == other.memberIdCollecter &&
                payorAccountEmoji == other.payorAccountEmoji &&
                payorAccountName == other.payorAccountName &&
                payorAccountPicture == other.payorAccountPicture &&
                payorName == other.payorName &&
                payorPicture == other.payorPicture &&
                picture == other.picture &&
                receiverAccountEmoji == other.receiverAccountEmoji &&
                receiverAccountName == other.receiverAccountName &&
                receiverAccountPicture == other.receiverAccountPicture &&
                receiverName == other.receiverName &&
                receiverPicture == other.receiverPicture &&
                recipientType == other.recipientType &&
                memberIdPayer == other.memberIdPayer &&
                businessId == other.businessId &&
                businessName == other.businessName &&
                businessEmail == other.businessEmail &&
                originalAmount == other.originalAmount &&
                originalCardName == other.originalCardName &&
                originalCardType == other.originalCardType &&
                lat == other.lat &&
                lng == other.lng &&
                address == other.address &&
                status == other.status &&
                mccCode == other.mccCode &&
                panEntryMethod == other.panEntryMethod &&
                merchantId == other.merchantId &&
                digitalizationType == other.digitalizationType &&
                dateOfWithdraw == other.dateOfWithdraw &&
                refundRequested == other.refundRequested &&
                bankAccountDetails == other.bankAccountDetails &&
                refundDate == other.refundDate &&
                (fullyRefundedAmount as Any?) == (other.fullyRefundedAmount as Any?) &&
                splitterPubUuid == other.splitterPubUuid
        }

        // Folds each property's hash with the multiply-by-31 step, in the same order equals lists
        // them. A null property contributes 0 through Kotlin's Any?.hashCode(), and Int arithmetic
        // wraps on overflow without error. For example, with every property null the result is 0;
        // with only amountWithFees set to "1" (hash 49), it is 49 times 31 to the 50th power,
        // wrapped to 32 bits.
        override fun hashCode(): Int {
            // Seeds with the first property's hash instead of a constant, so a null amountWithFees
            // starts the fold at 0.
            var result = amountWithFees.hashCode()
            result = 31 * result + cagnotteOrigin.hashCode()
            result = 31 * result + cagnotteTitle.hashCode()
            result = 31 * result + canBeRecurrentTransaction.hashCode()
            result = 31 * result + canBeReverted.hashCode()
            result = 31 * result + cardName.hashCode()
            result = 31 * result + cardType.hashCode()
            result = 31 * result + emitterId.hashCode()
            result = 31 * result + emitterType.hashCode()
            // events is a JsonElement, whose hash is computed from the contents of its tree, so
            // two separately parsed but identical trees hash alike.
            result = 31 * result + events.hashCode()
            // fees is a Double?, hashed through Double.hashCode from its bit pattern, which is why
            // equals compares it boxed.
            result = 31 * result + fees.hashCode()
            result = 31 * result + identifier.hashCode()
            result = 31 * result + isP2PCagnotte.hashCode()
            result = 31 * result + isPending.hashCode()
            result = 31 * result + isRecipientRegistered.hashCode()
            result = 31 * result + isSelfPayment.hashCode()
            result = 31 * result + lydiaAccountId.hashCode()
            result = 31 * result + memberIdCollecter.hashCode()
            result = 31 * result + payorAccountEmoji.hashCode()
            result = 31 * result + payorAccountName.hashCode()
            result = 31 * result + payorAccountPicture.hashCode()
            result = 31 * result + payorName.hashCode()
            result = 31 * result + payorPicture.hashCode()
            // picture here is a Boolean?, unlike the String picture of TransactionDto; true and
            // false hash to different fixed values, and null to 0.
            result = 31 * result + picture.hashCode()
            result = 31 * result + receiverAccountEmoji.hashCode()
            result = 31 * result + receiverAccountName.hashCode()
            result = 31 * result + receiverAccountPicture.hashCode()
            result = 31 * result + receiverName.hashCode()
            result = 31 * result + receiverPicture.hashCode()
            result = 31 * result + recipientType.hashCode()
            result = 31 * result + memberIdPayer.hashCode()
            result = 31 * result + businessId.hashCode()
            result = 31 * result + businessName.hashCode()
            result = 31 * result + businessEmail.hashCode()
            result = 31 * result + originalAmount.hashCode()
            result = 31 * result + originalCardName.hashCode()
            result = 31 * result + originalCardType.hashCode()
            result = 31 * result + lat.hashCode()
            result = 31 * result + lng.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + mccCode.hashCode()
            result = 31 * result + panEntryMethod.hashCode()
            result = 31 * result + merchantId.hashCode()
            result = 31 * result + digitalizationType.hashCode()
            result = 31 * result + dateOfWithdraw.hashCode()
            result = 31 * result + refundRequested.hashCode()
            result = 31 * result + bankAccountDetails.hashCode()
            result = 31 * result + refundDate.hashCode()
            // Float.hashCode uses the float's bit pattern, consistent with the boxed comparison of
            // fullyRefundedAmount in equals.
            result = 31 * result + fullyRefundedAmount.hashCode()
            result = 31 * result + splitterPubUuid.hashCode()
            // The result may be negative after wrapping, which hash-based collections accept.
            return result
        }

        // Builds a one-line dump of every property, in the same order as equals and hashCode. The
        // opening text comes from NativeHelper.get with a numeric id rather than a literal. The
        // amountWithFees value follows it with no label written here, and the string closes with a
        // parenthesis. Null properties print as null through the string templates.
        override fun toString(): String {
            // Each segment is a separate literal joined with +. Adding a property means adding a
            // segment here as well as a term in equals and a step in hashCode, or the three stop
            // covering the same fields.
            return NativeHelper.get(10389) +
                "$amountWithFees, " +
                "cagnotteOrigin=$cagnotteOrigin, " +
                "cagnotteTitle=$cagnotteTitle, " +
                "canBeRecurrentTransaction=$canBeRecurrentTransaction, " +
                "canBeReverted=$canBeReverted, " +
                "cardName=$cardName, " +
                "cardType=$cardType, " +
                "emitterId=$emitterId, " +
                "emitterType=$emitterType, " +
                "events=$events, " +
                "fees=$fees, " +
                "identifier=$identifier, " +
                "isP2PCagnotte=$isP2PCagnotte, " +
                "isPending=$isPending, " +
                "isRecipientRegistered=$isRecipientRegistered, " +
                "isSelfPayment=$isSelfPayment, " +
                "lydiaAccountId=$lydiaAccountId, " +
                "memberIdCollecter=$memberIdCollecter, " +
                "payorAccountEmoji=$payorAccountEmoji, " +
                "payorAccountName=$payorAccountName, " +
                "payorAccountPicture=$payorAccountPicture, " +
                "payorName=$payorName, " +
                "payorPicture=$payorPicture, " +
                "picture=$picture, " +
                "receiverAccountEmoji=$receiverAccountEmoji, " +
                "receiverAccountName=$receiverAccountName, " +
                "receiverAccountPicture=$receiverAccountPicture, " +
                "receiverName=$receiverName, " +
                "receiverPicture=$receiverPicture, " +
                "recipientType=$recipientType, " +
                "memberIdPayer=$memberIdPayer, " +
                "businessId=$businessId, " +
                "businessName=$businessName, " +
                "businessEmail=$businessEmail, " +
                "originalAmount=$originalAmount, " +
                "originalCardName=$originalCardName, " +
                "originalCardType=$originalCardType, " +
                "lat=$lat, " +
                "lng=$lng, " +
                "address=$address, " +
                "status=$status, " +
                "mccCode=$mccCode, " +
                "panEntryMethod=$panEntryMethod, " +
                "merchantId=$merchantId, " +
                "digitalizationType=$digitalizationType, " +
                "dateOfWithdraw=$dateOfWithdraw, " +
                "refundRequested=$refundRequested, " +
                "bankAccountDetails=$bankAccountDetails, " +
                "refundDate=$refundDate, " +
                "fullyRefundedAmount=$fullyRefundedAmount, " +
                "splitterPubUuid=$splitterPubUuid" +
                ")"
        }
    }
}
