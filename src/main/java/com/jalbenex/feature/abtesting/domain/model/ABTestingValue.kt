/*
 * Holds the variant assigned for an experiment and offers three ways to branch on it: run an
 * optional side effect, compute a value lazily, or pick one of two ready values.
 */
package com.jalbenex.feature.abtesting.domain.model

enum class ABTestingValue(val code: String) {
    A("A"),
    B("B");

    /**
     * Yields null when the lambda for the current variant is omitted.
     */
    fun action(onA: (() -> Unit)? = null, onB: (() -> Unit)? = null): Unit? = when (this) {
        ABTestingValue.A -> onA?.invoke()
        ABTestingValue.B -> onB?.invoke()
    }

    fun <T> map(onA: () -> T, onB: () -> T): T = when (this) {
        ABTestingValue.A -> onA()
        ABTestingValue.B -> onB()
    }

    operator fun <T> invoke(a: T, b: T): T = when (this) {
        ABTestingValue.A -> a
        ABTestingValue.B -> b
    }

    companion object {
        /**
         * Any unmatched code, such as "a" or an empty string, falls back to A.
         */
        fun findByCode(name: String): ABTestingValue = ABTestingValue.entries.firstOrNull { it.code == name } ?: ABTestingValue.A
    }
}
