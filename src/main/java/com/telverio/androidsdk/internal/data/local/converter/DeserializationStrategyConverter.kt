/*
 * Retrofit response converter that hands each body and its fixed deserialization strategy to the
 * shared Serializer, which reads the body as text or bytes to build T.
 */
package com.telverio.androidsdk.internal.data.local.converter

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Converter for explicit loader [DeserializationStrategy].
 */
internal class DeserializationStrategyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: Serializer,
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T =
        serializer.deserialize(loader, value)

}
