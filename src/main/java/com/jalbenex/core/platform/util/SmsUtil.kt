package com.jalbenex.core.platform.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object SmsUtil {
    /**
     * Send sms to [recipient] with [body] and, if [backToAppOnSent], go back to the app when message is sent.
     */
    @JvmStatic
    fun sendSms(context: Context, recipient: String, body: String?, backToAppOnSent: Boolean) {
        // startActivity throws ActivityNotFoundException when no SMS app is installed, and it is
        // not caught here.
        context.startActivity(createSmsIntent(recipient, body, backToAppOnSent))
    }

    @JvmStatic
    fun createSmsIntent(recipient: String, body: String?, backToAppOnSent: Boolean): Intent {
        // The recipient is appended as is. A null body leaves out sms_body entirely.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipient))
        if (body != null) {
            intent.putExtra("sms_body", body)
        }
        // This flag is always added, whether it is true or false.
        intent.putExtra("exit_on_sent", backToAppOnSent)
        return intent
    }
}
