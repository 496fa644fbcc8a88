/*
 * Retrofit endpoints that POST analytics payloads, trigger values to "widgets/" and feed values to
 * "stories/". Both bodies are sent with a plain UTF-8 text content type, and neither call returns
 * a result.
 */
package com.telverio.androidsdk.internal.data.remote.service

import com.telverio.androidsdk.internal.data.model.AnalyticsFeedValue
import com.telverio.androidsdk.internal.data.model.AnalyticsTriggerValue

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface AnalyticsService {
    @Headers("Content-Type: text/plain; charset=utf-8")
    @POST("widgets/")
    suspend fun sendTriggerValue(@Body eventName: AnalyticsTriggerValue)

    @Headers("Content-Type: text/plain; charset=utf-8")
    @POST("stories/")
    suspend fun sendFeedValue(@Body eventName: AnalyticsFeedValue)
}
