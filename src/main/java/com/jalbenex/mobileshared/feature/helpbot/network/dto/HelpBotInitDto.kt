/*
 * Serializable help bot init payload: a user id, serialized as userID, and a type.
 */
package com.jalbenex.mobileshared.feature.helpbot.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HelpBotInitDto(
    @SerialName("userID")
    val userId: String,
    val type: String,
)
