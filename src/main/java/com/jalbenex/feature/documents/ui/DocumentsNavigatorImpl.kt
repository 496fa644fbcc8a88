/*
 * Opens the documents screen by starting DocumentsActivity, passing along the launch source
 * wrapped in its params.
 */
package com.jalbenex.feature.documents.ui

import android.content.Context
import com.jalbenex.feature.documents.tracking.DocumentsTrackingSource
import com.jalbenex.feature.documents.ui.activity.DocumentsActivity
import com.jalbenex.feature.documents.ui.activity.params.DocumentsActivityParams
import javax.inject.Inject
import org.jetbrains.anko.startActivity

/**
 * Implementation of {@link DocumentsNavigator}.
 */
class DocumentsNavigatorImpl @Inject constructor() : DocumentsNavigator {

    override fun open(context: Context, source: DocumentsTrackingSource) {
        // Anko builds an explicit Intent for DocumentsActivity and stores the wrapped source as
        // the extra named "params".
        context.startActivity<DocumentsActivity>(
            "params" to DocumentsActivityParams.Params(source)
        )
    }
}
