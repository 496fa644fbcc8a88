/*
 * Builds derived LiveData from other LiveData, mostly by feeding several sources into one
 * MediatorLiveData. The combine overloads register one observer per source. On every change, each
 * observer reads the other sources' current values and calls the combiner only when all of them
 * are non-null, so the result stays unset until every other source has a value. The combineTwo to
 * combineFive functions erase the types to Any? and give each source its own observer object,
 * which holds the remaining sources, the combiner and the mediator. The remaining helpers delegate
 * to the androidx map and switchMap, copy values into a mediator, or keep only Result.Success
 * data.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map as mapLiveData
import androidx.lifecycle.switchMap as switchMapLiveData
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result

/**
 * Combines 2 LiveData sources.
 *
 * Emits only when the other sources already hold non-null values.
 */
fun <A, B, Result> LiveData<A>.combine(
    other: LiveData<B>,
    combiner: (A, B) -> Result?
): LiveData<Result> {

    // Sources are observed only while the mediator itself has an active observer. On first
    // activation, every source that already holds a value fires. If both hold values, the combiner
    // therefore runs twice, once per source, and the last write wins.
    val result = MediatorLiveData<Result>()

    // Only the other source is null-checked; the emitting value it is passed through unchecked.
    // Example: this emits 1 while other is still unset, so nothing is emitted. When other later
    // emits "a", the second observer produces combiner(1, "a").
    result.addSource(this) {
        val v2 = other.value
        if (v2 != null) {
            // The combiner may return null, which is stored as the result value. When the guard
            // fails, the previous combined value stays in place.
            result.value = combiner.invoke(it, v2)
        }
    }

    result.addSource(other) {
        // Inside this lambda, this still refers to the receiver LiveData, because addSource takes
        // a plain observer rather than a lambda with a receiver.
        val v1 = this.value
        if (v1 != null) {
            result.value = combiner.invoke(v1, it)
        }
    }

    return result
}

/**
 * Combines 3 LiveData sources.
 *
 * Emits only when the other sources already hold non-null values.
 */
fun <A, B, C, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    combiner: (A, B, C) -> Result

): LiveData<Result> {

    // This uses the same gate as the two-source form with one more check. A change of any source
    // emits only if both other sources currently hold non-null values.
    val result = MediatorLiveData<Result>()

    result.addSource(this) {
        val v2 = other1.value
        val v3 = other2.value

        if (v2 != null && v3 != null) {
            result.value = combiner.invoke(it, v2, v3)
        }
    }

    result.addSource(other1) {
        val v1 = this.value
        val v3 = other2.value

        if (v1 != null && v3 != null) {
            // Each observer puts its own value in its source's slot. The combiner therefore always
            // gets its arguments in declaration order, whichever source changed.
            result.value = combiner.invoke(v1, it, v3)
        }
    }

    result.addSource(other2) {
        val v1 = this.value
        val v2 = other1.value

        if (v1 != null && v2 != null) {
            result.value = combiner.invoke(v1, v2, it)
        }
    }

    return result
}

/**
 * Combines 4 LiveData sources.
 *
 * Emits only when the other sources already hold non-null values.
 */
fun <A, B, C, D, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    combiner: (A, B, C, D) -> Result
): LiveData<Result> {

    // There are four observers, one per source, and each is guarded by the other three values.
    val result = MediatorLiveData<Result>()

    result.addSource(this) {
        val v2 = other1.value
        val v3 = other2.value
        val v4 = other3.value

        if (v2 != null && v3 != null && v4 != null) {
            result.value = combiner.invoke(it, v2, v3, v4)
        }
    }

    result.addSource(other1) {
        val v1 = this.value
        val v3 = other2.value
        val v4 = other3.value

        if (v1 != null && v3 != null && v4 != null) {
            result.value = combiner.invoke(v1, it, v3, v4)
        }
    }

    result.addSource(other2) {
        val v1 = this.value
        val v2 = other1.value
        val v4 = other3.value

        if (v1 != null && v2 != null && v4 != null) {
            result.value = combiner.invoke(v1, v2, it, v4)
        }
    }

    result.addSource(other3) {
        val v1 = this.value
        val v2 = other1.value
        val v3 = other2.value

        if (v1 != null && v2 != null && v3 != null) {
            result.value = combiner.invoke(v1, v2, v3, it)
        }
    }

    return result
}

/**
 * Combines 5 LiveData sources.
 *
 * Emits only when the other sources already hold non-null values.
 */
