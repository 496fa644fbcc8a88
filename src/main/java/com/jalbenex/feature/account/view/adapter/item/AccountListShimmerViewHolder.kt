/*
 * Holds only the root view of a shimmer row in the account list and binds no child views.
 */
package com.jalbenex.feature.account.view.adapter.item

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

@Keep
class AccountListShimmerViewHolder(
    rootView: View
) : RecyclerView.ViewHolder(rootView)
