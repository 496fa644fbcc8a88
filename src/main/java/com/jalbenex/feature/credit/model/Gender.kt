/*
 * Genders bound to string resources, looked up by resource id or constant name.
 */
package com.jalbenex.feature.credit.model

import androidx.annotation.StringRes
import com.jalbenex.core.R

enum class Gender(@StringRes val stringId: Int) {
    M(R.string.credit_subscription_gender_male),
    F(R.string.credit_subscription_gender_female),
    ;

    companion object {
        /**
         * Returns null when nothing matches, including a null identifier.
         */
        fun fromStringRes(@StringRes identifier: Int?) = Gender.values().find { it.stringId == identifier }
        fun fromName(identifier: String?) = Gender.values().find { it.name == identifier }
    }
}
