/*
 * Turns one pending-transfer JSON object from the remote API into a PendingTransfer ready for
 * display. map reads the top-level fields with optString, so missing keys become empty strings and
 * numeric fields fall back to 0. It then derives the display values: an optional IBAN parsed from
 * the nested "iban" object, picture fallbacks, a card-form collect URL, a beneficiary name and an
 * avatar. resolveDisplayName picks the first non-blank name from several name pairs and raw
 * fields, and map calls it twice with different fallbacks. resolveAvatarAndIcon chooses, per
 * transfer type, between a remote image URL and a bundled drawable.
 */
package com.jalbenex.feature.pendingtransfer.model.mapper

import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.designsystem.R
import com.jalbenex.feature.legacy.ServiceActions
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer.Type
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer.Type.RECEIVED
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer.Type.REMOTE_TO_PAY
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer.Type.REQUEST_IN
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer.Type.REQUEST_OUT
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer.Type.WITHDRAW_IN
import com.jalbenex.feature.pendingtransfer.model.PendingTransferMapper
import app.strings.O
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state, so calls to map are independent; the two private helpers exist only to build
 * parts of map's result.
 */
internal class PendingTransferMapperImpl @Inject constructor() : PendingTransferMapper {

    companion object {
        private const val WITHDRAW_IN_ICON = "ic_iban_icon"
        private const val DEFAULT_BUSINESS_ICON_URL =
            "https://payments.example/assets/img/default_business.png"
        private const val DEFAULT_USER_ICON_URL =
            "https://payments.example/assets/img/default_user.png"

        /**
         * Account id that marks a transfer with no linked account. It is compared as a string, so
         * a missing field, which optString returns as an empty string, does not match it.
         */
        private const val DEFAULT_LYDIA_ACCOUNT_ID_VALUE = "0"

        /**
         * COLLECT_URL_ENDPOINT_FORMAT is filled first, and its result is then substituted into
         * this format; see fixedCollectUrl.
         */
        private const val COLLECT_URL_FORMAT = "https://payments.example/%s"
        private const val COLLECT_URL_ENDPOINT_FORMAT = "/collect/requirecb/%s"
    }

