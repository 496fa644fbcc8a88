package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

/**
 * This annotation should be used to annotate classes and functions that shouldn't have any dependency to other android core modules.
 * Can be used on functions that don't need specific entry points.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Local
