/*
 * Exposes a shared navigation argument type that carries ProofOfResidency enum values through the
 * library's built-in enum handling.
 */
package com.jalbenex.feature.savings.ui.composable.screen.navtype

import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

val proofOfResidencyNavType = DestinationsEnumNavType(
    ProofOfResidency::class.java
)
