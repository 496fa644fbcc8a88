/*
 * Maps a domain LimitType to its network LimitTypeDto, one branch per constant, each to the DTO
 * constant of the same name.
 */
package com.jalbenex.feature.domain.model.extensions

import com.jalbenex.feature.data.network.dto.LimitTypeDto
import com.jalbenex.feature.limit.domain.model.LimitType

/**
 * As a when expression with no else, it must list every LimitType constant, so adding one to the
 * domain enum breaks compilation until it is mapped here, and no value can fall through to a
 * default DTO.
 */
fun LimitType.toDto(): LimitTypeDto =
    when (this) {
        LimitType.P2P_TRANSACTION ->
            LimitTypeDto.P2P_TRANSACTION

        LimitType.PRO_PAYMENT ->
            LimitTypeDto.PRO_PAYMENT

        LimitType.CARD_TOP_UP ->
            LimitTypeDto.CARD_TOP_UP

        LimitType.CPS_CREDIT_CARD ->
            LimitTypeDto.CPS_CREDIT_CARD

        LimitType.QR_CODE ->
            LimitTypeDto.QR_CODE

        LimitType.REMOTE_REQUEST ->
            LimitTypeDto.REMOTE_REQUEST

        LimitType.IBAN_TOP_UP ->
            LimitTypeDto.IBAN_TOP_UP

        LimitType.GIFT_CARD ->
            LimitTypeDto.GIFT_CARD

        LimitType.IBAN_TO_IBAN ->
            LimitTypeDto.IBAN_TO_IBAN

        LimitType.CPS ->
            LimitTypeDto.CPS

        LimitType.LCARD_VIRTUAL_CREATION ->
            LimitTypeDto.LCARD_VIRTUAL_CREATION

        LimitType.LCARD_PHYSICAL_CREATION ->
            LimitTypeDto.LCARD_PHYSICAL_CREATION

        LimitType.LCARD_PHYSICAL_ACTIVATION ->
            LimitTypeDto.LCARD_PHYSICAL_ACTIVATION

        LimitType.EXTERNAL_CREDIT_CARD_ACTIVE ->
            LimitTypeDto.EXTERNAL_CREDIT_CARD_ACTIVE

        LimitType.EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE ->
            LimitTypeDto.EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE

        LimitType.CASHBEE_TRANSACTION ->
            LimitTypeDto.CASHBEE_TRANSACTION

        LimitType.FIRST_MONEYPOT ->
            LimitTypeDto.FIRST_MONEYPOT

        LimitType.SELL_TRADE ->
            LimitTypeDto.SELL_TRADE

        // This branch closes the exhaustive list; any constant added to the domain enum needs its
        // own branch alongside these.
        LimitType.BUY_TRADE ->
            LimitTypeDto.BUY_TRADE
    }
