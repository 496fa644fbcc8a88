package com.jalbenex.feature.documents.ui

import android.content.Context
import com.jalbenex.feature.documents.tracking.DocumentsTrackingSource

/**
 * Documents navigator.
 * This navigator should be used in order to open documents feature from the outside.
 */
interface DocumentsNavigator {

    /**
     * Start documents feature on demand from any specified <code>context</code>.
     * @param context reference context.
     * @param source source of starting feature. {@link DocumentsTrackingSource.APP} is default.
     */
    fun open(context: Context, source: DocumentsTrackingSource = DocumentsTrackingSource.APP)
}
