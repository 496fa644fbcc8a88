/*
 * Turns a launch Intent into a splash deeplink type. When the is_autologin extra is true, the
 * extras become the parameters and the scheme is forced to AUTO_LOGIN. Otherwise SchemeUtils reads
 * both the scheme and the parameters from the data URI. Any other scheme, or auto-login parameters
 * that can't be built, gives null.
 */
package com.jalbenex.feature.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jalbenex.core.extension.toMap
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeUtils
import com.jalbenex.feature.handle2fa.api.domain.model.AutoLogin2FAParams

internal fun Intent.parseSplashDeeplink(context: Context, schemeUtils: SchemeUtils): SplashDeeplinkType? {
    val scheme: Scheme?
    val params: Map<String, String>
    // An intent with no data string returns null before the is_autologin extra is checked.
    val uriString = dataString ?: return null
    val uri: Uri = Uri.parse(uriString)
    val params2 = mutableMapOf<String, String>()
    if (getBooleanExtra("is_autologin", false)) {
        // Auto-login parameters come from the intent extras rather than the deeplink query
        params = (extras?.toMap() ?: emptyMap()).mapValues { item -> item.value.toString() }
        scheme = Scheme.AUTO_LOGIN
        params2.putAll(params)
    } else {
        scheme = schemeUtils.parseScheme(uri, context)
        val params3 = schemeUtils.parseParams(uri)
        params2.putAll(params3)
    }
    return when (scheme) {
        // A null from fromSchemeParams makes the whole result null.
        Scheme.AUTO_LOGIN -> AutoLogin2FAParams.fromSchemeParams(params2)?.let { SplashDeeplinkType.AutoLogin(it) }
        Scheme.OPENAUTH -> SplashDeeplinkType.OpenAuth
        else -> null
    }
}
