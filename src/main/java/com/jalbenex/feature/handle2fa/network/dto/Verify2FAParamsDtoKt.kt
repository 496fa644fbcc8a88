/*
 * Builds the verify DTO from Verify2FA by position. Reordering these all-String parameters would
 * still compile but swap the fields.
 */
package com.jalbenex.feature.handle2fa.network.dto

import com.jalbenex.feature.handle2fa.model.Verify2FA

fun Verify2FA.toVerify2FAParamsDto() = Verify2FAParamsDto(shortCode, phoneNumber, phoneIdentifier, uniqueID)
