/*
 * Wraps one SharedPreferences file with typed getters and setters, and exposes single keys as
 * LiveData, a coroutine Flow or an RxJava Flowable. Each write opens its own editor and applies
 * it, so separate puts are not batched together. The flow and flowable builders register a change
 * listener first, then emit the key's current value, then emit again whenever that key changes.
 * The listener is removed when the collector cancels or the subscription is disposed. Only Long,
 * Boolean, String, Int and Float values can be observed this way.
 */
package com.jalbenex.core.preferences.legacy

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.google.common.base.Optional
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@Deprecated("This class may interfere with the good functioning of the SDK")
open class SharedPreferencesManager {

    /**
     * Renames the Java getter to preferencesValue, because the default getter name getPreferences
     * would clash with the getPreferences() function declared below.
     */
    @get:JvmName("preferencesValue")
    val preferences: SharedPreferences

    constructor(context: Context, fileName: String) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    /**
     * Used by getInstance, which opens the file itself and passes the SharedPreferences in.
     */
    private constructor(preferences: SharedPreferences) {
        this.preferences = preferences
    }

    fun booleanLiveData(key: String, defaultValue: Boolean): LiveData<Boolean> {
        return SharedPreferenceBooleanLiveData(preferences, key, defaultValue)
    }

    /**
     * A null key returns the default without reading storage, so getBoolean(null, true) gives
     * true.
     */
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return if (key != null) {
            preferences.getBoolean(key, defaultValue)
        } else {
            defaultValue
        }
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return if (key != null) {
            preferences.getInt(key, defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * When the default is omitted, a missing key or a null key yields -1.
     */
    fun getLong(key: String?, defaultValue: Long = -1): Long {
        return if (key != null) {
            preferences.getLong(key, defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * The contains check separates a missing key from a stored false: a stored false gives
     * Optional.of(false), while a missing key gives absent.
     */
    fun getOptionalBoolean(key: String): Optional<Boolean> {
        return if (!preferences.contains(key)) {
            Optional.absent()
        } else {
            Optional.of(preferences.getBoolean(key, false))
        }
    }

    fun getPreferences(): SharedPreferences {
        return preferences
    }

    /**
     * JvmOverloads also generates a one-argument overload for Java callers.
     */
    @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? {
        return preferences.getString(key, defaultValue)
    }

    /**
     * Reads the stored int, treating a missing key as 0, adds one and caps the result at max. For
     * example, with max 5 a stored 4 becomes 5, and a stored 5 stays 5.
     */
    fun increase(key: String, max: Int = Int.MAX_VALUE) {
        val editor = preferences.edit()
        editor.putInt(key, Math.min(getInt(key, 0) + 1, max))
        editor.apply()
    }

    fun intLiveData(key: String, defaultValue: Int): LiveData<Int> {
        return SharedPreferenceIntLiveData(preferences, key, defaultValue)
    }

    fun optionalBooleanLiveData(key: String): LiveData<Optional<Boolean>> {
        return SharedPreferenceOptionalBooleanLiveData(preferences, key)
    }

    /**
     * commit writes synchronously and its result is ignored here; apply queues the write in the
     * background.
     */
    @JvmOverloads
    fun putBoolean(key: String, value: Boolean, commitImmediately: Boolean = false) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        if (commitImmediately) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    fun putFloat(key: String, value: Float) {
        val editor = preferences.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun putInt(key: String, value: Int) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putLong(key: String, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Like the put methods, the removal is applied asynchronously.
     */
    fun remove(key: String?) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    fun stringLiveData(key: String, defaultValue: String? = null): LiveData<String?> {
        return SharedPreferenceStringLiveData(preferences, key, defaultValue)
    }

    // Emits the current value of the key, then each new value written to it.
    inline fun <reified T> flow(key: String, defaultValue: T): Flow<T> = callbackFlow {
        // The listener is created before registration so that the later registration and
        // unregistration use the same instance.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences, changedKey: String? ->
            if (key == changedKey) {
                // T is reified, so the when branches on its runtime class; any type other than the
                // five listed throws.
                val value: T = when (T::class) {
                    Long::class -> getPreferences().getLong(key, defaultValue as Long) as T
                    Boolean::class -> getPreferences().getBoolean(key, defaultValue as Boolean) as T
                    String::class -> getPreferences().getString(key, defaultValue as String) as T
                    Int::class -> getPreferences().getInt(key, defaultValue as Int) as T
                    Float::class -> getPreferences().getFloat(key, defaultValue as Float) as T
                    else -> throw NotImplementedError("Type ${T::class.java} not handled")
                }
                // trySend is used because the listener callback cannot suspend; a failed send is
                // dropped.
                trySend(value)
            }
        }
        // Registering before the initial read means a write that lands between the two steps still
        // produces an emission.
        getPreferences().registerOnSharedPreferenceChangeListener(listener)
        val value: T = when (T::class) {
            Long::class -> getPreferences().getLong(key, defaultValue as Long) as T
            Boolean::class -> getPreferences().getBoolean(key, defaultValue as Boolean) as T
            String::class -> getPreferences().getString(key, defaultValue as String) as T
            Int::class -> getPreferences().getInt(key, defaultValue as Int) as T
            Float::class -> getPreferences().getFloat(key, defaultValue as Float) as T
            else -> throw NotImplementedError("Type ${T::class.java} not handled")
        }
        // The current value is emitted first, so a collector gets a value even if the key never
        // changes.
        send(value)
        // Suspends until the collector cancels, then unregisters the listener.
        awaitClose {
            getPreferences().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * T must be non-null because a Flowable cannot emit null. LATEST keeps only the newest value
     * while the subscriber lags behind.
     */
    inline fun <reified T : Any> flowable(key: String, defaultValue: T): Flowable<T> =
        Flowable.create(FlowableOnSubscribe<T> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences, changedKey: String? ->
                if (key == changedKey) {
                    val value: T = when (T::class) {
                        Long::class -> getPreferences().getLong(key, defaultValue as Long) as T
                        Boolean::class -> getPreferences().getBoolean(key, defaultValue as Boolean) as T
                        String::class -> getPreferences().getString(key, defaultValue as String) as T
                        Int::class -> getPreferences().getInt(key, defaultValue as Int) as T
                        Float::class -> getPreferences().getFloat(key, defaultValue as Float) as T
                        else -> throw NotImplementedError("Type ${T::class.java} not handled")
                    }
                    emitter.onNext(value)
                }
            }

            // As in flow, the listener is registered before the current value is read.
            getPreferences().registerOnSharedPreferenceChangeListener(listener)
            val value: T = when (T::class) {
                Long::class -> getPreferences().getLong(key, defaultValue as Long) as T
                Boolean::class -> getPreferences().getBoolean(key, defaultValue as Boolean) as T
                String::class -> getPreferences().getString(key, defaultValue as String) as T
                Int::class -> getPreferences().getInt(key, defaultValue as Int) as T
                Float::class -> getPreferences().getFloat(key, defaultValue as Float) as T
                else -> throw NotImplementedError("Type ${T::class.java} not handled")
            }
            emitter.onNext(value)
            // Runs when the subscription is disposed and unregisters the listener.
            emitter.setCancellable {
                getPreferences().unregisterOnSharedPreferenceChangeListener(
                    listener
                )
            }
        }, BackpressureStrategy.LATEST)

    companion object {
        private var instance: SharedPreferencesManager? = null

        // Returns instance if it is set; otherwise it opens the fixed-name file in private mode
        // and wraps it with the private constructor.
        @JvmStatic
        fun getInstance(context: Context): SharedPreferencesManager {
            var manager = instance
            if (manager == null) {
                val preferences =
                    context.getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                manager = SharedPreferencesManager(preferences)
            }
            return manager
        }
    }

}
