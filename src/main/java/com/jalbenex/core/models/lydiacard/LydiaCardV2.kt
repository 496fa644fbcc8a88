/*
 * Models a payment card as a Parcelable data class, so one instance can be handed between Android
 * components. Most members are derived getters that classify the card from its type, state,
 * design, wallet states and feature flags, and several build on each other: isPlainCard feeds
 * featureCount, and wallet states feed visualVariant. Expiry getters parse expirationDate through
 * the shared companion formatter on every access. createdDate parses createdAt in its own format.
 */
package com.jalbenex.core.models.lydiacard

import android.os.Parcelable
import com.jalbenex.core.models.transaction.Transaction
import app.strings.O
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Parcelize
data class LydiaCardV2(
    var id: String,
    var name: String,
    var token: String,
    var type: LydiaCardType = LydiaCardType.NONE,
    var emitterId: String,
    var emitterType: Int,
    var createdAt: String?,
    var enabledAt: String?,
    var expiration: String,
    var expirationDate: String,
    var orderDate: String?,
    var shippingDate: String?,
    var deliveryDate: String?,
    var lastFour: String,
    var pan: String,
    var state: State = State.NONE,
    var cardProgramNetwork: String,
    var atmWithdrawal: Boolean,
    var contactlessPayment: Boolean,
    var abroadPayment: Boolean,
    var onlinePayment: Boolean,
    var balance: Float,
    var currency: String,
    var accountName: String,
    var targetAccountId: String,
    var recentHistory: List<Transaction>?,
    var applePay: XPayState = XPayState.NONE,
    var googlePay: XPayState = XPayState.NONE,
    var samsungPay: XPayState = XPayState.NONE,
    var showInCarousel: Boolean,
    var createdContactless: Boolean,
    var contactlessState: ContactlessState?,
    var barcode: String?,
    var digitizations: List<Digitization>?,
    var design: Design = Design.NONE,
    val extraLine1: String? = null,
    val extraLine2: String? = null,
    val renewed: Boolean = false,
    val renewedMarqetaCardToken: String? = null,
    val isFromRenewal: Boolean = false,
    val usageContext: UsageContext = UsageContext.UNKNOWN,
) : Parcelable {

    /**
     * Order matters: a physical card that is also walleted still gets 4, and 2 covers any
     * non-physical card in a wallet or created contactless.
     */
    val visualVariant: Int
        get() {
            return when {
                isPhysical -> 4
                isDigitallyWalleted || createdContactless -> 2
                else -> 1
            }
        }

    /**
     * Only active, suspended or unactivated cards can count, whatever their design.
     */
    val isSumeriaCard: Boolean
        get() = when {
            (isActive || isSuspended || isUnactivated) ->
                design == Design.SUMERIA_CLASSIC || design == Design.SUMERIA_BLACK
            else -> false
        }

    val isActive: Boolean
        get() = state == State.ACTIVE

    val isApplePayEnabled: Boolean
        get() = applePay == XPayState.ACTIVE || applePay == XPayState.BLOCKED

    val isSuspended: Boolean
        get() = state == State.SUSPENDED

    /**
     * Example: a physical card with all four flags set gives 4. A plain virtual card with online
     * and abroad payment set gives 1, because plain cards skip online payment.
     */
    val featureCount: Int
        get() {
            var count = if (atmWithdrawal && isPhysical) 1 else 0
            if (contactlessPayment && isPhysical) {
                count++
            }
            if (onlinePayment && !isPlainCard && !isEphemeral) {
                count++
            }
            return if (abroadPayment) count + 1 else count
        }

    val isDigitallyWalleted: Boolean
        get() = isApplePayEnabled || isGooglePayEnabled || isSamsungPayEnabled

    val isDuoCard: Boolean
        get() = design == Design.DUO_LEFT || design == Design.DUO_RIGHT

    /**
     * Unactivated or NONE cards are not usable.
     */
    val isUsable: Boolean
        get() = state == State.ACTIVE || state == State.SUSPENDED

    val isEphemeral: Boolean
        get() = type == LydiaCardType.EPHEMERAL

    /**
     * Parses on every access and throws IllegalArgumentException when expirationDate does not
     * match the companion pattern.
     */
    val expirationDateTime: DateTime
        get() = DateTime.parse(expirationDate, EXPIRATION_DATE_FORMATTER)

    /**
     * Physical cards must also not be renewed yet, while virtual and ephemeral cards use the
     * narrower isExpiryApproaching window and ignore renewed.
     */
    val isRenewalEligible: Boolean
        get() = (isPhysical && isExpiringSoon && !renewed) ||
            (isVirtualOrEphemeral && isExpiryApproaching)

    val isGooglePayEnabled: Boolean
        get() = googlePay == XPayState.ACTIVE || googlePay == XPayState.BLOCKED

    /**
     * Plain means non-physical, not in any wallet and not created contactless.
     */
    val isPlainCard: Boolean
        get() = !isDigitallyWalleted && !createdContactless && !isPhysical

    /**
     * Returns a space separated [pan].
     * "_" on the masked card number is replaced by "*" when [useAsterisk] is set, by "•" otherwise.
     */
    fun formatPan(useAsterisk: Boolean = false): String = buildString {
        // Steps through the pan four characters at a time and puts a space before every group but
        // the first.
        for (i in pan.indices step 4) {
            if (i != 0) {
                append(" ")
            }
            // min keeps the last group from running past the end. Example: "1234____5678" becomes
            // "1234 •••• 5678".
            pan.substring(i, min(i + 4, pan.length)).let { append(it) }
        }
    }.replace("_", if (useAsterisk) "*" else "\u2022")

    val isPhysical: Boolean
        get() = type == LydiaCardType.PHYSICAL

    /**
     * True when expiration plus one month falls before two months from now. Example: a card
     * expiring in three weeks gives about seven weeks, so the result is true.
     */
    val isExpiringSoon: Boolean
        get() = expirationDateTime.plusMonths(1).minusDays(0).isBefore(DateTime.now().plusMonths(2))

    /**
     * For a 16-character pan this keeps the last two characters. A pan shorter than 14 characters
     * makes substring throw.
     */
    val maskedPanSuffix: String
        get() = "••" + pan.substring(14)

    val isSamsungPayEnabled: Boolean
        get() = samsungPay == XPayState.ACTIVE || samsungPay == XPayState.BLOCKED

    val isVirtualSubscription: Boolean
        get() = type == LydiaCardType.VIRTUAL && usageContext == UsageContext.SUBSCRIPTION

    /**
     * Returns a masked PAN suffix of the form "**** xxxx".
     */
    val shortMaskedPan: String
        get() = "**** " + pan.takeLast(4)

    val parenthesizedMaskedPan: String
        get() = "(" + maskedPanSuffix + ")"

    val isUnactivated: Boolean get() = state == State.UNACTIVATED

    val isVirtualOrEphemeral: Boolean get() = type == LydiaCardType.VIRTUAL || type == LydiaCardType.EPHEMERAL

    val isNotEphemeral: Boolean get() = !isEphemeral

    val isVirtualNonSubscription: Boolean get() = type == LydiaCardType.VIRTUAL && usageContext != UsageContext.SUBSCRIPTION

    /**
     * True roughly once expiration is less than a day ahead or already past. A card three weeks
     * from expiry is still false here.
     */
    val isExpiryApproaching: Boolean get() =
        expirationDateTime.plusMonths(1).minusDays(1).isBefore(DateTime.now().plusMonths(1))

    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe. Z expects
     * an offset such as +0100, and parsing throws if createdAt does not match. A card with no
     * createdAt counts as the oldest (the epoch).
     */
    val createdDate: Date get() = createdAt?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(it) } ?: Date(0)

    /**
     * Holds one wallet tokenization of the card. Only state can change after construction.
     */
    @Parcelize
    data class Digitization(
        val marqetaCardDigitizationId: String,
        var state: DigitalizationState,
        val deviceName: String?,
        val deviceType: String?,
        val tokenReferenceId: String?,
        val panReferenceId: String?,
    ) : Parcelable {
        companion object
    }

    /**
     * Kept in one shared instance because Joda formatters are immutable and thread-safe.
     */
    companion object {
        private val EXPIRATION_DATE_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern(O.a(18059))
    }
}
