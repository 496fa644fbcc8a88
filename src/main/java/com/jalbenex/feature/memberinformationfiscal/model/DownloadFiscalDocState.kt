package com.jalbenex.feature.memberinformationfiscal.model

import java.io.File

/**
 * Hold download fiscal doc state.
 *
 * @property Idle            Not initialized.
 * @property Loading         Loading request.
 * @property Failed          Failed request.
 * @property Succeed         Succeed request.
 */
sealed class DownloadFiscalDocState {

    /**
     * Not initialized yet.
     */
    object Idle : DownloadFiscalDocState()

    /**
     * Loading request.
     */
    object Loading : DownloadFiscalDocState()

    /**
     * Failed request.
     */
    object Failed : DownloadFiscalDocState()

    /**
     * Succeed request.
     */
    data class Succeed(val doc: FiscalDoc, val file: File) : DownloadFiscalDocState()
}
