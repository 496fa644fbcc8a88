package com.jalbenex.feature.helpcenter.data.network.service

import com.jalbenex.feature.helpcenter.data.network.dto.HelpCenterArticlesDto
import com.jalbenex.feature.helpcenter.data.network.dto.HelpCenterCategoriesDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every method returns a Call for the caller to execute or enqueue. getArticlesByCategory keeps
 * status=published in its path, and Retrofit appends category_id to it.
 */
interface HelpCenterNetworkService {

    // GET ARTICLES: This endpoint allows to get relevant articles for a specific keyword
    @GET("search")
    fun searchArticles(@Query("query") search: String): Call<HelpCenterArticlesDto>

    // GET CATEGORIES: This endpoint allows to get categories for the help center and FAQs
    @GET("category")
    fun getCategories(): Call<HelpCenterCategoriesDto>

    // This endpoint allows to get articles for a specific category
    @GET("article?status=published")
    fun getArticlesByCategory(@Query("category_id") categoryId: String): Call<HelpCenterArticlesDto>
}
