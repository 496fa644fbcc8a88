/*
 * Card kinds; each constant's type string is the value sent over the wire.
 */
package com.jalbenex.feature.lydiacard.network.dto

enum class Type(val type: String) {
    EPHEMERAL("ephemeral"),
    CONTACTLESS("contactless"),
    VIRTUAL("virtual")
}
