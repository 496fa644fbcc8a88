// Stand-in for com.pvryan:easycrypt (not the real thing; not served).
package com.pvryan.easycrypt

interface ECResultListener {
    fun <T> onSuccess(result: T)

    fun onFailure(message: String, e: Exception)
}
