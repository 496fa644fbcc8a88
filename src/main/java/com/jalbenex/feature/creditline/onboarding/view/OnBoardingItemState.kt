/*
 * Defines the fixed onboarding steps. Each step pairs a title and description string resource with
 * a mutable current-page flag. Each step is a parcelable singleton object, so one flag per step is
 * shared across the process.
 */
package com.jalbenex.feature.creditline.onboarding.view

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalbenex.feature.creditline.impl.R
import kotlinx.parcelize.Parcelize

sealed class OnBoardingItemState(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    var isCurrentPage: Boolean = false
) {

    /**
     * The flag is a superclass property, so Parcelize writes no state for these objects.
     */
    @Parcelize
    object Step1 : OnBoardingItemState(
        titleRes = R.string.credit_line_un_boarding_title_step_1,
        descriptionRes = R.string.credit_line_un_boarding_description_step_1
    ), Parcelable

    @Parcelize
    object Step2 : OnBoardingItemState(
        titleRes = R.string.credit_line_un_boarding_title_step_2,
        descriptionRes = R.string.credit_line_un_boarding_description_step_2
    ), Parcelable

    @Parcelize
    object Step3 : OnBoardingItemState(
        titleRes = R.string.credit_line_un_boarding_title_step_3,
        descriptionRes = R.string.credit_line_un_boarding_description_step_3
    ), Parcelable

    @Parcelize
    object Step4 : OnBoardingItemState(
        titleRes = R.string.credit_line_un_boarding_title_step_4,
        descriptionRes = R.string.credit_line_un_boarding_description_step_4
    ), Parcelable

    @Parcelize
    object Step5 : OnBoardingItemState(
        titleRes = R.string.credit_line_un_boarding_title_step_5,
        descriptionRes = R.string.credit_line_un_boarding_description_step_5
    ), Parcelable
}
