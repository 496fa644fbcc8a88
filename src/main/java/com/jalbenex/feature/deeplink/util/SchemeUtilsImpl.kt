/*
 * Recognises, parses and builds deeplink URLs against a fixed list of accepted schemes and hosts,
 * drawn from string resources plus a few literals. canHandle gates parseScheme. buildUrl produces
 * dispatch URLs whose last path segment is the scheme name that extractDispatchParams later
 * checks.
 */
package com.jalbenex.feature.deeplink.util

import android.content.Context
import android.net.Uri
import com.jalbenex.core.R
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeUtils
import javax.inject.Inject

class SchemeUtilsImpl @Inject constructor() : SchemeUtils {
    override fun parseParams(schemeUri: Uri): Map<String, String> {
        return schemeUri.queryParameterNames.associateWith { schemeUri.getQueryParameter(it).orEmpty() }
    }

    override fun canHandle(context: Context, uri: Uri?): Boolean {
        val list = listSchemes(context)
        val url = uri?.toString() ?: return false
        return if (url.startsWith("http")) {
            uri.host in list
        } else {
            list.any { url.startsWith(it) }
        }
    }

    override fun parseScheme(schemeUri: Uri, context: Context): Scheme? {
        return if (canHandle(context, schemeUri)) {
            Scheme.findScheme(schemeUri.lastPathSegment ?: schemeUri.authority)
        } else null
    }

    override fun buildUrl(context: Context, scheme: String, params: Map<String, Any?>): String {
        val builder = Uri.Builder().scheme("https")
            .authority(context.getString(R.string.old_redirect_url))
            .appendEncodedPath("site/open/dispatch/$scheme")
        for (param in params.entries.iterator()) {
            builder.appendQueryParameter(param.key, param.value.toString())
        }
        return builder.build().toString()
    }

    override fun listSchemes(context: Context): List<String> = listOf(
        context.getString(R.string.redirect_scheme_v2),
        context.getString(R.string.redirect_scheme),
        context.getString(R.string.old_redirect_url),
        context.getString(R.string.old_redirect_www_url),
        context.getString(R.string.deeplinks_domain),
        context.getString(R.string.isbs_deeplinks_domain),
        "helpbot",
        "acmepay-appwidget",
        "acmepay://"
    )

    override fun extractDispatchParams(dispatchUrl: String, scheme: Scheme): Map<String, String>? {
        // The dispatch URL's last path segment must match the scheme or one of its alternatives
        val schemes = scheme.alternatives?.toList().orEmpty() + scheme.schemeString
        val uri = Uri.parse(dispatchUrl)

        // For example, scheme abc with alternative def accepts .../dispatch/def?x=1 and returns
        // {x=1}. Parameters without a value are dropped.
        if (uri.lastPathSegment !in schemes) return null
        return uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }.filterValues { it != null }
    }
}
