package com.jalbenex.feature.humanbanking.impl.data.network

import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingBlogPostDto
import app.strings.O
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Human banking blog network service
 */
@JvmSuppressWildcards
interface HumanBankingBlogNetworkService {

    /**
     * Get posts from wordpress
     *
     * @param tag tag of the posts to fetch
     * @param embed embed query value
     * @param itemPerPage number of posts per page
     *
     * @return [List<HumanBankingBlogPostDto>] a list of [HumanBankingBlogPostDto]
     */
    @GET("wp-json/wp/v2/posts")
    suspend fun getBlogPosts(
        @Query("tags") tag: String,
        @Query("_embed") embed: String = O.a(19129),
        @Query("per_page") itemPerPage: Int = 10,
    ): List<HumanBankingBlogPostDto>
}
