package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

/**
 * Qualifier that tells the immediate main dispatcher binding apart from Main.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainImmediateDispatcher
