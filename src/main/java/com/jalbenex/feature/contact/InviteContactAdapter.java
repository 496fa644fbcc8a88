/*
 * Backs a list of contacts to invite: the adapter keeps a full list and a displayed subset, binds
 * each displayed contact to a recycled row view, and exposes an inner Filter that narrows the
 * subset. Filtering reads its search text and an optional pinned contact from fields on
 * ItemsFilter, not from the constraint passed in. performFiltering builds a copy of the matches,
 * and publishResults swaps that copy in as displayedContacts, falls back to the full list when
 * nothing would show without a query, and asks the list to redraw.
 */
package com.jalbenex.feature.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.jalbenex.core.platform.util.CircleTransform;
import com.jalbenex.monolith.R;
import com.squareup.picasso.Picasso;

import app.strings.NativeHelper;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class InviteContactAdapter extends BaseAdapter implements Filterable {

    /**
     * allContacts is the source that filtering searches; displayedContacts is what getCount,
     * getItem and getView read.
     */
    public List<Contact> allContacts;
    public List<Contact> displayedContacts;
    public ContactWrapper holder;
    public LayoutInflater inflater;
    /**
     * Returned unchanged by getFilter, so it must be assigned, with its adapter and matches fields
     * set, before any filtering runs.
     */
    public ItemsFilter filter;
    public Context context;
    /**
     * Compared with each contact's getNbLydia value in getView; only a matching row shows the cup
     * icon.
     */
    public int selectedPosition;

    /**
     * These static accessors let ItemsFilter read and replace the adapter's lists.
     */
    public static List<Contact> getDisplayedContacts(InviteContactAdapter adapter) {
        return adapter.displayedContacts;
    }

    public static List<Contact> getAllContacts(InviteContactAdapter adapter) {
        return adapter.allContacts;
    }

    public static void setDisplayedContacts(InviteContactAdapter adapter, List<Contact> contacts) {
        adapter.displayedContacts = contacts;
    }

    @Override
    public Contact getItem(int position) {
        return displayedContacts.get(position);
    }

    @Override
    public int getCount() {
        return displayedContacts.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so after filtering the same id can point to a different
        // contact.
        return position;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public class ItemsFilter extends Filter {
        public String query;
        public InviteContactAdapter adapter;
        public List<Contact> matches;
        public Contact exactContact;

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // matches is one list reused across runs, so it is cleared first and must be non-null;
            // a set exactContact overrides the query and becomes the only result.
            matches.clear();
            if (exactContact != null){
                matches.add(exactContact);
            }
            else{
                // The constraint argument is ignored and the query field decides; a null or empty
                // query returns every contact.
                if (query != null && query.length() != 0)
                    for (final Contact item : InviteContactAdapter.getAllContacts(adapter)) {
                        // Name and query are both NFD-normalized and stripped by the same pattern,
                        // then compared case-insensitively as a substring; if the pattern removes
                        // no letters, query "AN" matches a contact named "Joanna".
                        String pattern = NativeHelper.getString(12060);
                        String name = Normalizer.normalize(item.getName(), Normalizer.Form.NFD).replaceAll(pattern, "");
                        String copyOfQuery = Normalizer.normalize(query, Normalizer.Form.NFD).replaceAll(pattern, "");
                        if (name.toLowerCase().contains(copyOfQuery.toLowerCase()))
                            matches.add(item);
                    }
                else {
                    matches.addAll(InviteContactAdapter.getAllContacts(adapter));
                }
            }
            // A copy is published so that the next clear of matches cannot change the list the
            // adapter is showing.
            results.values = new ArrayList<>(matches);
            results.count = matches.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence query, FilterResults results) {
            // The parameter named query shadows the field, so the check below uses this.query.
            InviteContactAdapter.setDisplayedContacts(adapter, (List<Contact>) results.values);
            // Falls back to the full list when the results are null, or empty while the query is
            // null or empty. An empty result for a real query stays empty: query "zz" with no
            // match shows zero rows.
            if(InviteContactAdapter.getDisplayedContacts(adapter) == null || (InviteContactAdapter.getDisplayedContacts(adapter).size() == 0 && (this.query == null || this.query.isEmpty())))
                InviteContactAdapter.setDisplayedContacts(adapter, InviteContactAdapter.getAllContacts(adapter));
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A view is inflated and tagged with its ContactWrapper only once; recycled views reuse
        // the tag, and the holder field is overwritten on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invite_contact, null);
            holder = new ContactWrapper(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ContactWrapper) convertView.getTag();
        }
        holder.getName().setText(displayedContacts.get(position).getName());
        //Contact has a photo URL
        if(displayedContacts.get(position).getImgUrl() != null) {
            // A remote URL takes precedence; the local photo is tried only when the URL is null
            // and isUseImgUri is true.
            Picasso.get().load(displayedContacts.get(position).getImgUrl()).transform(new CircleTransform()).into(holder.getImg());
        }
        //Contact has a local photo
        else if(displayedContacts.get(position).loadPhotoUri(context) != null && displayedContacts.get(position).isUseImgUri()){
            // loadPhotoUri runs twice for this branch, once in the check and once for the load.
            Picasso.get().load(displayedContacts.get(position).loadPhotoUri(context)).transform(new CircleTransform()).into(holder.getImg());
        }
        //Contact hasn't any photo
        else {
            // Cancelling keeps a load started for a recycled view's earlier contact from finishing
            // later and replacing the default picture.
            Picasso.get().cancelRequest(holder.getImg());
            holder.getImg().setImageDrawable(context.getResources().getDrawable(com.jalbenex.core.R.drawable.default_user_picture));
        }
        if(displayedContacts.get(position).isKyc()){
            holder.getBall1().setVisibility(View.VISIBLE);
        }else{
            holder.getBall1().setVisibility(View.GONE);
        }
        if (displayedContacts.get(position).getNbLydia() == selectedPosition){
            holder.getCup().setVisibility(View.VISIBLE);
        }else {
            holder.getCup().setVisibility(View.GONE);
        }
        // A value of -1 shows the invite button; any other value hides it.
        if(displayedContacts.get(position).getNbLydia() != -1) {
            holder.getInviteButton().setVisibility(View.GONE);
        }else {
            holder.getInviteButton().setVisibility(View.VISIBLE);
        }
        // Only the last displayed row shows the separator, and every other row hides it, which
        // also resets recycled views.
        if(position == displayedContacts.size()-1){
            holder.getSeparator().setVisibility(View.VISIBLE);
        }else{
            holder.getSeparator().setVisibility(View.GONE);
        }

        return convertView;
    }

}
