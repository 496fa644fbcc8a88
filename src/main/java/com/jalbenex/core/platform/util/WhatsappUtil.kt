/*
 * Opens a WhatsApp chat with a phone number through the api.whatsapp.com send link. The intent is
 * limited to the WhatsApp package, and the failure callback runs when no activity can handle it.
 */
package com.jalbenex.core.platform.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder

object WhatsappUtil {
    /**
     * @param context any context
     * @param recipient The phone number of the recipient.
     * @param body The text to be sent.
     */
    @JvmStatic
    fun openWhatsappChat(context: Context, recipient: String, body: String? = null, onFailureWhatsapp: () -> Unit) {
        val uriBuilder = Uri.Builder()
            .scheme("https")
            .authority("api.whatsapp.com")
            .path("/send")
            .appendQueryParameter("phone", recipient)
        // With a null body the text parameter is left out, so the chat opens with no prefilled
        // message.
        if (body != null) {
            uriBuilder.appendQueryParameter("text", body)
        }
        val uri = uriBuilder.build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.whatsapp")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onFailureWhatsapp()
        }
    }
}
