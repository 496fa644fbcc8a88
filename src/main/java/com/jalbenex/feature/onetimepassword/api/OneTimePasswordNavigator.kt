/*
 * Lets other features open the one-time password flow from a Context.
 */
package com.jalbenex.feature.onetimepassword.api

import android.content.Context

interface OneTimePasswordNavigator {

    fun open(context: Context)
}
