/*
 * Adapts the view model to a file callback that adds each received file with the shot-photo media
 * type.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.viewmodel.SavingsConfirmDocumentsViewModel
import java.io.File

private class ShotPhotoSubmitter(private val viewModel: SavingsConfirmDocumentsViewModel) :
  (File) -> Unit {
  override fun invoke(file: File) = viewModel.addDocument(file, MediaType.SHOT_PHOTO)
}
