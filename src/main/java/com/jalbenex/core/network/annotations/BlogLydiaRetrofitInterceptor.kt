package com.jalbenex.core.network.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * As a qualifier, it separates this binding from others of the same type.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class BlogLydiaRetrofitInterceptor
