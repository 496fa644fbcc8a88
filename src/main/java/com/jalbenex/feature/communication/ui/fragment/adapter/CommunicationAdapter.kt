/*
 * Shows communication preferences in a RecyclerView as two row kinds: a section item with an
 * optional button to turn on push notifications, and a push item with phone and email switch rows.
 * Each row kind has a binder that inflates its layout, compares old and new items and fills the
 * holder's views. A switch tap writes the new state into the matching item in the adapter's list,
 * then reports ToggleClicked to any listener registered for that class. The button reports
 * ActivatePush the same way.
 */
package com.jalbenex.feature.communication.ui.fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.feature.communication.domain.model.PreferenceNotificationItem
import com.jalbenex.feature.communication.impl.R
import com.jalbenex.feature.communication.ui.fragment.adapter.model.CommunicationItem
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import com.jalbenex.core.R as CoreR

@FragmentScoped
class CommunicationAdapter @Inject constructor() : RecyclerMultipleAdapter() {

    /**
     * Marker objects. Each one's Java class is the key a listener is looked up under in
     * clickListeners, and the object itself is what that listener receives.
     */
    abstract class ClickActions {
        object ToggleClicked
        object ActivatePush
    }

    /**
     * Hands the base adapter the two binders, one for each CommunicationItem subtype this adapter
     * shows.
     */
    override fun getPayloads(): List<ViewTypeBinder<*, *>> {
        return listOf(preferenceItemBinder, pushItemBinder)
    }

    private val preferenceItemBinder =
        object : ViewTypeBinder<CommunicationItem.PreferenceItem, PreferenceItemViewHolder> (
            R.layout.preference_item,
            comparator = object: ViewBinderEntityComparator<CommunicationItem.PreferenceItem, Any> {
                override fun areContentsTheSame(oldItem: CommunicationItem.PreferenceItem, newItem: CommunicationItem.PreferenceItem): Boolean = oldItem == newItem
                // Any two items of this subtype count as the same row, so equality in
                // areContentsTheSame alone decides whether the row changed.
                override fun areItemsTheSame(oldItem: CommunicationItem.PreferenceItem, newItem: CommunicationItem.PreferenceItem): Boolean = true
                // With no partial payload, a changed row is bound again in full.
                override fun getChangePayload(oldItem: CommunicationItem.PreferenceItem, newItem: CommunicationItem.PreferenceItem): Array<Any>? = null
            }
        ) {
            override fun onBindEntity(entity: CommunicationItem.PreferenceItem, holder: PreferenceItemViewHolder) {
                with (holder) {
                    with (entity) {
                        binding.sectionTitle.title = title.resolve(itemView.context).toString()
                        // Holders are reused, so the button and its listener are set on every
                        // bind. Without the else branch, a recycled row would keep a button shown
                        // for an item that asks for none.
                        if (displayActivateNotification) {
                            binding.activatePushButton.show()
                            binding.activatePushButton.text = activateNotificationDescription.resolve(itemView.context)
                            // If no listener is registered for ActivatePush, the nullable cast
                            // yields null and the tap does nothing.
                            binding.activatePushButton.setOnClickListener {
                                (clickListeners[ClickActions.ActivatePush::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>?)?.onItemClick(ClickActions.ActivatePush)
                            }
                        } else {
                            binding.activatePushButton.hide()
                        }
                    }
                }
            }
        }

    private val pushItemBinder =
        object : ViewTypeBinder<CommunicationItem.PushItem, PushItemViewHolder> (
            R.layout.push_item,
            comparator = object: ViewBinderEntityComparator<CommunicationItem.PushItem, Any> {
                override fun areContentsTheSame(oldItem: CommunicationItem.PushItem, newItem: CommunicationItem.PushItem): Boolean = oldItem == newItem
                override fun areItemsTheSame(oldItem: CommunicationItem.PushItem, newItem: CommunicationItem.PushItem): Boolean = true
                override fun getChangePayload(oldItem: CommunicationItem.PushItem, newItem: CommunicationItem.PushItem): Array<Any>? = null
            }
        ) {
            override fun onBindEntity(entity: CommunicationItem.PushItem, holder: PushItemViewHolder) {
                with(holder) {
                    with(entity) {
                        binding.sectionTitle.title = title.resolve(itemView.context).toString()
                        // Shown again on each bind because the NOTIF_SETTING branch hides it, and
                        // a reused holder would otherwise stay hidden.
                        binding.sectionTitle.show()
                        binding.descriptionTextView.setTextOrHide(subtitle?.resolve(itemView.context))

                        // The phone switch row appears only when phoneId is set. For example,
                        // phoneId null with emailId set hides the phone row and draws the email
                        // row with no bottom separator.
                        if (phoneId != null) {
                            binding.phoneInteractiveLine.show()
                            when (type) {
                                // Enabling rows use a fixed label from the core strings and an
                                // empty description.
                                PreferenceNotificationItem.NotifType.NOTIF_ENABLING -> {
                                    binding.phoneInteractiveLine.name = itemView.context.getString(CoreR.string.communication_receive_push_title)
                                    binding.phoneInteractiveLine.description = ""
                                }
                                // Setting rows drop the section header and description and move
                                // title and subtitle into the switch row itself. Other types leave
                                // the row's name and description untouched.
                                PreferenceNotificationItem.NotifType.NOTIF_SETTING -> {
                                    binding.sectionTitle.hide()
                                    binding.descriptionTextView.hide()
                                    binding.phoneInteractiveLine.name = title.resolve(itemView.context).toString()
                                    binding.phoneInteractiveLine.description = subtitle?.resolve(itemView.context).toString()
                                }
                                else -> {}
                            }

                            binding.phoneInteractiveLine.endLineStyle =
                                EndLineStyle.Switch(phoneState)
                            // With both rows present, the separator is drawn under the email row
                            // rather than between the two rows.
                            binding.phoneInteractiveLine.showBottomSeparator = false
                            binding.emailInteractiveLine.showBottomSeparator = true

                            // Stores the new state on the matching adapter item before notifying the listener
                            binding.phoneInteractiveLine.onRowClick = { isChecked ->
                                isChecked?.let {
                                    // A null isChecked is ignored. The item equal to the bound
                                    // entity is updated in place before the listener hears
                                    // ToggleClicked, so the listener can read the new state from
                                    // the list.
                                    items.first { it == entity }.apply {
                                        (this as CommunicationItem.PushItem).phoneState = isChecked
                                    }
                                    (clickListeners[ClickActions.ToggleClicked::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>?)?.onItemClick(ClickActions.ToggleClicked)
                                    // Sets the switch to the tapped value directly, so the row
                                    // shows it without waiting for a rebind.
                                    binding.phoneInteractiveLine.endLineStyle = EndLineStyle.Switch(it)
                                }
                            }
                        } else {
                            // With the phone row gone, the email row draws no bottom separator.
                            binding.phoneInteractiveLine.hide()
                            binding.emailInteractiveLine.showBottomSeparator = false
                        }

                        if (emailId != null) {
                            // Shown on each bind because a reused holder may have been hidden by
                            // the else branch below.
                            binding.emailInteractiveLine.show()
                            binding.emailInteractiveLine.endLineStyle = EndLineStyle.Switch(emailState)

                            // Follows the same flow as the phone switch: store emailState on the
                            // matching item, notify ToggleClicked, then show the new value.
                            binding.emailInteractiveLine.onRowClick = { isChecked ->
                                isChecked?.let {
                                    items.first { it == entity }.apply {
                                        (this as CommunicationItem.PushItem).emailState = isChecked
                                    }
                                    (clickListeners[ClickActions.ToggleClicked::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>?)?.onItemClick(ClickActions.ToggleClicked)
                                    binding.emailInteractiveLine.endLineStyle = EndLineStyle.Switch(it)
                                }
                            }
                        } else {
                            binding.emailInteractiveLine.hide()
                        }
                    }
                }
            }
        }


}
