package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanSequence

/**
 * Initialises the scan flow with a new step list. Behavioural flags (`immediateStart`, `skipOcr`,
 * `skipMovementDetection`, `rotatedScan`) are captured here and threaded through to the sequence start.
 *
 * Errors if the step list is empty. Does nothing when the step list is unchanged and
 * `immediateStart` is not set; otherwise it clears any leftover crop positions, stores the new
 * step list and starts a fresh sequence.
 */
internal class InitItemsAction(
    private val sequenceList: List<VoucherScanSequence>,
    private val impl: VoucherScanViewModelImpl,
    private val immediateStart: Boolean,
    private val skipOcr: Boolean,
    private val skipMovementDetection: Boolean,
    private val rotatedScan: Boolean,
) {
    suspend fun run() {
        // An empty list leaves no step to start, so this throws IllegalStateException.
        if (sequenceList.isEmpty()) error("Unexpected empty step list")

        // Re-sending the same steps without immediateStart does nothing, so progress and crop
        // positions survive. The check uses list equality, so an equal but separate list also
        // returns here.
        if (impl.sequences == sequenceList && !immediateStart) {
            return
        }

        // Query the current mode session
        val initialData = impl.modeSession.execute(Unit)

        // Clear cropped positions from the previous sequence
        impl.cropPositions.clear()

        impl.sequences = sequenceList

        // Start new sequence
        impl.startSequence(
            startSequence = null,
            skipOcr = skipOcr,
            immediateStart = immediateStart,
            skipMovementDetection = skipMovementDetection,
            rotatedScan = rotatedScan,
            initialData = initialData,
        )
    }
}
