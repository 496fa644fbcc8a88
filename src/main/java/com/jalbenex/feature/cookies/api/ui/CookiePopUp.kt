/*
 * Handle that CookieNavigator returns for a pop-up, letting callers dismiss it.
 */
package com.jalbenex.feature.cookies.api.ui

interface CookiePopUp {
    fun dismiss()
}
