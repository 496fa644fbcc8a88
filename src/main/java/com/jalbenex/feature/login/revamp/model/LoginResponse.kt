/*
 * Models the network login result: a success holds an OAuth token built from the response DTO plus
 * the CGU products, while the failures match the Authentication failure cases but keep the fail
 * count as a String.
 */
package com.jalbenex.feature.login.revamp.model

import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.login.revamp.network.dto.LoginRevampResponseDto
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import app.strings.NativeHelper

sealed class LoginResponse {

    data class Success(val token: OAuthToken, val products: CguProducts) : LoginResponse() {

        data class Products(val label: String? = null, val signedTCAt: String? = null) {
            override fun toString(): String {
                // The label text is a NativeHelper lookup by numeric key joined to label, so a
                // null label prints as null.
                return "${NativeHelper.getString(23647) + label}, signedTCAt=$signedTCAt)"
            }
        }

        companion object {
            // The token expires expiresIn after the current time.
            fun fromDto(dto: LoginRevampResponseDto, products: CguProducts) = Success(
                token = OAuthToken(
                    dto.oauth.accessToken,
                    dto.oauth.expiresIn,
                    dto.oauth.refreshToken,
                    System.currentTimeMillis() + dto.oauth.expiresIn
                ),
                products = products
            )
        }
    }

    sealed class Fail : LoginResponse() {
        data class IncorrectPassword(val failCount: String) : Fail()
        object BlockedNoMfp : Fail()
        object BlockedMfp : Fail()
        object CodeExpired : Fail()
    }
}
