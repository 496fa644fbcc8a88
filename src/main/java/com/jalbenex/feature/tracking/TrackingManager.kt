/*
 * Each trackEvent overload turns its input into a map with String keys and goes through send. send
 * logs the event and hands the non-null properties to each SDK its options enable. Feature-flag
 * and A/B-test lists are set only as Amplitude user properties. The singleton is built lazily with
 * double-checked locking. The feature-flag collection runs on an IO scope with a SupervisorJob, so
 * a failed child does not cancel the scope.
 */
package com.jalbenex.feature.tracking

import android.content.Context
import android.os.Bundle
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import dagger.hilt.android.EntryPointAccessors
import com.jalbenex.core.injection.entrypoint.LegacyEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Process-wide tracker: sends events to Amplitude, AppsFlyer and Braze (each one can be switched off
 * per event class with TrackingEventOptions) and breadcrumbs, errors and the user to the bug tracker.
 * One instance per process, reached with getInstance; initialize runs once from the application.
 */
class TrackingManager private constructor(context: Context) : com.jalbenex.core.tracking.TrackingManager {

    /**
     * The application context is kept so the process-wide instance does not hold the caller's
     * context. The given context is used if applicationContext is null.
     */
    private val context: Context = context.applicationContext ?: context

    private val gson = Gson()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Looked up again on each access rather than stored.
     */
    private val entryPoint: LegacyEntryPoint
        get() = EntryPointAccessors.fromApplication(context, LegacyEntryPoint::class.java)

    /**
     * Sends the feature flags Amplitude segments on as a user property, again on every change.
     */
    private fun observeFeatureFlags() {
        // Collects until the scope ends and resends the whole list on each change. An exception
        // from the lookup or the flow is wrapped and recorded through logException.
        scope.launch {
            runCatching {
                entryPoint.getObserveFFToSendToAmplitudeProvider().get()
                    .execute(Unit)
                    .collect { flags ->
                        Amplitude.getInstance().setUserProperties(JSONObject().put("feature_flags", JSONArray(flags)))
                    }
            }.onFailure { logException(Exception(it)) }
        }
    }

    @JvmOverloads
    fun trackEvent(event: String, properties: Bundle? = null) {
        send(event, properties?.toMap().orEmpty(), TrackingEventOptions())
    }

    fun trackEvent(name: String, property: String, value: String?) {
        send(name, mapOf(property to value), TrackingEventOptions())
    }

    fun trackEvent(event: TrackingEvent) {
        // Options come from the event class's annotation. Without one, the defaults are used.
        val options = event.javaClass.getAnnotation(TrackingEventOptions::class.java) ?: TrackingEventOptions()
        send(event.eventName, propertiesOf(event.properties), options)
    }

    fun trackABTests(abTests: List<String>) {
        Amplitude.getInstance().setUserProperties(JSONObject().put("ab_tests", JSONArray(abTests)))
    }

    /**
     * Names the member to every destination, so later events and reports are tied to them.
     */
    fun trackMember(member: Member) {
        BugTracker.setUser(member)
        Amplitude.getInstance().setUserId(member.id)
        AppsFlyerLib.getInstance().setCustomerUserId(member.id)
        Braze.getInstance(context).changeUser(member.id)
    }

    fun setPushToken(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    }

    fun log(message: String) {
        logDebug(message)
        BugTracker.log(message)
    }

    override fun logMessage(message: String) = log(message)

    override fun logException(exception: Exception) {
        BugTracker.recordException(exception)
    }

    private fun send(name: String, properties: Map<String, Any?>, options: TrackingEventOptions) {
        logDebug("Tracking event: $name $properties")
        // Null values are dropped for every SDK: {a=1, b=null} sends only a=1. The debug log above
        // still shows the nulls.
        val json = JSONObject(properties.filterValues { it != null })
        if (options.amplitude) Amplitude.getInstance().logEvent(name, json)
        if (options.appsFlyer) AppsFlyerLib.getInstance().logEvent(context, name, properties.filterValues { it != null }.mapValues { it.value!! })
        if (options.braze) Braze.getInstance(context).logCustomEvent(name, BrazeProperties(json))
    }

    @Suppress("DEPRECATION")
    private fun Bundle.toMap(): Map<String, Any?> = keySet().associateWith { get(it) }

    /**
     * Event properties come as a map, a Bundle or an object whose fields are the properties.
     */
    private fun propertiesOf(properties: Any?): Map<String, Any?> = when (properties) {
        null -> emptyMap()
        is Bundle -> properties.toMap()
        is Map<*, *> -> properties.entries.associate { it.key.toString() to it.value.let { v -> if (v is Enum<*>) gson.toJsonTree(v).asString else v } }
        else -> gson.fromJson(gson.toJson(properties), object : TypeToken<Map<String, Any?>>() {}.type)
    }

    companion object {
        @Volatile
        private var INSTANCE: TrackingManager? = null

        @JvmStatic
        fun getInstance(context: Context): TrackingManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: TrackingManager(context).also { INSTANCE = it }
            }

        @JvmStatic
        fun initialize(context: Context) {
            // Each call launches another collector, so this must run once per process.
            getInstance(context).observeFeatureFlags()
        }

        /**
         * For callers without a context: reports through the instance made at start, if any.
         */
        fun logException(exception: Exception) {
            // When no instance exists yet, the exception goes straight to the bug tracker.
            INSTANCE?.logException(exception) ?: BugTracker.recordException(exception)
        }
    }
}
