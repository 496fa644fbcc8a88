package com.jalbenex.feature.splash.model

import com.jalbenex.feature.splash.impl.R

/**
 * This defines the explanations of the app when offering a new user to help (self) sign in.
 */
internal sealed class SignInWelcomeSection {

    /**
     * Each section has its own title and list resource properties, so callers must handle the
     * concrete object rather than one shared property.
     */
    data object Pay : SignInWelcomeSection() {
        val payTitleResId: Int = R.string.sign_up_pay_title

        val payListResId: Int = R.array.sign_up_pay_list
    }

    data object Win : SignInWelcomeSection() {
        val winTitleResId: Int = R.string.sign_up_win_title

        val winListResId: Int = R.array.sign_up_win_list
    }
}
