/*
 * Turns an article click into a tracking event. The two suggestion flags collapse into one type
 * label, which is sent along with the title, transaction type and optional article URL, using the
 * application context.
 */
package com.jalbenex.feature.contextualhelp.tracking

import android.content.Context
import com.jalbenex.feature.contextualhelp.api.tracking.ContextualHelpTracker
import com.jalbenex.feature.contextualhelp.tracking.properties.ContextualHelpArticleTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ContextualHelpTrackerImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : ContextualHelpTracker {
    override fun track(
        title: String,
        transactionType: String,
        articleUrl: String?,
        dynamicSuggestion: Boolean,
        staticSuggestion: Boolean,
    ) {
        // Dynamic wins when both flags are true; when neither is set the label is "others".
        val typeOfArticle = when {
            dynamicSuggestion -> "dynamic_suggestion"
            staticSuggestion -> "static_suggestion"
            else -> "others"
        }
        // The event is built and sent at once, so every call produces one tracking send.
        ContextualHelpTrackingEvent.ContextualHelpArticleClicked(
            properties = ContextualHelpArticleTrackingProperties(
                title = title,
                type = typeOfArticle,
                transactionType = transactionType,
                articleUrl = articleUrl,
            )
        ).track(appContext)
    }

    companion object
}
