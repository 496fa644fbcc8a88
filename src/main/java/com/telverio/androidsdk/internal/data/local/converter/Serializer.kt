/*
 * Wraps a kotlinx string or binary format behind one encode/decode interface used by the Retrofit
 * request and response converters. FromString moves bodies through text and FromBytes through raw
 * bytes; both turn a strategy plus a value into a RequestBody, and a strategy plus a ResponseBody
 * into a value. serializerFor resolves a serializer for a reflected Java type from the wrapped
 * format.
 */
package com.telverio.androidsdk.internal.data.local.converter

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

/**
 * Abstraction for decoding and encoding data.
 */
internal sealed class Serializer {

    abstract fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> serialize(
        contentType: MediaType,
        saver: SerializationStrategy<T>,
        value: T
    ): RequestBody

    abstract fun getFormat(): SerialFormat

    /**
     * Looks the type up in the format's serializers module on every call; the unchecked cast lets
     * callers hand it values of any type.
     */
    fun serializerFor(type: Type): KSerializer<Any> {
        // TODO: caching?
        @Suppress("UNCHECKED_CAST")
        return getFormat().serializersModule.serializer(type) as KSerializer<Any>
    }

    class FromString(private val format: StringFormat) : Serializer() {

        override fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // string() reads the whole body into memory and consumes it, so the body cannot be
            // read again afterwards.
            val string = body.string()
            return format.decodeFromString(loader, string)
        }

        override fun <T> serialize(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val string = format.encodeToString(saver, value)
            return string.toRequestBody(contentType)
        }

        override fun getFormat(): StringFormat = format
    }

    class FromBytes : Serializer() {
        /**
         * Must be assigned before any method runs; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("binaryFormat") lateinit var format: BinaryFormat

        override fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            val bytes = body.bytes()
            return format.decodeFromByteArray(loader, bytes)
        }

        override fun <T> serialize(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val bytes = format.encodeToByteArray(saver, value)
            return bytes.toRequestBody(contentType)

        }

        override fun getFormat(): BinaryFormat = format
    }
}
