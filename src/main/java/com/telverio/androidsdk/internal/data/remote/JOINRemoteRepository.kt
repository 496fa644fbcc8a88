/*
 * Wraps two HTTP services behind suspend calls that turn an IOException into a fallback: story
 * fetches return an empty list, the poll fetch returns null, and interaction and analytics sends
 * log the error and drop it. Both story fetches first add a default language entry to the caller's
 * own map, then prefix every key with "wcp_". They request the "sdk" variant with video covers
 * disabled. The only state is the two injected services.
 */
package com.telverio.androidsdk.internal.data.remote

import android.os.Build
import android.util.Log
import com.telverio.androidsdk.internal.data.model.AnalyticsFeedValue
import com.telverio.androidsdk.internal.data.model.AnalyticsTriggerValue
import com.telverio.androidsdk.internal.data.model.OptionSelected
import com.telverio.androidsdk.internal.data.model.OptionsResponse
import com.telverio.androidsdk.internal.data.model.StoryValue
import com.telverio.androidsdk.internal.data.remote.service.AnalyticsService
import com.telverio.androidsdk.internal.data.remote.service.StoriesService
import java.io.IOException
import java.util.Locale
import java.util.UUID

/**
 * Only IOException is caught in each method, so any other exception thrown by the services reaches
 * the caller.
 */
internal class JOINRemoteRepository(
    private val service: StoriesService,
    private val analyticsService: AnalyticsService) {

        suspend fun fetchStories(
            teamId: String,
            alias: String,
            customParameters: MutableMap<String, String>
        ):List<StoryValue> {
            // The caller's map is changed in place, so an added "language" entry stays in it after
            // the call, and an existing entry, even an empty one, is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                customParameters.putIfAbsent("language", Locale.getDefault().language)
            } else {
                //Map.putIfAbsent needs API 24
                if(!customParameters.containsKey("language")) {
                    customParameters["language"] = Locale.getDefault().language
                }
            }
            // Example: {"language" to "en", "tier" to "gold"} becomes {"wcp_language" to "en",
            // "wcp_tier" to "gold"}.
            val parsedCustomParameters = customParameters.mapKeys { "wcp_${it.key}" }
            try {
                // A null stories field also gives an empty list, the same result as a network
                // failure, so callers cannot tell the two apart.
                return service.getContainer(teamId,
                    alias,
                    "sdk",
                    parsedCustomParameters, disableVideoCover = true)
                    .stories ?: emptyList()
            } catch (e: IOException) {
                return emptyList()
            }
        }

        /**
         * Works like the fetch above but calls getContainerWithCover and passes coverSize.first,
         * then coverSize.second, as the two cover arguments.
         */
        suspend fun fetchStories(
            teamId: String,
            alias: String,
            customParameters: MutableMap<String, String>,
            coverSize: Pair<Int, Int>
        ):List<StoryValue> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                customParameters.putIfAbsent("language", Locale.getDefault().language)
            } else {
                //Map.putIfAbsent needs API 24
                if(!customParameters.containsKey("language")) {
                    customParameters["language"] = Locale.getDefault().language
                }
            }
            val parsedCustomParameters = customParameters.mapKeys { "wcp_${it.key}" }
            try {
                return service.getContainerWithCover(
                    teamId,
                    alias,
                    "sdk",
                    parsedCustomParameters,
                    coverSize.first,
                    coverSize.second,
                    disableVideoCover = true).stories ?: emptyList()
            } catch (e: IOException) {
                return emptyList()
            }
        }

        suspend fun fetchPollResponse(pollId: String): OptionsResponse? {
            return try {
                service.getTrashOptions(pollId)
            } catch (e: IOException) {
                Log.e("TelveRio", "sendEvent: $e")
                null
            }
        }

        suspend fun sendInteractionResponse(id: String, indexSelected: Int) {
            try {
                // A new random UUID is made on every call, so sending the same selection again
                // uses a different id each time.
                val trashId = UUID.randomUUID().toString()
                // indexSelected is forwarded as given, with no range check against the poll's
                // options.
                val selected = OptionSelected(
                    optionSelected = indexSelected
                )
                service.markNotUseful(id, trashId, selected)
            } catch (e: IOException) {
                Log.e("TelveRio", "sendEvent: $e")
            }
        }


        suspend fun sendFeedEvent(eventData: AnalyticsFeedValue){
            try {
                analyticsService.sendFeedValue(eventData)
            }catch (e:IOException){
                Log.e("TelveRio", "sendEvent: $e")
            }
        }

        suspend fun sendTriggerEvent(eventData: AnalyticsTriggerValue){
            try {
                analyticsService.sendTriggerValue(eventData)
            }catch (e:IOException){
                Log.e("TelveRio", "sendEvent: $e")
            }
        }

}
