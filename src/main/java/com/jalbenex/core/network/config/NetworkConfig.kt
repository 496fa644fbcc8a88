package com.jalbenex.core.network.config

/**
 * Networking configuration.
 *
 * @param urls Collection of endpoints URLs.
 * @param logEnabled Whether network logging is enabled.
 */
data class NetworkConfig(
    val logEnabled: Boolean,
    val urls: Urls
) {

    /**
     * Plain strings, one per server; nothing here checks their format or whether they are empty.
     */
    data class Urls(
        val lWebServerUrl: String,
        val lCoreServerUrl: String,
        val gatewayServerUrl: String,
        val budgetInsightServerUrl: String,
        val helpCenterServerUrl: String,
        val blogServerUrl: String,
        val governmentAddressServerUrl: String
    )
}
