package com.jalbenex.core.extension

import android.content.Context

import androidx.core.text.HtmlCompat

import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.NotificationsUtil
import com.ixmevel.android.sdk.Phrase

import kotlin.jvm.JvmOverloads

@JvmOverloads
fun Context.showDialogWithAction(
    message: String? = null,
    linkButtonUrl: String? = null,
    linkButtonText: String? = null,
    title: String? = null,
    onClick: (() -> Unit)? = null
) {
    NotificationsUtil.showErrorPopup(
        context = this,
        message = message,
        linkButtonUrl = linkButtonUrl,
        linkButtonText = linkButtonText,
        onClick = onClick,
        title = title
    )
}

inline fun Context.getLocalizedStringArray(
    stringArrayIdentifier: String
): Array<String> {
    val arrayResourceId = getArrayResourceId(stringArrayIdentifier)
    // Zero means there is no bundled array resource with that name.
    if (arrayResourceId != 0) return resources.getStringArray(arrayResourceId)

    // Otherwise uses Phrase strings, each stripped of HTML markup. A missing key yields an empty
    // array and is reported to BugTracker, not thrown.
    return Phrase.h()
        .c(stringArrayIdentifier)
        ?.map { htmlString ->
            HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }?.toTypedArray()
        ?: arrayOf<String>().apply {
            BugTracker.recordException(Exception("Missing phrase key $stringArrayIdentifier"))
        }
}
