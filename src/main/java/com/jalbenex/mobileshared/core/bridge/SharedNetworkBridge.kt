package com.jalbenex.mobileshared.core.bridge

/**
 * proxyHost, sessionId and accessToken are nullable and may be absent. baseUrl, clientId and
 * userAgent must always be provided.
 */
interface SharedNetworkBridge {

    /**
     * Base URL used for the API.
     */
    val baseUrl: String

    /**
     * Proxy host.
     */
    val proxyHost: String?

    /**
     * Client id.
     */
    val clientId: String

    /**
     * Session id used to communicate with the API.
     */
    val sessionId: String?

    /**
     * Access token used to communicate with the API.
     */
    val accessToken: String?

    /**
     * User-Agent used to communicate with services.
     */
    val userAgent: String

}
