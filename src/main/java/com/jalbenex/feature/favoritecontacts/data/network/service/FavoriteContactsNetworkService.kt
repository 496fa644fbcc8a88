/*
 * Declares the Retrofit endpoint whose suspending GET call returns the favorite-contact list as a
 * JSON array decoded into FavoriteContactDto items.
 */
package com.jalbenex.feature.favoritecontacts.data.network.service

import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.favoritecontacts.data.network.dto.FavoriteContactDto
import retrofit2.http.GET

interface FavoriteContactsNetworkService {

    @SilentError
    @GET("data-insights/contact_favs/v0")
    suspend fun fetchFavoriteContacts(): List<FavoriteContactDto>
}
