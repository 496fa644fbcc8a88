package com.jalbenex.feature.signature

/**
 * This annotation will add a signature to any request
 * [resolverSlug] will indicate which key resolver will resolve the given key.
 * */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AddSignature(
    val resolverSlug: String,
)
