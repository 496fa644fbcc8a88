/*
 * Callable that opens the SMS composer through sendSmsCode, sent to status.phone with a body
 * formatted from status.code2FA; both lateinit fields must be set before it is invoked.
 */
package com.jalbenex.feature.login.legacy.view

import com.jalbenex.feature.login.impl.R
import com.jalbenex.feature.login.legacy.domain.model.ShortCodeRequiredStatus

class SendSmsPopupAction : () -> Unit {

    lateinit var status: ShortCodeRequiredStatus

    lateinit var activity: LoginActivity

    private fun sendSmsAndShowMessage() {
        activity.sendSmsCode(
            status.phone,
            activity.getString(R.string.login_2fa_sms_message, status.code2FA),
        )
    }

    override fun invoke() = sendSmsAndShowMessage()
}
