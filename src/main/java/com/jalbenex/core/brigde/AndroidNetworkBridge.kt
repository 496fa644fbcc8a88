/*
 * Supplies the shared module's network layer with per-request values: the AppsFlyer UID, device
 * ID, app version label, current OAuth access token, a fixed base URL and a language code. Each
 * value is read fresh on every call from the application context, SDK singletons or the token
 * manager.
 */
package com.jalbenex.core.brigde

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.jalbenex.core.extension.getVersionName
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.mobileshared.core.bridge.SharedNetworkBridge
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidNetworkBridge @Inject constructor(
    private val tokenManager: OAuthTokenManager,
    @ApplicationContext private val context: Context,
) : SharedNetworkBridge {

    override fun getAppsFlyerUid(): String? {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context)
    }

    override fun getPhoneIdentifier(): String? {
        return DeviceIdentifier.getDeviceId(context)
    }

    /**
     * For a version name of 1.2.3, this returns "Android_BANKAPP 1.2.3".
     */
    override fun getAppVersion(): String {
        return "Android_BANKAPP ${context.getVersionName()}"
    }

    /**
     * Null when the token manager holds no access token.
     */
    override fun getAccessToken(): String? {
        return tokenManager.params.accessToken?.accessToken
    }

    override fun getBaseUrl(): String {
        return "https://lc.app.example/"
    }

    /**
     * Uses the default locale's country code, lowercased. For example, locale en-GB yields "gb",
     * and a locale with no country yields an empty string.
     */
    override fun getLanguage(): String {
        val deviceLanguage = Locale.getDefault().country

        return deviceLanguage.lowercase(Locale.getDefault())
    }
}
