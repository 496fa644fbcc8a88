/*
 * Shows a mixed list of help-center articles and categories in a RecyclerView. getItemViewType
 * maps each item to an enum ordinal, onCreateViewHolder turns that ordinal back into the matching
 * holder and layout, and bindItem dispatches on the holder's class to fill it. Items come from the
 * base adapter's getItems(), and any item that is not a HelpCenterArticle is treated as a
 * category.
 */
package com.jalbenex.feature.helpcenter.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter;
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterArticle;
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterCategory;
import com.jalbenex.feature.helpcenter.domain.model.HelpCenterItem;
import com.jalbenex.monolith.R;

import org.jetbrains.annotations.NotNull;

public class HelpCenterAdapter extends RecyclerSimpleAdapter<HelpCenterItem, RecyclerView.ViewHolder> {
    /**
     * The ordinals serve as RecyclerView view types, so reordering the constants changes those
     * numbers. Both directions use this same enum, so they stay in step.
     */
    public enum ViewType {
        ARTICLE, CATEGORY,
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView seeMoreView;
        public final View dividerView;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.ViewIds.title_article);
            descriptionView = itemView.findViewById(R.ViewIds.description);
            seeMoreView = itemView.findViewById(R.ViewIds.see_more);
            dividerView = itemView.findViewById(R.ViewIds.divider);
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final View dividerView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.ViewIds.title_category);
            dividerView = itemView.findViewById(R.ViewIds.divider);
        }
    }

    @Override public int getItemViewType(int position) {
        HelpCenterItem item = getItems().get(position);
        // With items [category, article], this returns 1 for position 0 and 0 for position 1.
        ViewType viewType = (item instanceof HelpCenterArticle) ? ViewType.ARTICLE : ViewType.CATEGORY;
        return viewType.ordinal();
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This indexes values() with the number from getItemViewType; a number outside 0..1 would
        // throw ArrayIndexOutOfBoundsException.
        ViewType viewTypeEnum = ViewType.values()[viewType];
        if (viewTypeEnum == ViewType.ARTICLE) {
            return new ArticleViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center_article, parent, false)
            );
        } else {
            return new CategoryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center_category, parent, false)
            );
        }
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder holder, HelpCenterItem item) {
        // The holder's class, not the item's, chooses the branch, and the item is cast to match.
        // An item whose type differs from the holder throws ClassCastException.
        if (holder instanceof ArticleViewHolder)
            bindArticle((ArticleViewHolder) holder, (HelpCenterArticle) item);
        else
            bindCategory((CategoryViewHolder) holder, (HelpCenterCategory) item);
    }

    public final void bindArticle(ArticleViewHolder holder, HelpCenterArticle article) {
        // The divider is hidden only on the last row, and position 0 is tested first, so a
        // one-item list still shows it. With 3 items, positions 0 and 1 show it and position 2
        // hides it.
        if (holder.getAdapterPosition() == 0)
            holder.dividerView.setVisibility(View.VISIBLE);
        else if (holder.getAdapterPosition() == (getItemCount() - 1))
            holder.dividerView.setVisibility(View.GONE);
        else
            holder.dividerView.setVisibility(View.VISIBLE);
        
        holder.titleView.setText(article.getTitle());
        // The description and see-more views are made visible on every bind, so a recycled holder
        // always shows them.
        holder.descriptionView.setVisibility(View.VISIBLE);
        holder.descriptionView.setText(article.getDescription());
        holder.seeMoreView.setVisibility(View.VISIBLE);
    }

    public final void bindCategory(CategoryViewHolder holder, HelpCenterCategory category) {
        if (holder.getAdapterPosition() == 0)
            holder.dividerView.setVisibility(View.VISIBLE);
        else if (holder.getAdapterPosition() == (getItemCount() - 1))
            holder.dividerView.setVisibility(View.GONE);
        else
            holder.dividerView.setVisibility(View.VISIBLE);
        holder.titleView.setText(category.getTitle());
    }
}
