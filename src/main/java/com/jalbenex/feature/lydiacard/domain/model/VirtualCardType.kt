/*
 * Virtual card kinds, each paired with the string held in key.
 */
package com.jalbenex.feature.lydiacard.domain.model

enum class VirtualCardType(val key: String) {
    DEFAULT("virtual"),
    EPHEMERAL("ephemeral")
}
