/*
 * Singleton local push repository with no members; it only fills the Local-qualified binding.
 */
package com.jalbenex.feature.pushnotification.data.local

import com.jalbenex.feature.pushnotification.data.PushNotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationLocalRepository @Inject constructor() : PushNotificationRepository
