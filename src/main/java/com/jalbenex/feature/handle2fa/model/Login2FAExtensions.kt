package com.jalbenex.feature.handle2fa.model

import com.jalbenex.core.models.handle2fa.Login2FA
import com.jalbenex.core.models.handle2fa.Login2FAStatus
import com.jalbenex.database.features.handle2fa.entity.Login2FADO

/**
 * Maps Login2FA Database entity to Login2FA
 */
fun Login2FA.Companion.fromEntity(entity: Login2FADO) = Login2FA(
    Login2FAStatus.valueOf(entity.status),
    entity.phone,
    entity.creationDate,
    entity.uniqueID
)

/**
 * Maps Login2FA to Login2FA Database entity
 */
fun Login2FA.toEntity() = Login2FADO(
    status = status.code,
    phone = phone,
    creationDate = creationDate,
    uniqueID = uniqueID
)
