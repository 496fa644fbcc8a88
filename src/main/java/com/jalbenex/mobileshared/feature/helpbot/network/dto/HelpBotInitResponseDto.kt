/*
 * Serializable model of the help bot init reply, with the type and id nested under a data object.
 */
package com.jalbenex.mobileshared.feature.helpbot.network.dto

import kotlinx.serialization.Serializable

@Serializable
class HelpBotInitResponseDto(
    val data: Data
){
    @Serializable
    class Data(
        val type: String,
        val id: String
    )
}
