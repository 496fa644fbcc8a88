/*
 * Holds one address-book contact: its id, display name, email and phone lists, photo URL or URI,
 * flags and a nullable nbLydia count, and carries it between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must read and write the fields in the same order and
 * encoding, and CREATOR routes unparceling through that constructor. getName falls back to a lone
 * email or phone when no name is set, and loadPhotoUri fills imgUri lazily from the contacts
 * provider.
 */
package com.jalbenex.feature.contact;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import app.strings.NativeHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Contact implements Parcelable {
    public long id;
    public String name;
    public ArrayList<String> emails;
    public ArrayList<String> phones;
    public String imgUrl;
    public String imgUri;
    public boolean useImgUri;
    public String countryISO;

    public boolean isFav = false;
    public boolean isMe = false;

    public boolean isKyc = false;

    public boolean isPinned = false;


    /**
     * Defaults to -1. A null value stays distinct from -1 and survives parceling because a
     * presence byte is written ahead of it.
     */
    public Integer nbLydia = -1;

    /**
     * initLists does not create this list, so it stays null unless assigned or read from a parcel;
     * writeStringList and createStringArrayList carry a null list as null.
     */
    public ArrayList<String> hashes;

    /**
     * Both non-parcel constructors call initLists first, so emails and phones are non-null lists
     * for contacts built this way.
     */
    public Contact(long id, String name) {
        initLists();
        this.id = id;
        this.name = name;
    }

    public Contact() {
        initLists();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean comes back from
     * one byte, where any non-zero value means true.
     */
    public Contact(Parcel in) {
        id = in.readLong();
        name = in.readString();
        emails = in.createStringArrayList();
        phones = in.createStringArrayList();
        imgUrl = in.readString();
        imgUri = in.readString();
        useImgUri = in.readByte() != 0;
        countryISO = in.readString();
        isFav = in.readByte() != 0;
        isMe = in.readByte() != 0;
        isKyc = in.readByte() != 0;
        isPinned = in.readByte() != 0;
        // A 0 byte marks a null nbLydia with no int after it; otherwise the int follows.
        if (in.readByte() == 0) {
            nbLydia = null;
        } else {
            nbLydia = in.readInt();
        }
        hashes = in.createStringArrayList();
    }

    /**
     * The contains check rejects only exact duplicates, so the same number written differently,
     * such as '+336' and '+33 6', is kept twice.
     */
    public void addEmail(String email) {
        if (!emails.contains(email)) {
            emails.add(email);
        }
    }

    public void addPhone(String phone) {
        if (!phones.contains(phone)) {
            phones.add(phone);
        }
    }

    public ArrayList<String> getEmails() {
        return emails;
    }

    public String getName() {
        // Falls back in order: the name; then the only email when there is exactly one; then the
        // only phone when there is exactly one; otherwise a looked-up default string. Example:
        // with no name, two emails and one phone, the phone is returned.
        return name != null ? name : (emails.size() == 1 ? emails.get(0) : phones.size() == 1 ? phones.get(0) : NativeHelper.lookup(2573));
    }

    public long getId() {
        return id;
    }

    public Uri loadPhotoUri(Context context) {
        if (imgUri != null)
            return imgUri == null ? null : Uri.parse(imgUri);

        // Without READ_CONTACTS the provider is not queried and imgUri is still null here, so the
        // method returns null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, getId());

            // The stream is opened only to test whether a photo exists and is never read. When a
            // photo exists, imgUri is cached as the contact's photo directory URI, so later calls
            // return at the first check.
            InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(context
                            .getContentResolver(),
                    uri);

            if (input != null) {
                useImgUri = true;
                this.imgUri = Uri.withAppendedPath(uri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY).toString();
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                useImgUri = false;
        }
        return imgUri == null ? null : Uri.parse(imgUri);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getNbLydia() {
        return nbLydia;
    }

    public ArrayList<String> getPhones() {
        return phones;
    }

    public final void initLists() {
        emails = new ArrayList<>();
        phones = new ArrayList<>();
    }

    public boolean isKyc() {
        return isKyc;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Stored as a string so that writeToParcel can write it with writeString; a null argument
     * throws here.
     */
    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri.toString();
    }

    @Override
    public String toString() {
        return "Contact{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", emails=" + emails +
                ", phones=" + phones +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgUri='" + imgUri + '\'' +
                ", useImgUri=" + useImgUri +
                ", countryISO='" + countryISO + '\'' +
                ", isFav=" + isFav +
                ", isMe=" + isMe +
                ", isKyc=" + isKyc +
                ", nbLydia=" + nbLydia +
                ", hash=" + hashes +
                '}';
    }


    public void setName(String name) {
        this.name = name;
    }


    public boolean isUseImgUri() {
        return useImgUri;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field for field, so a new field has to be added at the
     * same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeStringList(this.emails);
        parcel.writeStringList(this.phones);
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.imgUri);
        parcel.writeByte((byte) (this.useImgUri ? 1 : 0));
        parcel.writeString(this.countryISO);
        parcel.writeByte((byte) (this.isFav ? 1 : 0));
        parcel.writeByte((byte) (this.isMe ? 1 : 0));
        parcel.writeByte((byte) (this.isKyc ? 1 : 0));
        parcel.writeByte((byte) (this.isPinned ? 1 : 0));
        if (this.nbLydia == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.nbLydia);
        }
        parcel.writeStringList(this.hashes);
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
