/*
 * Mutable holder for a push message's fields, all nullable and defaulting to null.
 */
package com.jalbenex.feature.pushnotification.domain.model

import app.strings.O

class PushMessage(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var body: String? = null,
    var imageUrl: String? = null,
    var phone: String? = null,
    var historyId: String? = null,
    var scheme: String? = null
) {
    override fun toString(): String {
        // Null fields print as the text null; the prefix comes from O.a, and the string closes
        // with a parenthesis.
        return "${O.a(7489)}$id,\n type = $type,\n title = $title,\n body = $body,\n imageUrl = $imageUrl,\n phone = $phone,\n historyId = $historyId,\n scheme = $scheme)"
    }
}
