/*
 * Pairs each suggested sub-account category item with a predicate that decides whether an existing
 * AccountV2 belongs to that category. Each constant holds just these two values and no state; a
 * caller can test an account against a constant's accountFilter to see if that category applies.
 */
package com.jalbenex.feature.account.view.model

import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.investment.InvestAccount

/**
 * In every filter, the is-check lets the lambda read accountType or status from the narrowed type.
 * An account of any other class makes that filter return false.
 */
enum class SubAccountCategorySuggestion(
    val categoryItem: SubAccountCategoryItem,
    val accountFilter: (AccountV2) -> Boolean,
) {
    /**
     * The SubAccount entries differ only in the accountType they compare, so a given SubAccount
     * matches at most one of them.
     */
    SOCIAL_MONEYPOT(
        categoryItem = SubAccountCategoryItem.SOCIAL_MONEYPOT,
        accountFilter = { account ->
            account is SubAccount && account.accountType == SubAccount.AccountType.SOCIAL_MONEYPOT
        }
    ),
    GROUP(
        categoryItem = SubAccountCategoryItem.GROUP,
        accountFilter = { account ->
            account is SubAccount && account.accountType == SubAccount.AccountType.GROUP
        }
    ),
    SHARED(
        categoryItem = SubAccountCategoryItem.SHARED,
        accountFilter = { account ->
            account is SubAccount && account.accountType == SubAccount.AccountType.SHARED
        }
    ),
    ENVELOPE(
        categoryItem = SubAccountCategoryItem.ENVELOPE,
        accountFilter = { account ->
            account is SubAccount && account.accountType == SubAccount.AccountType.ENVELOPE
        }
    ),
    BUDGET(
        categoryItem = SubAccountCategoryItem.BUDGET,
        accountFilter = { account ->
            account is SubAccount && account.accountType == SubAccount.AccountType.BUDGET
        }
    ),
    /**
     * Only a SavingAccount with status COMPLETED matches. A savings account in any other status
     * matches no constant in this enum.
     */
    SAVINGS(
        categoryItem = SubAccountCategoryItem.SAVINGS,
        accountFilter = { account ->
            account is SavingAccount && account.status == SavingAccount.Status.COMPLETED
        }
    ),
    /**
     * This filter ignores the account's state, so any CreditLineAccount satisfies this entry and
     * all five CREDIT_LINE_ entries below. Only categoryItem tells the six apart.
     */
    CREDIT_LINE(
        categoryItem = SubAccountCategoryItem.CREDIT_LINE,
        accountFilter = { account ->
            account is CreditLineAccount
        }
    ),
    CREDIT_LINE_STARTED(
        categoryItem = SubAccountCategoryItem.CREDIT_LINE_STARTED,
        accountFilter = { account ->
            account is CreditLineAccount
        }
    ),
    CREDIT_LINE_PROCESSING(
        categoryItem = SubAccountCategoryItem.CREDIT_LINE_PROCESSING,
        accountFilter = { account ->
            account is CreditLineAccount
        }
    ),
    CREDIT_LINE_SUSPENDED(
        categoryItem = SubAccountCategoryItem.CREDIT_LINE_SUSPENDED,
        accountFilter = { account ->
            account is CreditLineAccount
        }
    ),
    CREDIT_LINE_CLOSED(
        categoryItem = SubAccountCategoryItem.CREDIT_LINE_CLOSED,
        accountFilter = { account ->
            account is CreditLineAccount
        }
    ),
    CREDIT_LINE_WAITING_FOR_DOCUMENTS(
        categoryItem = SubAccountCategoryItem.CREDIT_LINE_WAITING_FOR_DOCUMENTS,
        accountFilter = { account ->
            account is CreditLineAccount
        }
    ),
    /**
     * Any InvestAccount matches, whatever its state.
     */
    INVEST(
        categoryItem = SubAccountCategoryItem.INVEST,
        accountFilter = { account ->
            account is InvestAccount
        }
    ),
    /**
     * BASIC and PROJECT use the same accountType test as the SubAccount entries above. Being
     * declared last gives them the highest ordinals and puts them at the end of values().
     */
    BASIC(
        categoryItem = SubAccountCategoryItem.BASIC,
        accountFilter = { account ->
            account is SubAccount && account.accountType == SubAccount.AccountType.BASIC
        }
    ),
    PROJECT(
        categoryItem = SubAccountCategoryItem.PROJECT,
        accountFilter = { account ->
            account is SubAccount && account.accountType == SubAccount.AccountType.PROJECT
        }
    )
}
