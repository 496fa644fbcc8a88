/*
 * Holds one credit card as read from JSON by Gson field names, and presents it as a card, payment
 * source and dynamic-CVV option. Raw strings for the number, expiry and schemes are kept as parsed
 * and only turned into display or typed values when read. Brand and scheme are separate: cardBrand
 * and availableSchemes come from the scheme fields, while updateBrand writes only brand. Every
 * instance parses expiry dates with one shared formatter.
 */
package com.jalbenex.core.models.creditcard

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import app.strings.NativeHelper

data class CreditCard(
    @field:SerializedName("cardnumber") var cardNumber: String? = null,
    @field:SerializedName("expiredate") var expireDate: String? = null,
    @field:SerializedName("bank") private val bank: String? = null,
    @field:SerializedName("brand") var brand: String? = null,
    @field:SerializedName("is_fav") var favorite: Boolean = false,
    @field:SerializedName("dynamic_cvv") override var dynamicCvv: Boolean = false,
    @field:SerializedName("show_in_carousel") var showInCarousel: Boolean = true,
    @field:SerializedName("displayname") override var displayName: String = "",
    @field:SerializedName("budget_insight_account_id") private var _biLinkedAccountId: String = "",
    @field:SerializedName("force_3ds") val isForce3ds: Boolean = false,
    @field:SerializedName("product") var product: String? = null,
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("name") override var name: String = "",
    @field:SerializedName("preferred_scheme") var preferredSchemeRaw: String? = null,
    @field:SerializedName("available_schemes") var availableSchemesRaw: List<String>? = null,
    override val meansType: MeansType = MeansType.CREDIT_CARD,
) : Card(), PaymentSource, WithDynamicCvvOption {
    /** Set by whoever parses the card; until then the card's id. Not read from the card's JSON. */
    @Transient
    override var label: String? = null
        get() = field ?: id
    /**
     * Fixed at -1 for every card, since this class holds no balance.
     */
    override val balance: Float get() = -1f
    override val isVerified: Boolean get() = true
    override val isDefault: Boolean get() = favorite
    override val iconUrl: String? get() = id
    override fun isCard(): Boolean = true

    /**
     * A stored id of "0" reads back as empty; any other value, including one set here, reads back
     * unchanged.
     */
    var budgetInsightAccountId: String
        get() = if (_biLinkedAccountId == "0") "" else _biLinkedAccountId
        set(value) {
            _biLinkedAccountId = value
        }
    /**
     * Replaces a run of ten x's with dots; e.g. "4970xxxxxxxxxx12" becomes "4970•• •••• •••• 12".
     */
    val maskedNumber: String? get() = cardNumber?.replace("xxxxxxxxxx", "•• •••• •••• ")
    val firstDigits: String get() = cardNumber?.take(4).orEmpty()
    /**
     * Keeps the characters from index 14 on; for a 16-character number that is the last two, e.g.
     * "••12".
     */
    val maskedEnding: String get() = "••${cardNumber?.substring(14)}"
    val cardBrand: CardBrand? get() = CardBrand.fromPreferredScheme(preferredSchemeRaw)
    val availableSchemes: List<CardBrand>
        get() = availableSchemesRaw?.mapNotNull { CardBrand.fromPreferredScheme(it) } ?: emptyList()
    /**
     * A null or empty expiry gives false; otherwise the date is parsed with dateFormatter and
     * counts as expired only when it is strictly before today.
     */
    val isExpired: Boolean get() = expireDate.takeIf { it?.isNotEmpty() == true }?.parseExpireDate()?.isBefore(LocalDate.now()) ?: false

    fun String.parseExpireDate(): LocalDate = LocalDate.parse(this, dateFormatter)

    /**
     * Changes only brand, so cardBrand, which reads preferredSchemeRaw, stays as it was.
     */
    fun updateBrand(cardBrand: CardBrand) {
        brand = cardBrand.brandRaw
    }

    override fun toString(): String =
        "CreditCard(cardNumber=$cardNumber, expireDate=$expireDate, bank=$bank, brand=$brand, favorite=$favorite, dynamicCVV=$dynamicCvv, displayName='$displayName', isForce3ds=$isForce3ds, meansType=$meansType)"

    companion object {
        val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern(NativeHelper.getString(20866))
    }
}
