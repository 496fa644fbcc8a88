/*
 * Renders a mixed list of entities, each shown through the viewTypeBinder whose entity type
 * matches it and whose layout it inflates. getPayloads hands these binders to the
 * RecyclerMultipleAdapter base. Each binder gets an entity and a ViewHolder that wraps a generated
 * view binding, and fills or wires that binding. Button and image taps do not act here: they build
 * a click entity and pass it to notifyItemClick, which forwards it to the listener registered for
 * that entity's class.
 */
package com.jalbenex.feature.lydiaoffer.ui.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.clearDrawables
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.createSpringAnimation
import com.jalbenex.core.extension.formatPercent
import com.jalbenex.core.extension.formatTrimmed
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AllProjectsButtonLayoutBinding
import com.jalbenex.monolith.databinding.CalloutObjectiveLydiaGreenBinding
import com.jalbenex.monolith.databinding.ItemLydiaGreenLayoutBinding
import com.jalbenex.monolith.databinding.LydiaGreenFurtherOptionItemLayoutBinding
import com.jalbenex.monolith.databinding.LydiaGreenHeaderItemBinding
import com.jalbenex.monolith.databinding.LydiaGreenObjectiveLayoutBinding
import com.jalbenex.monolith.databinding.LydiaGreenPartnersItemLayoutBinding

class LydiaGreenInformationAdapter : RecyclerMultipleAdapter() {

    /**
     * Each constant gives a title string resource, an optional description resource and whether a
     * bottom divider shows. For example, GetLydiaSalary sets all three, while
     * ShareLydiaGreenFriends has only a title, no divider and no description.
     */
    enum class FurtherOptionItem(val title: Int, val showDividerBottom: Boolean = false, val description: Int? = null) {
        GetLydiaSalary(com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_green_go_further_get_salary_title, true, com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_green_go_further_get_salary_description),
        ShareLydiaGreenFriends(com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_green_go_futher_share_friends_title),
        BecomeAssociateNef(com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_green_go_further_become_member_title, true),
        SubscribeNewsletter(com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_green_go_further_subscribe_newsletter_title)
    }

    /**
     * Sealed, so the when in itemLydiaGreenBinder must handle both subclasses. urlText is used as
     * the button label only by the text variant. A null urlButton means no click listener is
     * attached.
     */
    sealed class ItemLydiaGreen(
        open val urlText: Int,
        open val urlButton: Int?,
        open val showGreenDot: Boolean
    ) {
        data class ItemImageLydiaGreen(val resImage: Int, override val urlText: Int, override val urlButton: Int? = null, override val showGreenDot: Boolean = false) : ItemLydiaGreen(urlText, urlButton, showGreenDot)
        data class ItemTextLydiaGreen(val resText: Int, override val urlText: Int, override val urlButton: Int? = null, override val showGreenDot: Boolean = false) : ItemLydiaGreen(urlText, urlButton, showGreenDot)
    }

    /**
     * Marker entity: its binder ignores the value and only wires the partners button.
     */
    object LydiaGreenPartners

    /**
     * Drives the progress bar. The binder shows both values as labels and fills the bar by
     * currentValue divided by objectiveValue.
     */
    data class LydiaGreenObjective(
        var currentValue: Float = 0f,
        var objectiveValue: Float = 0f
    )

    data class LydiaGreenHeaderItem(val title: Int)

    /**
     * Emitted through notifyItemClick. The listener is looked up by entity.javaClass, which is the
     * runtime subclass, so a listener has to be registered for each of these subclasses separately
     * rather than for ItemLydiaGreenClick.
     */
    sealed class ItemLydiaGreenClick{
        data class ItemImageLydiaGreenClick(val urlId: Int): ItemLydiaGreenClick()
        data class ItemTextLydiaGreenClick(val urlId: Int): ItemLydiaGreenClick()
        data class ItemButtonLydiaGreenClick(val urlId: Int, val titleWebview: Int?): ItemLydiaGreenClick()
    }

    /**
     * Marker entity whose binder binds nothing, so the callout layout is shown as inflated.
     */
    object CalloutObjectiveLydiaGreen

    /**
     * Single click entity emitted by the partners item's button.
     */
    object LydiaGreenPartnersClick

    /**
     * Both values pass unchanged into ItemButtonLydiaGreenClick when the button is tapped.
     */
    data class LydiaGreenButtonItem(val urlId: Int, val titleWebview: Int? = null)

    private val itemLydiaGreenBinder =
        viewTypeBinder<ItemLydiaGreen, ItemLydiaGreenViewHolder>(
            R.layout.item_lydia_green_layout
        ) { entity, holder ->
            val binding = holder.binding
            /**
             * Holders are recycled across both variants, so each branch sets the visibility of all
             * three views, not just the ones it uses.
             */
            when(entity){
                is ItemLydiaGreen.ItemImageLydiaGreen -> {
                    binding.text.hide()
                    binding.image.show()
                    binding.button.hide()

                    binding.image.setImageResource(entity.resImage)
                    // The urlButton id becomes the urlId of the emitted click.
                    entity.urlButton?.let { intValue ->
                        binding.image.setOnClickListener {
                            notifyItemClick(ItemLydiaGreenClick.ItemImageLydiaGreenClick(intValue))
                        }
                    }
                }
                is ItemLydiaGreen.ItemTextLydiaGreen -> {
                    binding.text.show()
                    binding.image.hide()
                    binding.button.show()

                    binding.text.setText(holder.context.getString(entity.resText))
                    binding.button.setText(holder.context.getString(entity.urlText))
                    entity.urlButton?.let { intValue ->
                        binding.button.setOnClickListener {
                            notifyItemClick(ItemLydiaGreenClick.ItemTextLydiaGreenClick(intValue))
                        }
                    }
                }
            }
            /**
             * When showGreenDot is false, the button's drawables are cleared. When it is true,
             * nothing is changed here, so the button keeps whatever drawables its layout gives it.
             */
            if(!entity.showGreenDot){
                binding.button.clearDrawables()
            }
        }

