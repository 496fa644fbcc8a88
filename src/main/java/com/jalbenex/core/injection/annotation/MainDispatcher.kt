/*
 * Qualifier picking one binding among several of the same type; runtime-retained.
 */
package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
