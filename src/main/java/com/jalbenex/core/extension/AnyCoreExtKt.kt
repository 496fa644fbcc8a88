/*
 * Process-wide flags, a JSON media type, a Gson factory with the app's date, boolean, JSON object
 * and localisation adapters, and logging shortcuts on Any. The logging extensions ignore their
 * receiver and forward straight to Logger, so any class can call them. The gson property builds a
 * new configured instance on every read, while toJsonString uses a default Gson without those
 * adapters.
 */
@file:JvmName("AnyCoreExtKt")

package com.jalbenex.core.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalbenex.core.json.custom.SerializableAsNullConverter
import com.jalbenex.core.json.deserializer.BooleanDeserializer
import com.jalbenex.core.json.deserializer.DateDeserializer
import com.jalbenex.core.json.deserializer.DateTimeDeserializer
import com.jalbenex.core.json.deserializer.JSONObjectDeserializer
import com.jalbenex.core.json.deserializer.LocalDateDeserializer
import com.jalbenex.core.json.deserializer.LocalDateTimeDeserializer
import com.jalbenex.core.json.serializer.LocalDateSerializer
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.network.util.LocalisationKeyDeserializer
import com.orhanobut.logger.Logger
import app.strings.O
import java.util.Date
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.json.JSONObject

/**
 * Fixed at false; isDebugMode() returns this same value.
 */
val isDebugMode: Boolean = false

/**
 * Call form of [isDebugMode], used by callers that write it as a function.
 */
@JvmName("isDebugModeCall")
fun isDebugMode(): Boolean = isDebugMode

val isLoggingEnabled: Boolean = false

/**
 * Computed once on first read: true if the class named by the string can be loaded, false on
 * ClassNotFoundException.
 */
val isRunningTest: Boolean by lazy {
    try {
        Class.forName(O.a(7855))
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

/**
 * Null if the string does not parse as a media type.
 */
val jsonMediaType: MediaType? = O.a(4318).toMediaTypeOrNull()

/**
 * Each read builds a new Gson from a fresh GsonBuilder, so every access gets the same adapter set
 * but no instance is shared.
 */
val gson: Gson
    get() = GsonBuilder().run {
        registerTypeAdapter(Date::class.java, DateDeserializer())
        registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
        registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
        registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeDeserializer())
        // Registered for both the boxed and the primitive Boolean, so fields of either form go
        // through BooleanDeserializer.
        registerTypeAdapter(Boolean::class.javaObjectType, BooleanDeserializer())
        registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanDeserializer())
        registerTypeAdapter(JSONObject::class.java, JSONObjectDeserializer())
        registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        registerTypeAdapter(LocalisationKey::class.java, LocalisationKeyDeserializer())
        registerTypeAdapterFactory(SerializableAsNullConverter())
        create()
    }

/**
 * Read from the default locale on every access, so it follows locale changes.
 */
val countryCode: String
    get() = Locale.getDefault().country

// logging functions

fun Any.logDebug(message: String) = Logger.d(message)
/**
 * The throwable is passed first to Logger.e and may be null for message-only errors.
 */
fun Any.logError(message: String, throwable: Throwable? = null) = Logger.e(throwable, message)
fun Any.logInfo(message: String) = Logger.i(message)
fun Any.logWarning(message: String) = Logger.w(message)
fun Any.logVerbose(message: String) = Logger.v(message)
fun Any.logWarn(message: String) = Logger.w(message)
fun Any.logErrorMessage(message: String) = Logger.e(message)

/**
 * Serialises with a plain Gson(), so none of the adapters registered in gson apply here.
 */
fun Any.toJsonString(): String {
    return Gson().toJson(this)
}
