/*
 * Resolves an incoming deeplink into a Scheme and routes it to the first receiver that accepts it.
 * handleSchemeUrl parses a URL through SchemeUtils. handleSchemeFromDispatch starts from a known
 * Scheme and a dispatch URL. Both end in dispatchToHandlers, and unhandled URLs go to
 * handleUnhandledScheme.
 */
package com.jalbenex.feature.deeplink.ui

import android.app.Activity
import android.net.Uri
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.openFallbackUrl
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeNavigator
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.deeplink.api.SchemeUtils
import com.jalbenex.feature.tracking.TrackingManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchemeNavigatorImpl @Inject constructor(
    private val schemeUtils: SchemeUtils,
    private val schemeHandlers: Set<@JvmSuppressWildcards SchemeHandler>,
    private val legacySchemeNavigator: com.jalbenex.feature.scheme.SchemeNavigator,
) : SchemeNavigator {

    override fun handleSchemeUrl(
        activity: Activity,
        schemeCompleteUrl: String?,
        schemeOrigin: SchemeOrigin
    ): Boolean {
        // An explicit URL wins, and the intent extra is read only when schemeCompleteUrl is null.
        // If both are absent, the call returns false without any fallback handling.
        val schemeDestination = schemeCompleteUrl ?: activity.intent.getStringExtra(PARAM_SCHEME_DESTINATION)
        logDebug("CheckSchemesRequest from $activity, scheme -> $schemeDestination, schemeOrigin -> $schemeOrigin")
        if (schemeDestination == null) return false
        val schemeUri = Uri.parse(schemeDestination) ?: run {
            handleUnhandledScheme(activity, schemeDestination)
            return false
        }
        // Query parameters keep their null values here; dispatchToHandlers decides how each
        // receiver sees them.
        val schemeParams = schemeUri.queryParameterNames.associateWith { schemeUri.getQueryParameter(it) }
        val scheme = schemeUtils.parseScheme(schemeUri, activity) ?: run {
            handleUnhandledScheme(activity, schemeUri.toString(), schemeUri, schemeParams)
            return false
        }
        val schemeHandled = dispatchToHandlers(activity, scheme, schemeParams, schemeOrigin)
        if (!schemeHandled) {
            handleUnhandledScheme(activity, scheme.schemeString, schemeUri, schemeParams)
        }
        return schemeHandled
    }

    override fun handleSchemeFromDispatch(
        activity: Activity,
        scheme: Scheme,
        dispatchUrl: String,
        schemeOrigin: SchemeOrigin
    ): Boolean {
        // A null result means the dispatch URL's last path segment names neither the scheme nor an
        // alternative, and false is returned without fallback handling.
        val dispatchParams = schemeUtils.extractDispatchParams(dispatchUrl, scheme)
            ?: return false
        return dispatchToHandlers(activity, scheme, dispatchParams, schemeOrigin)
    }

    fun dispatchToHandlers(
        activity: Activity,
        scheme: Scheme,
        params: Map<String, String?>,
        origin: SchemeOrigin
    ): Boolean {
        // any stops at the first handler that returns true, so the set's iteration order decides
        // between competing handlers. Handlers see null values as empty strings. The legacy
        // navigator is asked only if no handler accepts, and it gets the original nullable map.
        return schemeHandlers.any { it.handleScheme(activity, scheme, params.mapValues { entry -> entry.value.orEmpty() }, origin) } ||
            legacySchemeNavigator.handleScheme(activity, scheme, params, origin)
    }

    fun handleUnhandledScheme(
        activity: Activity,
        scheme: String,
        schemeUri: Uri? = null,
        schemeParams: Map<String, String?>? = null,
    ) {
        logDebug("Scheme not handled -> $scheme params: $schemeParams")
        // The fallback parameter takes priority. Otherwise an exception is tracked only when the
        // scheme string exactly equals a listed entry, unlike the prefix matching in canHandle.
        if (schemeUri != null) {
            val fallbackUrl = schemeParams?.get(PARAM_FALLBACK_URL)
            if (fallbackUrl != null) {
                activity.openFallbackUrl(fallbackUrl)
            } else if (scheme in schemeUtils.listSchemes(activity)) {
                logDebug("Sending exception to firebase for scheme $scheme")
                TrackingManager.getInstance(activity).logException(Exception("Scheme not handled : $scheme"))
            }
        }
    }

    companion object {
        private const val PARAM_SCHEME_DESTINATION = "PARAM_SCHEME_DESTINATION"
        private const val PARAM_FALLBACK_URL = "lydia_fallback_url"
    }
}
