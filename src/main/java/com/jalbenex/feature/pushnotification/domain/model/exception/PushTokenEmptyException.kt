package com.jalbenex.feature.pushnotification.domain.model.exception

/**
 *  An [Exception] thrown when the Firebase token is null or empty, within the [com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPush] UseCase.
 */
class PushTokenEmptyException(message: String) : Exception(message)
