package com.jalbenex.feature.creditcard.v2.domain.model

import com.jalbenex.core.models.creditcard.CardBank
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.core.models.creditcard.CardProduct
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.database.features.creditcard.entity.CreditCardV2DO
import com.jalbenex.feature.creditcard.v2.data.network.dto.CreditCardV2Dto

/**
 * Bank, product and scheme are parsed back from their stored strings. A null or empty
 * availableSchemes gives an empty list, because takeUnless stops "" from splitting into one blank
 * entry. Entries that fromPreferredScheme cannot map are dropped.
 */
fun CreditCardV2.Companion.toDomain(entity: CreditCardV2DO): CreditCardV2 {
    return CreditCardV2(
        aggregatedAccountId = entity.aggregatedAccountId,
        aggregatedAccountType = entity.aggregatedAccountType,
        cardholderName = entity.cardholderName,
        dynamicCvv = entity.dynamicCvv,
        expiryDate = entity.expiryDate,
        id = entity.id,
        isFavourite = entity.isFavourite,
        issuer = CardBank.fromBankName(entity.issuer),
        lastFour = entity.lastFour,
        legacyId = entity.legacyId,
        maskedPan = entity.maskedPan,
        memberId = entity.memberId,
        product = CardProduct.fromProductName(entity.product),
        scheme = CardBrand.fromBrand(entity.scheme),
        showInCarrousel = entity.showInCarrousel,
        userLabel = entity.userLabel,
        preferredScheme = entity.preferredScheme?.let {
            // Runs only when a preferred scheme was stored, so a null column stays null.
            CardBrand.fromPreferredScheme(it)
        },
        // Stored as a ';'-separated list of scheme values
        availableSchemes = entity.availableSchemes
            .takeUnless { it.isNullOrEmpty() }
            ?.split(";")
            ?.mapNotNull { CardBrand.fromPreferredScheme(it) }
            ?: emptyList()
    )
}

/**
 * Same mapping as fromDto, under the name the network repository calls.
 */
fun CreditCardV2.Companion.from(dto: CreditCardV2Dto): CreditCardV2 = fromDto(dto)

fun CreditCardV2.Companion.fromDto(dto: CreditCardV2Dto): CreditCardV2 {
    return CreditCardV2(
        aggregatedAccountId = dto.aggregatedAccountId,
        aggregatedAccountType = dto.aggregatedAccountType,
        cardholderName = dto.cardholderName,
        dynamicCvv = dto.dynamicCvv,
        expiryDate = dto.expiryDate,
        id = dto.id,
        isFavourite = dto.isFavourite,
        issuer = CardBank.fromBankName(dto.issuer),
        lastFour = dto.lastFour,
        legacyId = dto.legacyId.orEmpty(),
        maskedPan = dto.maskedPan.replace("x", "•"),
        memberId = dto.memberId,
        product = CardProduct.fromProductName(dto.product),
        scheme = CardBrand.fromBrand(dto.scheme),
        showInCarrousel = dto.showInCarrousel,
        userLabel = dto.userLabel,
        preferredScheme = CardBrand.fromPreferredScheme(dto.preferredScheme),
        availableSchemes = dto.availableSchemes.orEmpty().mapNotNull {
            // mapNotNull drops any scheme string that fromPreferredScheme cannot map, so unknown
            // values vanish instead of failing the whole card.
            CardBrand.fromPreferredScheme(it)
        }
    )
}

fun CreditCardV2.toDatabaseEntity() : CreditCardV2DO {
    return CreditCardV2DO(
        aggregatedAccountId = aggregatedAccountId,
        aggregatedAccountType = aggregatedAccountType,
        cardholderName = cardholderName,
        dynamicCvv = dynamicCvv,
        expiryDate = expiryDate,
        id = id,
        isFavourite = isFavourite,
        issuer = issuer?.bankName,
        lastFour = lastFour,
        legacyId = legacyId,
        maskedPan = maskedPan,
        memberId = memberId,
        product = product.productName,
        scheme = scheme.brandRaw,
        showInCarrousel = showInCarrousel,
        userLabel = userLabel,
        preferredScheme = preferredScheme?.preferredSchemeRaw,
        availableSchemes = availableSchemes.joinToString(";") {
            it.preferredSchemeRaw
        },
    )
}
