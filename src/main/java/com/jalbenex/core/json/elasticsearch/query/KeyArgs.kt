/*
 * Builds its JSON from three lateinit fields and ignores children. All three fields must be set
 * before toJsonElement runs, or reading them throws.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import app.strings.O

class KeyArgs protected constructor() : ElasticSearchObject("") {
    lateinit var argName: String
    lateinit var keyValue: String
    lateinit var argValues: List<String>

    /**
     * With argName "a" and argValues ["1","2"], this yields keyValue under O.a(20986) plus
     * "args":{"a":["1","2"]}.
     */
    override fun toJsonElement(): JsonObject = JsonObject().apply {
        addProperty(O.a(20986), keyValue)
        add("args", JsonObject().apply {
            add(argName, JsonArray().apply {
                for (value in argValues)
                    add(value)
            })
        })
    }
}