    override fun map(jsonObject: JSONObject, type: Type): PendingTransfer {

        // optString yields an empty string for a missing key, so every string read below is
        // non-null and an absent field reads as empty.
        val id = jsonObject.optString("id")
        val stId = jsonObject.optString("remotetransaction_id")
        // The numeric id falls back from id to remotetransaction_id and then to 0; for example, id
        // "abc" with remotetransaction_id "42" gives 42.
        val intId = id.toIntOrNull()
            ?: stId.toIntOrNull()
            ?: 0

        // member_name is used only as the last fallback for the beneficiary name.
        val business = jsonObject.optString("business_name")
        val merchantName = jsonObject.optString("member_name")
        val recipientDisplay = jsonObject.optString("recipient_display")

        val rawPbId = jsonObject.optString("business_id")
        // A missing or non-numeric business_id becomes 0, and the picture logic below treats only
        // a non-zero value as a business transfer.
        val pbId = rawPbId.toIntOrNull() ?: 0

        val collaboratorFirstName = jsonObject.optString("emailMember_name")
        val collaboratorLastName = jsonObject.optString("phoneMember_name")

        val recipient = jsonObject.optString("recipient")

        val amountStr = jsonObject.optString("amount")
        // A missing or unparseable amount becomes 0.0 instead of failing the mapping.
        val amount = amountStr.toFloatOrNull() ?: 0.00f

        val currency = jsonObject.optString("currency")
        val username = jsonObject.optString("identifier")

        val date = jsonObject.optString("date")
        val message = jsonObject.optString("message")
        val sender = jsonObject.optString("sender")

        val suggestCbForm = jsonObject.optString("suggest_cbform")

        val collect = jsonObject.optString("collect")
        val pubUuid = jsonObject.optString("pub_uuid")

        val picture = jsonObject.optString("user_picture")
        // Declared var because the nested IBAN parsing below may replace it, and every later use
        // reads the value left after that step.
        var actionPicture = jsonObject.optString("picture_url")

        val proPicture = jsonObject.optString("pro_picture")

        // New object display for transaction for account
        val realRecipient = jsonObject.optString("real_recipient")
        val recipientFirstname = jsonObject.optString("recipient_firstname")
        val recipientLastname = jsonObject.optString("recipient_lastname")

        val recipientFirstNameEmail = jsonObject.optString("recipient_firstname_email")
        val recipientLastNameEmail = jsonObject.optString("recipient_lastname_email")

        val recipientFirstNamePhone = jsonObject.optString("recipient_firstname_phone")
        val recipientLastNamePhone = jsonObject.optString("recipient_lastname_phone")

        val recipientType = jsonObject.optString("recipient_type")

        val defaultEmitterType = jsonObject.optString("default_emitter_type")
        val defaultEmitterId = jsonObject.optString("default_emitter_id")

        val lydiaAccountTransactionId = jsonObject.optString("lydia_account_id")
        val lydiaAccountTransactionName = jsonObject.optString("lydia_account_name")

        // getJSONObject throws JSONException when "iban" is missing or is not an object, and the
        // catch turns that into a null IBAN so the rest of the mapping still runs.
        val iban: Iban? = try {
            jsonObject.getJSONObject("iban").let { ibanJson ->
                if (ibanJson.optString("is_rib") == "1") {
                    // Only for a RIB entry whose account id equals the default value does the
                    // IBAN's own picture_url replace the top-level one, even when the replacement
                    // is empty.
                    if (lydiaAccountTransactionId == DEFAULT_LYDIA_ACCOUNT_ID_VALUE) {
                        actionPicture = ibanJson.optString("picture_url")
                    }
                    // A flag of "1" selects the account IBAN type, with the top-level account id
                    // parsed to Int or 0; any other value builds a beneficiary IBAN.
                    if (ibanJson.optString("is_lydia_iban") == "1") {
                        LydiaAccountIban(
                            id = ibanJson.optString("id"),
                            lydiaAccountId = lydiaAccountTransactionId.toIntOrNull() ?: 0,
                            iban = ibanJson.optString("iban"),
                            bic = ibanJson.optString("bic"),
                            name = ibanJson.optString("account_holder_name"),
                            label = ibanJson.optString("name"),
                            isActive = ibanJson.optBoolean("is_active"),
                            creationContext = LydiaAccountIbanCreationContext.fromCreationContext(
                                ibanJson.optString("creation_context")
                            )
                        )
                    } else {
                        // Each boolean here is true only for the exact string "1"; any other
                        // value, including a missing key, gives false.
                        BeneficiaryIban(
                            id = ibanJson.optString("id"),
                            ibanId = ibanJson.optString("iban_id"),
                            isOwner = ibanJson.optString("is_owner") == "1",
                            isFavorite = ibanJson.optString("is_favorite") == "1",
                            isSanctioned = ibanJson.optString("is_sanctioned") == "1",
                            iban = ibanJson.optString("iban"),
                            bic = ibanJson.optString("bic"),
                            name = ibanJson.optString("account_holder_name"),
                            label = ibanJson.optString("name"),
                        )
                    }
                } else {
                    // A nested object that is not flagged is_rib "1" yields no IBAN and leaves the
                    // action picture unchanged.
                    null
                }
            }
        } catch (e: JSONException) {
            null
        }

        // Picture used when the transfer carries no action picture
        val fixedPicture: String = when {
            // The business id wins over the type: a WITHDRAW_IN transfer with business_id 12 still
            // gets the default business icon.
            pbId != 0 -> DEFAULT_BUSINESS_ICON_URL
            // In this branch the value is a drawable name rather than a URL, unlike the other two
            // branches.
            type == WITHDRAW_IN -> WITHDRAW_IN_ICON
            else -> picture
        }

        // Stays null unless recipient_display is present and the action picture has visible
        // characters; for example, a picture of two spaces gives null.
        val fixedRecipientPicture: String? =
            actionPicture.takeIf {
                recipientDisplay.isNotEmpty() && actionPicture.isNotBlank() &&
                    actionPicture.trim { it <= ' ' }.isNotBlank()
            }
        // pub_uuid fills the endpoint path first, and that whole path is then placed into the base
        // format; an empty pub_uuid still produces a URL that ends at the bare endpoint prefix.
        val fixedCollectUrl = COLLECT_URL_ENDPOINT_FORMAT.format(pubUuid)
            .let { COLLECT_URL_FORMAT.format(it) }
        // Only the exact string "1" enables the card form.
        val fixedSuggestCbForm = suggestCbForm == "1"
        // The beneficiary name is chosen in this order: a linked account's name when the id is not
        // the default and the name is present, then the IBAN holder name for withdrawals, then the
        // recipient name chain with member_name as the final fallback.
        val fixedBeneficiaryName = if (lydiaAccountTransactionId != DEFAULT_LYDIA_ACCOUNT_ID_VALUE &&
                lydiaAccountTransactionName.isNotEmpty()
        ) {
            lydiaAccountTransactionName
        } else if (type == WITHDRAW_IN && iban != null) {
            iban.name
        } else {
            resolveDisplayName(
                recipientFirstname, recipientLastname,
                recipientFirstNameEmail, recipientLastNameEmail,
                recipientFirstNamePhone, recipientLastNamePhone,
                realRecipient, recipient,
                fallbackDisplayName = merchantName
            )
        }

        // remoteTransactionId falls back to intId, so both ids are equal when remotetransaction_id
        // is missing. pictureUrl prefers the action picture, which may have been replaced by the
        // IBAN step, and uses fixedPicture only when that is empty, while userPicture is always
        // fixedPicture.
        return PendingTransfer(
            id = intId,
            businessName = business,
            recipientDisplay = recipientDisplay,
            businessId = pbId,
            emailMemberName = collaboratorFirstName,
            phoneMemberName = collaboratorLastName,
            remoteTransactionId = stId.toIntOrNull() ?: intId,
            recipient = resolveDisplayName(
                recipientFirstname, recipientLastname,
                recipientFirstNameEmail, recipientLastNameEmail,
                recipientFirstNamePhone, recipientLastNamePhone,
                realRecipient, recipient,
                fallbackDisplayName = recipient
            ),
            amount = amount,
            currency = currency,
            identifier = username,
            date = date,
            message = message,
            sender = sender,
            transmission = collect,
            cbFormPaymentURL = fixedCollectUrl,
            pubUuid = pubUuid,
            pictureUrl = actionPicture.ifEmpty { fixedPicture },
            proPicture = proPicture,
            realRecipient = realRecipient,
            recipientFirstName = recipientFirstname,
            recipientLastName = recipientLastname,
            recipientFirstNameEmail = recipientFirstNameEmail,
            recipientLastNameEmail = recipientLastNameEmail,
            recipientFirstNamePhone = recipientFirstNamePhone,
            recipientLastNamePhone = recipientLastNamePhone,
            recipientType = recipientType,
            type = type,
            defaultEmitterType = defaultEmitterType,
            defaultEmitterId = defaultEmitterId,
            lydiaAccountId = lydiaAccountTransactionId,
            lydiaAccountName = lydiaAccountTransactionName,
            suggestCbForm = fixedSuggestCbForm,
            iban = iban,
            // Display using remote API data
            memberName = fixedBeneficiaryName,
            userPicture = fixedPicture,
            imageUrlOrFallbackDrawable = resolveAvatarAndIcon(
                proPicture,
                picture,
                type,
                pbId,
                recipientDisplay.isNotEmpty(),
                fixedRecipientPicture,
                actionPicture
            )
        )
    }

