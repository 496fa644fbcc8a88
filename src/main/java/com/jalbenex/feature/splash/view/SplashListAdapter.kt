/*
 * RecyclerView adapter in which every row is a full-width ImageView showing one drawable chosen by
 * accountIndex. Position is ignored, so changing accountIndex changes what each newly bound row
 * shows.
 */
package com.jalbenex.feature.splash.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.dpToPixelsInt

class SplashListAdapter : RecyclerView.Adapter<SplashListAdapter.SplashImageViewHolder>() {
    class SplashImageViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    var accountIndex: Int = 0

    override fun onBindViewHolder(holder: SplashImageViewHolder, position: Int) {
        // Resolves the drawable by name at bind time in this package's resources: accountIndex 0
        // looks up splash_account_list_1 and accountIndex 2 looks up splash_account_list_3.
        val resId =
            holder.itemView.context.resources.getIdentifier(
                "splash_account_list_${accountIndex + 1}",
                "drawable",
                holder.itemView.context.packageName,
            )

        holder.image.setImageDrawable(
            ContextCompat.getDrawable(holder.itemView.context, resId),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplashImageViewHolder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
            .apply {
                topMargin = parent.context.dpToPixelsInt(6)
            }
        // Together with the WRAP_CONTENT height, this lets each row's height follow the drawable's
        // aspect ratio at full width.
        image.adjustViewBounds = true
        return SplashImageViewHolder(image)
    }

    // Practically endless list of the same image
    override fun getItemCount(): Int = Int.MAX_VALUE
}
