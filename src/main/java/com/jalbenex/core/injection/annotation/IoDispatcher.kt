/*
 * Qualifier telling Dagger which same-typed binding to supply; runtime-retained.
 */
package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
