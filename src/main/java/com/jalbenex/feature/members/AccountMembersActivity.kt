/*
 * Runs a two-screen Compose navigation flow for account members: a member list and a member detail
 * view, both sharing one AccountMembersViewModel. Before content is set, two view model flows are
 * collected, and each one feeds a loading flag into syncProgressVisibility. The detail route
 * carries a Long argument, which is passed to selectContributor before the detail screen is drawn.
 * Back handling pops the nav stack or finishes the activity, and adding a member is handed to
 * AccountNavigator with a refresh callback.
 */
package com.jalbenex.feature.members

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.members.navigation.AccountMembersDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountMembersActivity : Hilt_AccountMembersActivity() {

    private val viewModel: AccountMembersViewModel by viewModels()

    @Inject
    lateinit var accountNavigator: AccountNavigator

    /**
     * Assigned only inside setContent, so navigateBackOrFinish must not run before the first
     * composition, or this lateinit access throws.
     */
    private lateinit var navHostController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectOnStarted(viewModel.contributorUpdateFlow) { contributorUpdateState ->
            syncProgressVisibility(contributorUpdateState is ContributorSettingUpdateState.Loading)
        }
        // Both flows call the same syncProgressVisibility with their own Boolean, so a non-Loading
        // emission from one flow can pass false while the other is still loading.
        collectOnStarted(viewModel.accountFlow) { accountState ->
            syncProgressVisibility(accountState is Result.Loading)
        }

        setContent {

            ElectrumTheme {

                // rememberNavController returns the same controller across recompositions, so
                // reassigning the field keeps it stable.
                navHostController = rememberNavController()

                NavHost(
                    navController = navHostController,
                    startDestination = AccountMembersDestination.AllMembers.route,
                ) {

                    composable(
                        route = AccountMembersDestination.AllMembers.route
                    ) {
                        AccountMembers(
                            onBackPressed = ::navigateBackOrFinish,
                            onAddMemberClicked = ::navigateToAddMember,
                            navController = navHostController,
                            accountMembersViewModel = viewModel
                        )
                    }

                    // One instance supplies both the route and the argument tag, so the two stay
                    // consistent.
                    val memberDetailsDestination =
                        AccountMembersDestination.MemberDetails()
                    composable(
                        route = memberDetailsDestination.route,
                        arguments = listOf(
                            navArgument(memberDetailsDestination.selectedContributorParamTag) {
                                type = NavType.LongType
                            }
                        )
                    ) {
                        // Null when the entry has no arguments, and that null is passed on to
                        // selectContributor as is.
                        val selectedAccountMemberId =
                            it.arguments?.getLong(memberDetailsDestination.selectedContributorParamTag)

                        // Called on every recomposition of this destination, not just on first
                        // entry.
                        viewModel.selectContributor(
                            selectedAccountMemberId
                        )

                        AccountMemberDetails(
                            viewModel = viewModel,
                            onBackPressed = ::navigateBackOrFinish
                        )
                    }

                }
            }
        }
    }

    // Closes the activity when the nav controller has no back step to take.
    private fun navigateBackOrFinish() {
        if (navHostController.previousBackStackEntry == null) {
            finish()
        } else {
            navHostController.popBackStack()
        }
    }

    private fun navigateToAddMember() {
        // Does nothing while viewModel.account is null.
        viewModel.account?.let {
            accountNavigator.navigateToAddContributorToAccount(
                context = this,
                account = it,
            ) {
                // Called back by the navigator, so the account is reloaded after the
                // add-contributor step.
                viewModel.refreshAccount()
            }
        }
    }
}