    private val itemLydiaGreenPartners =
        viewTypeBinder<LydiaGreenPartners, ItemLydiaGreenPartnersViewHolder>(
            R.layout.lydia_green_partners_item_layout
        ) { _, holder ->
            holder.binding.button.setOnClickListener{
                notifyItemClick(LydiaGreenPartnersClick)
            }
        }

    /**
     * Example: currentValue 30 and objectiveValue 120 give percentage 25f. The label then shows
     * formatPercent(0) of 25, and the bar animates to 0.25.
     */
    private val barObjectiveLydiaGreen =
        viewTypeBinder<LydiaGreenObjective, LydiaGreenObjectiveHolder>(
            R.layout.lydia_green_objective_layout
        ) { entity, holder ->
            val percentage = entity.currentValue / entity.objectiveValue * 100f
            holder.binding.currentObjectiveLabel.text = holder.context.getString(com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_green_objective_amount_label, entity.currentValue.formatTrimmed(2))
            holder.binding.endObjectiveLabel.text = holder.context.getString(com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_green_objective_amount_label, entity.objectiveValue.formatTrimmed(2))
            holder.binding.percentageLabel.text = percentage.formatPercent(0)

            // The filled bar's width follows the animated value as a fraction of the empty bar's width
            val animation = holder.binding.objectiveFilledBar.createSpringAnimation(
                damping = 1.0f,
                stiffness = 15.0f,
                minimumVisibleChange = 0.002f,
                animationName = "lydia_green_objective",
                valueSetter = { value -> layoutParams.width = (value * holder.binding.objectiveEmptyBar.measuredWidth).toInt(); requestLayout() },
                valueGetter = { width.toFloat() / holder.binding.objectiveEmptyBar.measuredWidth })
            // Starting at 0 on every bind makes the bar grow from empty each time the item is
            // bound or rebound.
            animation.setStartValue(0f)
            // The target is a fraction of the empty bar. With objectiveEmptyBar measured at 800
            // px, 0.25 sets the filled bar's layout width to 200 px through valueSetter. The
            // result depends on objectiveEmptyBar already having a measured width.
            animation.animateToFinalPosition(percentage / 100f)
        }

    private val calloutObjectiveBinder =
        viewTypeBinder<CalloutObjectiveLydiaGreen, ItemCalloutObjectiveViewHolder>(
            R.layout.callout_objective_lydia_green
        ) { _, _ ->
        }

    /**
     * Copies the FurtherOptionItem fields onto the block view. setDescription is called only when
     * the item has a description.
     */
    private val furtherOptionBinder =
        viewTypeBinder<FurtherOptionItem, ItemBlockOptionViewHolder>(
            R.layout.lydia_green_further_option_item_layout
        ) { entity, holder ->
            holder.binding.block.apply {
                setTitle(entity.title)
                entity.description?.let { setDescription(it) }
                setBottomDividerVisible(entity.showDividerBottom)
            }
        }

    private val lydiaGreenHeaderBinder =
        viewTypeBinder<LydiaGreenHeaderItem, LydiaGreenHeaderViewHolder>(
            R.layout.lydia_green_header_item
        ) { entity, holder ->
            holder.binding.title.text = holder.context.getString(entity.title)
        }

    private val lydiaGreenButtonBinder =
        viewTypeBinder<LydiaGreenButtonItem, LydiaGreenButtonHolder>(
            R.layout.all_projects_button_layout
        ) { entity, holder ->
            holder.binding.button.setOnClickListener {
                notifyItemClick(ItemLydiaGreenClick.ItemButtonLydiaGreenClick(entity.urlId, entity.titleWebview))
            }
        }

    /**
     * The binders the base adapter dispatches to. An entity type without a binder in this list has
     * no view type here, so a new binder must be added to it.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> =
        listOf(lydiaGreenHeaderBinder, itemLydiaGreenBinder, itemLydiaGreenPartners, calloutObjectiveBinder, headerGrey50ItemButtonViewBinder, furtherOptionBinder, lydiaGreenButtonBinder, barObjectiveLydiaGreen)

    /**
     * Hands a click entity to the listener registered for its class through setClickListener; no
     * listener means the click is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notifyItemClick(entity: Any) {
        (clickListeners[entity.javaClass] as? OnItemClickListener<Any>)?.onItemClick(entity)
    }

    @Keep
    class ItemLydiaGreenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemLydiaGreenLayoutBinding.bind(itemView)
    }

    @Keep
    class ItemLydiaGreenPartnersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LydiaGreenPartnersItemLayoutBinding.bind(itemView)
    }

    @Keep
    class ItemCalloutObjectiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CalloutObjectiveLydiaGreenBinding.bind(itemView)
    }

    @Keep
    class ItemBlockOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LydiaGreenFurtherOptionItemLayoutBinding.bind(itemView)
    }

    @Keep
    class LydiaGreenHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LydiaGreenHeaderItemBinding.bind(itemView)
    }

    @Keep
    class LydiaGreenObjectiveHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LydiaGreenObjectiveLayoutBinding.bind(itemView)
    }

    @Keep
    class LydiaGreenButtonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AllProjectsButtonLayoutBinding.bind(itemView)
    }
}
