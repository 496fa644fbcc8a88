/*
 * Defines fixed picture size variants, each carrying its own format code, and appends that code as
 * a query parameter to picture URLs.
 */
package com.jalbenex.feature.pictureupload.api.domain.model

import app.strings.NativeHelper

sealed class PictureFormat(val formatCode: String) {

    data object Full : PictureFormat(formatCode = NativeHelper.getString(2283))
    data object HD : PictureFormat(formatCode = NativeHelper.getString(17079))
    data object Reduced : PictureFormat(formatCode = NativeHelper.getString(15479))
    data object Thumbnail : PictureFormat(formatCode = NativeHelper.getString(17604))
    data object Cropped : PictureFormat(formatCode = NativeHelper.getString(18013))

    /**
     * Example: with formatCode f, ".../pictures/9" becomes ".../pictures/9?format=f", and any URL
     * without "/pictures/" comes back unchanged.
     */
    fun withFormat(url: String): String {
        if (isPictureUrl(url)) {
            return "$url?format=$formatCode"
        }

        return url
    }

    /**
     * This is a plain substring test, so the segment may appear anywhere in the URL.
     */
    fun isPictureUrl(url: String): Boolean {
        return url.contains("/pictures/")
    }
}
