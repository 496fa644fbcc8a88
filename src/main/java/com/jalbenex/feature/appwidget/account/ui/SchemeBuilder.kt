/*
 * Builds the widget's deep-link URIs as strings. Each one starts from baseBuilder, which fixes the
 * scheme and authority, then adds a path from Scheme.
 */
package com.jalbenex.feature.appwidget.account.ui

import android.net.Uri
import com.jalbenex.feature.deeplink.api.Scheme
import app.strings.NativeHelper

object SchemeBuilder {
    fun baseBuilder() = Uri.Builder()
        .scheme(NativeHelper.get(18953))
        .authority("lydia-appwidget")

    /**
     * The path is added as-is, but the id is percent-encoded, so "a b" becomes id=a%20b.
     */
    fun historyReceiptUri(id: String) = baseBuilder()
        .appendEncodedPath(Scheme.HISTORY_RECEIPT.schemeString)
        .appendQueryParameter("id", id)
        .build()
        .toString()

    fun openUri() = baseBuilder()
        .appendEncodedPath(Scheme.OPEN.schemeString)
        .build()
        .toString()
}
