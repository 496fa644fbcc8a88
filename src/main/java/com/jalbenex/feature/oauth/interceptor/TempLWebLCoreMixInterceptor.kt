/*
 * Extends OAuthInterceptor so that authenticated requests also carry Access-Token and Public-Token
 * headers, added in the applyAuthHeaders hook after the bearer token.
 */
package com.jalbenex.feature.oauth.interceptor

import android.content.Context
import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.models.Member
import com.jalbenex.core.tracking.TrackingManager
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.Request

@Singleton
class TempLWebLCoreMixInterceptor
@Inject
constructor(
    @ApplicationContext context: Context,
    @DeviceIdentifier deviceIdentifier: String,
    private val memberProvider: Provider<Optional<Member>>,
    oAuthTokenManager: OAuthTokenManager,
    trackingManager: TrackingManager
) : OAuthInterceptor(context, deviceIdentifier, oAuthTokenManager, trackingManager) {

    companion object {}

    private val deviceId = deviceIdentifier

    // The access token is non-null asserted, and Optional.get throws when no Member is present, so
    // an authenticated request with either value missing fails before it is sent.
    override fun Request.Builder.applyAuthHeaders(): Request.Builder =
        this.header("Access-Token", tokenManager.params.accessToken!!.accessToken)
            .header("Public-Token", memberProvider.get().get().publicToken!!)
}
