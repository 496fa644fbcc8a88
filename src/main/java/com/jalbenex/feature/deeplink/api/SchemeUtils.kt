package com.jalbenex.feature.deeplink.api

import android.content.Context
import android.net.Uri

/**
 * Builds, parses and recognises scheme URLs.
 */
interface SchemeUtils {

    /**
     * Build a complete protocol url with scheme params.
     *
     * @param context Context
     * @param scheme The scheme
     * @param params The params, by param name and param value.
     * @return The built protocolUrl
     */
    fun buildUrl(context: Context, scheme: String, params: Map<String, Any?>): String

    /**
     * Parse the params of a scheme Url.
     *
     * @param schemeUri The scheme Uri
     * @return The set of Key-Value params, if any.
     */
    fun parseParams(schemeUri: Uri): Map<String, String>

    /**
     * uri is nullable, so implementations must answer for a null uri.
     */
    fun canHandle(
        context: Context,
        uri: Uri?,
    ): Boolean

    /**
     * Returns null when the Uri maps to no Scheme entry.
     */
    fun parseScheme(schemeUri: Uri, context: Context): Scheme?


    /**
     * List all available deeplink paths
     *
     * @param context the context to use
     * @return List of all available deeplink paths
     */
    fun listSchemes(context: Context): List<String>

    /**
     * Extract dispatch params from a full deeplink URL.
     *
     * @param dispatchUrl The full dispatch URL
     * @param scheme The resolved Scheme enum value
     * @return Map of param name to value, or null
     */
    fun extractDispatchParams(dispatchUrl: String, scheme: Scheme): Map<String, String>?
}
