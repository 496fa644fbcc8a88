package com.jalbenex.mobileshared.core.bridge

/**
 * What the shared network layer reads from the host app on every request. The access token, the
 * AppsFlyer id and the phone identifier may be absent.
 */
interface SharedNetworkBridge {

    /**
     * Base URL used for the API.
     */
    fun getBaseUrl(): String

    /**
     * Access token used to communicate with the API.
     */
    fun getAccessToken(): String?

    /**
     * Language sent with each request.
     */
    fun getLanguage(): String

    /**
     * Version of the host app.
     */
    fun getAppVersion(): String

    /**
     * AppsFlyer id of the install.
     */
    fun getAppsFlyerUid(): String?

    /**
     * Identifier of the phone.
     */
    fun getPhoneIdentifier(): String?

}
