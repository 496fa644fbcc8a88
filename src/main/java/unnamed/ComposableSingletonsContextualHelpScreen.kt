/*
 * Provides fixed composable lambdas for the contextual help screen: a suggested-articles section
 * title and a vertical spacer for lazy list items, plus one that renders ContextualHelpMainView
 * with a one-article sample state and empty callbacks. The first two need a LazyItemScope
 * receiver, which a lazy list item supplies. The lambdas share no state.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbenex.feature.contextualhelp.domain.model.ActionType
import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpTransactionArticle
import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpUiState
import com.jalbenex.feature.contextualhelp.impl.R

/**
 * As a Kotlin object, each lambda is created once, on first access, and the same instance is
 * reused after that.
 */
internal object ComposableSingletonsContextualHelpScreenKt {

    /**
     * The title comes from stringResource, so it is resolved against the current configuration at
     * composition.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        showContextualHelpSectionTitleView(
            stringResource(R.string.receipt_help_suggested_title_list)
        )
    }

    /**
     * Only the height is set, so this leaves a 28dp vertical gap and has zero width.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(28.dp)
        )
    }

    // Sample state with a single article and no-op callbacks.
    val lambda3: @Composable () -> Unit = {
        ContextualHelpMainView(
            ContextualHelpUiState(
                contextualHelpBottomSheetOpen = false,
                articlesState = ContextualHelpUiState.ContextualHelpArticlesState(
                    articles = listOf(
                        ContextualHelpTransactionArticle(
                            id = 1,
                            title = "Transaction help",
                            action = ActionType.WEBVIEW,
                            url = "",
                            faqId = "",
                            imageUrl = ""
                        )
                    )
                )
            ),
            onAction = { _, _, _, _ -> },
            onToggleBottomSheetVisibility = { },
            onSelectionChange = { }
        )
    }
}
