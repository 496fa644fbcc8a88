/*
 * Shows a list of selectable source accounts in a RecyclerView, where each row hosts a Compose
 * view showing one account's formatted balance, display name and a radio button. The adapter
 * exposes a single binder payload. Its comparator matches rows by account id, treats balance,
 * display name and selection as content, and reports a Selected change payload only when selection
 * flips. Full binds and Selected payload binds both go to the view holder's bind, which resets the
 * Compose content from the current Item. Clicks travel from AccountPinned through the holder's
 * callback to onAccountSelected with the row's account.
 */
package com.jalbenex.feature.account.impl.view.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.compose.foundation.layout.E
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.databinding.SimpleComposeViewItemBinding
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButton

/**
 * onAccountSelected defaults to a no-op, so rows still render but clicks do nothing unless a
 * callback is supplied.
 */
internal class SourceAccountItemAdapter(
    private val onAccountSelected: (LydiaAccount) -> Unit = {},
) : RecyclerMultipleAdapter() {

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> =
        listOf(binderPayload)

    // Both properties are vars, and the holder reads them when bind sets the content, so later
    // changes appear only after another bind.
    data class Item(var account: LydiaAccount, var isSelected: Boolean)

    sealed interface ViewItemPayload {
        object Selected : ViewItemPayload
    }

    private val binderPayload =
        object : ViewTypeBinderPayload<Item, SourceAccountSelectorViewHolder, ViewItemPayload>(
            R.layout.simple_compose_view_item,
            false,
            object : ViewBinderEntityComparator {
                // The casts assume every compared entry is an Item; any other value, or null,
                // fails here with an exception.
                override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
                    (oldItem as Item).account.id == (newItem as Item).account.id

                // The id is not compared here because areItemsTheSame has already matched it.
                override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean =
                    (oldItem as Item).account.balance == (newItem as Item).account.balance &&
                            oldItem.account.displayName == newItem.account.displayName &&
                            oldItem.isSelected == newItem.isSelected

                // Example: for the same id with isSelected going from false to true,
                // areItemsTheSame is true and areContentsTheSame is false, and this returns a
                // one-element array holding Selected. A change to the balance alone returns an
                // empty array.
                override fun getChangePayloads(oldItem: Any?, newItem: Any?): Array<Any> =
                    if ((oldItem as Item).isSelected != (newItem as Item).isSelected) {
                        arrayOf(ViewItemPayload.Selected)
                    } else {
                        emptyArray()
                    }
            },
        ) {
            // Payloads that are also applied on every full bind
            private val supportedPayloads = arrayOf<ViewItemPayload>(ViewItemPayload.Selected)

            // Binds once with the entity, then rebinds once for each supported payload. Since only
            // Selected is listed, a full bind calls holder.bind twice with the same entity and
            // callback.
            override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
                entity as Item
                (holder as SourceAccountSelectorViewHolder).bind(entity) {
                    onAccountSelected.invoke(entity.account)
                }
                supportedPayloads.forEach { payload ->
                    when (payload) {
                        ViewItemPayload.Selected -> {
                            holder.bind(entity) {
                                onAccountSelected.invoke(entity.account)
                            }
                        }
                    }
                }
            }

            override fun onBindPayloads(
                entity: Any,
                holder: RecyclerView.ViewHolder,
                payloads: Array<Any>,
            ) {
                // The parent's payload handling runs before this class applies its own payloads.
                super.onBindPayloads(entity, holder, payloads)
                payloads.forEach { payload ->
                    entity as Item
                    (holder as SourceAccountSelectorViewHolder)
                    // Each payload is cast to ViewItemPayload, so a payload of any other type
                    // fails here. The when covers every case of the sealed interface, so adding a
                    // payload type needs a new branch here and in onBindEntity.
                    when (payload as ViewItemPayload) {
                        ViewItemPayload.Selected -> {
                            holder.bind(entity) {
                                onAccountSelected.invoke(entity.account)
                            }
                        }
                    }
                }
            }
        }

    @Keep
    class SourceAccountSelectorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Binds to the already inflated item view, whose root serves as the Compose host.
         */
        val binding = SimpleComposeViewItemBinding.bind(itemView)

        /**
         * Each call replaces the root's Compose content, so the most recent item and callback are
         * the ones shown and used.
         */
        fun bind(item: Item, onSelected: (LydiaAccount) -> Unit) {
            binding.root.setContent {
                ElectrumTheme {
                    // The balance is formatted with the composition's context and then passed in
                    // as accountNumber.
                    AccountPinned(
                        accountNumber = MappingManager.formatUserCurrency(
                            LocalContext.current,
                            item.account.balance,
                        ),
                        accountDisplayName = item.account.displayName,
                        modifier = Modifier.E(),
                        isSelected = item.isSelected,
                    ) {
                        onSelected(item.account)
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AccountPinned(
    accountNumber: String,
    accountDisplayName: String,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(ElectrumTheme.spacers.xs),
        color = ElectrumTheme.colors.background.neutral.z0
    ) {
        // Remembered so the same interaction source, and with it the ripple state, survives
        // recomposition.
        val source = remember {
            MutableInteractionSource()
        }
        ConstraintLayout(
            modifier = Modifier.combinedClickable(
                interactionSource = source,
                indication = rememberRipple(),
            ) {
                // An already selected account does not react to clicks
                if (!isSelected) {
                    onClick()
                }
            }
        ) {
            // The title starts after the radio button with an xs margin, and the radio button's
            // bottom lines up with the title's bottom. The subtitle sits xs below the title and
            // shares its start.
            val (selector, title, subtitle) = createRefs()
            val contentSpacing = ElectrumTheme.spacers.xs
            // After the constraints place the title, the offset shifts it down by xs. Its color
            // switches to the highlight action color only when isHighlighted is true.
            Text(
                modifier = Modifier
                    .offset(y = ElectrumTheme.spacers.xs)
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(selector.end, margin = contentSpacing)
                    }
                    .wrapContentSize(),
                text = accountNumber,
                style = ElectrumTheme.typography.headLine2.copy(
                    color = if (isHighlighted) ElectrumTheme.colors.text.highlight.action else ElectrumTheme.colors.text.primary
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Reflects isSelected, but no click callback is passed to it here.
            ElectrumRadioButton(
                modifier = Modifier.constrainAs(selector) {
                    start.linkTo(parent.start)
                    bottom.linkTo(title.bottom)
                },
                selected = isSelected
            )
            val lineSpacing = ElectrumTheme.spacers.xs
            // The subtitle always uses the highlight action color, whatever isHighlighted is.
            Text(
                modifier = Modifier.constrainAs(subtitle) {
                    top.linkTo(title.bottom, margin = lineSpacing)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(title.start)
                },
                text = accountDisplayName,
                style = ElectrumTheme.typography.body.regular.copy(
                    color = ElectrumTheme.colors.text.highlight.action
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview
@Composable
fun AccountPinnedPreview() {
    // Leaves isSelected and isHighlighted false and onClick as a no-op, so the preview shows an
    // unselected row whose clicks do nothing.
    AccountPinned(
        accountNumber = "10",
        accountDisplayName = "display name",
        modifier = Modifier.wrapContentSize(),
    )
}
