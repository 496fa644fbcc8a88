/*
 * Single entry point for putting plain text on the clipboard: it builds a plain-text ClipData
 * under the given label, adds the sensitive flag through the clip description's extras when asked,
 * sets it as the primary clip and then shows the optional toast message. Default arguments let
 * Kotlin callers omit the message and the flag.
 */
package com.jalbenex.core.platform.util

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import androidx.annotation.StringRes
import com.jalbenex.core.extension.showToastResId

object ClipboardUtil {

    /**
     * Puts text on the clipboard under label, then shows messageRes as a toast when given. A
     * sensitive text is flagged so the system does not preview it.
     */
    @JvmStatic
    fun copyToClipboard(
        context: Context,
        label: String,
        text: String,
        @StringRes messageRes: Int? = null,
        isSensitive: Boolean = false,
    ) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        // Description extras need API 24; below it a sensitive text is copied without the flag.
        if (isSensitive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            clip.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            }
        }
        clipboard.setPrimaryClip(clip)
        // No toast is shown when messageRes is null, the default.
        messageRes?.let { context.showToastResId(it) }
    }
}
