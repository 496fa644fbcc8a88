/*
 * Holds the views of one account card and extends the transfer-gesture holder, so the card can
 * take part in that gesture. Each view is looked up by id from the root view on first access, and
 * the result is kept for the holder's lifetime, so binding code repeats no findViewById calls.
 */
package com.jalbenex.feature.account.view.adapter.item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.jalbenex.core.platform.view.draggesture.AccountTransferGestureViewHolder
import com.jalbenex.feature.account.view.MemberAvatarView
import com.jalbenex.monolith.R

@Keep
class AccountCardViewHolder(rootView: View) : AccountTransferGestureViewHolder(rootView) {

    /**
     * Each lazy delegate runs its own lookup once, so reading one view never resolves the others.
     */
    val card: MaterialCardView by lazy { rootView.findViewById<MaterialCardView>(R.id.default_account_card_view) }
    val picture: ImageView by lazy { rootView.findViewById<ImageView>(R.id.default_account_card_picture) }
    val overlay: ImageView by lazy { rootView.findViewById<ImageView>(R.id.default_account_card_overlay) }
    val emoji: TextView by lazy { rootView.findViewById<TextView>(R.id.default_account_card_emoji) }
    val balance: TextView by lazy { rootView.findViewById<TextView>(R.id.default_account_card_balance) }
    /**
     * Balance has three views, the value, a shimmer placeholder and a hidden text; this holder
     * only exposes them and sets no visibility.
     */
    val balanceShimmer: ShimmerFrameLayout by lazy { rootView.findViewById<ShimmerFrameLayout>(R.id.default_account_card_balance_shimmer) }
    val balanceHidden: TextView by lazy { rootView.findViewById<TextView>(R.id.default_account_card_balance_hidden) }
    val error: TextView by lazy { rootView.findViewById<TextView>(R.id.default_account_card_error) }
    val memberAvatars: MemberAvatarView by lazy { rootView.findViewById<MemberAvatarView>(R.id.account_member_avatars) }
    val viewedBubble: View by lazy { rootView.findViewById<View>(R.id.default_account_card_viewed_bubble) }
    val name: TextView by lazy { rootView.findViewById<TextView>(R.id.default_account_card_name) }
    val nameShimmer: ShimmerFrameLayout by lazy { rootView.findViewById<ShimmerFrameLayout>(R.id.default_account_card_name_shimmer) }
    /**
     * Overrides the base holder's property, so the gesture base class uses this card's own
     * transfer text view, found lazily like the rest.
     */
    override val transferGestureText: TextView by lazy { rootView.findViewById<TextView>(R.id.default_account_card_transfer_gesture_text) }
    /**
     * The particle container and emitter are only exposed here, with nothing set on them.
     */
    val particleSystemContainer: FrameLayout by lazy { rootView.findViewById<FrameLayout>(R.id.particle_system_container) }
    val particleSystemEmitter: View by lazy { rootView.findViewById<View>(R.id.particle_system_emitter) }
}
