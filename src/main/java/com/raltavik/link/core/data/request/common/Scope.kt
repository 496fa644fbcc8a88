/*
 * Enumerates access scopes, each pairing a constant with the colon-separated resource:action
 * string held in its value field.
 */
package com.raltavik.link.core.data.request.common

/** @suppress */
enum class Scope(val value: String) {
    USER_READ("user:read"),
    USER_CREATE("user:create"),
    AUTHORIZATION_GRANT("authorization:grant"),
    ACCOUNTS_READ("accounts:read"),
    INVESTMENTS_READ("investments:read"),
    TRANSACTIONS_READ("transactions:read"),
    IDENTITY_READ("identity:read")
}
