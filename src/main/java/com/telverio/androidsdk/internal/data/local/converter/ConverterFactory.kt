/*
 * Turns any kotlinx string format into a Retrofit converter factory that encodes and decodes
 * bodies as text.
 */
@file:JvmName("FactoryKt")

package com.telverio.androidsdk.internal.data.local.converter

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

internal fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory {
    return Factory(contentType, Serializer.FromString(this))
}
