package com.jalbenex.feature.analysis.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Because the class is sealed, a when over it needs only the Loading and Success branches to be
 * exhaustive.
 */
sealed class AnalysisUiState {

    /**
     * Represents a UI state indicating that the analysis data is currently being loaded.
     *
     * This state is used to convey to the user that the application is in the process of retrieving
     * or processing the required data, typically to be displayed in the analysis screen.
     */
    object Loading : AnalysisUiState()

    /**
     * Represents the state where the analysis data has been successfully loaded.
     *
     * This state is used to signify that the retrieval and processing of the analysis data
     * have been completed without errors. The data can then be used to display the analysis results.
     *
     * @param analysis The [Analysis] object containing all relevant information about the analysis.
     */
    data class Success(
        val analysis: Analysis,
    ) : AnalysisUiState()

}
