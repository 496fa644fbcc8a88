/*
 * Converts Request2FAParams to its DTO by position, so the argument order must match the
 * constructor.
 */
package com.jalbenex.feature.handle2fa.network.dto

import com.jalbenex.feature.handle2fa.api.domain.model.Request2FAParams

fun Request2FAParams.toRequest2FAParamsDto() = Request2FAParamsDto(phoneNumber, phoneIdentifier, lang)
