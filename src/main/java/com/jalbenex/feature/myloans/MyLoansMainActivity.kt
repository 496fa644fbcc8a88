/*
 * Hosts the my-loans flow: an XML layout whose root supplies the toolbar header, with a Compose
 * view inside that runs a two-route navigation graph. onCreate asks the view model to load loans,
 * sets a starting toolbar title, builds the graph, then collects header state while started and
 * logs the open events. Each destination change goes back to the view model as a
 * MyLoansDestination, and the header state it emits decides whether the header and its credit
 * button are shown. Back and up presses pop the Compose back stack first and reach the activity's
 * own handling only when that stack has no previous entry.
 */
package com.jalbenex.feature.myloans

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.show
import com.jalbenex.core.featureflipping.credit.FLOABank
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.styleguide.button.ElectrumButtonViewHolder
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.myloan.MyLoanNavigator
import com.jalbenex.feature.myloans.impl.R
import com.jalbenex.feature.myloans.impl.databinding.ActivityMyLoansMainBinding
import com.jalbenex.feature.myloans.navigation.MyLoansDestination
import com.jalbenex.feature.myloans.tracking.MyLoansEventTracker
import com.jalbenex.feature.myloans.view.header.MyLoansHeaderState
import com.jalbenex.feature.myloans.view.myloans.MyLoansScreen
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyLoansMainActivity : Hilt_MyLoansMainActivity() {
    /**
     * The same instance is passed into MyLoansScreen, so the list screen and the header read one
     * shared state.
     */
    private val viewModel: MyLoansViewModel by viewModels()

    @Inject
    lateinit var myLoansEventTracker: MyLoansEventTracker

    @Inject
    lateinit var myLoanNavigator: MyLoanNavigator

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    @Inject
    lateinit var flippingState: FlippingState

    private lateinit var binding: ActivityMyLoansMainBinding
    /**
     * Assigned inside setContent during composition; the back and up handlers below read it.
     */
    lateinit var navController: NavHostController

    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyLoansMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading starts before the UI is built; results reach the screen through the view model's
        // state.
        viewModel.loadMyLoans()

        // Gives the toolbar a title before any header state arrives.
        showEmptyStateTitle()

        with(binding.composeView) {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                navController = rememberNavController()
                // Maps each route string to a MyLoansDestination so the view model can derive the
                // header for it; a null route becomes the string "null" through toString.
                navController.addOnDestinationChangedListener { _, destination, _ ->
                    viewModel.setDestination(
                        MyLoansDestination.fromRoute(
                            destination.route.toString(),
                        ),
                    )
                }

                ElectrumTheme {
                    NavHost(
                        navController = navController,
                        startDestination = MyLoansDestination.MyLoansList.route,
                    ) {
                        composable(
                            route = MyLoansDestination.MyLoansList.route,
                        ) {
                            MyLoansScreen(
                                viewModel,
                                navController,
                                myLoanNavigator,
                                instantLoanNavigator,
                                flippingState.isFeatureEnabled(FLOABank),
                            )
                        }
                        composable(
                            route = MyLoansDestination.MyLoansSendDocuments.route,
                        ) {
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return, so the header is not updated in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectHeaderState()
            }
        }
        // Runs on every onCreate, so both events below are also sent again when the activity is
        // recreated.
        handleIntentExtras()
    }

    private suspend fun collectHeaderState() {
        viewModel.headerState.collect {
            when (it) {
                is MyLoansHeaderState.MyLoansListScreenHeader -> {
                    binding.root.layoutHeader.show()
                    // A null title leaves the header title as it was.
                    it.title?.let { title ->
                        binding.root.setHeaderTitle(title)
                    }
                    binding.root.setHeaderDescription(it.headerSubtitleState.subtitle)
                    setUpRightButton(isVisible = true)
                }
                else -> {
                    // Any other header state hides the header, clears its description and removes
                    // the credit button.
                    binding.root.layoutHeader.hide()
                    binding.root.setHeaderDescription(null)
                    setUpRightButton(isVisible = false)
                }
            }
        }
    }

    private fun setUpRightButton(isVisible: Boolean) {
        // Clearing first keeps repeated emissions from stacking duplicate buttons; when isVisible
        // is false this is all the method does.
        binding.root.clearRightToolbarActions()
        if (isVisible && flippingState.isFeatureEnabled(FLOABank)) {
            val root = binding.root
            val stringLabel = styledOrPlain(
                id = R.string.my_loans_empty_state_button,
            )
            // The holder is built from the left action container, yet its view is added to the
            // right container further down.
            val leftHeaderActionContainer =
                root.findViewById<View>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_left) as ViewGroup
            val holder = ElectrumButtonViewHolder(leftHeaderActionContainer)
            // Only the blue button variant is meant to show; the holder's other button and card
            // are made invisible and its bubble is turned off.
            holder.blueButton.show()
            holder.blueButton.binding.text.setTextSize(14f)
            holder.button.makeInvisible()
            holder.cardView.makeInvisible()
            holder.bubbleVisible = false
            holder.blueButton.text = stringLabel.resolve(root.context)

            root.rightToolbarActionIds
            val rightHeaderActionContainer: LinearLayout =
                root.findViewById(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
            holder.view.findViewById<Button>(com.jalbenex.core.R.id.blue_button).setOnClickListener {
                // Opens the credit entry flow with this activity as the context argument and null
                // as the first argument.
                instantLoanNavigator.navigateToEnterCredit(
                    null,
                    O.a(18027),
                    this,
                )
            }

            // Index -1 appends the button after the existing actions
            rightHeaderActionContainer.addView(holder.view, -1)
            rightHeaderActionContainer.show()
            holder.setVisible(true)
        }
    }

    private fun showEmptyStateTitle() {
        setToolbarTitle(getString(R.string.my_loans_empty_state_title))
    }

    private fun handleIntentExtras() {
        // The keys differ in case: "Source" is capitalised and "reason" is not; either value may
        // be null and is passed on unchanged.
        val source = intent.getStringExtra("Source")
        val reason = intent.getStringExtra("reason")

        myLoansEventTracker.trackMyLoansOpened(source, reason)
        myLoansEventTracker.trackProfileLoanOpened()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // With no previous entry the list is the root screen, so default handling applies;
                // otherwise one Compose screen is popped and the press is consumed.
                if (navController.previousBackStackEntry == null) {
                    super.onOptionsItemSelected(item)
                } else {
                    navController.navigateUp()
                    true
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Same rule as the up button: pop a Compose screen if one is behind the current one, else
        // let the activity handle back.
        if (navController.previousBackStackEntry != null) {
            navController.navigateUp()
        } else {
            super.onBackPressed()
        }
    }
}
