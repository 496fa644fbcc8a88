/*
 * Opens the my-loans activity and passes the optional source and reason from the given properties
 * to it as intent extras.
 */
package com.jalbenex.feature.myloans

import android.content.Context
import com.jalbenex.feature.myloans.ui.MyLoansNavigator
import com.jalbenex.feature.myloans.ui.model.MyLoansProperties
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class MyLoansNavigatorImpl @Inject constructor() : MyLoansNavigator {

    override fun navigateToMyLoans(context: Context, properties: MyLoansProperties?) {
        // Extra keys are case-sensitive, so the activity must read "Source" and "reason" exactly.
        context.startActivity<MyLoansMainActivity>(
            "Source" to properties?.source,
            "reason" to properties?.reason,
        )
    }

}
