/*
 * Bundles a video scan: a required front picture, front video and picture position, with optional
 * back counterparts.
 */
package com.jalbenex.feature.kyc.api.domain.model

data class VideoScanFiles(
   val rectoPicture: FileAndType,
   val rectoPictureVoucherPosition: VoucherScanPosition,
   val rectoVideo: FileAndType,
   val versoPicture: FileAndType?,
   val versoPictureVoucherPosition: VoucherScanPosition?,
   val versoVideo: FileAndType?
) : FilesContainer() {
   fun hasVerso(): Boolean {
      return versoPicture != null || versoVideo != null
   }
   
   /**
    * Four entries in fixed order; back slots stay null when absent.
    */
   val fileList
      get() = listOf(
         rectoPicture,
         rectoVideo,
         versoPicture,
         versoVideo,
      )
}
