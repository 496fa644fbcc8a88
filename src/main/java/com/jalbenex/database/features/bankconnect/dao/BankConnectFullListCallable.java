/*
 * Reads a list of BankConnectFullDO from a query prepared elsewhere, using the loaders of
 * BankConnectDao_Impl to attach the related provider, field and child rows. query and daoImpl must
 * be set before call runs, and the query's placeholders must already be bound, since nothing here
 * binds them. call walks the cursor once to collect ids, lets the loaders fill the lists, rewinds,
 * and builds one item per row. The query goes back to its pool only when this object is finalized,
 * so call can run any number of times before that.
 */
package com.jalbenex.database.features.bankconnect.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalbenex.database.features.bankconnect.entity.BankConnectDO;
import com.jalbenex.database.features.bankconnect.entity.BankConnectFullDO;
import com.jalbenex.database.features.bankconnect.entity.SubBankConnectFullDO;
import com.jalbenex.database.features.bankconnect.entity.TinkProviderDO;
import com.jalbenex.database.features.budgetinsight.entity.BIProviderFullDO;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class BankConnectFullListCallable implements Callable<List<BankConnectFullDO>> {
    /**
     * Pooled query from the caller, already bound; this object owns its release.
     */
    public RoomSQLiteQuery query;
    /**
     * Gives access to the database and the three relation loaders.
     */
    public BankConnectDao_Impl daoImpl;

    @Override
    @NonNull
    public List<BankConnectFullDO> call() throws Exception {
        // true lets Room return a copied cursor; the rows are read twice below.
        final Cursor _cursor = DBUtil.query(daoImpl.database, query, true, null);
        try {
            // The id column name comes from NativeHelper.get; any missing column throws before the
            // first row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeHelper.get(24170));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "name_for_search");
            final int _cursorIndexOfCanKyc = CursorUtil.getColumnIndexOrThrow(_cursor, "can_kyc");
            final int _cursorIndexOfCanReadBeneficiaries = CursorUtil.getColumnIndexOrThrow(_cursor, "can_read_beneficiaries");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfParentBankConnectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_bank_connect_id");
            final int _cursorIndexOfIsLydiaAis = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lydia_ais");
            // Keyed by bank connect id and filled in place by the loaders, so every id must be
            // registered before they run.
            final ArrayMap<String, ArrayList<BIProviderFullDO>> _collectionBiProviders = new ArrayMap<>();
            final ArrayMap<String, ArrayList<TinkProviderDO>> _collectionTinkProviders = new ArrayMap<>();
            final ArrayMap<String, ArrayList<SubBankConnectFullDO>> _collectionSubBankConnects = new ArrayMap<>();
            // First pass: an empty list per id in each of the three maps, with repeated ids
            // sharing one list.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                if (!_collectionBiProviders.containsKey(_tmpKey)) {
                    _collectionBiProviders.put(_tmpKey, new ArrayList<BIProviderFullDO>());
                }
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                if (!_collectionTinkProviders.containsKey(_tmpKey_1)) {
                    _collectionTinkProviders.put(_tmpKey_1, new ArrayList<TinkProviderDO>());
                }
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                if (!_collectionSubBankConnects.containsKey(_tmpKey_2)) {
                    _collectionSubBankConnects.put(_tmpKey_2, new ArrayList<SubBankConnectFullDO>());
                }
            }
            // Without this rewind the second moveToNext loop would start past the last row and
            // return an empty list.
            _cursor.moveToPosition(-1);
            // Each loader fills only its own map, so their order does not change the result.
            daoImpl.loadBiProviders(_collectionBiProviders);
            daoImpl.loadTinkProviders(_collectionTinkProviders);
            daoImpl.loadSubBankConnects(_collectionSubBankConnects);
            // Capacity equals the row count, one item per row.
            final List<BankConnectFullDO> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BankConnectFullDO _item;
                final BankConnectDO _tmpBankConnectDO;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNameForSearch;
                _tmpNameForSearch = _cursor.getString(_cursorIndexOfNameForSearch);
                final boolean _tmpCanKyc;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCanKyc);
                _tmpCanKyc = _tmp != 0;
                final boolean _tmpCanReadBeneficiaries;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanReadBeneficiaries);
                _tmpCanReadBeneficiaries = _tmp_1 != 0;
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final String _tmpParentBankConnectId;
                if (_cursor.isNull(_cursorIndexOfParentBankConnectId)) {
                    _tmpParentBankConnectId = null;
                } else {
                    _tmpParentBankConnectId = _cursor.getString(_cursorIndexOfParentBankConnectId);
                }
                final boolean _tmpIsLydiaAis;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLydiaAis);
                _tmpIsLydiaAis = _tmp_2 != 0;
                _tmpBankConnectDO = new BankConnectDO(_tmpId,_tmpName,_tmpNameForSearch,_tmpCanKyc,_tmpCanReadBeneficiaries,_tmpPriority,_tmpColor,_tmpParentBankConnectId,_tmpIsLydiaAis);
                final ArrayList<BIProviderFullDO> _tmpBiProvidersCollection;
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                // Each lookup finds a list, because the first pass registered every id in this
                // cursor.
                _tmpBiProvidersCollection = _collectionBiProviders.get(_tmpKey_3);
                final ArrayList<TinkProviderDO> _tmpTinkProvidersCollection;
                final String _tmpKey_4;
                _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                _tmpTinkProvidersCollection = _collectionTinkProviders.get(_tmpKey_4);
                final ArrayList<SubBankConnectFullDO> _tmpSubBankConnectsCollection;
                final String _tmpKey_5;
                _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                _tmpSubBankConnectsCollection = _collectionSubBankConnects.get(_tmpKey_5);
                _item = new BankConnectFullDO(_tmpBankConnectDO,_tmpBiProvidersCollection,_tmpTinkProvidersCollection,_tmpSubBankConnectsCollection);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to RoomSQLiteQuery's pool once the object is garbage-collected; the
        // query must not be used after that.
        query.release();
    }
}
