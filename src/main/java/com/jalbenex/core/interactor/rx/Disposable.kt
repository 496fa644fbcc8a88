package com.jalbenex.core.interactor.rx

/**
 * Marker annotation for fields, retained at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Disposable
