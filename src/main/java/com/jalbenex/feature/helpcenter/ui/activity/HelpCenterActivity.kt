/*
 * Runs one screen over a category tree. The root loads first; clicks go down into categories or
 * open article urls, back goes up through categoryParent, and any non-blank search text replaces
 * the list with results. currentCategory is the state that both back and a cleared search return
 * to, and it stays null until the root arrives.
 */
package com.jalbenex.feature.helpcenter.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.afterTextChanged
import com.jalbenex.core.extension.openUrl
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterArticle
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterCategory
import com.jalbenex.feature.helpcenter.domain.usecase.GetHelpCenterArticlesByCategory
import com.jalbenex.feature.helpcenter.domain.usecase.GetHelpCenterRoot
import com.jalbenex.feature.helpcenter.domain.usecase.SearchHelpCenterArticles
import com.jalbenex.feature.helpcenter.impl.databinding.ActivityHelpcenterBinding
import com.jalbenex.feature.helpcenter.ui.adapter.HelpCenterAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Help center: browses the category tree from the root, opens the articles of a leaf category and
 * searches articles from the search field.
 *
 * Extras: "text" (optional) is a first search query.
 */
@AndroidEntryPoint
class HelpCenterActivity : Hilt_HelpCenterActivity() {

    @Inject
    lateinit var articlesByCategoryUseCase: GetHelpCenterArticlesByCategory

    @Inject
    lateinit var helpCenterRootUseCase: GetHelpCenterRoot

    @Inject
    lateinit var searchArticlesUseCase: SearchHelpCenterArticles

    /**
     * Set in onCreate before anything reads it.
     */
    private lateinit var binding: ActivityHelpcenterBinding

    private val adapter = HelpCenterAdapter()

    /** The category shown, null until the root is loaded. */
    private var currentCategory: HelpCenterCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpcenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.helpCenterRecycler.layoutManager = LinearLayoutManager(this)
        binding.helpCenterRecycler.adapter = adapter
        // Clicking an article with a null url does nothing.
        adapter.setOnItemClickListener { _, item ->
            when (item) {
                is HelpCenterArticle -> item.url?.let { openUrl(it) }
                is HelpCenterCategory -> openCategory(item)
            }
        }

        // Enabled for the whole life of the screen, so back never reaches the default handling; at
        // the root, the callback finishes the activity itself.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Goes up the tree, and leaves from the root.
                val parent = currentCategory?.categoryParent
                if (parent != null) {
                    showCategory(parent)
                } else {
                    finish()
                }
            }
        })

        // Runs on every text change, so each keystroke starts a search.
        binding.searchInput.afterTextChanged { query -> search(query) }

        // The "text" extra is applied only after the root is shown. Setting it fills the field,
        // which triggers a search, and if the field is later cleared there is a category to return
        // to.
        helpCenterRootUseCase.executeWithCallbacks(
            onSuccess = { root ->
                showCategory(root)
                intent.getStringExtra("text")?.takeIf { it.isNotBlank() }?.let { binding.searchInput.setText(it) }
            },
        )
    }

    private fun showCategory(category: HelpCenterCategory) {
        currentCategory = category
        // Sub-categories are listed before articles.
        adapter.setItems(category.subCategories + category.articles)
    }

    /**
     * A category with sub-categories shows them; a leaf shows its articles, fetched once.
     */
    private fun openCategory(category: HelpCenterCategory) {
        // A category that already holds items is shown directly; a leaf whose fetch returned
        // nothing stays empty and is fetched again on each click.
        if (category.subCategories.isNotEmpty() || category.articles.isNotEmpty()) {
            showCategory(category)
            return
        }
        // The fetched articles are added into the category itself, so the next click on it takes
        // the branch above.
        articlesByCategoryUseCase.executeWithCallbacks(
            params = category,
            onSuccess = { articles ->
                category.articles.addAll(articles)
                showCategory(category)
            },
        )
    }

    /**
     * A blank query shows the current category again.
     */
    private fun search(query: String) {
        if (query.isBlank()) {
            currentCategory?.let { showCategory(it) }
            return
        }
        // Every non-blank query starts its own request, and the answers can come back in any
        // order.
        searchArticlesUseCase.executeWithCallbacks(
            params = query,
            onSuccess = { articles ->
                // A late answer for an older query is ignored.
                if (binding.searchInput.text.toString() == query) {
                    // Example: the user types "ca", then "card". If the answer for "ca" arrives
                    // last, the field reads "card", so that answer is dropped.
                    adapter.setItems(articles)
                }
            },
        )
    }
}
