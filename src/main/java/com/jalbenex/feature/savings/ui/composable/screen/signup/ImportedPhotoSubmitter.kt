/*
 * Adapts the view model to a one-argument callback that passes each file to addDocument, tagged as
 * an imported photo.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.viewmodel.SavingsConfirmDocumentsViewModel
import java.io.File

private class ImportedPhotoSubmitter(private val viewModel: SavingsConfirmDocumentsViewModel) :
  (File) -> Unit {
  override fun invoke(file: File) = viewModel.addDocument(file, MediaType.IMPORTED_PHOTO)
}