fun <A, B, C, D, E, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    other4: LiveData<E>,
    combiner: (A, B, C, D, E) -> Result
): LiveData<Result> {

    // This is the five-source form. The !== checks in the later observers compare with null by
    // identity, which gives the same answer as != for null.
    val result = MediatorLiveData<Result>()

    result.addSource(this) {

        val v2 = other1.value
        val v3 = other2.value
        val v4 = other3.value
        val v5 = other4.value

        if (v2 != null && v3 != null && v4 != null && v5 != null) {
            result.value = combiner.invoke(it, v2, v3, v4, v5)
        }
    }

    result.addSource(other1) {

        val v1 = this.value
        val v3 = other2.value
        val v4 = other3.value
        val v5 = other4.value

        if (v1 !== null && v3 !== null && v4 !== null && v5 !== null) {
            result.value = combiner.invoke(v1, it, v3, v4, v5)
        }
    }

    result.addSource(other2) {

        val v1 = this.value
        val v2 = other1.value
        val v4 = other3.value
        val v5 = other4.value

        if (v1 !== null && v2 !== null && v4 !== null && v5 !== null) {
            result.value = combiner.invoke(v1, v2, it, v4, v5)
        }
    }

    result.addSource(other3) {

        val v1 = this.value
        val v2 = other1.value
        val v3 = other2.value
        val v5 = other4.value

        if (v1 !== null && v2 !== null && v3 !== null && v5 !== null) {
            result.value = combiner.invoke(v1, v2, v3, it, v5)
        }
    }

    result.addSource(other4) {

        val v1 = this.value
        val v2 = other1.value
        val v3 = other2.value
        val v4 = other3.value

        if (v1 !== null && v2 !== null && v3 !== null && v4 !== null) {
            result.value = combiner.invoke(v1, v2, v3, v4, it)
        }
    }

    return result
}

/**
 * Combines 7 LiveData sources.
 *
 * Emits only when the other sources already hold non-null values.
 */
fun <A, B, C, D, E, F, G, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    other4: LiveData<E>,
    other5: LiveData<F>,
    other6: LiveData<G>,
    combiner: (A, B, C, D, E, F, G) -> Result
): LiveData<Result> {

    // This seven-source form is used directly or through combineSeven. Each of the seven observers
    // needs all six other values to be non-null before it calls the combiner, so one source that
    // never emits blocks every emission.
    val result = MediatorLiveData<Result>()

    result.addSource(this) {
        val v2 = other1.value
        val v3 = other2.value
        val v4 = other3.value
        val v5 = other4.value
        val v6 = other5.value
        val v7 = other6.value

        if (v2 !== null && v3 !== null && v4 !== null && v5 !== null && v6 !== null && v7 !== null) {
            result.value = combiner.invoke(it, v2, v3, v4, v5, v6, v7)
        }
    }

    result.addSource(other1) {
        val v1 = this.value
        val v3 = other2.value
        val v4 = other3.value
        val v5 = other4.value
        val v6 = other5.value
        val v7 = other6.value

        if (v1 !== null && v3 !== null && v4 !== null && v5 !== null && v6 !== null && v7 !== null) {
            result.value = combiner.invoke(v1, it, v3, v4, v5, v6, v7)
        }
    }

    result.addSource(other2) {
        val v1 = this.value
        val v2 = other1.value
        val v4 = other3.value
        val v5 = other4.value
        val v6 = other5.value
        val v7 = other6.value

        if (v1 !== null && v2 !== null && v4 !== null && v5 !== null && v6 !== null && v7 !== null) {
            result.value = combiner.invoke(v1, v2, it, v4, v5, v6, v7)
        }
    }

    result.addSource(other3) {
        val v1 = this.value
        val v2 = other1.value
        val v3 = other2.value
        val v5 = other4.value
        val v6 = other5.value
        val v7 = other6.value

        if (v1 !== null && v2 !== null && v3 !== null && v5 !== null && v6 !== null && v7 !== null) {
            result.value = combiner.invoke(v1, v2, v3, it, v5, v6, v7)
        }
    }

    result.addSource(other4) {
        val v1 = this.value
        val v2 = other1.value
        val v3 = other2.value
        val v4 = other3.value
        val v6 = other5.value
        val v7 = other6.value

        if (v1 !== null && v2 !== null && v3 !== null && v4 !== null && v6 !== null && v7 !== null) {
            result.value = combiner.invoke(v1, v2, v3, v4, it, v6, v7)
        }
    }

    result.addSource(other5) {
        val v1 = this.value
        val v2 = other1.value
        val v3 = other2.value
        val v4 = other3.value
        val v5 = other4.value
        val v7 = other6.value

        if (v1 !== null && v2 !== null && v3 !== null && v4 !== null && v5 !== null && v7 !== null) {
            result.value = combiner.invoke(v1, v2, v3, v4, v5, it, v7)
        }
    }

    result.addSource(other6) {
        val v1 = this.value
        val v2 = other1.value
        val v3 = other2.value
        val v4 = other3.value
        val v5 = other4.value
        val v6 = other5.value

        if (v1 !== null && v2 !== null && v3 !== null && v4 != null && v5 !== null && v6 !== null) {
            result.value = combiner.invoke(v1, v2, v3, v4, v5, v6, it)
        }
    }

    return result
}

