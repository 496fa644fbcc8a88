/*
 * Declares the Retrofit call that fetches random users.
 */
package com.jalbenex.feature.randomdata.data.network.service

import com.jalbenex.feature.randomdata.data.network.dto.RandomUserDto
import retrofit2.http.GET
import retrofit2.http.Query

interface RandomDataService {

    /**
     * An absolute URL replaces Retrofit's base URL; the default sends size=1.
     */
    @GET("https://random-data-api.com/api/v2/users")
    suspend fun fetchUsers(
        @Query("size")
        pageSize: Int = 1,
    ): RandomUserDto
}
