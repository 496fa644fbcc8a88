/*
 * Shows three kinds of list item in one row layout: an Occupation, an InstantLoanYCAnswer or a raw
 * Int string resource id. Each binder is typed to one item class and writes only occupationLabel's
 * text. getPayloads hands all three binders to RecyclerMultipleAdapter, and they all share
 * AnswersViewHolder and its binding.
 */
package com.jalbenex.feature.credit.acpr.view.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.getStringResource
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.feature.credit.acpr.model.Occupation
import com.jalbenex.feature.credit.acpr.view.InstantLoanYCAnswer
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemAcprQuestionsOccupationBinding

class AnswersAdapter : RecyclerMultipleAdapter() {
    /**
     * Returns a fresh list on each call, in the order occupation, answer, resource id.
     */
    override fun getPayloads(): List<ViewTypeBinder<*, *>> {
        return listOf(occupationBinder, answerBinder, resourceIdBinder)
    }

    private val occupationBinder = viewTypeBinder<Occupation, AnswersViewHolder>(
        R.layout.item_acpr_questions_occupation
    ) { occupation, holder ->
        val context = holder.binding.root.context
        // The label text comes from looking up the occupation's slug through getStringResource,
        // not from a resource id.
        holder.binding.occupationLabel.text = context!!.getStringResource(occupation.slug)
    }

    private val answerBinder = viewTypeBinder<InstantLoanYCAnswer, AnswersViewHolder>(
        R.layout.item_acpr_questions_occupation
    ) { answer, holder ->
        holder.binding.occupationLabel.text = holder.binding.root.resources.getString(answer.answerResourceId)
    }

    // Binds a plain string resource id as the answer label
    private val resourceIdBinder = viewTypeBinder<Int, AnswersViewHolder>(
        R.layout.item_acpr_questions_occupation
    ) { resourceId, holder ->
        val context = holder.binding.root.context
        // Any Int item is read as a string resource id, so an id that names no string makes
        // getString throw Resources.NotFoundException.
        holder.binding.occupationLabel.text = context.getString(resourceId)
    }

    @Keep
    class AnswersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder, so each rebind reuses it instead of looking up
         * views again.
         */
        val binding = ItemAcprQuestionsOccupationBinding.bind(view)
    }
}