/**
 * Wraps value in a new Event and assigns it through setValue, so it must be called on the main
 * thread. The infix form allows liveData postEvent x.
 */
infix fun <T> MutableLiveData<Event<T>>.postEvent(value: T) {
    this.value = Event(value)
}

/**
 * Calls the androidx map through its import alias, so the call cannot resolve to this wrapper of
 * the same name. The library version applies body to each value the source emits.
 */
fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> {
    return this.mapLiveData(body)
}

/**
 * Delegates to the androidx switchMap. Each value of this picks a LiveData returned by body, and
 * the result follows only the most recently picked one.
 */
fun <X, Y> LiveData<X>.switchMap(body: (X) -> LiveData<Y>): LiveData<Y> {
    return this.switchMapLiveData(body)
}

/**
 * Returns the same instance upcast to LiveData. Values set on the receiver still reach observers
 * of the returned object.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}

fun <T> LiveData<T>.toMediator(): MediatorLiveData<T> {
    // this@toMediator is needed because inside apply, this is the new mediator. Every value of the
    // source, null included, is copied into it.
    return MediatorLiveData<T>().let {
        it.apply {
            addSource(this@toMediator) { t ->
                value = t
            }
        }
    }
}

fun <A> LiveData<Result<A>>.toSuccessValues(): LiveData<A> {
    // Only Result.Success values pass through. Any other Result leaves the last successful value
    // in place, and the mediator holds no value until the first success.
    return MediatorLiveData<A>().apply {
        addSource(this@toSuccessValues) {
            if (it is Result.Success) {
                value = it.data
            }
        }
    }
}

/**
 * Maps each value of this LiveData with [body].
 */
fun <X, Y> LiveData<X>.mapValue(body: (X) -> Y): LiveData<Y> = map(body)

/**
 * Goes through the null-gated two-source combine, so nothing is emitted until both sources hold a
 * non-null value.
 */
fun <A, B, Result> LiveData<A>.combineWith(
    other: LiveData<B>,
    combiner: (A, B) -> Result
): LiveData<Result> = combine(other, combiner)

/**
 * Combines 2 LiveData sources.
 *
 * Emits on every change of any source, passing null for a source that holds no value yet.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> LiveData<A>.combineTwo(
    other: LiveData<B>,
    combiner: (A, B) -> R
): LiveData<R> {
    // The casts are unchecked. They succeed at runtime because generic type arguments are erased
    // on the JVM, which lets the observer classes share one Any? mediator and combiner.
    val result = MediatorLiveData<R>()
    val mediator = result as MediatorLiveData<Any?>
    val anyCombiner = combiner as (Any?, Any?) -> Any?
    result.addSource(this, LiveDataExtCombineEvenIfNullFirstOfTwoObserver().apply {
        source = other as LiveData<Any?>; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(other, LiveDataExtCombineEvenIfNullSecondOfTwoObserver().apply {
        source = this@combineTwo as LiveData<Any?>; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    return result
}

/**
 * JvmName prevents a JVM signature clash. The extension combineTwo compiles to a static method
 * that takes the receiver as its first argument, which matches this top-level function's
 * parameters exactly.
 */
@JvmName("combineTwoOf")
fun <A, B, R> combineTwo(
    source1: LiveData<A>,
    source2: LiveData<B>,
    combiner: (A, B) -> R
): LiveData<R> = source1.combineTwo(source2, combiner)

