/*
 * Contributor with a nullable id: isIdEmpty is true for a null or empty id, while hasId is false
 * only for null.
 */
package com.jalbenex.feature.account.view.v2.contributors

abstract class AccountPayingContributor {
    abstract val id: String?

    fun isIdEmpty(): Boolean {
        id?.let {
            return it.isEmpty()
        } ?: run {
            return true
        }
    }

    fun hasId(): Boolean {
        return id != null
    }
}
