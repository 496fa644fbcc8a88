/*
 * Contract for turning an action described as a Gson JsonObject into a String.
 */
package com.jalbenex.feature.creditcard.api.domain.model

import com.google.gson.JsonObject

interface ActionMapper {
    fun mapAction(actionJson: JsonObject): String
}
