/*
 * Runs ML Kit Latin text recognition on one camera frame and maps the result into the scan domain
 * model. For each recognized block it keeps the text of its lines, in order, along with the
 * block's bounding box.
 */
package com.jalbenex.feature.kycv4.scan.data.google

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.model.toInputImage
import com.jalbenex.feature.kycv4.scan.data.SmarterIDVRepository
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanFrameBlock
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanFrameResult
import javax.inject.Inject

class SmarterIDVGoogleRepository @Inject constructor(): SmarterIDVRepository {

    /**
     * A single recognizer client is created per repository instance and reused for every frame.
     */
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    override suspend fun scanFrame(frameData: FrameData): VoucherScanFrameResult {
        // Tasks.await blocks the calling thread until recognition finishes and throws if called on
        // the main thread, and a failed recognition surfaces as an exception.
        val result = Tasks.await(recognizer.process(frameData.toInputImage()))

        val blocks = result.textBlocks.map { block ->
            VoucherScanFrameBlock(
                block.lines.map { it.text },
                block.boundingBox
            )
        }

        return VoucherScanFrameResult(blocks)
    }
}
