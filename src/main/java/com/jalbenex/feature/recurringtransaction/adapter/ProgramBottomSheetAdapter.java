/*
 * Shows a list of Program items in a RecyclerView and reports a tapped row to a ProgramListener.
 * Each row's label joins a localized prefix, a string from NativeHelper and the program's name.
 * onBindViewHolder hands the program at each position to its holder's bind method, which stores
 * it. The click handler that each holder registers on its row then passes that stored program to
 * the adapter's current listener.
 */
package com.jalbenex.feature.recurringtransaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbenex.feature.recurringtransaction.model.Program;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

import java.util.List;

public class ProgramBottomSheetAdapter extends RecyclerView.Adapter<ProgramBottomSheetAdapter.ProgramWrapper> {

    public final Context context;
    /**
     * Kept as the caller's list reference, so later changes to that list reach the adapter only
     * when the caller notifies it.
     */
    public final List<Program> programs;
    /**
     * Not final and may be null; while it is null, taps on rows are ignored.
     */
    public ProgramListener listener;

    public ProgramBottomSheetAdapter(Context context, List<Program> programs, ProgramListener listener) {
        this.context = context;
        this.programs = programs;
        this.listener = listener;
    }

    @Override
    public ProgramWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to itself.
        View view = layoutInflater.inflate(R.layout.item_program_bottom_sheet, parent, false);
        return new ProgramWrapper(view);
    }

    @Override
    public void onBindViewHolder(final ProgramWrapper holder, int position) {
        holder.bind(programs.get(position));
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    public class ProgramWrapper extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView programName;
        /**
         * Null until bind runs; a tap reports whichever program was bound last.
         */
        public Program program;

        public ProgramWrapper(View view) {
            super(view);
            view.setOnClickListener(this);
            programName = view.findViewById(R.id.program_name);
        }

        public void bind(Program program) {
            this.program = program;
            programName.setText(context.getResources().getString(com.jalbenex.core.R.string.recurring_transaction_select_program) + NativeHelper.get(2739) + program.getName());
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onProgramSelected(program);
            }
        }
    }

    public interface ProgramListener {
        void onProgramSelected(Program program);
    }
}
