/*
 * Pairs the auth-check stage and the navigation stage in one immutable value.
 */
package com.jalbenex.feature.kycinit.model

data class KycInitState(
    val checkAuth: KycInitAuthCheckState,
    val navigation : KycInitNavigationState
)
