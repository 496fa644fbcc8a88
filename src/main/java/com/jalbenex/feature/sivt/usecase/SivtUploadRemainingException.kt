/*
 * Puts the uploaded list, the local remaining list and the server's remaining list into its
 * message, and keeps only remainingList as a property.
 */
package com.jalbenex.feature.sivt.usecase

class SivtUploadRemainingException(
        uploadedList: List<String>,
        val remainingList: List<String>,
        resultRemaining: List<String>
) : IllegalStateException("Sivt Upload result doesn't match remaining files" +
        "\nuploaded list    : $uploadedList" +
        "\nupload remaining : $remainingList" +
        "\nresult remaining : $resultRemaining")
