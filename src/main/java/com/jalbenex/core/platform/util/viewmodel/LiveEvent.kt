/*
 * A MediatorLiveData that delivers each value passed to setValue at most once to each observer. It
 * does not replay the stored value to an observer that subscribes later. Each observer is wrapped
 * in an ObserverWrapper and kept in pendingObservers. setValue flags every kept wrapper as
 * pending, and a wrapper forwards a value only while flagged, then clears the flag.
 */
package com.jalbenex.core.platform.util.viewmodel

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class LiveEvent<T: Any?> : MediatorLiveData<T>() {
    private val pendingObservers = ArraySet<ObserverWrapper<in T?>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        val wrapper = ObserverWrapper(observer)
        pendingObservers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T?>) {
        // This branch matches when the argument is a wrapper itself.
        if (pendingObservers.remove(observer)) {
            super.removeObserver(observer)
            return
        }

        // Otherwise the caller passed the original observer, so the loop finds the wrapper holding
        // it. If one observer was registered twice, each call removes only one of its wrappers.
        val iterator = pendingObservers.iterator()

        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.getImplementation() == observer) {
                iterator.remove()
                super.removeObserver(next)
                break
            }
        }
    }

    @MainThread
    override fun setValue(value: T) {
        // Flags must be set before super dispatches. An inactive observer keeps its flag and later
        // gets only the latest value.
        pendingObservers.forEach { it.markPending() }
        super.setValue(value)
    }

    class ObserverWrapper<T>(
        private val implementation: Observer<T>
    ) : Observer<T> {
        fun getImplementation() = implementation

        private var pending = false

        /**
         * The replay LiveData sends to a new observer is dropped here. For example, setValue(A)
         * followed by observe skips A, and a later setValue(B) is delivered.
         */
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                implementation.onChanged(value)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
