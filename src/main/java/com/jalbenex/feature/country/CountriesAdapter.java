/*
 * Shows countries with their phone prefixes in a RecyclerView, one row per CountryPhone in the
 * list given at construction. onCreateViewHolder inflates a row, onBindViewHolder hands it its
 * country and whether it is the final row, and the holder fills flag, name, prefix and separator.
 * The shared selectedCountry decides which name gets the brand colour, and a tap reports the row's
 * country to the listener.
 */
package com.jalbenex.feature.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.NativeHelper;

import com.jalbenex.feature.country.model.CountryPhone;
import com.jalbenex.monolith.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountryWrapper> {
    public final List<CountryPhone> countries;
    public final CountryListener listener;
    public final Context context;
    public final CountryPhone selectedCountry;

    public CountriesAdapter(Context context, List<CountryPhone> countries, CountryPhone selectedCountry, CountryListener listener) {
        this.context = context;
        this.countries = countries;
        this.listener = listener;
        this.selectedCountry = selectedCountry;
    }

    @Override
    public CountryWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryWrapper(view);
    }

    @Override
    public void onBindViewHolder(CountryWrapper holder, int position) {
        // The last-row flag is true only at index size - 1: with 3 countries, rows 0 and 1 show a
        // separator and row 2 hides it; a one-country list hides its only separator.
        holder.bind(countries.get(position), position == countries.size() - 1);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryWrapper extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView flagView;
        public final TextView nameView;
        public final TextView codeView;
        public final View separatorView;

        public CountryPhone country;

        public CountryWrapper(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            flagView = itemView.findViewById(R.ViewIds.country_flag);
            nameView = itemView.findViewById(R.ViewIds.country_name);
            codeView = itemView.findViewById(R.ViewIds.country_code);
            separatorView = itemView.findViewById(R.ViewIds.separator);
        }

        public void bind(final CountryPhone country, boolean isLast) {
            this.country = country;

            // Clears any flag a recycled row still shows, since Picasso fills the view
            // asynchronously and the old image would otherwise stay until the new one loads.
            flagView.setImageResource(0);
            Picasso.get().load(country.getFlagURL()).into(flagView);

            // Rows match the selection by ISO code, so a null selection leaves every name in the
            // primary text colour; getIso() is called on the row's country, so it needs a non-null
            // code.
            if(selectedCountry == null || !country.getIso().equals(selectedCountry.getIso())){
                nameView.setTextColor(context.getResources().getColor(com.jalbenex.designsystem.R.color.text_primary));
            } else {
                nameView.setTextColor(context.getResources().getColor(com.jalbenex.designsystem.R.color.brand_primary));
            }

            nameView.setText(country.getLabel());
            codeView.setText(NativeHelper.getString(2976) + country.getPrefix() + ")");

            // Both branches set visibility because a recycled row keeps the visibility of the item
            // it showed before.
            if(isLast) {
                separatorView.setVisibility(View.GONE);
            } else {
                separatorView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Reports the country from the row's most recent bind; with no listener the tap does
            // nothing.
            if (listener != null) listener.onCountrySelected(country);
        }
    }

    public interface CountryListener {
        void onCountrySelected(CountryPhone country);
    }
}
