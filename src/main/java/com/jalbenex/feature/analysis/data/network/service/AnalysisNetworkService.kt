package com.jalbenex.feature.analysis.data.network.service

import com.jalbenex.feature.analysis.data.network.dto.AnalysisDto
import com.jalbenex.feature.analysis.data.network.dto.RewindDto
import retrofit2.http.GET

/**
 * Interface definition for a network service used to interact with the analysis feature.
 * Provides methods to fetch analysis-related data.
 */
interface AnalysisNetworkService {

    /**
     * Retrieves analysis data from a remote source.
     * This function is responsible for interacting with the network service to fetch
     * the latest analysis details, such as statistics or reports.
     *
     * @return An instance of [AnalysisDto] containing the fetched data, or null if no data is available.
     */
    @GET("/data-insights/history_stats/v0")
    suspend fun fetchAnalysis(): AnalysisDto?

    @GET("/data-insights/history_stats/recap")
    suspend fun fetchRewind(): RewindDto?

    companion object

}
