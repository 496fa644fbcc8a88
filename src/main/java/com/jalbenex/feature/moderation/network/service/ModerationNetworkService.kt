/*
 * Declares the Retrofit endpoints for moderation. One is a suspending POST that reports a picture
 * by id with a request body and returns the raw ResponseBody. The other is a suspending GET for
 * categories whose result may be null.
 */
package com.jalbenex.feature.moderation.network.service

import com.jalbenex.feature.moderation.network.dto.CategoriesDto
import com.jalbenex.feature.moderation.network.dto.ReportPictureDto
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ModerationNetworkService {

    // PICTURES
    @POST("/moderation/pictures/{id}/_report")
    suspend fun reportPicture(
        @Path("id") id: String,
        @Body reportPictureDto: ReportPictureDto
    ): ResponseBody

    // MODERATION
    @GET("/moderation/categories")
    suspend fun getCategories(): CategoriesDto?
}