    /**
     * Returns the first candidate that is not blank after trimming: the first/last name pair, then
     * the email pair, then the phone pair, then realRecipient, then recipient, then
     * fallbackDisplayName. A pair is skipped when either of its parts equals the ignored value.
     */
    private fun resolveDisplayName(
        firstname: String, lastname: String,
        mailFirstname: String, mailLastname: String,
        phoneFirstname: String, phoneLastname: String,
        realRecipient: String, recipient: String,
        fallbackDisplayName: String?
    ): String {
        // Name parts equal to this value are skipped
        val ignoredNamePart = O.a(23462)

        // Two empty parts produce a single space, which the trimmed checks below treat as empty;
        // with firstname "Ann" and an empty lastname the result is "Ann " and the chain stops
        // here.
        var name = if (firstname != ignoredNamePart && lastname != ignoredNamePart) {
            "$firstname $lastname"
        } else ""

        // if name is empty use name and last name of email
        if (name.trim { it <= ' ' }.isEmpty() && mailFirstname != ignoredNamePart && mailLastname != ignoredNamePart) {
            name = "$mailFirstname $mailLastname"
        }

        // if name is empty use name and last name of phone
        if (name.trim { it <= ' ' }.isEmpty() && phoneFirstname != ignoredNamePart && phoneLastname != ignoredNamePart) {
            name = "$phoneFirstname $phoneLastname"
        }

        // if name is empty use real recipient
        if (name.trim { it <= ' ' }.isEmpty()) {
            name = realRecipient
        }

        // if name is empty use recipient
        if (name.trim { it <= ' ' }.isEmpty()) {
            name = recipient
        }

        // Both callers in this class pass a non-null fallback, so a blank name is returned only if
        // that fallback is itself blank.
        return if (name.trim { it <= ' ' }.isEmpty() && fallbackDisplayName != null) {
            fallbackDisplayName
        } else name
    }

