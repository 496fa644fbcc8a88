/*
 * Declares a suspending call that starts password recovery. Email and phone may be null, and by
 * default notify is "yes" and version is 2.
 */
package com.jalbenex.feature.mfp.data

import com.jalbenex.feature.mfp.domain.model.InitPasswordRecoveryResult
import app.strings.NativeHelper

interface PasswordRecoveryRepository {

    suspend fun initPasswordRecovery(
        email: String?,
        phone: String?,
        forceSms: String = NativeHelper.a(2294),
        notify: String = "yes",
        version: Int = 2
    ): InitPasswordRecoveryResult
}
