/*
 * Loads the device address book into an in-memory list of Contact objects, sorts it by
 * accent-insensitive name, and builds a parallel list of MD5 hashes of each contact's normalized
 * phones and emails. Two AsyncTask loaders fill the list on a background thread, then sort and
 * rehash it; on the main thread they broadcast an OK or KO intent and reset loading. The static
 * appContext must be set before any task or normalizePhone runs, and each task's owner field must
 * point at the manager it fills.
 */
package com.jalbenex.feature.contact;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Contactables;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import androidx.collection.LongSparseArray;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.jalbenex.core.network.security.SerializationUtil;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.platform.util.async.AsyncTaskWithResult;
import com.jalbenex.core.util.PhoneNumberValidator;
import com.jalbenex.core.util.ValidationUtil;
import com.jalbenex.feature.country.model.CountryPhone;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.member.MemberManager;
import com.orhanobut.logger.Logger;

import app.strings.NativeHelper;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class ContactManager {

    /**
     * Shared by every manager and both tasks for content queries, broadcasts and country lookups.
     */
    public static Context appContext;
    public ArrayList<Contact> contacts = new ArrayList<>();
    /**
     * Each entry points back into contacts by index, so it holds only until contacts is replaced
     * or re-sorted; both loaders rebuild it right after sorting.
     */
    public ArrayList<HashedContact> hashedContacts = new ArrayList<>();
    /**
     * sortContacts sets sorted; both tasks set loading back to false when they finish.
     */
    public boolean sorted = false, loading = false;

    /**
     * Walks contacts in list order and, for each contact, adds all phone hashes before its email
     * hashes, each tagged with the contact's index. Phones are normalized before hashing and
     * emails are hashed as stored. Example: if the first contact has one phone and one email, it
     * yields two entries, both with contactIndex 0.
     */
    public final void buildHashedContacts() {
        hashedContacts = new ArrayList<>();
        for (int i = 0; i < this.contacts.size(); i++) {
            // First phones
            for (int j = 0; j < contacts.get(i).getPhones().size(); j++) {
                hashedContacts.add(new HashedContact(i, SerializationUtil.md5Hex(normalizePhone(contacts.get(i).getPhones().get(j)))));
            }
            // Then emails
            for (int j = 0; j < contacts.get(i).getEmails().size(); j++) {
                hashedContacts.add(new HashedContact(i, SerializationUtil.md5Hex(contacts.get(i).getEmails().get(j))));
            }
        }
    }

    /**
     * NFD splits accented letters into a base letter plus separate combining marks; whatever
     * matches the looked-up pattern is then removed.
     */
    public final String stripAccents(String s)
    {
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        return Pattern.compile(NativeHelper.lookup(12856)).matcher(s).replaceAll("");
    }
    /**
     * Compares accent-stripped names ignoring case, and uses getName's fallbacks when name is
     * null.
     */
    private int compareByName(final Contact a, final Contact b) {
        return stripAccents(a.getName()).compareToIgnoreCase(stripAccents(b.getName()));
    }

    /**
     * A value containing '+' is returned unchanged, and any other value longer than 10 characters
     * gets '+' prefixed. A value of 1 to 10 characters that passes isNumericCode is formatted as
     * an international number and given the mapped country's prefix if a member exists, otherwise
     * the mobile country's prefix, or '+33' when the lookup finds nothing. Every other value
     * returns null.
     */
    public String normalizePhone(String value) {
        String sender = null;
        if (!value.contains("+")) {
            if (value.length() > 10)
                sender = "+" + value;
            else {
                if (value.length() > 0 && PhoneNumberValidator.INSTANCE.isNumericCode(value)) {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    Phonenumber.PhoneNumber swissNumberProto = new Phonenumber.PhoneNumber();
                    // parseLong drops leading zeros, so '0612345678' becomes national number
                    // 612345678 before formatting.
                    swissNumberProto.setNationalNumber(Long.parseLong(value));
                    String forgedNum = phoneUtil.format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                    if (MemberManager.obtain(appContext).hasMember())
                        sender = DataManager.getInstance(appContext).findCountryPhoneByCode(MappingManager.getCountryCode(appContext)) != null ? DataManager.getInstance(appContext).findCountryPhoneByCode(MappingManager.getCountryCode(appContext)).getPrefix() + forgedNum : "+33"+forgedNum;
                    else {
                        CountryPhone cp = DataManager.getInstance(appContext).findMobileCountryPhone();
                        sender = cp != null ? cp.getPrefix() + forgedNum : "+33"+forgedNum;
                    }
                }
            }
        } else
            sender = value;

        return sender;
    }
    
    /**
     * Linear scan that returns the first position with a matching id, or -1. GetPhoneContactsTask
     * calls it once per cursor row, so its cost grows with rows times contacts.
     */
    public int indexOfContactId(long contactId) {
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getId() == contactId)
                return i;
        }

        return -1;
    }

    public class HashedContact {
        public int contactIndex;
        public String hash;

        public HashedContact(int contactIndex, String hash) {
            this.contactIndex = contactIndex;
            this.hash = hash;
        }
    }

    /**
     * Sorts in place; the indexes in hashedContacts stay stale until buildHashedContacts runs
     * again.
     */
    public final void sortContacts() {
        Collections.sort(contacts, (a, b) -> compareByName(a, b));
        sorted = true;
    }

    /**
     * First loader: queries every email and phone row of the Data table, ordered by contact id,
     * and merges the rows into Contacts by id.
     */
    public class GetPhoneContactsTask extends AsyncTask<Boolean, Boolean, Boolean> {

        public ContactManager owner;

        @Override
        public Boolean doInBackground(Boolean... booleen) {

            long sTime = System.currentTimeMillis();

            Logger.i(NativeHelper.lookup(5105), new Object[0]);

            // The list is emptied before the query, so readers of contacts see no entries until
            // this load refills it.
            setContacts(owner, new ArrayList<Contact>());

            ContentResolver cr = getAppContext().getContentResolver();
            Cursor cursor = cr.query(ContactsContract.Data.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Email.MIMETYPE + "=? OR " +
                            ContactsContract.CommonDataKinds.Phone.MIMETYPE + "=?",
                    new String[]{ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE},
                    ContactsContract.Data.CONTACT_ID
            );

            try {
            while (cursor.moveToNext()) {
                // Each row holds one email or one phone in the same DATA column, so the value is
                // classified by email validation, not by MIME type.
                long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                String phoneOrMail = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)); // DATA = PHONES + MAILS

                if (phoneOrMail != null) {
                    int index = owner.indexOfContactId(contactId);
                    if (index != -1) {
                        // Emails for an existing contact are appended directly, without the
                        // duplicate check that addEmail performs; phones go through addPhone.
                        if (ValidationUtil.isValidEmail(phoneOrMail)) {
                            ((Contact) getContacts(owner).get(index)).getEmails().add(phoneOrMail);
                        } else {
                            // A phone is kept only if it is numeric once dashes, spaces and '+'
                            // are removed, but the stored form keeps '+'. Example: '+33 6-12' is
                            // stored as '+33612'.
                            if (PhoneNumberValidator.INSTANCE.isNumericCode(phoneOrMail.replace("-","").replace(" ","").replace("+",""))) {
                                ((Contact) getContacts(owner).get(index)).addPhone(phoneOrMail.replace("-","").replace(" ","")); // remove dashes and spaces
                            }
                        }
                    } else {
                        // The first row for an id creates the contact, taking its name from that
                        // row and pointing imgUri at the provider's photo directory without
                        // checking that a photo exists.
                        Contact newContact = new Contact();
                        newContact.setId(contactId);
                        newContact.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
                        newContact.setImgUri(Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY));

                        if (ValidationUtil.isValidEmail(phoneOrMail)) {
                            newContact.getEmails().add(phoneOrMail);
                        } else {
                            if (PhoneNumberValidator.INSTANCE.isNumericCode(phoneOrMail.replace("-","").replace(" ","").replace("+",""))) {
                                newContact.addPhone(phoneOrMail.replace("-","").replace(" ","")); // remove dashes and spaces
                            }
                        }
                        getContacts(owner).add(newContact);
                    }
                }
            }
            } finally {
                cursor.close();
            }

            // Sorting must come before rehashing, because hash entries store list positions.
            sortManagerContacts(owner);
            rehashContacts(owner);
            long duration = System.currentTimeMillis() - sTime;
            Logger.i("callDB response PhoneContacts :: " + getContacts(owner).size() + " in " + duration/1000f + "ms");

            return Boolean.TRUE;
        }

        @Override
        public void onPostExecute(Boolean result) {
            if (result)
                getAppContext().sendBroadcast(new Intent("LOAD_PHONE_CONTACTS_OK"));
            else
                getAppContext().sendBroadcast(new Intent("LOAD_PHONE_CONTACTS_KO"));

            ContactManager.setLoading(owner,false);
            super.onPostExecute(result);
        }
    }

    /**
     * Second loader: queries the Contactables view with a fixed projection, keeps first-seen order
     * in a LinkedList, and finds each contact by id in a LongSparseArray instead of scanning.
     */
    public class GetPhoneContactsV2Task extends AsyncTask<Boolean, Boolean, Boolean> {
        public AsyncTaskWithResult.AsyncTaskResult<Object> callback;
        public ContactManager owner;

        @Override
        public Boolean doInBackground(Boolean... booleen) {
            List<Contact> tmpContacts = new LinkedList<>();
            LongSparseArray<Contact> idToContactMap = new LongSparseArray<>();
            long sTime = System.currentTimeMillis();

            // Column 0 is a looked-up name, and its index is used below to read each row's MIME
            // type.
            String[] projection = new String[]{
                    NativeHelper.lookup(7627),
                    Contactables.CONTACT_ID,
                    Contactables.DISPLAY_NAME, // Name
                    Contactables.DATA,         // phone or email
                    Contactables.TYPE          // type of phone or email like HOME WORK OTHER
            };

            String selection = Contactables.MIMETYPE + " in (?, ?)";
            String[] selectionArgs = {
                    Email.CONTENT_ITEM_TYPE,
                    Phone.CONTENT_ITEM_TYPE
            };

            // The contacts are re-sorted by name afterwards, so this order only affects
            // tmpContacts and the first debug log.
            String sortOrder = Contactables.SORT_KEY_ALTERNATIVE;

            Cursor cursor = ContactManager.getAppContext().getContentResolver().query(Contactables.CONTENT_URI, projection, selection, selectionArgs, sortOrder);

            // A null cursor ends the task with FALSE, so onPostExecute broadcasts the KO intent
            // and skips the callback.
            if (null == cursor) {
                return Boolean.FALSE;
            }

            int indexMimeType = cursor.getColumnIndex(projection[0]);
            int indexContactId = cursor.getColumnIndex(Contactables.CONTACT_ID);
            int indexName = cursor.getColumnIndex(Contactables.DISPLAY_NAME);
            int indexData = cursor.getColumnIndex(Contactables.DATA);
            int indexType = cursor.getColumnIndex(Contactables.TYPE);

            while (cursor.moveToNext()) {
                long contactId = cursor.getLong(indexContactId);
                // Rows for one contact need not be adjacent. The map sends every row with the same
                // id to one Contact, which is created from the first such row's display name.
                Contact currentContact = idToContactMap.get(contactId);

                if (currentContact == null) {
                    currentContact = new Contact(contactId,cursor.getString(indexName));

                    idToContactMap.put(contactId, currentContact);
                    tmpContacts.add(currentContact);
                }

                cursor.getInt(indexType);
                String label = cursor.getString(indexData);
                String mimeType = cursor.getString(indexMimeType);


                // Rows with the email MIME type go to addEmail. Any other row with non-null data
                // is added as a phone only if it is numeric after dashes, spaces and '+' are
                // removed; the stored value keeps '+'.
                if (null != label && null!=mimeType && mimeType.equals(Email.CONTENT_ITEM_TYPE)) {
                    currentContact.addEmail(label);
                } else if (null != label && PhoneNumberValidator.INSTANCE.isNumericCode(label.replace("-", "").replace(" ", "").replace("+",""))) {
                    currentContact.addPhone(label.replace("-", "").replace(" ", "")); // remove dashes and spaces
                }
            }

            long duration = System.currentTimeMillis() - sTime;

            cursor.close();

            int i = 1;
            for (Contact contact : tmpContacts) {
                Log.d("TAG", "Contact #" + i + ": " + contact.toString());
                i++;
            }

            // Unlike GetPhoneContactsTask, this task swaps in the new list only after the whole
            // query has been read, so the old contacts stay visible until then.
            setContacts(owner, new ArrayList<Contact>(tmpContacts));
            sortManagerContacts(owner);

            for (Object contact : getContacts(owner)) {
                Log.d("TAG", "Contact #" + i + ": " + contact.toString());
                i++;
            }

            Spanned spanned_contacts = Html.fromHtml("got <b><font color='#ff9900'>" + idToContactMap.size() + "</font></b> contacts<br/>");
            Spanned spanned_duration = Html.fromHtml("query took <b><font color='#ff9900'>" + (duration / 1000.0f) + "</font></b> s (<b><font color='#ff9900'>" + duration + "</font></b> ms)");
            Log.d("TAG", "\n\n\u2554\u2550\u2550\u2550\u2550\u2550\u2550 query execution stats \u2550\u2550\u2550\u2550\u2550\u2550\u2550");
            Log.d("TAG", "\u2551    " + spanned_contacts);
            Log.d("TAG", "\u2551    " + spanned_duration);
            Log.d("TAG", "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");

            rehashContacts(owner);

            return Boolean.TRUE;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // On success the callback, when set, receives null; it runs before the OK broadcast.
            if (result) {
                if (callback != null)
                    callback.onResult(null);
                getAppContext().sendBroadcast(new Intent("LOAD_PHONE_CONTACTS_OK"));
            } else
                getAppContext().sendBroadcast(new Intent("LOAD_PHONE_CONTACTS_KO"));

            ContactManager.setLoading(owner,false);
            super.onPostExecute(result);
        }
    }

    /**
     * These static helpers let the task classes act on their explicit owner manager rather than on
     * the enclosing instance.
     */
    public static void setLoading(ContactManager manager, boolean loading) {
        manager.loading = loading;
    }

    /**
     * Takes a raw ArrayList and stores the reference as given, so callers must pass a list holding
     * only Contacts.
     */
    public static void setContacts(ContactManager manager, ArrayList contacts) {
        manager.contacts = contacts;
    }

    public static ArrayList getContacts(ContactManager manager) {
        return manager.contacts;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void rehashContacts(ContactManager manager) {
        manager.buildHashedContacts();
    }

    public static void sortManagerContacts(ContactManager manager) {
        manager.sortContacts();
    }
}
