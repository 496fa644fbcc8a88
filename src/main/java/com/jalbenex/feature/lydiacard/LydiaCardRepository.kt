package com.jalbenex.feature.lydiacard

import android.content.SharedPreferences
import com.google.common.base.Optional
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.lydiacard.entity.LydiaCardFullDO
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

class LydiaCardRepository {

    internal class Local {
        internal object LydiaCardsWithCount :
            Function1<List<LydiaCardFullDO>, Pair<List<LydiaCardV2>, Int>> {
            /**
             * Every element is mapped; the count in the pair is always 0.
             */
            override fun invoke(e: List<LydiaCardFullDO>): Pair<List<LydiaCardV2>, Int> {
                return Pair(
                    e.map { LydiaCardV2.toLydiaCardV2(it) },
                    0
                )
            }
        }

        internal object ObserveLydiaCardsWithCount :
            Function1<List<LydiaCardFullDO>, Pair<List<LydiaCardV2>, Int>> {
            override fun invoke(e: List<LydiaCardFullDO>): Pair<List<LydiaCardV2>, Int> {
                return Pair(
                    e.map { LydiaCardV2.toLydiaCardV2(it) },
                    0
                )
            }
        }

        fun observeDefaultCard(
            sharedPreferences: SharedPreferencesManager,
            key: String,
            defaultValue: String
        ): Flow<String> {
            return callbackFlow {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                    if (key == changedKey) {
                        // trySend does not suspend because the listener runs outside the
                        // coroutine; a value is dropped if the channel buffer is full.
                        trySend(
                            sharedPreferences.preferences.getString(
                                key, defaultValue
                            ) as String
                        )
                    }
                }
                // Registered before the initial read, so a change made between the read and the
                // registration still reaches collectors.
                sharedPreferences.preferences.registerOnSharedPreferenceChangeListener(listener)
                // Collectors get the current value at once, not only after the next change; the
                // default applies when the key is absent.
                send(sharedPreferences.preferences.getString(key, defaultValue) as String)
                // Keeps the flow open and the listener referenced until collection stops, then
                // unregisters it.
                awaitClose {
                    sharedPreferences.preferences.unregisterOnSharedPreferenceChangeListener(
                        listener
                    )
                }
            }
        }

        private class LydiaCardEmitter(private val collector: FlowCollector<LydiaCardV2?>) :
            FlowCollector<List<LydiaCardFullDO>> {
            override suspend fun emit(it: List<LydiaCardFullDO>) {
                // Only the first card is used; an empty list emits null.
                collector.emit(it.firstOrNull()?.let { LydiaCardV2.toLydiaCardV2(it) })
            }
        }

        class ObserveLydiaCardFlow(private val source: Flow<List<LydiaCardFullDO>>) :
            Flow<LydiaCardV2?> {
            override suspend fun collect(collector: FlowCollector<LydiaCardV2?>) {
                source.collect(LydiaCardEmitter(collector))
            }
        }

        private class OptionalLydiaCardEmitter(
            private val collector: FlowCollector<Optional<LydiaCardV2>>
        ) : FlowCollector<List<LydiaCardFullDO>> {
            override suspend fun emit(it: List<LydiaCardFullDO>) {
                collector.emit(
                    Optional.fromNullable(it.firstOrNull()?.let {
                        LydiaCardV2.toLydiaCardV2(
                            it
                        )
                    })
                )
            }
        }

        class ObserveOptionalLydiaCardFlow(private val source: Flow<List<LydiaCardFullDO>>) :
            Flow<Optional<LydiaCardV2>> {
            override suspend fun collect(collector: FlowCollector<Optional<LydiaCardV2>>) {
                source.collect(OptionalLydiaCardEmitter(collector))
            }
        }
    }
}
