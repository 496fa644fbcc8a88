/*
 * Empty marker interface shared by the local and network push repositories.
 */
package com.jalbenex.feature.pushnotification.data

interface PushNotificationRepository
