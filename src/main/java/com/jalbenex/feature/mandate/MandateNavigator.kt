/*
 * Declares two navigation calls, each taking an Android Context: one for the mandate list and one
 * for a single mandate with an optional account.
 */
package com.jalbenex.feature.mandate

import android.content.Context
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.mandate.api.domain.model.Mandate

interface MandateNavigator {

    fun openMandateList(context: Context)

    fun openMandateDetails(context: Context, mandate: Mandate, lydiaAccount: LydiaAccount?)
}
