/*
 * Maps OAuthToken to and from its database entity and from the network DTO.
 */
package com.jalbenex.feature.oauth.domain.model.extension

import com.jalbenex.database.features.lcore.entity.OAuthTokenDO
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.data.network.dto.OAuthTokenDto

fun OAuthToken.Companion.fromEntity(entity: OAuthTokenDO): OAuthToken {
    return entity.run {
        // Throws NullPointerException if any of the three stored token fields is null.
        OAuthToken(accessToken!!, expiresIn!!, refreshToken!!, date)
    }
}

fun OAuthToken.Companion.fromDto(oAuthTokenDTO: OAuthTokenDto): OAuthToken {
    return OAuthToken(
        oAuthTokenDTO.accessToken,
        oAuthTokenDTO.expiresIn,
        oAuthTokenDTO.refreshToken,
        System.currentTimeMillis() + oAuthTokenDTO.expiresIn
    )
}

fun OAuthToken.toEntity(): OAuthTokenDO {
    return OAuthTokenDO(accessToken, expiresIn, refreshToken, date)
}
