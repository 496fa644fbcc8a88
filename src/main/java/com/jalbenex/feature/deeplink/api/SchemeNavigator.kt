/*
 * Contract for resolving deeplink schemes against an Activity, from either a complete URL or an
 * already parsed Scheme with its dispatch URL, returning whether it was handled.
 */
package com.jalbenex.feature.deeplink.api

import android.app.Activity

interface SchemeNavigator {

    fun handleSchemeUrl(activity: Activity, schemeCompleteUrl: String?, schemeOrigin: SchemeOrigin): Boolean
    /**
     * Forwards the possibly null URL unchanged, with the origin set to Unknown.
     */
    fun tryHandleSchemeUrl(activity: Activity, schemeCompleteUrl: String?): Boolean = handleSchemeUrl(activity, schemeCompleteUrl, SchemeOrigin.Unknown)
    fun handleSchemeFromDispatch(activity: Activity, scheme: Scheme, dispatchUrl: String, schemeOrigin: SchemeOrigin = SchemeOrigin.Unknown): Boolean
}
