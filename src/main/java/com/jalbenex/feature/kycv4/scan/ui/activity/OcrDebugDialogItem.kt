/*
 * Fills a custom dialog layout with OCR debug data: the best MRZ candidate and its status, one
 * line of debug text per validity entry, and the captured frame bitmap. The MRZ is normalized only
 * when the OCR type is identified.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.feature.kyc.impl.databinding.OcrDebugBottomSheetBinding
import com.jalbenex.feature.kycv4.scan.domain.model.OcrDebugInfo
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.util.normalizeMrzLine

class OcrDebugDialogItem(
    @LayoutRes layoutId: Int,
    private val info: OcrDebugInfo,
    private val bitmap: Bitmap,
) : LydiaDialogItem.Custom(layoutId) {

    override fun onBindView(rootView: View?) {
        // rootView is force-unwrapped, so binding throws a NullPointerException if the dialog
        // supplies no view.
        with(OcrDebugBottomSheetBinding.bind(rootView!!)) {
            // The container is hidden when no MRZ was recognised; the text view below then
            // receives null.
            recomposedMrzContainer.isVisible = info.mostAccurateMrz != null
            recomposedMrzTitle.title = info.mostAccurateMrzStatus
            // Show the MRZ normalized for the identified document type, falling back to the raw value
            recomposedMrz.text = (info.ocrType as? OcrType.Identified)?.let {
                info.mostAccurateMrz?.normalizeMrzLine(it)
            } ?: info.mostAccurateMrz
            // Each validity's debugText becomes one line, so two entries give their texts joined
            // by a single newline and an empty list gives an empty string.
            debugText.text = info.validityList.toList().joinToString("\n", transform = OcrValidityDescription)
            lastFrame.setImageBitmap(bitmap)
        }
    }
}
