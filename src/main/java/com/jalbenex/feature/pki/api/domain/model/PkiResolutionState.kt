/*
 * Resolution progress states; PkiCommonActivityImpl only starts resolving a state that is still
 * PENDING.
 */
package com.jalbenex.feature.pki.api.domain.model

enum class PkiResolutionState {
    PENDING, LOADING, FAILED, RESOLVED
}
