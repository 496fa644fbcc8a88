/*
 * Declares the savings navigation graph as a single NavGraph. Its start route is the account
 * screen destination. Its destination list registers the twenty-one screen destination objects
 * imported above. A navigation host can then find any of those screens by route through the
 * graph's destinationsByRoute map. The graph has no nested graphs.
 */
package com.jalbenex.feature.savings.ui.composable.screen

import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAMLForProductScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAMLScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAcceptsTransfersScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAccountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAgreementsScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsChooseAmountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsConfirmDocumentsScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsFinalizeScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsHostingAttestationScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsMaintenanceScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPaymentScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPickSecretQuestionScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPrepareDocumentsScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsProfessionScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsProofOfResidencyScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsQuestionsScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsRIBScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsSecretQuestionScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsSettingsScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsTransferCFCALScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsWebContractScreenDestination
import app.strings.NativeHelper

/**
 * Kotlin object, so savingsGraph is built once, on first access to NavGraphs, together with the
 * destination objects it references.
 */
public object NavGraphs {

    /**
     * The graph's own route is obtained from NativeHelper.lookup when the object initializes.
     * nestedNavGraphs keeps its empty default. SavingsAccountScreenDestination is both the start
     * route and an entry in destinations, so the screen the graph opens on can also be resolved by
     * route. List order matters only if routes collide: the later entry then replaces the earlier
     * one in destinationsByRoute.
     */
    public val savingsGraph: NavGraph = NavGraph(
        route = NativeHelper.lookup(9599),
        startRoute = SavingsAccountScreenDestination,
        destinations = listOf(
            SavingsMaintenanceScreenDestination,
            SavingsAccountScreenDestination,
            SavingsChooseAmountScreenDestination,
            SavingsFinalizeScreenDestination,
            SavingsPaymentScreenDestination,
            SavingsRIBScreenDestination,
            SavingsSettingsScreenDestination,
            SavingsTransferCFCALScreenDestination,
            SavingsAcceptsTransfersScreenDestination,
            SavingsConfirmDocumentsScreenDestination,
            SavingsHostingAttestationScreenDestination,
            SavingsPrepareDocumentsScreenDestination,
            SavingsProfessionScreenDestination,
            SavingsProofOfResidencyScreenDestination,
            SavingsQuestionsScreenDestination,
            SavingsWebContractScreenDestination,
            SavingsAMLForProductScreenDestination,
            SavingsPickSecretQuestionScreenDestination,
            SavingsSecretQuestionScreenDestination,
            SavingsAMLScreenDestination,
            SavingsAgreementsScreenDestination
        ),
    )

}
