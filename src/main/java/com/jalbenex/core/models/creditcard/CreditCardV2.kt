/*
 * Holds a saved credit card as a parcelable value usable as a PaymentSource. Card data comes from
 * the constructor, while the PaymentSource fields the card has no data for are filled by fixed or
 * derived getters.
 */
package com.jalbenex.core.models.creditcard

import android.os.Parcelable
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardV2(
    val aggregatedAccountId: String?,
    val aggregatedAccountType: String?,
    val cardholderName: String,
    override val dynamicCvv: Boolean,
    val expiryDate: String,
    val id: String,
    val isFavourite: Boolean,
    val issuer: CardBank?,
    val lastFour: String,
    val legacyId: String,
    val maskedPan: String,
    val memberId: Int,
    val product: CardProduct,
    val scheme: CardBrand,
    val showInCarrousel: Boolean,
    val userLabel: String,
    val preferredScheme: CardBrand?,
    val availableSchemes: List<CardBrand>,
) : PaymentSource, Parcelable, WithDynamicCvvOption {

  /**
   * Fixed at -1 for every card, as the card carries no balance field.
   */
  override val balance: Float
    get() = -1F

  /**
   * Returns the card id rather than a URL. The label below returns the same id.
   */
  override val iconUrl: String
    get() = id

  override val label: String
    get() = id

  override val displayName: String
    get() = userLabel

  /**
   * Every card reports itself as default and verified, whatever isFavourite holds.
   */
  override val isDefault: Boolean
    get() = true

  override val meansType: MeansType
    get() = MeansType.CREDIT_CARD

  override val isVerified: Boolean
    get() = true

  /**
   * Same form as a Lydia card's suffix: "••" followed by the last two digits.
   */
  val maskedPanSuffix: String
    get() = "••" + lastFour.takeLast(2)

  /**
   * Empty companion that other code can extend with CreditCardV2.Companion extension functions.
   */
  companion object
}
