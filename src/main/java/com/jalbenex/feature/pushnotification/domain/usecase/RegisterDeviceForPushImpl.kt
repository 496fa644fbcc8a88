/*
 * Registers the device for push only while a member is present. It blocks on Firebase Messaging
 * for the current token. It then passes the token to the member network service, tracking, the
 * push repository and Braze, in that order. A null or empty token is logged to tracking and thrown
 * as PushTokenEmptyException.
 */
package com.jalbenex.feature.pushnotification.domain.usecase

import android.content.Context
import com.braze.Braze
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.pushnotification.data.network.PushNotificationNetworkRepository
import com.jalbenex.feature.pushnotification.domain.model.exception.PushTokenEmptyException
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RegisterDeviceForPushImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val pushNotificationNetworkRepository: PushNotificationNetworkRepository,
    @Network private val memberNetworkService: MemberRepository
) : RegisterDeviceForPush() {

    public override suspend fun run(params: Unit) {
        if(MemberManager.obtain(context).hasMember) {
            // Tasks.await blocks until the token task finishes and throws on the main thread, so
            // run must be called off it. `.to` pairs the token with the fixed platform label for
            // destructuring.
            val (token: String?, platform: String) = Tasks.await(FirebaseMessaging.getInstance().token)
                .to("Android")
            if (!token.isNullOrEmpty()) {
                logInfo("Push token ($platform) -> $token ")
                memberNetworkService.storeToken(token, platform)
                TrackingManager.getInstance(context).setPushToken(token)
                pushNotificationNetworkRepository.registerDevice(token = token)
                Braze.getInstance(context).registeredPushToken = token
            } else {
                val exception = PushTokenEmptyException(message = "The push token is empty or null with $platform.")
                TrackingManager.getInstance(context).logException(exception)
                // Rethrown after logging so the caller of run still sees the failure.
                throw exception
            }
        }
    }
}
