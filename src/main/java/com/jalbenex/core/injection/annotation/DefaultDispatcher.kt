/*
 * Qualifier separating same-typed bindings; runtime retention keeps it visible to reflection.
 */
package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
