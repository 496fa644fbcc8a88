/*
 * Shows the display preferences as a list and sends each toggle or arrow tap either to the view
 * model or to another screen. Setup in onViewCreated registers on the event bus, gives the
 * injected adapter one click listener per action class and attaches it to the RecyclerView. The
 * view model's uiState fills the list, and its events are collected only while the view is
 * STARTED, with the scratch-card error shown as a retry popup. A sticky section event can open
 * notifications when it arrives and is then removed.
 */
package com.jalbenex.feature.display.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.core.platform.appwidget.RequestPinAppWidget
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.cookies.api.domain.model.CookieSettingsMode
import com.jalbenex.feature.display.domain.model.event.SelectDisplaySectionEvent
import com.jalbenex.feature.display.impl.R
import com.jalbenex.feature.display.impl.databinding.FragmentDisplayBinding
import com.jalbenex.feature.display.view.fragment.adapter.DisplayAdapter
import com.jalbenex.feature.display.view.fragment.adapter.DisplayAdapter.ClickActions
import com.jalbenex.feature.display.view.fragment.model.BankDisplayEvent
import com.jalbenex.feature.display.view.fragment.model.DisplayPreferenceType
import com.jalbenex.feature.p2pdestination.api.ui.P2PDestinationNavigator
import com.jalbenex.feature.profile.tracking.ProfileTrackerReason
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class DisplayFragmentImpl : Hilt_DisplayFragmentImpl() {

    private val binding by fragmentViewBinding(FragmentDisplayBinding::bind)

    private val viewModel by viewModels<DisplayFragmentViewModel>()

    @Inject
    lateinit var displayAdapter: DisplayAdapter

    @Inject
    lateinit var requestPinAppWidget: RequestPinAppWidget

    @Inject
    lateinit var bankHomeTracker: BankHomeTracker

    @Inject
    lateinit var p2pDestinationNavigator: P2PDestinationNavigator

    private fun setupRecyclerView() {
        // Each listener is stored under the Java class of the action it handles, so the cast
        // inside depends on the adapter dispatching by that same key.
        displayAdapter.clickListeners[ClickActions.ToggleClicked::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> { entity ->
                val action = entity as ClickActions.ToggleClicked
                // Nothing is saved here; the preference type and its new checked state go to the
                // view model.
                viewModel.onPreferenceChanged(action.displayPreferenceType, action.isChecked)
            }

        displayAdapter.clickListeners[ClickActions.ArrowClicked::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> { entity ->
                val arrowClickAction = entity as ClickActions.ArrowClicked
                // Falls back to "preferences" when there is no host activity or the intent lacks
                // the extra.
                val fromReference =
                    activity?.intent?.getStringExtra(O.a(19444)) ?: KEY_REFERRED_FROM_PREFERENCES
                // Each preference type opens its own destination, and types with no branch fall to
                // else and do nothing.
                when (arrowClickAction.displayPreferenceType) {
                    DisplayPreferenceType.Widget -> requestPinAppWidget.requestPin(requireContext())
                    is DisplayPreferenceType.MainLydiaCard -> navigator.lydiaCardV2Navigator.navigateToProfileReason(
                        requireActivity() as BaseActivity,
                        ProfileTrackerReason.PROFILE,
                    )

                    DisplayPreferenceType.Cookies -> {
                        navigator.cookieNavigator.navigateToCookieSettings(
                            requireActivity(),
                            CookieSettingsMode.CurrentConnectedUser
                        )
                    }

                    DisplayPreferenceType.Notifications -> {
                        navigator.communicationNavigator.openCommunication(requireActivity())
                    }

                    // Starts the dashboard, tracks the tap with the reason "preferences", and only
                    // then finishes the host activity, so Back does not return to this screen.
                    DisplayPreferenceType.AccountOrder -> {
                        navigator.homeNavigator.navigateToDashboard(requireActivity())
                        bankHomeTracker.trackLoanTapped(BankHomeTrackingProperties(reason = KEY_REFERRED_FROM_PREFERENCES))
                        requireActivity().finish()
                    }

                    is DisplayPreferenceType.P2PDestination -> {
                        p2pDestinationNavigator.navigate(requireActivity())
                    }

                    else -> Unit
                }
            }

        // Change animations are turned off, so rebinding a row after a toggle does not crossfade
        // it, and nested scrolling is disabled for the list.
        binding.contentRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = displayAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Only the scratch-card error is handled; any other event is ignored.
     */
    private fun onBankDisplayEvent(event: BankDisplayEvent) {
        when (event) {
            BankDisplayEvent.DisplayScratchCardsError -> {
                // With no host activity the popup is skipped, because the builder needs it.
                activity?.let {
                    ElectrumPopupBuilder(it)
                        .setTitle(getString(R.string.settings_scratch_cards_error_title))
                        .setDescription(getString(R.string.settings_scratch_cards_error_description))
                        .addBrandButton(getString(R.string.settings_scratch_cards_error_try_again)) { dialog ->
                            viewModel.retryScratchCards()
                            // The retry is requested before the dialog is dismissed.
                            dialog.dismiss()
                        }
                        .closeButton(getString(R.string.settings_scratch_cards_error_close)) { dialog ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }

            else -> Unit
        }
    }

    /**
     * The layout is inflated without attaching it to the container, and the binding above binds to
     * this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_display, container, false)

    /**
     * Registration happens in onViewCreated, which can run again when the view is recreated.
     * Unregistering waits until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        unregisterIfRegistered()
        super.onDestroy()
    }

    /**
     * Because the subscription is sticky, a section event posted before registration is still
     * delivered when the fragment registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenDisplaySectionEvent(event: SelectDisplaySectionEvent) {
        when (event.section) {
            SelectDisplaySectionEvent.DisplaySectionEvent.NOTIFICATIONS ->
                navigator.communicationNavigator.openCommunication(requireActivity())

            else -> Unit
        }
        // Removing the sticky event stops it being delivered again at the next registration, which
        // would reopen notifications.
        removeSticky(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerIfNotRegistered()

        setupRecyclerView()

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
        // again on return, so popups are not built while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event -> onBankDisplayEvent(event) }
            }
        }

        // The list is filled and shown only when a Success state arrives; any other state leaves
        // it unchanged.
        observe(viewModel.uiState) { state ->
            when (state) {
                is DisplayFragmentViewModel.UIState.Success -> {
                    displayAdapter.setItems(state.items)
                    binding.contentRecyclerView.show()
                }

                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Used both as the fallback referral value and as the tracking reason for the
         * account-order tap.
         */
        private const val KEY_REFERRED_FROM_PREFERENCES = "preferences"
    }
}
