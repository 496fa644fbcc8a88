/*
 * Wraps one action object held as JSON and reads its fields through getters that query the stored
 * JSONObject on every access. Nothing is cached, so a getter throws if json is null or, except
 * buttons, if its key is missing.
 */
package com.jalbenex.feature.helpbot.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.strings.NativeHelper

class ClustaarAction(json: JSONObject?) {
    var json: JSONObject? = null

    var sendImageAction: String = "send_image_action"
    var sendTextAction: String = "send_text_action"
    var actionName: String = NativeHelper.getString(10744)
    var waitAction: String = "wait_action"

    init {
        this.json = json
    }

    // Alternatives prefixed with "##detect_" are hidden and yield an empty text
    val text: String?
        get() {
            // Only the first alternative is read: other "##" strings such as "##greet" are
            // returned unchanged, just like plain text.
            return if (this.json!!.getJSONArray("alternatives").getString(0).startsWith("##")) {
                if (this.json!!.getJSONArray("alternatives").getString(0).startsWith("##detect_")) "" else this.json!!.getJSONArray(
                    "alternatives"
                ).getString(0)
            } else {
                this.json!!.getJSONArray("alternatives").getString(0)
            }
        }

    /**
     * Unlike text, this returns the first alternative without filtering out "##detect_" entries.
     */
    val rawText: String?
        @Throws(JSONException::class)
        get() {
            return this.json!!.getJSONArray("alternatives").getString(0)
        }

    fun getType(): String {
        return this.json!!.getString("type")
    }

    fun getMessage(): String? {
        return this.json!!.getString("message")
    }

    val duration: Double?
        get() = this.json!!.getDouble("duration")

    val imageUrl: String?
        get() = this.json!!.getString("imageURL")

    /**
     * optJSONArray gives null when "buttons" is absent, so callers must check for null instead of
     * catching an exception.
     */
    val buttons: JSONArray?
        get() = this.json!!.optJSONArray("buttons")
}
