/*
 * Dagger qualifier; binary retention keeps it in bytecode, not reflection.
 */
package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
