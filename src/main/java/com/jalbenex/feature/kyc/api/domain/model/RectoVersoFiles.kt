/*
 * Holds mutable, optional front and back files; fileList always returns two slots, nulls included.
 */
package com.jalbenex.feature.kyc.api.domain.model

class RectoVersoFiles (var recto: FileAndType? = null, var verso: FileAndType? = null) : FilesContainer() {
   
   val fileList : List<FileAndType?>
      get() = listOf(recto, verso)
}
