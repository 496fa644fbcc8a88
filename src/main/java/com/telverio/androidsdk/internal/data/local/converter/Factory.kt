/*
 * Lets Retrofit read and write bodies in the format behind serializer. It claims every type it is
 * asked about, looks up the serializer by the Java type, and hands it to the matching converter.
 */
package com.telverio.androidsdk.internal.data.local.converter

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit converter factory built by asConverterFactory: every body type is looked up in the
 * format's serializers module, responses are read with [DeserializationStrategyConverter] and
 * requests written with [SerializationStrategyConverter] under [contentType].
 */
internal class Factory(
    private val contentType: MediaType,
    private val serializer: Serializer
) : Converter.Factory() {

    /**
     * Annotations are ignored and a converter is always returned, so Retrofit never falls through
     * to a converter factory added after this one.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val loader = serializer.serializerFor(type)
        return DeserializationStrategyConverter(loader, serializer)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Only request bodies need contentType, which labels the body this converter writes.
        val saver = serializer.serializerFor(type)
        return SerializationStrategyConverter(contentType, saver, serializer)
    }
}
