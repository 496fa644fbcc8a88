/*
 * Converts transaction data between three shapes: the network TransactionDto, a raw org.json
 * JSONObject, and the core Transaction model. toTransaction reads the DTO with Gson, turning the
 * data object into a map of strings and its events into TransactionEvent objects. fromRawJson
 * walks the JSONObject by hand, copies chosen data keys into a string map and works out a status
 * when none is given. toDto goes the other way for a Transaction that already has an id and a
 * date. Both parsers rebuild their data events through the same try-and-fall-back step.
 */
@file:JvmName("TransactionExtensionsKt")

package com.jalbenex.feature.account.model

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.gson as coreGson
import com.jalbenex.core.extension.toJsonString
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.models.transaction.TransactionEvent
import com.jalbenex.core.util.DateUtil
import com.jalbenex.feature.transaction.network.dto.TransactionDto
import org.json.JSONObject

/**
 * Builds a Transaction from a DTO. The payer and data fields arrive as loose JsonElements and are
 * decoded only when they are JSON objects. Missing optional values fall back to null, 0.0f, false
 * or an empty string, and fullJson is the whole DTO serialized again.
 */
fun Transaction.Companion.toTransaction(dto: TransactionDto): Transaction {
    // A plain Gson instance decodes the payer and writes fullJson, while coreGson handles the data
    // block and the events.
    val gson = Gson()
    
    // A payer given as JsonNull, a primitive or an array is not decoded. Every payer field then
    // stays null, except payerPicture, which becomes "".
    val payerDto = when (val payer = dto.payer) {
        is JsonObject -> {
            gson.fromJson(payer, TransactionDto.TransactionPayerDto::class.java)
        }
        else -> null
    }

    // Non-object data, such as an array, a primitive or JSON null, gives a null dataDto. That
    // leaves originalAmount and splitterPubUUID null, fullyRefundedAmount 0.0f and the data map
    // empty.
    val dataDto = dto.data?.takeIf { it.isJsonObject }?.let { jsonElement ->
        coreGson.fromJson(
            jsonElement.asJsonObject,
            TransactionDto.TransactionDataDto::class.java
        )
    }


    // The typed data DTO is serialized and read back as a generic map so every property ends up as
    // a string value. When there is no data, the map is empty rather than null.
    val dataMap = dataDto?.let { data ->
        val jsonString = data.toJsonString()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        // When Gson reads into Any, numbers become Double, so a JSON value of 5 is stored as
        // "5.0".
        val map = coreGson.fromJson<Map<String, Any>?>(jsonString, type)?.mapValues { it.value.toString() }
        // we store all value as string
        map
    } ?: emptyMap()


    // Reads the "events" entry of the data map as a JSON list of TransactionEvent. A missing key,
    // a JSON null result or a JsonSyntaxException all give an empty list, and the syntax error is
    // logged as a warning.
    fun getEvents(): List<TransactionEvent> {
        val eventData = dataMap["events"]
        return if(eventData != null) {
            try {
                val type = object: TypeToken<List<TransactionEvent>>() {}.type
                coreGson.fromJson<List<TransactionEvent>>(eventData, type) ?: emptyList()
            } catch (e: JsonSyntaxException) {
                Log.w("Transaction", "$eventData $e")
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    // canBeReverted and canRT default to false when the DTO leaves them null. The other three
    // capability flags are passed through unchanged.
    return Transaction(
        id = dto.id,
        refId = dto.refId,
        type = Transaction.Type.findByTypeString(dto.type),
        dateString = dto.date,
        amount = dto.amount,

        originalAmount = dataDto?.originalAmount,
        fullyRefundedAmount = dataDto?.fullyRefundedAmount ?: 0.0f,
        title = dto.title,
        description = dto.description,
        splitterPubUUID = dataDto?.splitterPubUuid,
        emitterType = dto.emitterType,
        emitterId = dto.emitterId,
        receiverType = dto.receiverType,
        receiverId = dto.receiverId,
        source = dto.source,
        data = dataMap,
        eventsFromData = getEvents(),
        picture = dto.picture,
        events = dto.events ?: emptyList(),

        canCPS = dto.canChangePaymentSource,
        canBT = dto.canBeWithdrawn,
        isCanGeneratePDFReceipt = dto.canGeneratePdfReceipt,
        canBeReverted = dto.canBeReverted ?: false,
        canRT = dto.canBeRecurrentTransaction ?: false,

        payerId = payerDto?.id,
        payerPicture = payerDto?.picture ?: "",
        payerFirstName = payerDto?.firstName,
        payerLastName = payerDto?.lastName,

        fullJson = gson.toJson(dto),
        userLabel = dto.userLabel
    )
}

/**
 * Builds a Transaction straight from a raw JSONObject. optString returns "" for a missing key, so
 * absent text fields come out as empty strings rather than null. When data lacks a status, the
 * derived status is written back into the caller's JSONObject.
 */
fun Transaction.Companion.fromRawJson(jsonObject: JSONObject): Transaction {
    // This is a var because it is taken again after a derived status is added to data. That way
    // fullJson includes the added status.
    var json = jsonObject.toString()

    // Variables initial commune à tous les types de transaction
    var originalAmount: String? = null
    var status: String? = null
    var emitterType: String? = null
    var emitterId: String? = null
    var commissionRate = 0.0f
    var fullyRefundedAmount = 0.0f
    var payerPicture = ""
    var payerFirstName: String? = null
    var payerLastName: String? = null
    var payerId: String? = null
    var splitterPubUuid: String? = null
    // Every top-level text field below reads as "" when its key is absent. Only the fields
    // declared as nullable vars can remain null.
    val transactionDate: String = jsonObject.optString("date")

    val title = jsonObject.optString("title")
    val description = jsonObject.optString("description").trim()
    val picture = jsonObject.optString("picture")
    val transactionId = jsonObject.optString("id")
    val transactionRefId = jsonObject.optString("ref_id")
    val transactionType = Transaction.Type.findByTypeString(jsonObject.optString("type"))
    // The amount must be present and numeric. A missing key gives "", and toFloat then throws
    // NumberFormatException.
    val transactionAmount = jsonObject.optString("amount").toFloat()
    emitterType = jsonObject.optString("emitter_type")
    emitterId = jsonObject.optString("emitter_id")
    val receiverType = jsonObject.optString("receiver_type")
    val receiverId = jsonObject.optString("receiver_id")
    val source = jsonObject.optString("source")
    // A capability flag is true only for the exact string "1". A missing key falls back to "0" and
    // gives false.
    val canChangePaymentSource = jsonObject.optString("can_change_payment_source", "0") == "1"
    val canBeWithdrawn = jsonObject.optString("can_be_withdrawn", "0") == "1"
    val canGeneratePdfReceipt = jsonObject.optString("can_generate_pdf_receipt", "0") == "1"
    val canBeReverted = jsonObject.optString("can_be_reverted", "0") == "1"
    val canBeRecurrentTransaction = jsonObject.optString("can_be_recurrent_transaction", "0") == "1"
    // The fee arrives as a percentage and is stored as a fraction, so a fee of 2.5 becomes 0.025f.
    // A missing fee gives 0.0f.
    commissionRate = (jsonObject.optDouble("fees", 0.toDouble()).toFloat()) / 100

    val data = jsonObject.optJSONObject("data")

    val events = ArrayList<String>()

    // Listd'enums des transactions events
    if (jsonObject.has("events")) {
        // If "events" is present, it must be a JSON array. Any other value makes optJSONArray
        // return null, and the !! then throws.
        val nEvents = jsonObject.optJSONArray("events")!!.length()
        for (i in 0 until nEvents) {
            val myTransactionEvent = jsonObject.optJSONArray("events")!!.getString(i)
            events.add(myTransactionEvent)
        }
    }

    val userLabel: String = jsonObject.optString("user_label")
    // Each listed data key is copied only when its string form is non-empty, so an absent key and
    // an empty one are treated the same. Keys that are not listed are dropped, while
    // originalAmount, fully_refunded_amount and splitter_pub_uuid go into their own fields instead
    // of the map.
    val dataMap = HashMap<String, String>()
    if (data != null) {
        if (data.optString("member_id_payer").isNotEmpty()) {
            dataMap["member_id_payer"] = data.optString("member_id_payer")
        }

        if (data.optString("identifier").isNotEmpty()) {
            dataMap["identifier"] = data.optString("identifier")
        }

        if (data.optString("business_id").isNotEmpty()) {
            dataMap["business_id"] = data.optString("business_id")
        }

        if (data.optString("business_name").isNotEmpty()) {
            dataMap["business_name"] = data.optString("business_name")
        }

        if (data.optString("business_email").isNotEmpty()) {
            dataMap["business_email"] = data.optString("business_email")
        }

        if (data.optString("emitter_id").isNotEmpty()) {
            dataMap["emitter_id"] = data.optString("emitter_id")
        }

        if (data.optString("emitter_type").isNotEmpty()) {
            dataMap["emitter_type"] = data.optString("emitter_type")
        }

        if (data.optString("originalAmount").isNotEmpty()) {
            originalAmount = data.optString("originalAmount")
        }

        if (data.optString("original_card_name").isNotEmpty()) {
            dataMap["original_card_name"] = data.optString("original_card_name")
        }

        if (data.optString("original_card_type").isNotEmpty()) {
            dataMap["original_card_type"] = data.optString("original_card_type")
        }

        if (data.optString("card_type").isNotEmpty()) {
            dataMap["card_type"] = data.optString("card_type")
        }

        if (data.optString("card_name").isNotEmpty()) {
            dataMap["card_name"] = data.optString("card_name")
        }

        if (data.optString("member_id_collecter").isNotEmpty()) {
            dataMap["member_id_collecter"] = data.optString("member_id_collecter")
        }

        // Paramètres de location
        if (data.optString("lat").isNotEmpty()) {
            dataMap["lat"] = data.optString("lat")
        }

        if (data.optString("lng").isNotEmpty()) {
            dataMap["lng"] = data.optString("lng")
        }

        if (data.optString("address").isNotEmpty()) {
            dataMap["address"] = data.optString("address")
        }

        if (data.optString("status").isNotEmpty()) {
            dataMap["status"] = data.optString("status", "pending")
        }

        if (data.optString("mccCode").isNotEmpty()) {
            dataMap["mccCode"] = data.optString("mccCode")
        }

        if (data.optString("panEntryMethod").isNotEmpty()) {
            dataMap["panEntryMethod"] = data.optString("panEntryMethod")
        }

        if (data.optString("merchantId").isNotEmpty()) {
            dataMap["merchantId"] = data.optString("merchantId")
        }

        if (data.optString("digitalization_type").isNotEmpty()) {
            dataMap["digitalization_type"] = data.optString("digitalization_type")
        }

        if (data.optString("date_of_withdraw").isNotEmpty()) {
            dataMap["date_of_withdraw"] = data.optString("date_of_withdraw")
        }

        if (data.optString("is_self_payment").isNotEmpty()) {
            dataMap["is_self_payment"] = data.optString("is_self_payment")
        }

        if (data.optString("is_pending").isNotEmpty()) {
            dataMap["is_pending"] = data.optString("is_pending")
        }

        if (data.optString("refund_requested").isNotEmpty()) {
            dataMap["refund_requested"] = data.optString("refund_requested")
        }
        
        if (data.optString("is_recipient_registered").isNotEmpty()) {
            dataMap["is_recipient_registered"] = data.optString("is_recipient_registered")
        }

        // optString turns a nested object or array into its JSON text, so such values are kept as
        // JSON strings in the map.
        if (data.optString("bank_account_details").isNotEmpty()) {
            dataMap["bank_account_details"] = data.optString("bank_account_details")
        }

        if (data.optString("lydia_account_id").isNotEmpty()) {
            dataMap["lydia_account_id"] = data.optString("lydia_account_id")
        }

        if (data.optString("refund_date").isNotEmpty()) {
            dataMap["refund_date"] = data.optString("refund_date")
        }

        if (data.optString("fully_refunded_amount").isNotEmpty()) {
            // A non-numeric refund amount throws NumberFormatException. The value must be read
            // before the status check further down, because that check depends on it.
            fullyRefundedAmount = data.optString("fully_refunded_amount", "0").toFloat()
        }

        if (data.optString("splitter_pub_uuid").isNotEmpty()) {
            splitterPubUuid = data.optString("splitter_pub_uuid", "0")
        }

        if (data.optString("receiver_account_emoji").isNotEmpty()) {
            dataMap["receiver_account_emoji"] = data.optString("receiver_account_emoji")
        }

        if (data.optString("receiver_account_name").isNotEmpty()) {
            dataMap["receiver_account_name"] = data.optString("receiver_account_name")
        }

        if (data.optString("receiver_name").isNotEmpty()) {
            dataMap["receiver_name"] = data.optString("receiver_name")
        }

        if (data.optString("receiver_picture").isNotEmpty()) {
            dataMap["receiver_picture"] = data.optString("receiver_picture")
        }

        if (data.optString("receiver_account_picture").isNotEmpty()) {
            dataMap["receiver_account_picture"] = data.optString("receiver_account_picture")
        }

        if (data.optString("payor_account_emoji").isNotEmpty()) {
            dataMap["payor_account_emoji"] = data.optString("payor_account_emoji")
        }

        if (data.optString("payor_account_name").isNotEmpty()) {
            dataMap["payor_account_name"] = data.optString("payor_account_name")
        }

        if (data.optString("payor_name").isNotEmpty()) {
            dataMap["payor_name"] = data.optString("payor_name")
        }

        if (data.optString("payor_picture").isNotEmpty()) {
            dataMap["payor_picture"] = data.optString("payor_picture")
        }

        if (data.optString("payor_account_picture").isNotEmpty()) {
            dataMap["payor_account_picture"] = data.optString("payor_account_picture")
        }
        if (data.optString("aggregated_account_name").isNotEmpty()) {
            dataMap["aggregated_account_name"] = data.optString("aggregated_account_name")
        }

        // The events array is stored as JSON text, and getEvents later parses it into
        // TransactionEvent objects.
        if (data.optString("events").isNotEmpty()) {
            dataMap["events"] = data.optString("events")
        }

        // Derives a status only when data gave none. If is_pending is "1", the status is pending.
        // Otherwise a refunded amount such as 12.5 gives canceled, and 0 gives done.
        if (dataMap["status"] == null) {
            val pending = dataMap["pending"] != null || dataMap["is_pending"] == "1"
            val cancel: Boolean = !pending && fullyRefundedAmount > 0f

            status = if (pending) "pending" else (if (cancel) "canceled" else "done")
            // The status is put into the nested data object, which is part of jsonObject, and json
            // is re-serialized afterwards. Skipping that second step would leave fullJson without
            // the status.
            data.put("status", status)
            json = jsonObject.toString()
            dataMap["status"] = status
        }
    }

    // When a payer object exists, any field it lacks becomes "" rather than null. The payer fields
    // stay null, and payerPicture stays "", only when there is no payer object at all.
    if (jsonObject.optJSONObject("payer") != null) {
        payerId = jsonObject.optJSONObject("payer")!!.optString("id")

        payerPicture = jsonObject.optJSONObject("payer")!!.optString("picture")
        
        payerFirstName = jsonObject.optJSONObject("payer")!!.optString("firstname")
        
        payerLastName = jsonObject.optJSONObject("payer")!!.optString("lastname")
    }

    // The flag is false when data is absent or has no rewarded key.
    val rewarded = data?.optBoolean("rewarded") ?: false

    // Parses the events JSON text copied from data, using the same fallback as the DTO path. A
    // missing key, a null result or malformed JSON gives an empty list, and malformed JSON is also
    // logged.
    fun getEvents(): List<TransactionEvent> {
        val eventData = dataMap["events"]
        return if(eventData != null) {
            try {
                val type = object: TypeToken<List<TransactionEvent>>() {}.type
                coreGson.fromJson<List<TransactionEvent>>(eventData, type) ?: emptyList()
            } catch (e: JsonSyntaxException) {
                Log.w("Transaction", "$eventData $e")
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    // Only this path fills fees and rewarded. events holds the raw top-level event strings, while
    // eventsFromData holds the parsed objects from data.
    return Transaction(
        id = transactionId,
        refId = transactionRefId,
        type = transactionType,
        dateString = transactionDate,
        amount = transactionAmount,

        originalAmount = originalAmount,
        fullyRefundedAmount = fullyRefundedAmount,
        title = title,
        description = description,
        splitterPubUUID = splitterPubUuid,

        emitterId = emitterId,
        emitterType = emitterType,
        receiverId = receiverId,
        receiverType = receiverType,
        source = source,

        data = dataMap,
        eventsFromData = getEvents(),

        picture = picture,

        events = events,

        canCPS = canChangePaymentSource,
        canBT = canBeWithdrawn,
        isCanGeneratePDFReceipt = canGeneratePdfReceipt,
        canBeReverted = canBeReverted,
        canRT = canBeRecurrentTransaction,

        payerId = payerId,
        payerPicture = payerPicture,
        payerFirstName = payerFirstName,
        payerLastName = payerLastName,

        fullJson = json,
        fees = commissionRate,
        rewarded = rewarded,

        userLabel = userLabel
    )
}

/**
 * Converts a Transaction back into a DTO. The id and dateString must not be null, since !! throws
 * on either. Null emitter, receiver, refId and source values become "".
 */
fun Transaction.toDto(): TransactionDto {
    // The string map is serialized and then read back as a JsonElement, which gives a JSON object
    // whose values are all strings.
    val gson = Gson()
    return TransactionDto(
        amount = amount,
        canBeRecurrentTransaction = canRT,
        canBeReverted = canBeReverted,
        canBeWithdrawn = canBT,
        canChangePaymentSource = canCPS,
        canGeneratePdfReceipt = isCanGeneratePDFReceipt,
        data = gson.fromJson(gson.toJson(data), JsonElement::class.java),
        date = dateString!!,
        description = description,
        emitterId = emitterId ?: "",
        emitterType = emitterType ?: "",
        events = events,
        id = id!!,
        picture = picture,
        receiverId = receiverId ?: "",
        receiverType = receiverType ?: "",
        refId = refId ?: "",
        source = source ?: "",
        title = title,
        type = type.typeString,
        userLabel = userLabel,
        payer = gson.toJsonTree(
            TransactionDto.TransactionPayerDto(
                id = payerId ?: "",
                picture = payerPicture,
                firstName = payerFirstName ?: "",
                lastName = payerLastName ?: "",
                mobileNumber = ""
            )
        )
    )
}

/**
 * Same parsing as fromRawJson, under the name the history use cases call.
 */
fun Transaction.Companion.fromJson(jsonObject: JSONObject): Transaction = fromRawJson(jsonObject)
