/*
 * Builds the domain CardAuthorization from the network DTO plus a separately supplied, possibly
 * null ThreeDS, copying the other fields as they are.
 */
package com.jalbenex.feature.lydiacard3ds.domain.model

import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.domain.model.CardAuthorization
import com.jalbenex.feature.lydiacard3ds.data.network.dto.CardAuthorizationDto
import kotlin.math.absoluteValue

/**
 * Amounts keep only their magnitude, so -1250 becomes 1250, and a null amount stays null.
 */
internal fun CardAuthorization.Companion.toCardAuthorization(
    authorization: CardAuthorizationDto,
    threeDS: ThreeDS?
) = CardAuthorization(
    status = authorization.status,
    threeDs2Authentication = threeDS,
    historyId = authorization.historyId,
    historyRefId = authorization.historyRefId,
    historyAmount = authorization.historyAmount?.absoluteValue,
    ephemeralAmount = authorization.ephemeralAmount?.absoluteValue
)
