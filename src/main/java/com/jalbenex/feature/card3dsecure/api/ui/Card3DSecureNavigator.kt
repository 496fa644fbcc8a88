/*
 * Contract for opening navigation from an activity with HTML and a holder; onSuccess receives a
 * holder, while onCancel may be null.
 */
package com.jalbenex.feature.card3dsecure.api.ui

import androidx.appcompat.app.AppCompatActivity

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder

interface Card3DSecureNavigator {

    fun open(
        context: AppCompatActivity,
        html: String,
        enableAlternativePath: Boolean,
        holder: Pay3DSHolder,
        isEnrollment: Boolean,
        onSuccess: (Pay3DSHolder) -> Unit,
        onCancel: (() -> Unit)?
    )
}
