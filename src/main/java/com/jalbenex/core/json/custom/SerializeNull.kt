/*
 * Runtime field marker that SerializableAsNullConverter reads to keep this field's null in written
 * JSON.
 */
package com.jalbenex.core.json.custom

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
