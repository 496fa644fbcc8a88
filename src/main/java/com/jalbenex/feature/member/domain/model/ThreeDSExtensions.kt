/*
 * Converts a ThreeDS authentication to and from its ThreeDSDO row, flattening the nested card info
 * into prefixed columns and back. parsedCreatedAt and contentCardTimeLeft are not stored;
 * fromEntity recomputes them on every read.
 */
package com.jalbenex.feature.member.domain.model

import com.jalbenex.core.extension.nowParis
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.core.util.DateUtil
import com.jalbenex.database.features.member.entity.ThreeDSDO
import java.text.ParseException
import java.util.Date

/**
 * The card state text is turned back into a State with State.fromValue. contentCardTimeLeft is
 * fixed at the moment of conversion and goes negative once the end time has passed. For example,
 * an end of 100 s against a clock at 40,000 ms gives 100,000 − 40,000 = 60,000 ms left.
 */
fun ThreeDS.Companion.fromEntity(entity: ThreeDSDO): ThreeDS {
    return ThreeDS(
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
        // Falls back to the alternate parser when the GMT format does not match
        parsedCreatedAt = try {
            DateUtil.parseInZone(entity.createdAt, "GMT")
        } catch (e: ParseException) {
            DateUtil.parseGmtPlusOne(entity.createdAt)
        },
        // End timestamp is in seconds, current time in milliseconds
        contentCardTimeLeft = entity.endThreeDSTimestamp * 1000 - nowParis().toDateTime().millis
    )
}

/**
 * Requires marqetaCard to be non-null; each !! throws NullPointerException otherwise. The card
 * state is stored as its toString text, which fromEntity reads back with State.fromValue, and
 * parentId is always written empty.
 */
fun ThreeDS.toEntity(): ThreeDSDO {
    return ThreeDSDO(
        amount = this.amount,
        cardAuthenticationId = this.cardAuthenticationId,
        createdAt = this.createdAt,
        currency = this.currency,
        merchantName = this.merchantName,
        threeDSCardInfoId = this.marqetaCard!!.id,
        threeDSCardInfoName = this.marqetaCard!!.name,
        threeDSCardInfoEmitterId = this.marqetaCard!!.emitterId,
        threeDSCardInfoEmitterType = this.marqetaCard!!.emitterType,
        threeDSCardInfoLastFour = this.marqetaCard!!.lastFour,
        threeDSCardInfoState = this.marqetaCard!!.state.toString(),
        threeDSCardInfoBalance = this.marqetaCard!!.balance,
        timestamp = this.timestamp,
        endThreeDSTimestamp = this.endThreeDSTimestamp,
        parentId = ""
    )
}
