/*
 * Saves a token by converting it to its database entity and passing it to the DAO's upsert,
 * keeping the token's date unchanged.
 */
package com.jalbenex.feature.oauth.domain.usecase

import com.jalbenex.database.features.lcore.dao.OAuthTokenDao
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.api.domain.usecase.PersistToken
import com.jalbenex.feature.oauth.domain.model.extension.toEntity
import javax.inject.Inject

class PersistTokenImpl @Inject constructor(
    val tokenDao: OAuthTokenDao,
) :
    PersistToken() {
    override fun persist(oAuthToken: OAuthToken) {
        tokenDao.upsert(oAuthToken.toEntity())
    }
}
