/*
 * Adapts the view model to a two-argument callback. Each call hands the file to addDocument,
 * tagged with the imported-document media type.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import android.net.Uri
import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.viewmodel.SavingsConfirmDocumentsViewModel
import java.io.File

private class ImportedDocumentSubmitter(private val viewModel: SavingsConfirmDocumentsViewModel) :
  (File, Uri) -> Unit {
  override fun invoke(file: File, uri: Uri) =
    viewModel.addDocument(file, MediaType.IMPORTED_DOCUMENT)
}
