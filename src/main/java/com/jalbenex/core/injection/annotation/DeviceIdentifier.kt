package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

/**
 * This annotation should be used to annotate the device's unique identifier.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceIdentifier
