/*
 * Shows the notification preferences list and turns its row clicks into view model calls.
 * onViewCreated first wires the adapter's click listeners and the RecyclerView, then observes view
 * model state, replacing all adapter items on each emission. The current notification permission
 * is sent to the view model whenever the view is created and again after the activate-push action.
 * The toggle handler builds its id lists from the adapter's current items, not from the latest
 * state.
 */
package com.jalbenex.feature.communication.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalbenex.core.extension.hasNotificationPermission
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.requestNotificationPermission
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.fragment.BaseFragment
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.communication.domain.model.PreferenceNotificationItem
import com.jalbenex.feature.communication.impl.R
import com.jalbenex.feature.communication.impl.databinding.FragmentCommunicationBinding
import com.jalbenex.feature.communication.tracking.CommunicationTracker
import com.jalbenex.feature.communication.ui.fragment.adapter.CommunicationAdapter
import com.jalbenex.feature.communication.ui.fragment.adapter.model.CommunicationItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CommunicationFragment : Hilt_CommunicationFragment() {

    private val binding by fragmentViewBinding(FragmentCommunicationBinding::bind)

    private val viewModel: CommunicationFragmentViewModel by viewModels()

    @Inject
    lateinit var communicationAdapter: CommunicationAdapter

    @Inject
    lateinit var communicationTracker: CommunicationTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_communication, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

        // Each emission replaces the whole item list, and the list is only made visible from
        // inside this block, so it stays hidden until a state arrives.
        observe(viewModel.getState()) {
            communicationAdapter.setItems(it.items)
            binding.contentRecyclerView.show()
        }
        // This runs on every view creation, so coming back to the screen refreshes the permission
        // value the view model holds.
        viewModel.setHasPushNotificationsPermission(requireContext().hasNotificationPermission)
        // This fires each time the view is created, including when the view is recreated.
        communicationTracker.trackPreferencesNotificationsOpened()
    }

    private fun setupList() {
        // Listeners are keyed by the click action's class, so setting the same key again replaces
        // the earlier listener.
        communicationAdapter.clickListeners[CommunicationAdapter.ClickActions.ActivatePush::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> {
                baseActivityIfAdded?.let {
                    // The runtime notification permission exists only from Android 13 (API 33); on
                    // older versions nothing is requested, but the two view model calls below
                    // still run.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.requestNotificationPermission()
                    }
                }
                viewModel.onPermissionScreenShown()
                // The permission is read right after the request is issued, without waiting for
                // the user's answer.
                viewModel.setHasPushNotificationsPermission(requireContext().hasNotificationPermission)
            }

        communicationAdapter.clickListeners[CommunicationAdapter.ClickActions.ToggleClicked::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> {
                // For example, a NOTIF_SETTING item whose phone id is p1 and switched on, with an
                // email id e1 switched off, leaves listToDisable as [p1] and listToEnable empty.
                val listToEnable = mutableListOf<String>()
                val listToDisable = mutableListOf<String>()

                communicationAdapter.items
                    .filterIsInstance(CommunicationItem.PushItem::class.java)
                    .forEach {

                        // Only channels that have an id and are switched on are collected, and
                        // items of any other type are skipped.
                        if (it.phoneId != null && it.phoneState) {
                            when(it.type) {
                                PreferenceNotificationItem.NotifType.NOTIF_ENABLING -> listToEnable.add(it.phoneId)
                                PreferenceNotificationItem.NotifType.NOTIF_SETTING -> listToDisable.add(it.phoneId)
                                else -> {}
                            }
                        }

                        if (it.emailId != null && it.emailState) {
                            when (it.type) {
                                PreferenceNotificationItem.NotifType.NOTIF_ENABLING -> listToEnable.add(it.emailId)
                                PreferenceNotificationItem.NotifType.NOTIF_SETTING -> listToDisable.add(it.emailId)
                                else -> {}
                            }
                        }
                    }

                // Both calls run on every toggle click, even when one or both lists are empty.
                viewModel.enableNotifications(ArrayList(listToEnable))
                viewModel.saveNotificationSettings(ArrayList(listToDisable))
            }

        with(binding.contentRecyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = communicationAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            isNestedScrollingEnabled = false
        }
    }
}
