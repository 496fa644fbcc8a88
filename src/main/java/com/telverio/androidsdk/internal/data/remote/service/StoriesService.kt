/*
 * Retrofit endpoints for story containers and for the trash options of an interaction. Both
 * container calls hit the same team/alias path with a payload type, a free-form query map and a
 * video-cover switch. They differ only in that one also asks for a cover size. Marking an option
 * not useful posts the chosen option for a given client.
 */
package com.telverio.androidsdk.internal.data.remote.service

import com.telverio.androidsdk.internal.data.model.OptionSelected
import com.telverio.androidsdk.internal.data.model.OptionsResponse
import com.telverio.androidsdk.internal.data.model.StoriesResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface StoriesService {

    /** Load stories of a container, with the requested cover size */
    @GET("teams/{team}/containers/{alias}")
    suspend fun getContainerWithCover(
        @Path("team") team: String,
        @Path("alias") alias: String,
        @Query("payloadType") payloadType: String,
        @QueryMap options: Map<String, String>,
        @Query("coverWidth") coverWidth: Int,
        @Query("coverHeight") coverHeight: Int,
        @Query("disableVideoCover") disableVideoCover: Boolean
    ): StoriesResponse

    /** Mark not useful option */
    @POST("interactions/{id}/trash/not-useful")
    @Headers("Content-Type: text/plain; charset=utf-8")
    suspend fun markNotUseful(
        @Path("id") id: String,
        @Query("client") client: String,
        @Body optionSelected: OptionSelected
    )

    /** Get trash options of an interaction */
    @GET("interactions/{id}/trash")
    @Headers("Content-Type: text/plain; charset=utf-8")
    suspend fun getTrashOptions(
        @Path("id") id: String
    ): OptionsResponse

    /** Load stories of a container */
    @GET("teams/{team}/containers/{alias}")
    suspend fun getContainer(
        @Path("team") team: String,
        @Path("alias") alias: String,
        @Query("payloadType") payloadType: String,
        @QueryMap options: Map<String, String>,
        @Query("disableVideoCover") disableVideoCover: Boolean
    ): StoriesResponse
}
