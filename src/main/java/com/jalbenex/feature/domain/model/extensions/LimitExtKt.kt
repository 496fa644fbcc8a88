/*
 * Converts limits between stored rows, network DTOs, the domain Limit and UI view items. Rows and
 * DTOs resolve key strings through LimitName lookups, and toEntity writes the nameId and type
 * strings back, so a stored limit reads back only while those strings still match entries.
 */
package com.jalbenex.feature.domain.model.extensions

import com.jalbenex.database.features.limit.entity.LimitDO
import com.jalbenex.feature.data.network.dto.LimitDto
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.MaxType
import com.jalbenex.feature.ui.model.LimitCircularViewItem
import com.jalbenex.feature.ui.model.LimitCounterViewItem
import com.jalbenex.feature.ui.model.LimitViewItem

/**
 * Both lookups are forced with !!, so a row whose key or maxType string matches no entry throws
 * NullPointerException instead of yielding null.
 */
fun Limit.Companion.entityToLimit(entity: LimitDO): Limit =
    Limit(
        key = LimitName.findByNameId(entity.key)!!,
        current = entity.current,
        max = entity.max,
        maxType = MaxType.findByType(entity.maxType)!!,
        isUpgradable = entity.isUpgradable,
        feePercent = entity.feePercent,
        feeFlat = entity.feeFlat,
        minimumFeeAmount = entity.minimumFeeAmount,
        type = entity.type,
    )

/**
 * Unlike entityToLimit, maxType comes through the exhaustive DTO enum mapping and cannot fail;
 * only the key lookup here can throw.
 */
fun Limit.Companion.dtoToLimit(limitDto: LimitDto): Limit =
    Limit(
        key = LimitName.findByNameId(limitDto.key)!!,
        current = limitDto.current,
        max = limitDto.max,
        maxType = MaxType.toMaxType(limitDto.maxType),
        isUpgradable = limitDto.isUpgradable,
        feePercent = limitDto.feePercent,
        feeFlat = limitDto.feeFlat,
        minimumFeeAmount = limitDto.minimumFeeAmount,
        type = limitDto.type,
    )

/**
 * Only these three keys get the circular view; every other key falls to the counter view.
 */
private fun Limit.isCircular(): Boolean =
    key == LimitName.CARD_TOP_UP_SUM ||
        key == LimitName.LCARD_WITHDRAWAL_COUNT ||
        key == LimitName.LCARD_WITHDRAWAL_SUM

fun Limit.toEntity(): LimitDO =
    LimitDO(
        key = key.nameId,
        current = current,
        max = max,
        maxType = maxType.type,
        isUpgradable = isUpgradable,
        feePercent = feePercent,
        feeFlat = feeFlat,
        minimumFeeAmount = minimumFeeAmount,
        type = type,
    )

/**
 * Null fees become 0f, so a view item shows a missing fee and a zero fee alike; for example
 * feeFlat null gives feeFlat 0f in either item kind.
 */
fun Limit.toViewItem(): LimitViewItem =
    if (isCircular()) {
        LimitCircularViewItem(
            key = key,
            current = current,
            max = max,
            maxType = maxType,
            feePercent = feePercent ?: 0f,
            feeFlat = feeFlat ?: 0f,
            minimumFeeAmount = minimumFeeAmount ?: 0f,
            type = type,
        )
    } else {
        LimitCounterViewItem(
            key = key,
            current = current,
            max = max,
            maxType = maxType,
            feePercent = feePercent ?: 0f,
            feeFlat = feeFlat ?: 0f,
            minimumFeeAmount = minimumFeeAmount ?: 0f,
            type = type,
        )
    }
