/*
 * Turns an action JSON object into a 3-D Secure redirect URL. It parses the object with the
 * network Gson into ActionsDto, then reads threeDs.links.redirectUrl.
 */
package com.jalbenex.feature.creditcard.v2.domain.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.feature.creditcard.api.domain.model.ActionMapper
import com.jalbenex.feature.creditcard.v2.data.network.dto.ActionsDto
import javax.inject.Inject

internal class ActionMapperImpl @Inject constructor(
    @NetworkGson private val gson: Gson
) : ActionMapper
{
    override fun mapAction(actionJson: JsonObject): String
    {
        val result = gson.fromJson(actionJson, ActionsDto::class.java)
        return result.threeDs.links.redirectUrl
    }
}