/**
 * Combines 3 LiveData sources.
 *
 * Emits on every change of any source, passing null for a source that holds no value yet.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, R> LiveData<A>.combineThree(
    other1: LiveData<B>,
    other2: LiveData<C>,
    combiner: (A, B, C) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val mediator = result as MediatorLiveData<Any?>
    val anyCombiner = combiner as (Any?, Any?, Any?) -> Any?
    val s1 = this as LiveData<Any?>
    val s2 = other1 as LiveData<Any?>
    val s3 = other2 as LiveData<Any?>
    // Each observer gets the two sources it does not observe, in their original order. For
    // example, s2's observer gets s1 as source1 and s3 as source2.
    result.addSource(s1, LiveDataExtCombineEvenIfNullFirstOfThreeObserver().apply {
        source1 = s2; source2 = s3; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s2, LiveDataExtCombineEvenIfNullSecondOfThreeObserver().apply {
        source1 = s1; source2 = s3; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s3, LiveDataExtCombineEvenIfNullThirdOfThreeObserver().apply {
        source1 = s1; source2 = s2; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    return result
}

@JvmName("combineThreeOf")
fun <A, B, C, R> combineThree(
    source1: LiveData<A>,
    source2: LiveData<B>,
    source3: LiveData<C>,
    combiner: (A, B, C) -> R
): LiveData<R> = source1.combineThree(source2, source3, combiner)

/**
 * Combines 4 LiveData sources.
 *
 * Emits on every change of any source, passing null for a source that holds no value yet.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, R> LiveData<A>.combineFour(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    combiner: (A, B, C, D) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val mediator = result as MediatorLiveData<Any?>
    val anyCombiner = combiner as (Any?, Any?, Any?, Any?) -> Any?
    val s1 = this as LiveData<Any?>
    val s2 = other1 as LiveData<Any?>
    val s3 = other2 as LiveData<Any?>
    val s4 = other3 as LiveData<Any?>
    // The wiring is the same as in combineThree with four sources. For example, s4's observer
    // holds s1, s2 and s3 in that order.
    result.addSource(s1, LiveDataExtCombineEvenIfNullFirstOfFourObserver().apply {
        source1 = s2; source2 = s3; source3 = s4; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s2, LiveDataExtCombineEvenIfNullSecondOfFourObserver().apply {
        source1 = s1; source2 = s3; source3 = s4; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s3, LiveDataExtCombineEvenIfNullThirdOfFourObserver().apply {
        source1 = s1; source2 = s2; source3 = s4; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s4, LiveDataExtCombineEvenIfNullFourthOfFourObserver().apply {
        source1 = s1; source2 = s2; source3 = s3; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    return result
}

/**
 * The JvmName here prevents the same clash as combineTwoOf, between this function and the
 * combineFour extension.
 */
@JvmName("combineFourOf")
fun <A, B, C, D, R> combineFour(
    source1: LiveData<A>,
    source2: LiveData<B>,
    source3: LiveData<C>,
    source4: LiveData<D>,
    combiner: (A, B, C, D) -> R
): LiveData<R> = source1.combineFour(source2, source3, source4, combiner)

/**
 * Combines 5 LiveData sources.
 *
 * Emits on every change of any source, passing null for a source that holds no value yet.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, R> LiveData<A>.combineFive(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    other4: LiveData<E>,
    combiner: (A, B, C, D, E) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val mediator = result as MediatorLiveData<Any?>
    val anyCombiner = combiner as (Any?, Any?, Any?, Any?, Any?) -> Any?
    val s1 = this as LiveData<Any?>
    val s2 = other1 as LiveData<Any?>
    val s3 = other2 as LiveData<Any?>
    val s4 = other3 as LiveData<Any?>
    val s5 = other4 as LiveData<Any?>
    // With five sources, each observer's source1 to source4 are the four other sources, skipping
    // its own while keeping the original order.
    result.addSource(s1, LiveDataExtCombineEvenIfNullFirstOfFiveObserver().apply {
        source1 = s2; source2 = s3; source3 = s4; source4 = s5; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s2, LiveDataExtCombineEvenIfNullSecondOfFiveObserver().apply {
        source1 = s1; source2 = s3; source3 = s4; source4 = s5; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s3, LiveDataExtCombineEvenIfNullThirdOfFiveObserver().apply {
        source1 = s1; source2 = s2; source3 = s4; source4 = s5; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s4, LiveDataExtCombineEvenIfNullFourthOfFiveObserver().apply {
        source1 = s1; source2 = s2; source3 = s3; source4 = s5; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    result.addSource(s5, LiveDataExtCombineEvenIfNullFifthOfFiveObserver().apply {
        source1 = s1; source2 = s2; source3 = s3; source4 = s4; this.combiner = anyCombiner; this.result = mediator
    }::invoke)
    return result
}

@JvmName("combineFiveOf")
fun <A, B, C, D, E, R> combineFive(
    source1: LiveData<A>,
    source2: LiveData<B>,
    source3: LiveData<C>,
    source4: LiveData<D>,
    source5: LiveData<E>,
    combiner: (A, B, C, D, E) -> R
): LiveData<R> = source1.combineFive(source2, source3, source4, source5, combiner)

/**
 * Combines 7 LiveData sources.
 *
 * Emits only when the other sources already hold non-null values.
 */
fun <A, B, C, D, E, F, G, R> combineSeven(
    source1: LiveData<A>,
    source2: LiveData<B>,
    source3: LiveData<C>,
    source4: LiveData<D>,
    source5: LiveData<E>,
    source6: LiveData<F>,
    source7: LiveData<G>,
    combiner: (A, B, C, D, E, F, G) -> R
): LiveData<R> = source1.combine(source2, source3, source4, source5, source6, source7, combiner)