    /**
     * Returns a pair of an image URL and a drawable resource id. Each branch sets at most one of
     * the two, and a type with no branch returns both as null.
     */
    private fun resolveAvatarAndIcon(
        proPicture: String,
        picture: String,
        type: Type,
        pbId: Int,
        hasRecipientPicture: Boolean,
        recipientPicture: String?,
        actionPicture: String?
    ): Pair<String?, Int?> {

        val domain = "https://payments.example"
        val path = ServiceActions.GET_PHOTO_PRO.serviceUrl
        // Base used for business photos; it is prefixed to a proPicture that is not already an
        // absolute URL.
        val url = "$domain/$path"
        val pathActionPicture = ServiceActions.GET_PHOTO.serviceUrl
        // Base used for user photos; it is prefixed to the space-stripped user picture.
        val urlActionPicture = "$domain/$pathActionPicture"

        val cleanProPicture = proPicture.removeSpaces()
        val cleanPicture = picture.removeSpaces()

        var fixedIcon: String? = null
        var fixedImageId: Int? = null

        when(type)
        {
            REQUEST_IN
            -> {
                // Business requests use the pro picture, and all other requests use the recipient
                // or user picture.
                if (pbId != 0) {
                    fixedIcon = if (cleanProPicture.isNotEmpty()) {
                        if (proPicture.startsWith("http")) {
                            // When the picture is already an url (*.png or any other file), we just return it.
                            proPicture
                        } else {
                            // For example, proPicture "abc.png" becomes the business-photo base
                            // followed by "abc.png".
                            url + proPicture
                        }
                    } else DEFAULT_BUSINESS_ICON_URL
                } else {
                    // recipientPicture is already null unless recipient_display was present, so
                    // hasRecipientPicture repeats that check; a usable recipient picture is
                    // returned as given, with no base prefix.
                    fixedIcon =
                        if (hasRecipientPicture && recipientPicture != null && recipientPicture.isNotEmpty()) {
                            recipientPicture
                        } else {
                            // Otherwise the stripped user picture is appended to the user-photo
                            // base, or the default user icon is used when nothing is left after
                            // stripping.
                            if (cleanPicture.isNotEmpty()) urlActionPicture + cleanPicture
                            else DEFAULT_USER_ICON_URL
                        }
                }
            }

            REMOTE_TO_PAY -> {
                // Scheduled transfers always show the calendar drawable and never a URL.
                fixedImageId = R.drawable.ic_calendar_size_16
            }

            WITHDRAW_IN -> {
                // The action picture takes precedence over the bank drawable.
                if (actionPicture != null && actionPicture.isNotEmpty()) {
                    // actionPicture here is the value left after the IBAN step, so a RIB picture
                    // can take the place of the bank drawable.
                    fixedIcon = actionPicture
                } else {
                    fixedImageId = R.drawable.ic_bank_size_16
                }
            }

            RECEIVED,
            REQUEST_OUT -> {
                // Received transfers and outgoing requests use only the user picture and ignore
                // the business and recipient pictures.
                fixedIcon = if (cleanPicture.isNotEmpty()) urlActionPicture + cleanPicture else DEFAULT_USER_ICON_URL
            }

            else -> { /* no-op */ }
        }

        return fixedIcon to fixedImageId
    }
}
