/*
 * Singleton injectable class with an empty constructor and no members.
 */
package com.jalbenex.feature.pushnotification.ui

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationNavigatorImpl @Inject constructor()
