/*
 * Renders the offer screen as one lazy list: a picture card, then one line per main argument, then
 * an optional paywall callout for Standard plans, then every advanced feature section as a title
 * followed by its feature rows. The caller owns the scroll position. It is restored from
 * scrollPosition by a launched effect and reported back through onScrollPosChange when a fling
 * ends, so the saved value makes a round trip through the caller. Main argument lines flagged plus
 * jump to the first advanced section by counting back from the end of the list. Tapping a feature
 * row passes its resolved url to onAdvancedFeatureClick.
 */
package com.jalbenex.feature.lydiaoffer.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.paywall.PayWallCallOut
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferPlan
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaPlanPaywall
import com.jalbenex.feature.lydiaoffer.domain.model.PlanPriceType
import com.jalbenex.feature.lydiaoffer.ui.compose.components.advantageline.LydiaOfferAdvancedFeature
import com.jalbenex.feature.lydiaoffer.ui.compose.components.picturecard.PictureCard
import com.jalbenex.feature.lydiaoffer.ui.model.ScrollPositionAndOffset
import kotlinx.coroutines.launch

@Composable
internal fun LydiaOfferScreen(
    isLoading: Boolean,
    scrollPosition: ScrollPositionAndOffset,
    lydiaOfferPlan: LydiaOfferPlan,
    priceType: PlanPriceType,
    modifier: Modifier = Modifier,
    onScrollPosChange: (ScrollPositionAndOffset) -> Unit,
    onAdvancedFeatureClick: (url: String) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // restore the saved scroll position when not loading
    LaunchedEffect(scrollPosition) {
        // The effect restarts only when scrollPosition changes, so isLoading is read at that
        // moment. A position that arrives while loading is not applied until a new scrollPosition
        // value is passed in.
        if (isLoading.not()) {
            lazyListState.scrollToItem(
                index = scrollPosition.index,
                scrollOffset = scrollPosition.offset,
            )
        }
    }

    // Remembered without keys so the same connection object survives recompositions. The
    // nestedScroll modifier therefore keeps one stable instance.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Runs after a fling settles and reads the list state at that point, so the saved
             * index and offset describe where the list came to rest.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // save the scroll position when the scroll finishes
                onScrollPosChange(
                    ScrollPositionAndOffset(
                        index = lazyListState.firstVisibleItemIndex,
                        offset = lazyListState.firstVisibleItemScrollOffset,
                    ),
                )
                // The default implementation consumes no velocity, so any leftover fling is still
                // offered to parent scroll containers.
                return super.onPostFling(consumed, available)
            }
        }
    }
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(ElectrumTheme.colors.background.neutral.z0)
            .nestedScroll(nestedScrollConnection),
        state = lazyListState,
        contentPadding = PaddingValues(bottom = ElectrumTheme.spacers.xl * 2),
    ) {
        // The picture card is always item 0, ahead of every list item that depends on the plan
        // data.
        item {
            PictureCard(
                painter = painterResource(lydiaOfferPlan.lydiaVersionPlan.pictureBackground),
                description = stringResource(lydiaOfferPlan.lydiaVersionPlan.cardPictureDescription),
                planPriceType = priceType,
                modifier = Modifier.padding(bottom = ElectrumTheme.spacers.xxs),
            )
        }

        // Each main argument is one item. Only arguments with plus set are clickable, and
        // isInteractive is false, so the line itself shows no interactive styling.
        items(lydiaOfferPlan.lydiaVersionPlan.mainArguments) { mainArgument ->
            ElectrumInteractiveLine(
                name = stringResource(mainArgument.label),
                startStyle = StartLineStyle.Icon(
                    iconResId = mainArgument.icon,
                ),
                isInteractive = false,
                modifier = Modifier.clickable(
                    enabled = mainArgument.plus,
                    onClick = {
                        val categoriesSize = lydiaOfferPlan.lydiaVersionPlan.advancedFeatureSections
                            .map { it.categoryLabel }
                            .size
                        val advantageLists = lydiaOfferPlan.lydiaVersionPlan.advancedFeatureSections
                            .map { it.advancedFeatures }
                            .flatten()

                        val finalIndex = lazyListState.layoutInfo.totalItemsCount - (categoriesSize + advantageLists.size)
                        // if clickable is true then navigate to the section
                        coroutineScope.launch {
                            // The target index assumes the advanced sections are the last items,
                            // each made of one title plus one item per feature. categoriesSize is
                            // simply the number of sections. For example, with 12 items in total
                            // and two sections holding 3 and 4 features, the jump goes to 12 - (2
                            // + 7) = 3, the first section title.
                            lazyListState.scrollToItem(finalIndex)
                        }
                    },
                ),
            )
        }

        // The paywall callout appears only for a Standard plan whose paywall is non-null. Any
        // other plan goes straight from the main arguments to the sections.
        if (lydiaOfferPlan is LydiaOfferPlan.Standard) {
            val paywall = lydiaOfferPlan.lydiaPlanPaywall
            val formattedPrice = priceType.formatPrice()
            if (paywall != null) {
                item {
                    PayWallCallOut(
                        title = stringResource(paywall.titleRes),
                        description = when (paywall) {
                            is LydiaPlanPaywall.LydiaPlusPaywall -> {
                                stringResource(paywall.descriptionRes)
                            }

                            is LydiaPlanPaywall.StandardPaywall -> {
                                // Only the Standard paywall description needs the price. When
                                // formatPrice returns null, the generic error string is shown in
                                // place of the description.
                                formattedPrice?.let { priceValue ->
                                    stringResource(paywall.descriptionRes, priceValue)
                                } ?: stringResource(com.jalbenex.core.R.string.error_default)
                            }
                        },
                        payWallCallOutStatus = paywall.status,
                        action = paywall.payWallCallOutSubAction,
                        modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
                    )
                }
            }
        }

        // The item layout built here is the one the plus-line jump counts back over. Adding items
        // after these sections would shift that target index.
        lydiaOfferPlan.lydiaVersionPlan.advancedFeatureSections.forEach { section ->
            item {
                ElectrumSectionTitle(
                    title = stringResource(section.categoryLabel),
                    type = ElectrumSectionTitleType.Tertiary,
                    modifier = Modifier.padding(
                        top = ElectrumTheme.spacers.m,
                        bottom = ElectrumTheme.spacers.l,
                    ),
                )
            }
            itemsIndexed(
                items = section.advancedFeatures,
            ) { index, item ->
                val borderTopCornerShape = RoundedCornerShape(
                    topStart = ElectrumTheme.radius.m,
                    topEnd = ElectrumTheme.radius.m,
                )

                val borderRemoveTopCornerShape = RoundedCornerShape(
                    bottomEnd = ElectrumTheme.radius.m,
                    bottomStart = ElectrumTheme.radius.m,
                )

                // The first row gets rounded top corners and small top padding, and the last row
                // gets rounded bottom corners. All rows in between are square. In a section with a
                // single feature, index 0 also equals lastIndex, and the first branch wins, so
                // that row has only its top corners rounded.
                val (cornerShape, padding) = when (index) {
                    0 -> borderTopCornerShape to ElectrumTheme.spacers.s
                    section.advancedFeatures.lastIndex -> borderRemoveTopCornerShape to 0.dp
                    else -> RectangleShape to 0.dp
                }
                // The url is resolved during composition because stringResource is composable and
                // cannot be called inside the click lambda.
                val url = stringResource(item.url)
                LydiaOfferAdvancedFeature(
                    feature = item,
                    advantageState = item.advantage,
                    modifier = Modifier
                        .padding(top = padding)
                        .clickable(onClick = { onAdvancedFeatureClick(url) }),
                    shape = cornerShape,
                )
            }
        }
    }
}
