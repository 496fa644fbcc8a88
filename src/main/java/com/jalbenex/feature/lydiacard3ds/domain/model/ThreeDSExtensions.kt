/*
 * Converts 3DS records between the stored ThreeDSDO, the network ThreeDSDto and the domain
 * ThreeDS. Both inbound mappers derive two extra fields. parsedCreatedAt is read as GMT, with a
 * GMT+1 retry. contentCardTimeLeft is the end timestamp, taken from seconds to milliseconds, minus
 * the current Paris time. That remaining time is fixed at mapping, so a ThreeDS must be rebuilt to
 * refresh it. The outbound toThreeDSDO flattens the nested card info into the entity's columns.
 */
package com.jalbenex.feature.lydiacard3ds.domain.model

import com.jalbenex.core.extension.nowParis
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.core.util.DateUtil
import com.jalbenex.database.features.member.entity.ThreeDSDO
import com.jalbenex.feature.lydiacard3ds.data.network.dto.ThreeDSDto
import java.text.ParseException

/**
 * Card state is stored as a string and rebuilt with State.fromValue, so whatever toThreeDSDO
 * writes through toString must be a value fromValue accepts.
 */
internal fun ThreeDS.Companion.toThreeDS(entity: ThreeDSDO): ThreeDS = ThreeDS(
    amount = entity.amount,
    cardAuthenticationId = entity.cardAuthenticationId,
    createdAt = entity.createdAt,
    currency = entity.currency,
    merchantName = entity.merchantName,
    marqetaCard = ThreeDS.ThreeDSCardInfo(
        id = entity.threeDSCardInfoId,
        name = entity.threeDSCardInfoName,
        emitterId = entity.threeDSCardInfoEmitterId,
        emitterType = entity.threeDSCardInfoEmitterType,
        lastFour = entity.threeDSCardInfoLastFour,
        state = State.fromValue(entity.threeDSCardInfoState),
        balance = entity.threeDSCardInfoBalance
    ),
    timestamp = entity.timestamp,
    endThreeDSTimestamp = entity.endThreeDSTimestamp,
    parsedCreatedAt = try {
        // Only a ParseException triggers the GMT+1 retry, and anything thrown by that retry is not
        // caught here.
        DateUtil.parseInZone(entity.createdAt, "GMT")
    } catch (e: ParseException) {
        // Fall back when the date is not in the GMT format
        DateUtil.parseGmtPlusOne(entity.createdAt)
    },
    contentCardTimeLeft = entity.endThreeDSTimestamp * 1000L - nowParis().toDateTime().millis
)

internal fun ThreeDS.Companion.toThreeDSOrNull(threeDSDto: ThreeDSDto?): ThreeDS? {
    if (threeDSDto == null) return null

    // Example: endThreeDSTimestamp 1000 with a current time of 990000 ms gives a
    // contentCardTimeLeft of 10000 ms, and once the end has passed the value goes negative.
    return ThreeDS(
        amount = threeDSDto.amount,
        cardAuthenticationId = threeDSDto.cardAuthenticationId,
        createdAt = threeDSDto.createdAt,
        currency = threeDSDto.currency,
        merchantName = threeDSDto.merchantName,
        marqetaCard = threeDSDto.marqetaCard?.let { ThreeDS.ThreeDSCardInfo.toThreeDSCardInfo(it) },
        timestamp = threeDSDto.timestamp,
        endThreeDSTimestamp = threeDSDto.endThreeDSTimestamp,
        parsedCreatedAt = try {
            DateUtil.parseInZone(threeDSDto.createdAt, "GMT")
        } catch (e: ParseException) {
            // Fall back when the date is not in the GMT format
            DateUtil.parseGmtPlusOne(threeDSDto.createdAt)
        },
        contentCardTimeLeft = threeDSDto.endThreeDSTimestamp * 1000L - nowParis().toDateTime().millis
    )
}

/**
 * The DTO's state enum is turned into its constant name, which State.fromValue then parses.
 */
internal fun ThreeDS.ThreeDSCardInfo.Companion.toThreeDSCardInfo(
    threeDSCardInfoDto: ThreeDSDto.ThreeDSCardInfoDto
) = ThreeDS.ThreeDSCardInfo(
    id = threeDSCardInfoDto.id,
    name = threeDSCardInfoDto.name,
    emitterId = threeDSCardInfoDto.emitterId,
    emitterType = threeDSCardInfoDto.emitterType,
    lastFour = threeDSCardInfoDto.lastFour,
    state = State.fromValue(threeDSCardInfoDto.state.name),
    balance = threeDSCardInfoDto.balance
)

/**
 * marqetaCard must be non-null, because each !! throws NullPointerException otherwise.
 */
internal fun ThreeDS.toThreeDSDO(): ThreeDSDO =
    ThreeDSDO(
        amount = amount,
        cardAuthenticationId = cardAuthenticationId,
        createdAt = createdAt,
        currency = currency,
        merchantName = merchantName,
        threeDSCardInfoId = marqetaCard!!.id,
        threeDSCardInfoName = marqetaCard!!.name,
        threeDSCardInfoEmitterId = marqetaCard!!.emitterId,
        threeDSCardInfoEmitterType = marqetaCard!!.emitterType,
        threeDSCardInfoLastFour = marqetaCard!!.lastFour,
        threeDSCardInfoState = marqetaCard!!.state.toString(),
        threeDSCardInfoBalance = marqetaCard!!.balance,
        timestamp = timestamp,
        endThreeDSTimestamp = endThreeDSTimestamp,
        ""
    )
