/*
 * Listens for SMS Retriever broadcasts. When the status is SUCCESS, it passes the consent intent
 * from the extras to callback. Other actions and status codes are ignored.
 */
package com.jalbenex.core.platform.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {

    /**
     * Assign this before the receiver gets broadcasts. While it is null, a consent intent is
     * dropped.
     */
    var callback: ((intent: Intent?) -> Unit)? = null
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // getParcelable can return null, which is why the callback takes a nullable
                    // Intent.
                    callback?.invoke(extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT))
                }
            }
        }
    }
}
