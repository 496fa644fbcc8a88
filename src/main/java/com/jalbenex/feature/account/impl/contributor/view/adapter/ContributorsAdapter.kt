/*
 * Turns contributor data into list rows and binds each row to its view. Every row kind is a binder
 * that pairs a layout, a model class and a holder, and getPayloads gives the parent adapter all of
 * them. submitContributors flattens an optional AccountTopContributors into one mixed list of
 * section titles and contributor models, or a single empty call-out when the data is null, then
 * passes it to setItems.
 */
package com.jalbenex.feature.account.impl.contributor.view.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.doubleToCommaString
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.contributor.view.model.AccountTopContributorImpl
import com.jalbenex.feature.account.impl.contributor.view.model.TopContributorsCallOut
import com.jalbenex.feature.account.impl.databinding.ItemContributorBinding
import com.jalbenex.feature.account.impl.databinding.ItemContributorCalloutBinding
import com.jalbenex.feature.account.impl.databinding.ItemContributorCalloutShimmerBinding
import com.jalbenex.feature.account.impl.databinding.ItemContributorShimmerBinding
import com.jalbenex.feature.account.view.v2.contributors.AccountTopContributors
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class ContributorsAdapter @Inject constructor() : RecyclerMultipleAdapter() {

    /**
     * Fills one contributor row with the name, the avatar, the winner crown and the total amount.
     */
    private val contributorBinder =
        viewTypeBinder(layout = R.layout.item_contributor) { entity: AccountTopContributorImpl, holder: ContributorViewHolder ->
            holder.binding.apply {
                name.text = entity.payingContributor.name

                when {
                    // A picture that is non-null and non-empty is loaded from its URL with center
                    // crop and a default-user placeholder. Otherwise the coin icon is set, so a
                    // recycled row never keeps the previous contributor's avatar.
                    !entity.payingContributor.picture.isNullOrEmpty() -> avatar.loadImage(
                        url = entity.payingContributor.picture,
                        centerCrop = true,
                        placeholderSize = com.jalbenex.designsystem.R.dimen.spacer_ml,
                        placeholderDrawable = com.jalbenex.core.R.drawable.default_user_picture,
                    )

                    else -> avatar.setImageDrawable(
                        holder.holderContext.getDrawableOrNull(
                            drawable = com.jalbenex.designsystem.R.drawable.ic_fast_coin_fill,
                        )
                    )
                }

                // This is set both ways because holders are reused. A false value hides the crown
                // with GONE, so it takes no space.
                itemContributorsCrown.isVisible = entity.isWinner

                // For example, with a totalAmount of 12.5 the text is the result of
                // doubleToCommaString(2), then a space, then the euro_currency string.
                contributionValue.text =
                    "${entity.totalAmount.doubleToCommaString(2)} ${
                        holder.holderContext.getString(com.jalbenex.core.R.string.euro_currency)
                    }"
            }
        }

    /**
     * Styles the call-out card from its total, then shows its title and description.
     */
    private val calloutBinder =
        viewTypeBinder(
            layout = R.layout.item_contributor_callout,
        ) { item: TopContributorsCallOut, holder: CallOutViewHolder ->
            holder.binding.apply {
                // Exactly 0 picks the tertiary background. Any other value, including a negative
                // one, picks the secondary background.
                when (item.total) {
                    /**
                     * A zero total means there are no contributions
                     */
                    0 -> root.background =
                        ContextCompat.getDrawable(
                            holder.holderContext,
                            com.jalbenex.designsystem.R.drawable.background_button_stacked_tertiary,
                        )

                    else -> root.background =
                        ContextCompat.getDrawable(
                            holder.holderContext,
                            com.jalbenex.designsystem.R.drawable.background_button_stacked_secondary,
                        )
                }

                // Title and description are StringOrRes values. They are resolved against the
                // holder's context on every bind, so either a string resource or plain text can be
                // shown.
                root.setTitle(item.title.resolve(holder.holderContext).toString())
                root.setText(item.description.resolve(holder.holderContext).toString())
            }
        }

    /**
     * The shimmer rows bind nothing: the inflated layout is all that is shown.
     */
    private val shimmeredContributorBinder =
        viewTypeBinder(layout = R.layout.item_contributor_shimmer) { item: ShimmeredTopContributor, holder: ShimmeredTopContributorViewHolder ->
        }

    private val shimmeredCalloutBinder =
        viewTypeBinder(
            layout = R.layout.item_contributor_callout_shimmer,
        ) { item: ShimmeredTopContributorsCallOut, holder: ShimmeredTopContributorsCallOutViewHolder ->
        }

    /**
     * Lists every binder this adapter renders. sectionItemViewBinder is not declared here; it
     * binds the SectionItem titles that submitContributors inserts.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> =
        listOf(
            calloutBinder,
            contributorBinder,
            shimmeredCalloutBinder,
            shimmeredContributorBinder,
            sectionItemViewBinder,
        )

    /**
     * For example, contributors [A with id, B without, C with id] give [from-id title, A, C,
     * external title, B]. If all have an id, the result is [A, C] with no title. If none has an
     * id, it is [external title, B]. An empty list gives an empty result.
     */
    fun submitContributors(items: AccountTopContributors?) {
        // The list holds Any because SectionItem titles and contributor models sit side by side.
        val displaySetItems = arrayListOf<Any>()

        when {
            // Lydia contributors first, then external ones, each group under a title when needed
            items != null -> {
                // which kinds of contributors are present
                val hasLydiaContributors =
                    items.contributors.any { contributor ->
                        contributor.payingContributor.hasId()
                    }
                // Each group is picked by its own filter, so a contributor's group depends only on
                // hasId and isIdEmpty.
                val hasExternalContributors =
                    items.contributors.any { contributor ->
                        contributor.payingContributor.isIdEmpty()
                    }

                // append title of lydia users if required
                if (hasLydiaContributors && hasExternalContributors) {
                    // The first title is needed only to tell the two groups apart. With one group
                    // alone it is left out.
                    displaySetItems +=
                        SectionItem(
                            title =
                            StringOrRes.of(
                                stringId = com.jalbenex.feature.account.impl.R.string.contributors_from_lydia,
                            ),
                            paddingLeft = 16,
                            paddingTop = 24,
                            paddingBottom = 8,
                            sectionTextStyle = com.jalbenex.designsystem.R.color.text_primary,
                        )
                }

                // append lydia contributors
                displaySetItems.addAll(items.contributors.filter { it.payingContributor.hasId() })

                // append external title
                if (hasExternalContributors) {
                    // External contributors always get their title, even when they are the only
                    // group.
                    displaySetItems += SectionItem(
                        title = StringOrRes.of(
                            stringId = com.jalbenex.feature.account.impl.R.string.contributors_from_external
                        ),
                        paddingLeft = 16,
                        paddingTop = 24,
                        paddingBottom = 8,
                        sectionTextStyle = com.jalbenex.designsystem.R.color.text_primary,
                    )
                }

                // append external contributors
                displaySetItems.addAll(items.contributors.filter { it.payingContributor.isIdEmpty() })
            }

            else -> {
                // without contributors data, display the empty callout
                displaySetItems += TopContributorsCallOut.empty()
            }
        }

        // Hands over the list in its final display order.
        setItems(displaySetItems)
    }

    @Keep
    class ContributorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind throws if the inflated view lacks the views that ItemContributorBinding expects.
         */
        val binding = ItemContributorBinding.bind(view)
    }

    @Keep
    class CallOutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemContributorCalloutBinding.bind(view)
    }

    /**
     * Because this is a single object, every contributor placeholder row uses the same model
     * instance.
     */
    object ShimmeredTopContributor

    @Keep
    class ShimmeredTopContributorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemContributorShimmerBinding.bind(view)
    }

    /**
     * Because this is a single object, every call-out placeholder row uses the same model
     * instance.
     */
    object ShimmeredTopContributorsCallOut

    @Keep
    class ShimmeredTopContributorsCallOutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemContributorCalloutShimmerBinding.bind(view)
    }
}
