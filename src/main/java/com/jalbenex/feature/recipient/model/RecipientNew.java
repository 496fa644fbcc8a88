/*
 * Mutable holder for one payment recipient: name, picture, raw recipient string, chosen country,
 * type and two flags. The Context constructor picks a default country through DataManager.
 * getDisplayRecipient formats the recipient for that country, and toJson prefixes a numeric
 * recipient with the country prefix before writing a two-field JSON object.
 */
package com.jalbenex.feature.recipient.model;

import android.content.Context;

import app.strings.NativeHelper;

import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.util.PhoneNumberValidator;
import com.jalbenex.feature.country.model.CountryPhone;
import com.jalbenex.feature.legacy.DataManager;

import org.json.JSONObject;

public class RecipientNew {
    public String code;
    public String name;
    public String picture;
    public String recipient;
    public CountryPhone selectedCountry;
    public int type;
    public boolean isKyc = false;
    public boolean isMeta = false;

    public RecipientNew() {
        // Leaves type at 0 and selectedCountry null; code comes from the native string table.
        this.code = NativeHelper.getString(12016);
    }

    public final void loadDefaultCountry(Context context) {
        this.selectedCountry = DataManager.getInstance(context).findMemberCountryPhone();
        // Falls back to the "FR" lookup only when the member has no country; if that lookup also
        // gives null, selectedCountry stays null and the methods below skip country handling.
        this.selectedCountry = this.selectedCountry == null ? DataManager.getInstance(context).findCountryPhoneByCode("FR") : this.selectedCountry;
    }

    public RecipientNew(Context context, int type) {
        // Unlike the no-argument constructor, code starts empty here.
        this.code = "";
        this.type = type;
        loadDefaultCountry(context);
    }

    public String getDisplayRecipient() {
        // Without a country, the raw recipient is returned unformatted.
        return this.selectedCountry != null ? MappingManager.formatPhoneNumber(this.recipient, this.selectedCountry.getIso()) : this.recipient;
    }

    public int getType() {
        return this.type;
    }

    public String getPicture() {
        return this.picture;
    }

    public String getRecipient() {
        return this.recipient;
    }

    public String toJson() {
        // Only numeric recipients with a known country get a prefix; with prefix "+33",
        // "0612345678" drops its leading 0 and becomes "+33612345678", while "612345678" gets the
        // prefix added as is.
        if (this.selectedCountry != null && PhoneNumberValidator.INSTANCE.isNumericCode(this.recipient)) {
            if (this.recipient.startsWith("0")) {
                // This overwrites the recipient field itself, so getRecipient afterwards returns
                // the prefixed value.
                this.recipient = this.selectedCountry.getPrefix() + this.recipient.substring(1);
            } else {
                this.recipient = this.selectedCountry.getPrefix() + this.recipient;
            }
        }
        // String.valueOf turns a null name or recipient into the text "null", and JSONObject.quote
        // escapes quotes and control characters.
        return "{\"name\":" + JSONObject.quote(String.valueOf(this.name)) + ",\"recipient\":" + JSONObject.quote(String.valueOf(this.recipient)) + "}";
    }

    public CountryPhone getSelectedCountry() {
        return this.selectedCountry;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public boolean isKyc() {
        return this.isKyc;
    }

    public boolean isMeta() {
        return this.isMeta;
    }

    public void setKyc(boolean kyc) {
        this.isKyc = kyc;
    }

    public void setMeta(boolean meta) {
        this.isMeta = meta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSelectedCountry(CountryPhone countryPhone) {
        this.selectedCountry = countryPhone;
    }

    public void setCode(String code) {
        // A null code is ignored, so the previous value is kept.
        if (code == null) {
            return;
        }
        this.code = code;
    }

    @Override
    public String toString() {
        return "RecipientNew{picture='" + this.picture + "', isKyc=" + this.isKyc + ", isMeta=" + this.isMeta + ", name='" + this.name + "', recipient='" + this.recipient + "', selectedCountry='" + String.valueOf(this.selectedCountry) + "'}";
    }
}
