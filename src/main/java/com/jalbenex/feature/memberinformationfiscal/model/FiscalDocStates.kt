/*
 * Groups the request states of four fiscal document operations and derives one loading flag from
 * them.
 */
package com.jalbenex.feature.memberinformationfiscal.model

data class FiscalDocStates(
    val getDocsState: FiscalDocState = FiscalDocState.Idle,
    val uploadDocState: FiscalDocState = FiscalDocState.Idle,
    val deleteDocState: FiscalDocState = FiscalDocState.Idle,
    val downloadDocState: DownloadFiscalDocState = DownloadFiscalDocState.Idle
) {

    /**
     * Computed once when the instance is built; true if any of the four operations is Loading, so
     * copy() gives a fresh value.
     */
    val isLoading =
        getDocsState == FiscalDocState.Loading
            || uploadDocState == FiscalDocState.Loading
            || deleteDocState == FiscalDocState.Loading
            || downloadDocState == DownloadFiscalDocState.Loading
}
