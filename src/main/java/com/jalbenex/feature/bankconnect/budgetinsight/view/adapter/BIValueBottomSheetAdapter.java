/*
 * Lists BIFields in a RecyclerView, one row per item, inflated from item_budget_insight_bank and
 * showing the field's label. Each ValueWrapper remembers the item it was last bound to. A click on
 * a row passes that item to the ValueListener given at construction, if there is one.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbenex.feature.bankconnect.budgetinsight.model.BIFields;
import com.jalbenex.monolith.R;

import java.util.List;

public class BIValueBottomSheetAdapter extends RecyclerView.Adapter<BIValueBottomSheetAdapter.ValueWrapper> {
   public final Context context;
   public final List<BIFields> items;
   /**
    * May be null, in which case row clicks do nothing.
    */
   public BIValueBottomSheetAdapter.ValueListener listener;

   public BIValueBottomSheetAdapter(Context context, List<BIFields> items, BIValueBottomSheetAdapter.ValueListener listener) {
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   /**
    * Static accessor through which ValueWrapper.onClick reads the listener of its enclosing
    * adapter.
    */
   public static BIValueBottomSheetAdapter.ValueListener getListener(BIValueBottomSheetAdapter adapter) {
      return adapter.listener;
   }

   @Override
   public void onBindViewHolder(BIValueBottomSheetAdapter.ValueWrapper holder, int position) {
      // The list is read live, so a change to items must be followed by a RecyclerView notify
      // call, or rows and getItemCount go out of step.
      holder.bind(this.items.get(position));
   }

   @Override
   public BIValueBottomSheetAdapter.ValueWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with attachToRoot false so the parent's layout params apply while RecyclerView
      // attaches the view itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_budget_insight_bank, parent, false);
      return new BIValueBottomSheetAdapter.ValueWrapper(itemView);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public interface ValueListener {
      void onValueSelected(BIFields field);
   }

   public class ValueWrapper extends RecyclerView.ViewHolder implements View.OnClickListener {
      /**
       * Reassigned on every bind because holders are recycled; onClick reports whichever item was
       * bound last.
       */
      public BIFields item;
      public final View bubble;
      public final TextView nameView;

      public ValueWrapper(View view) {
         super(view);
         // Registered once per holder rather than in bind, since the same holder is bound again
         // and again.
         view.setOnClickListener(this);
         bubble = view.findViewById(R.id.bubble);
         nameView = (TextView) view.findViewById(R.id.name);
      }

      public void bind(BIFields item) {
         this.item = item;
         // The bubble is hidden on every row.
         bubble.setVisibility(View.GONE);
         nameView.setText(item.getLabel());
      }

      @Override
      public void onClick(View view) {
         // The null check lets an adapter built without a listener ignore clicks.
         if (BIValueBottomSheetAdapter.getListener(BIValueBottomSheetAdapter.this) != null) {
            BIValueBottomSheetAdapter.getListener(BIValueBottomSheetAdapter.this).onValueSelected(item);
         }
      }
   }
}
