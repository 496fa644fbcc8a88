/*
 * Turns the result of a held member query into a list of MemberDO objects. call() gets the
 * database and the key_base converter from the dao through MemberDao_Impl's static getters, runs
 * the query and resolves every column index by name. It then reads each row by index into a new
 * MemberDO, decoding integer flags into booleans and key_base text into a map. The query and dao
 * fields are assigned from outside and must both be set before call(), and the query must stay
 * unreleased until this object is collected.
 */
package com.jalbenex.database.features.member.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.member.entity.MemberDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads every row of the held query into a MemberDO. Each call runs the query again and returns a
 * new list.
 */
class MemberDao_Impl_ObserveAll implements Callable<List<MemberDO>> {
    /**
     * Must be non-null before call(), since both call() and finalize() dereference it without a
     * check. It is passed to DBUtil.query with no cancellation signal, so a running call() cannot
     * be cancelled through it.
     */
    public RoomSQLiteQuery query;
    /**
     * Supplies both the database the query runs on and the converter that parses key_base, each
     * fetched through a static getter on MemberDao_Impl every time it is needed.
     */
    public MemberDao_Impl dao;

    @NonNull
    @Override
    public List<MemberDO> call() throws Exception {
        // One index per selected column, declared up front and assigned inside the try.
        // getColumnIndexOrThrow throws if the result lacks any of these names, so the query must
        // select every column listed here or call() fails before reading a row.
        int _cursorIndexOfKey;
        int _cursorIndexOfAddress;
        int _cursorIndexOfAddressComplement;
        int _cursorIndexOfAuthToken;
        int _cursorIndexOfBirthCity;
        int _cursorIndexOfBirthCountry;
        int _cursorIndexOfBirthCountryAlpha2;
        int _cursorIndexOfBirthDepartment;
        int _cursorIndexOfBirthday;
        int _cursorIndexOfCity;
        int _cursorIndexOfCivility;
        int _cursorIndexOfCountry;
        int _cursorIndexOfCurrency;
        int _cursorIndexOfEmail;
        int _cursorIndexOfFirstName;
        int _cursorIndexOfFiscalResidency;
        int _cursorIndexOfFiscalResidencySecond;
        int _cursorIndexOfIsReopener;
        int _cursorIndexOfNeedKyc;
        int _cursorIndexOfTaxIdentificationNumber;
        int _cursorIndexOfTaxIdentificationNumberSecond;
        int _cursorIndexOfId;
        int _cursorIndexOfKeyBase;
        int _cursorIndexOfKycScore;
        int _cursorIndexOfLastName;
        int _cursorIndexOfMemberHasSetPassword;
        int _cursorIndexOfMobileNumber;
        int _cursorIndexOfNationality;
        int _cursorIndexOfNetMonthlyIncome;
        int _cursorIndexOfNetSourceOfIncome;
        int _cursorIndexOfPhoto;
        int _cursorIndexOfProfessionalSituation;
        int _cursorIndexOfPublicKey;
        int _cursorIndexOfPublicKeyFile;
        int _cursorIndexOfPublicToken;
        int _cursorIndexOfZipCode;
        // The cursor is closed in the finally below, even when a row fails to convert partway
        // through the loop.
        Cursor _cursor = DBUtil.query(MemberDao_Impl.getDatabase(dao), query, false, null);
        // Everything from the first index lookup to the return sits in this try, so a missing
        // column, a failed conversion or the key_base exception all still reach the cursor close
        // below.
        try {
            // Column positions are looked up once, before the loop, so each row reads by index.
            // The key column's name comes from NativeHelper.decode rather than from a literal.
            _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.decode(586));
            _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "addressComplement");
            _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
            _cursorIndexOfBirthCity = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_city");
            _cursorIndexOfBirthCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country");
            _cursorIndexOfBirthCountryAlpha2 = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country_alpha_2");
            _cursorIndexOfBirthDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_department");
            _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, "civility");
            _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            _cursorIndexOfFiscalResidency = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscal_residency");
            _cursorIndexOfFiscalResidencySecond = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscal_residency_second");
            _cursorIndexOfIsReopener = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reopener");
            _cursorIndexOfNeedKyc = CursorUtil.getColumnIndexOrThrow(_cursor, "need_kyc");
            _cursorIndexOfTaxIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_identification_number");
            _cursorIndexOfTaxIdentificationNumberSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_identification_number_second");
            _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            _cursorIndexOfKeyBase = CursorUtil.getColumnIndexOrThrow(_cursor, "key_base");
            _cursorIndexOfKycScore = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_score");
            _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            _cursorIndexOfMemberHasSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "member_has_set_password");
            _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
            _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
            _cursorIndexOfNetMonthlyIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "net_monthly_income");
            _cursorIndexOfNetSourceOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "net_source_of_income");
            _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            _cursorIndexOfProfessionalSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_situation");
            _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key");
            _cursorIndexOfPublicKeyFile = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_file");
            _cursorIndexOfPublicToken = CursorUtil.getColumnIndexOrThrow(_cursor, "public_token");
            _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
            // The capacity is the row count, so the list never grows while filling. Zero rows
            // gives an empty list, never null.
            List<MemberDO> arrayList = new ArrayList<>(_cursor.getCount());
            // Each pass builds exactly one MemberDO, so the list follows cursor order and its size
            // equals the row count unless an exception stops the loop.
            while (_cursor.moveToNext()) {
                // Only the columns guarded by isNull are mapped to null explicitly. The others
                // pass whatever getString returns straight to MemberDO.
                String _tmpKey = _cursor.getString(_cursorIndexOfKey);
                String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                String _tmpAddressComplement = _cursor.isNull(_cursorIndexOfAddressComplement) ? null : _cursor.getString(_cursorIndexOfAddressComplement);
                String _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
                String _tmpBirthCity = _cursor.getString(_cursorIndexOfBirthCity);
                String _tmpBirthCountry = _cursor.isNull(_cursorIndexOfBirthCountry) ? null : _cursor.getString(_cursorIndexOfBirthCountry);
                String _tmpBirthCountryAlpha2 = _cursor.isNull(_cursorIndexOfBirthCountryAlpha2) ? null : _cursor.getString(_cursorIndexOfBirthCountryAlpha2);
                String _tmpBirthDepartment = _cursor.getString(_cursorIndexOfBirthDepartment);
                String _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                String _tmpCivility = _cursor.isNull(_cursorIndexOfCivility) ? null : _cursor.getString(_cursorIndexOfCivility);
                String _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                String _tmpFiscalResidency = _cursor.isNull(_cursorIndexOfFiscalResidency) ? null : _cursor.getString(_cursorIndexOfFiscalResidency);
                String _tmpFiscalResidencySecond = _cursor.isNull(_cursorIndexOfFiscalResidencySecond) ? null : _cursor.getString(_cursorIndexOfFiscalResidencySecond);
                // is_reopener becomes a plain boolean: any non-zero integer is true and zero is
                // false.
                boolean _tmpIsReopener = _cursor.getInt(_cursorIndexOfIsReopener) != 0;
                // need_kyc keeps three states. NULL stays null, 0 is false, and any other integer
                // is true.
                Integer _tmp_1 = _cursor.isNull(_cursorIndexOfNeedKyc) ? null : _cursor.getInt(_cursorIndexOfNeedKyc);
                // The test is != 0, not == 1, so a stored -1 or 2 also gives Boolean.TRUE; only a
                // stored 0 gives FALSE and only SQL NULL gives null.
                Boolean _tmpNeedKyc = _tmp_1 == null ? null : _tmp_1 != 0;
                String _tmpTaxIdentificationNumber = _cursor.isNull(_cursorIndexOfTaxIdentificationNumber) ? null : _cursor.getString(_cursorIndexOfTaxIdentificationNumber);
                String _tmpTaxIdentificationNumberSecond = _cursor.isNull(_cursorIndexOfTaxIdentificationNumberSecond) ? null : _cursor.getString(_cursorIndexOfTaxIdentificationNumberSecond);
                // The id is read as text, with no null guard and no conversion.
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                Map<String, String> _tmpKeyBase;
                // key_base is stored as text and turned into a map. A NULL column and a null
                // result from stringToMap both reach the exception below, so every MemberDO gets a
                // non-null map.
                String _tmp_2 = _cursor.isNull(_cursorIndexOfKeyBase) ? null : _cursor.getString(_cursorIndexOfKeyBase);
                // Skipping the converter for a NULL column means stringToMapStringString is only
                // ever handed a non-null string.
                if (_tmp_2 == null) {
                    _tmpKeyBase = null;
                } else {
                    // The converter is looked up through the dao on every row, and whatever map it
                    // returns goes into MemberDO unchanged; only a null result is rejected below.
                    _tmpKeyBase = MemberDao_Impl.getConverter(dao).stringToMapStringString(_tmp_2);
                }
                if (_tmpKeyBase == null) {
                    // Throwing here drops the whole list, not just this row. The finally block
                    // still closes the cursor.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                }
                // kyc_score is read as text with getString, not as a number, so MemberDO receives
                // it unparsed.
                String _tmp_KycScore = _cursor.getString(_cursorIndexOfKycScore);
                String _tmp_LastName = _cursor.getString(_cursorIndexOfLastName);
                Boolean _tmp_MemberHasSetPassword;
                // Same three-state mapping as need_kyc, so NULL stays null rather than becoming
                // false.
                Integer _tmp_1_2 = _cursor.isNull(_cursorIndexOfMemberHasSetPassword) ? null : _cursor.getInt(_cursorIndexOfMemberHasSetPassword);
                // Example: a stored 1 gives TRUE, a stored 0 gives FALSE, a NULL gives null. This
                // differs from is_reopener, which never yields null.
                if (_tmp_1_2 == null) {
                    _tmp_MemberHasSetPassword = null;
                } else {
                    _tmp_MemberHasSetPassword = _tmp_1_2 != 0;
                }
                String _tmp_MobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                // nationality, the two income columns and professional_situation are the guarded
                // text columns in this part of the row; the remaining text columns use getString
                // directly.
                String _tmp_Nationality = _cursor.isNull(_cursorIndexOfNationality) ? null : _cursor.getString(_cursorIndexOfNationality);
                String _tmp_NetMonthlyIncome = _cursor.isNull(_cursorIndexOfNetMonthlyIncome) ? null : _cursor.getString(_cursorIndexOfNetMonthlyIncome);
                String _tmp_NetSourceOfIncome = _cursor.isNull(_cursorIndexOfNetSourceOfIncome) ? null : _cursor.getString(_cursorIndexOfNetSourceOfIncome);
                String _tmp_Photo = _cursor.getString(_cursorIndexOfPhoto);
                String _tmp_ProfessionalSituation = _cursor.isNull(_cursorIndexOfProfessionalSituation) ? null : _cursor.getString(_cursorIndexOfProfessionalSituation);
                String _tmp_PublicKey = _cursor.getString(_cursorIndexOfPublicKey);
                String _tmp_PublicKeyFile = _cursor.getString(_cursorIndexOfPublicKeyFile);
                String _tmp_PublicToken = _cursor.getString(_cursorIndexOfPublicToken);
                String _tmp_ZipCode = _cursor.getString(_cursorIndexOfZipCode);
                // The arguments are positional and must follow MemberDO's constructor order
                // exactly. Many neighbours are Strings, so swapping two of them would still
                // compile.
                arrayList.add(new MemberDO(_tmpKey, _tmpAddress, _tmpAddressComplement, _tmpAuthToken, _tmpBirthCity, _tmpBirthCountry, _tmpBirthCountryAlpha2, _tmpBirthDepartment, _tmpBirthday, _tmpCity, _tmpCivility, _tmpCountry, _tmpCurrency, _tmpEmail, _tmpFirstName, _tmpFiscalResidency, _tmpFiscalResidencySecond, _tmpIsReopener, _tmpNeedKyc, _tmpTaxIdentificationNumber, _tmpTaxIdentificationNumberSecond, _tmpId, _tmpKeyBase, _tmp_KycScore, _tmp_LastName, _tmp_MemberHasSetPassword, _tmp_MobileNumber, _tmp_Nationality, _tmp_NetMonthlyIncome, _tmp_NetSourceOfIncome, _tmp_Photo, _tmp_ProfessionalSituation, _tmp_PublicKey, _tmp_PublicKeyFile, _tmp_PublicToken, _tmp_ZipCode));
            }
            // Reached only after every row converted, so the caller gets either the full list or
            // an exception, never a partial list.
            return arrayList;
        } finally {
            // Only the cursor is closed here; the returned MemberDO objects hold values already
            // read out of it, so they stay usable after the close.
            _cursor.close();
        }
    }

    /**
     * The query is released only when this Callable is collected. Until then, repeated call()
     * invocations reuse the same query.
     */
    @Override
    public void finalize() {
        // Java gives no guarantee about when, or whether, finalize runs, so the release depends on
        // garbage collection rather than on any call() completing.
        query.release();
    }
}
