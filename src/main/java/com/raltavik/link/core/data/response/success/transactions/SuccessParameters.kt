/*
 * Query-parameter names that are read from the transactions redirect Uri.
 */
package com.raltavik.link.core.data.response.success.transactions

object SuccessParameters {
    const val CREDENTIALS_ID = "credentials_id"
    const val CODE = "code"
}
