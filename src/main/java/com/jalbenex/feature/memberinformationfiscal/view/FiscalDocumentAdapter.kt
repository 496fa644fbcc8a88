/*
 * Feeds a RecyclerView whose first row is always the `AddFiscalDocument` entry, followed by the
 * documents. Each entity type is mapped to a layout and a view holder through `binders`, which the
 * base adapter receives from `getPayloads`. All clicks go through `forwardingListener`, which
 * reads the public `listener` at click time, so the listener can be assigned after rows are bound.
 * `updateDocs` swaps in the new items and dispatches a DiffUtil result computed against a snapshot
 * of the old ones.
 */
package com.jalbenex.feature.memberinformationfiscal.view

import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.memberinformationfiscal.impl.R
import com.jalbenex.feature.memberinformationfiscal.impl.databinding.ViewFiscalDocumentAddBinding
import com.jalbenex.feature.memberinformationfiscal.impl.databinding.ViewFiscalDocumentBinding
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDoc
import okhttp3.internal.toImmutableList
import javax.inject.Inject

class FiscalDocumentAdapter @Inject constructor() : RecyclerMultipleAdapter() {

	interface FiscalDocumentListener {
		fun onAddClicked()
		fun onItemClicked(doc: FiscalDoc)
		fun onDeleteClicked(doc: FiscalDoc)
	}

	inner class DocsDiffCallBack(
		private val oldList: List<Any>,
		private val newList: List<Any>
	) : DiffUtil.Callback() {
		override fun getOldListSize(): Int = oldList.size

		override fun getNewListSize(): Int = newList.size

		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			val old = oldList[oldItemPosition]
			val new = newList[newItemPosition]

			// Documents are matched by `id`, so a document whose review state changed counts as an
			// update rather than a removal plus an insertion. `AddFiscalDocument` is a singleton,
			// so `==` always matches it to itself. An item of one type never matches an item of
			// the other type.
			return if (old is FiscalDoc && new is FiscalDoc) {
				old.id == new.id
			} else {
				old == new
			}
		}

		override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			return oldList[oldItemPosition] == newList[newItemPosition]
		}
	}

	@Keep
	class AddFiscalDocumentViewHolder(
		rootView: View
	) : RecyclerView.ViewHolder(rootView) {

		val binder = ViewFiscalDocumentAddBinding.bind(rootView)

		fun bind(listener: FiscalDocumentListener) {
			binder.root.setOnClickListener { listener.onAddClicked() }
		}
	}

	@Keep
	class FiscalDocumentViewHolder(
		rootView: View
	) : RecyclerView.ViewHolder(rootView) {

		val binder = ViewFiscalDocumentBinding.bind(rootView)

		fun bind(doc: FiscalDoc, listener: FiscalDocumentListener) {
			// Kotlin's `uppercase()` uses invariant locale rules, so the title casing does not
			// depend on the device language.
			binder.fiscalDocTitle.text = doc.fileBaseName.uppercase()
			binder.fiscalDocType.text = holderContext.getString(
				R.string.profile_fiscal_docs_item,
				doc.position
			)
			// The label text and the colour resource both come from the document's `reviewState`,
			// so they always change together.
			binder.fiscalDocState.text = doc.reviewState.text.resolve(holderContext)
			binder.fiscalDocState.setTextColor(
				ContextCompat.getColor(holderContext, doc.reviewState.color)
			)
			binder.root.setOnClickListener { listener.onItemClicked(doc) }
			binder.deleteButton.setOnClickListener { listener.onDeleteClicked(doc) }
		}
	}

	private val binders = listOf(
		object : ViewTypeBinder<AddFiscalDocument, AddFiscalDocumentViewHolder>(
			layoutId = R.layout.view_fiscal_document_add
		) {
			override fun onBindEntity(
				entity: AddFiscalDocument,
				holder: AddFiscalDocumentViewHolder
			) {
				holder.bind(forwardingListener)
			}
		},
		object : ViewTypeBinder<FiscalDoc, FiscalDocumentViewHolder>(
			layoutId = R.layout.view_fiscal_document
		) {
			override fun onBindEntity(
				entity: FiscalDoc,
				holder: FiscalDocumentViewHolder
			) {
				holder.bind(entity, forwardingListener)
			}
		}
	)

	override fun getPayloads(): List<ViewTypeBinder<out Any, out RecyclerView.ViewHolder>> = binders

	/**
	 * While this is null, clicks are silently dropped.
	 */
	var listener: FiscalDocumentListener? = null

	/**
	 * Declared after `binders`, but the binders only read it inside `onBindEntity`, which runs
	 * after construction, so it is already initialised by then.
	 */
	private val forwardingListener = object : FiscalDocumentListener {
		override fun onAddClicked() {
			listener?.onAddClicked()
		}

		override fun onItemClicked(doc: FiscalDoc) {
			listener?.onItemClicked(doc)
		}

		override fun onDeleteClicked(doc: FiscalDoc) {
			listener?.onDeleteClicked(doc)
		}
	}

	init {
		// Runs after the property initialisers above, so the add row is present before any
		// documents arrive.
		updateDocs(emptyList())
	}

	fun updateDocs(docs: List<FiscalDoc>) {
		val newItems = listOf(AddFiscalDocument) + docs
		// The snapshot is taken before `replaceItems`, so the diff compares the previous rows with
		// `newItems`. For example, old `[Add, A]` and new `[Add, A' (same id, new state), B]` give
		// a change at 1 and an insertion at 2.
		val old = items.toImmutableList()
		replaceItems(newItems, false)
		DiffUtil.calculateDiff(DocsDiffCallBack(old, newItems))
			.dispatchUpdatesTo(this)
	}
}
