/*
 * Builds the contents of a lazy list for a text style catalogue: invoking the object with a
 * LazyListScope forwards to addSamples, which registers items in a fixed sequence. Some items are
 * content objects built with the activity. Others are inline lambdas that call the activity's
 * static helpers with a label and a typography style. List order equals call order, so a new style
 * goes in at the spot where it should appear.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyListScope
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Fills the style guide list with one item per Electrum text style, grouped by weight.
 */
internal class ElectrumTextStylesActivityOnCreateSamples(
    private val activity: ElectrumTextStylesActivity,
) : Function1<LazyListScope, Unit> {
    /**
     * Matches the (LazyListScope) -> Unit function type, so the instance can be passed where a
     * LazyListScope.() -> Unit block is expected.
     */
    override fun invoke(scope: LazyListScope) {
        addSamples(scope)
    }

    /**
     * Each scope.item call adds one entry without a key, so entries are identified only by
     * position, and reordering these calls moves content to other indices.
     */
    fun addSamples(scope: LazyListScope) {
        scope.item(content = ElectrumTextStylesActivityOnCreateSample1(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample2(activity))
        // The style is read inside the lambda, so the typography lookup runs when the item is
        // composed, not when addSamples registers it.
        scope.item {
            ElectrumTextStylesActivity.callTextStyleItem(
                activity, "Regular / Tiny", ElectrumTheme.typography.tiny.regular
            )
        }
        scope.item {
            ElectrumTextStylesActivity.callTextStyleItem(
                activity, "Regular / Small", ElectrumTheme.typography.small.regular
            )
        }
        scope.item {
            ElectrumTextStylesActivity.callTextStyleItem(
                activity, "Regular / Body", ElectrumTheme.typography.body.regular
            )
        }
        scope.item {
            ElectrumTextStylesActivity.callTextStyleItem(
                activity, "Regular / Big", ElectrumTheme.typography.big.regular
            )
        }
        // This header row sits directly before the SemiBold entries, and its label is plain text
        // passed to callHeaderItem.
        scope.item { ElectrumTextStylesActivity.callHeaderItem(activity, "SemiBold") }
        scope.item {
            ElectrumTextStylesActivity.callTextStyleItem(
                activity, "SemiBold / Legend", ElectrumTheme.typography.legend.semiBold
            )
        }
        scope.item {
            ElectrumTextStylesActivity.callTextStyleItem(
                activity, "SemiBold / Tiny", ElectrumTheme.typography.tiny.semiBold
            )
        }
        // Each of these entries gets its content from an object constructed with the activity
        // instead of an inline lambda.
        scope.item(content = ElectrumTextStylesActivityOnCreateSample10(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample11(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample12(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample13(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample14(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample15(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample16(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample17(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample18(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample19(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample20(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample21(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample22(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample23(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample24(activity))
        scope.item(content = ElectrumTextStylesActivityOnCreateSample25(activity))
        // Unlike the earlier inline entries, this one passes the doubleXLTitle style itself rather
        // than a weight member of a size group, and it is the final list entry.
        scope.item {
            ElectrumTextStylesActivity.callTextStyleItem(
                activity, "Degular / DoubleXLTitle", ElectrumTheme.typography.doubleXLTitle
            )
        }
    }
}
