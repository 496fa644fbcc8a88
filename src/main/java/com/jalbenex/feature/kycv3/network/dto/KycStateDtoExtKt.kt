/*
 * Turns an optional error block into a list of domain errors.
 */
package com.jalbenex.feature.kycv3.network.dto

import com.jalbenex.feature.kycv3.model.KycError

internal fun KycErrorDto?.toKycErrors(): List<KycError>? {
  // Returns null when the receiver or its level list is null, an empty list for an empty level,
  // and otherwise one KycError per level string, in order.
  return this?.level?.map { KycError(it) }
}
