/*
 * Enumerates video scan kinds: default, passport or residence permit.
 */
package com.jalbenex.feature.kyc.model

enum class KycVideoScanType {
    DEFAULT,
    PASSPORT,
    RESIDENCE_PERMIT,
}
