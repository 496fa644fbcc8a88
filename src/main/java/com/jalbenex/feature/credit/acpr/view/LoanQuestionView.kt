/*
 * Base model for one loan question: title and optional subtitle resources, the current answer
 * text, an optional tracking event name, and display and knowledge flags; subtypes fix these per
 * question and are Parcelable.
 */
package com.jalbenex.feature.credit.acpr.view

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.feature.credit.acpr.model.Occupation
import kotlinx.parcelize.Parcelize

sealed class LoanQuestionView(
    @StringRes open val titleResourceId: Int,
    @StringRes open val subtitle: Int? = null,
    open var answer: String,
    open val trackingEventName: String? = null,
    var knowledgeAcquired: Boolean = false,
    open var isDisplayed: Boolean,
) : Parcelable {

    /**
     * Data-class equality compares occupations, isDisplayed and answer only; knowledgeAcquired is
     * outside this constructor, so it is neither compared nor written to the parcel.
     */
    @Parcelize
    data class OccupationView(
        val occupations: List<Occupation>,
        override var isDisplayed: Boolean = true,
        override var answer: String = "",
    ) : LoanQuestionView(
        titleResourceId = R.string.express_loan_occupation_question_title,
        answer = answer,
        trackingEventName = "acpr_question_occupation",
        isDisplayed = isDisplayed,
    )
}
