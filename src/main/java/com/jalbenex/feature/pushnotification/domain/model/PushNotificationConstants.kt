/*
 * Empty singleton object with no constants declared.
 */
package com.jalbenex.feature.pushnotification.domain.model

object PushNotificationConstants
