package com.jalbenex.feature.onboardingsumeriaplus.domain.usecase

import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.domain.model.ABTestingValue
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.buildQuery
import com.jalbenex.feature.history.usecase.GetHistoryES
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetOnboardingSteps
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step1
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step2
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step3
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step4
import javax.inject.Inject
import kotlin.math.floor

class GetOnboardingStepsImpl @Inject constructor(
    private val observeAccountsV2: ObserveAccountsV2,
    private val getRoundUpStatus: GetRoundUpStatus,
    private val getHistoryES: GetHistoryES,
    private val getMainAccount: GetMainAccount,
    private val abTestingState: ABTestingState,
) : GetOnboardingSteps() {

    // 10% of the balance rounded down to a multiple of 10, kept between 10 and 50
    private fun firstSavingsAmount(mainAccount: MainAccount): Float =
        when (abTestingState.valueFor(ABTestingKey.SUMERIA_PLUS_FIRST_SAVINGS_DEFAULT_VALUE)) {
            // Variant A suggests no amount and skips the clamp; any other variant, including none,
            // uses the formula.
            ABTestingValue.A -> {
                0F
            }
            else -> floor(mainAccount.balance.times(0.1f).div(10F))
                .times(10F)
                .toInt()
                .coerceIn(10, 50)
                .toFloat()
        }

    override suspend fun run(params: Unit): List<OnboardingStep> {

        // Blocks until the stream emits and uses only that first list, so later account changes do
        // not affect this result.
        val accounts = observeAccountsV2.buildFlowable(null).blockingFirst()
        val sub = accounts.filterIsInstance<SubAccount>()
        val budgetAccount = sub.firstOrNull { it.accountType == SubAccount.AccountType.PROJECT }
        val vaultAccount = sub.firstOrNull { it.accountType == SubAccount.AccountType.SAFETY_MATTRESS }
        // Stays 0 without a vault; otherwise searches the vault and, if present, the budget
        // account by label.
        val incomingTransactionsSize = vaultAccount?.let { account ->
            val ids = buildList {
                add(account.label)
                if (budgetAccount != null) add(budgetAccount.label)
            }
            val query = buildQuery {
                addConditions(HistoryElasticSearchCondition.IncomingTransactionsForAccount(ids))
                // One hit is enough, so the size works as a yes/no check; a null result counts as
                // 0.
                withSize(1)
            }
            getHistoryES.run(query)?.size ?: 0
        } ?: 0
        val roundUp = getRoundUpStatus.run(Unit)
        val mainAccount = getMainAccount.buildUseCaseObservable(Unit).blockingGet()
        val savingsValue = firstSavingsAmount(mainAccount)

        return listOf(
            Step1(
                if (budgetAccount == null) OnboardingStepStatus.TODO else OnboardingStepStatus.DONE
            ),
            Step2(
                if (vaultAccount == null) {
                    if (budgetAccount == null) OnboardingStepStatus.LATER else OnboardingStepStatus.TODO
                } else {
                    OnboardingStepStatus.DONE
                }, budgetAccount?.name
            ),
            Step3(
                if (roundUp == null) {
                    if (budgetAccount != null && vaultAccount != null) OnboardingStepStatus.TODO else OnboardingStepStatus.LATER
                } else {
                    OnboardingStepStatus.DONE
                }
            ),
            Step4(
                if (incomingTransactionsSize == 0) {
                    if (budgetAccount != null && vaultAccount != null && roundUp != null) OnboardingStepStatus.TODO else OnboardingStepStatus.LATER
                } else {
                    OnboardingStepStatus.DONE
                },
                vaultAccount,
                mainAccount,
                savingsValue
            )
        )
    }
}
