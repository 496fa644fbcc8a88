/*
 * Maps each of twelve fixed savings-project choices to three Android string resource ids: a title,
 * a description and a default account name. Nothing is resolved here. Callers turn the ids into
 * text through a Context or Resources, and SavingsProjectUiState holds a list of these entries
 * plus the one selected.
 */
package com.jalbenex.feature.account.impl.view.model.createprojectpot

import androidx.annotation.StringRes
import com.jalbenex.feature.account.impl.R

internal enum class SavingsProject(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val accountName: Int
) {
    /**
     * Every entry repeats its number in all three resource names, so a new choice needs three
     * matching strings or the R references will not compile.
     */
    CHOICE_1(
        title = R.string.savings_project_choice_1_title,
        description = R.string.savings_project_choice_1_description,
        accountName = R.string.savings_project_choice_1_default_account_name
    ),
    CHOICE_2(
        title = R.string.savings_project_choice_2_title,
        description = R.string.savings_project_choice_2_description,
        accountName = R.string.savings_project_choice_2_default_account_name
    ),
    CHOICE_3(
        title = R.string.savings_project_choice_3_title,
        description = R.string.savings_project_choice_3_description,
        accountName = R.string.savings_project_choice_3_default_account_name
    ),
    CHOICE_4(
        title = R.string.savings_project_choice_4_title,
        description = R.string.savings_project_choice_4_description,
        accountName = R.string.savings_project_choice_4_default_account_name
    ),
    CHOICE_5(
        title = R.string.savings_project_choice_5_title,
        description = R.string.savings_project_choice_5_description,
        accountName = R.string.savings_project_choice_5_default_account_name
    ),
    CHOICE_6(
        title = R.string.savings_project_choice_6_title,
        description = R.string.savings_project_choice_6_description,
        accountName = R.string.savings_project_choice_6_default_account_name
    ),
    CHOICE_7(
        title = R.string.savings_project_choice_7_title,
        description = R.string.savings_project_choice_7_description,
        accountName = R.string.savings_project_choice_7_default_account_name
    ),
    CHOICE_8(
        title = R.string.savings_project_choice_8_title,
        description = R.string.savings_project_choice_8_description,
        accountName = R.string.savings_project_choice_8_default_account_name
    ),
    CHOICE_9(
        title = R.string.savings_project_choice_9_title,
        description = R.string.savings_project_choice_9_description,
        accountName = R.string.savings_project_choice_9_default_account_name
    ),
    CHOICE_10(
        title = R.string.savings_project_choice_10_title,
        description = R.string.savings_project_choice_10_description,
        accountName = R.string.savings_project_choice_10_default_account_name
    ),
    CHOICE_11(
        title = R.string.savings_project_choice_11_title,
        description = R.string.savings_project_choice_11_description,
        accountName = R.string.savings_project_choice_11_default_account_name
    ),
    CHOICE_12(
        title = R.string.savings_project_choice_12_title,
        description = R.string.savings_project_choice_12_description,
        accountName = R.string.savings_project_choice_12_default_account_name
    )
}
