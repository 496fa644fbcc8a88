package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

/**
 * This annotation should be used to annotate the device type identifier.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceType
