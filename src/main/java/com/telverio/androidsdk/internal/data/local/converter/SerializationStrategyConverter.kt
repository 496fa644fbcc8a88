/*
 * Retrofit request converter that encodes each value with its fixed serialization strategy through
 * the shared Serializer, tagging the resulting body with the stored content type.
 */
package com.telverio.androidsdk.internal.data.local.converter

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

/**
 * Converter for explicit saver [SerializationStrategy].
 */
internal class SerializationStrategyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: Serializer,
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody =
        serializer.serialize(contentType, saver, value)

}
