/*
 * Entry points into the center, each mapped to the string it is tracked with.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model

enum class SumeriaPlusCenterReason(val reason: String) {
    HOME_ENTRYPOINT("home_entrypoint"),
    DEEPLINK("deeplink")
}
