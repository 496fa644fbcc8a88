/*
 * Shows only a centered progress bar while a link code is checked. It listens for the short code
 * broadcasts before asking DataManager to check the code, so the outcome cannot arrive before the
 * screen is listening. The first OK or KO broadcast finishes the screen with the result.
 */
package com.jalbenex.feature.login.legacy.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.feature.legacy.DataManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Second factor by link: the member opens the link received by email, which brings back a
 * "login2faurl_code". That code is checked like a short code, and the outcome is returned to the
 * login screen in the "result" extra, "ok" or "error" (with the "error" message). Without a code
 * the screen waits for the link to be opened.
 */
@AndroidEntryPoint
class Login2FAUrlActivity : Hilt_Login2FAUrlActivity() {

    private val checkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other actions are ignored; the filter only lets the two registered ones through.
            when (intent.action) {
                "SEND_2FA_SHORTCODE_OK" -> finishWithResult(Intent().putExtra("result", "ok"))
                "SEND_2FA_SHORTCODE_KO" -> finishWithResult(
                    Intent()
                        .putExtra("result", "error")
                        .putExtra("error", intent.getStringExtra("error")),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            FrameLayout(this).apply {
                addView(
                    ProgressBar(this@Login2FAUrlActivity),
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER,
                    ),
                )
            },
        )
        val filter = IntentFilter("SEND_2FA_SHORTCODE_OK")
        filter.addAction("SEND_2FA_SHORTCODE_KO")
        // Registered here, before the check is sent, and unregistered in onDestroy. These two
        // lifecycle methods must stay paired.
        registerBroadcastReceiver(checkReceiver, filter)

        val code = intent.getStringExtra("login2faurl_code")
        // savedInstanceState is null only on first creation. A recreated screen therefore does not
        // send the code again and keeps waiting for its broadcast.
        if (code != null && savedInstanceState == null) {
            // The email extra is passed exactly as read, possibly null.
            DataManager.getInstance(this).checkTwoFactorShortCode(intent.getStringExtra("email"), code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(checkReceiver)
    }

    private fun finishWithResult(result: Intent) {
        // Hosted inside a parent, the result goes to the parent, as for the short code screen.
        (parent ?: this).setResult(RESULT_OK, result)
        finish()
    }
}
