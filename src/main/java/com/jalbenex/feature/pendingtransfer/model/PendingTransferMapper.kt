/*
 * Contract for building a PendingTransfer from a JSON object and a given type.
 */
package com.jalbenex.feature.pendingtransfer.model

import org.json.JSONObject

interface PendingTransferMapper {

    fun map(
        jsonObject: JSONObject,
        type: PendingTransfer.Type
    ): PendingTransfer
}
