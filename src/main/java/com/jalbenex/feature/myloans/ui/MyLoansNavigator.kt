/*
 * Declares how a caller opens the my-loans screen, with optional properties.
 */
package com.jalbenex.feature.myloans.ui

import android.content.Context
import com.jalbenex.feature.myloans.ui.model.MyLoansProperties

interface MyLoansNavigator {

    fun navigateToMyLoans(context: Context, properties: MyLoansProperties? = null)

}
