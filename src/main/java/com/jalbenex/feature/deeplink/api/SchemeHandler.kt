package com.jalbenex.feature.deeplink.api

import android.app.Activity

/**
 * schemeParams is non-null, so an empty map stands for no params.
 */
interface SchemeHandler {

    /**
     * Handle a scheme
     *
     * @param scheme The scheme.
     * @param schemeParams The scheme params, if any.
     * @return True if successfully handled, or false if you don't support this schemeString.
     */
    fun handleScheme(activity: Activity, scheme: Scheme, schemeParams: Map<String, String>, schemeOrigin: SchemeOrigin): Boolean
}
