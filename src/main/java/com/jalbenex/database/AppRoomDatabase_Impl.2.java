package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.jalbenex.database.features.account.dao.ContributorDao;
import com.jalbenex.database.features.account.dao.ContributorDao_Impl;
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao;
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao_Impl;
import com.jalbenex.database.features.account.dao.SubAccountDao;
import com.jalbenex.database.features.account.dao.SubAccountDao_Impl;
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao;
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao_Impl;
import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao;
import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao_Impl;
import com.jalbenex.database.features.charity.dao.CharityDao;
import com.jalbenex.database.features.charity.dao.CharityDao_Impl;
import com.jalbenex.database.features.cookies.dao.CguProductsDao;
import com.jalbenex.database.features.cookies.dao.CguProductsDao_Impl;
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao;
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao_Impl;
import com.jalbenex.database.features.country.dao.CountryDao;
import com.jalbenex.database.features.country.dao.CountryDao_Impl;
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao;
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao_Impl;
import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao;
import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao_Impl;
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao;
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao_Impl;
import com.jalbenex.database.features.creditline.dao.CreditLineDao;
import com.jalbenex.database.features.creditline.dao.CreditLineDao_Impl;
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao;
import com.jalbenex.database.features.discover.dao.DiscoverDao;
import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao;
import com.jalbenex.database.features.gateaway.dao.GatewayDao;
import com.jalbenex.database.features.history.dao.RecentHistoryDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao_Impl;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao_Impl;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingSocialLastArticleViewedDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingSocialLastArticleViewedDao_Impl;
import com.jalbenex.database.features.insurance.dao.InsuranceDao;
import com.jalbenex.database.features.limit.dao.TimelineFeesDao;
import com.jalbenex.database.features.limit.dao.TimelineFeesDao_Impl;
import com.jalbenex.database.features.member.dao.ThreeDSDao;
import com.jalbenex.database.features.member.dao.ThreeDSDao_Impl;
import com.jalbenex.database.features.roulette.dao.RouletteDao;
import com.jalbenex.database.features.roulette.dao.RouletteTransactionDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao_Impl;
import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao;
import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao_Impl;

import java.util.HashMap;
import java.util.Set;
import app.strings.NativeHelper;

// Generated Room database implementation: lazily created DAO accessors, the routine that
// clears every table, and the invalidation tracker setup.
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * The getters write each of these fields only while holding the lock on this, and only when it
   * is still null. Being volatile lets the unlocked first read in each getter see the finished
   * object.
   */
  public volatile SyncFeatureStateDao _syncFeatureStateDao;

  public volatile SubAccountDao _subAccountDao;

  public volatile ContributorDao _contributorDao;

  public volatile CguProductsDao _cguProductsDao;

  public volatile SumeriaPlusSavingsCollectedDao _sumeriaPlusSavingsCollectedDao;

  public volatile ThreeDSDao _threeDSDao;

  public volatile TinkProviderDao _tinkProviderDao;

  public volatile TimelineFeesDao _timelineFeesDao;

  public volatile GatewayDao _gatewayDao;

  public volatile InsuranceDao _insuranceDao;

  public volatile DiscoverDao _discoverDao;

  public volatile RouletteDao _rouletteDao;

  public volatile RouletteTransactionDao _rouletteTransactionDao;

  public volatile FavoriteContactsDao _favoriteContactsDao;

  public volatile CharityDao _charityDao;

  public volatile RecentHistoryDao _recentHistoryDao;

  public volatile CreditLineDao _creditLineDao;

  public volatile CreditLineRequestDao _creditLineRequestDao;

  public volatile CreditLineAccountDao _creditLineAccountDao;

  public volatile CreditCardV2Dao _creditCardV2Dao;

  public volatile UserInstantLoanProfileDao _userInstantLoanProfileDao;

  public volatile CountryDao _countryDao;

  public volatile SpendingsCategoriesDao _spendingsCategoriesDao;

  public volatile SpendingsCategorizedPeriodDao _spendingsCategorizedPeriodDao;

  public volatile SpendingsConfigDao _spendingsConfigDao;

  public volatile CookiePreferencesDao _cookiePreferencesDao;

  public volatile HumanBankingConversationDao _humanBankingConversationDao;

  public volatile HumanBankingContentCardDao _humanBankingContentCardDao;

  public volatile HumanBankingSocialLastArticleViewedDao _humanBankingSocialLastArticleViewedDao;

  public volatile SpendingsConfigAccountDao _spendingsConfigAccountDao;

  public volatile SpendingsConfigCategoriesDao _spendingsConfigCategoriesDao;

  public volatile SharedInAppMoneyPotAccountDao _sharedInAppMoneyPotAccountDao;

  /**
   * Each DAO is built on first request and then reused, so every caller of a getter gets the same
   * instance for the life of this database object. The pattern here is the same in every getter
   * below.
   */
  @Override
  public SpendingsCategoriesDao getSpendingsCategoriesDao() {
    // Fast path without taking the lock. It relies on the field being volatile, so a non-null
    // value read here points to a fully constructed DAO.
    if (_spendingsCategoriesDao != null) {
      return _spendingsCategoriesDao;
    } else {
      synchronized(this) {
        // This second check is needed because another thread may have created the DAO between the
        // first check and acquiring the monitor. Without it two instances could be built, and
        // earlier callers would hold a different one.
        if(_spendingsCategoriesDao == null) {
          // The DAO is given this database, so all of its queries and transactions run through
          // this instance.
          _spendingsCategoriesDao = new SpendingsCategoriesDao_Impl(this);
        }
        return _spendingsCategoriesDao;
      }
    }
  }

  /**
   * Created once and reused, like the other DAO getters.
   */
  @Override
  public SharedInAppMoneyPotAccountDao getSharedInAppMoneyPotAccountDao() {
    if (_sharedInAppMoneyPotAccountDao != null) {
      return _sharedInAppMoneyPotAccountDao;
    } else {
      synchronized(this) {
        if(_sharedInAppMoneyPotAccountDao == null) {
          _sharedInAppMoneyPotAccountDao = new SharedInAppMoneyPotAccountDao_Impl(this);
        }
        return _sharedInAppMoneyPotAccountDao;
      }
    }
  }

  @Override
  public SpendingsCategorizedPeriodDao getSpendingsCategorizedPeriodDao() {
    if (_spendingsCategorizedPeriodDao != null) {
      return _spendingsCategorizedPeriodDao;
    } else {
      synchronized(this) {
        if(_spendingsCategorizedPeriodDao == null) {
          _spendingsCategorizedPeriodDao = new SpendingsCategorizedPeriodDao_Impl(this);
        }
        return _spendingsCategorizedPeriodDao;
      }
    }
  }

  @Override
  public HumanBankingSocialLastArticleViewedDao getHumanBankingSocialLastArticleViewedDao() {
    if (_humanBankingSocialLastArticleViewedDao != null) {
      return _humanBankingSocialLastArticleViewedDao;
    } else {
      synchronized(this) {
        if(_humanBankingSocialLastArticleViewedDao == null) {
          _humanBankingSocialLastArticleViewedDao = new HumanBankingSocialLastArticleViewedDao_Impl(this);
        }
        return _humanBankingSocialLastArticleViewedDao;
      }
    }
  }

  @Override
  public CguProductsDao getCguProductsDao() {
    if (_cguProductsDao != null) {
      return _cguProductsDao;
    } else {
      synchronized(this) {
        if(_cguProductsDao == null) {
          _cguProductsDao = new CguProductsDao_Impl(this);
        }
        return _cguProductsDao;
      }
    }
  }

  @Override
  public SpendingsConfigAccountDao getSpendingsConfigAccountDao() {
    if (_spendingsConfigAccountDao != null) {
      return _spendingsConfigAccountDao;
    } else {
      synchronized(this) {
        if(_spendingsConfigAccountDao == null) {
          _spendingsConfigAccountDao = new SpendingsConfigAccountDao_Impl(this);
        }
        return _spendingsConfigAccountDao;
      }
    }
  }

  @Override
  public CharityDao getCharityDao() {
    if (_charityDao != null) {
      return _charityDao;
    } else {
      synchronized(this) {
        if(_charityDao == null) {
          _charityDao = new CharityDao_Impl(this);
        }
        return _charityDao;
      }
    }
  }

  @Override
  public SpendingsConfigCategoriesDao getSpendingsConfigCategoriesDao() {
    if (_spendingsConfigCategoriesDao != null) {
      return _spendingsConfigCategoriesDao;
    } else {
      synchronized(this) {
        if(_spendingsConfigCategoriesDao == null) {
          _spendingsConfigCategoriesDao = new SpendingsConfigCategoriesDao_Impl(this);
        }
        return _spendingsConfigCategoriesDao;
      }
    }
  }

  @Override
  public HumanBankingContentCardDao getHumanBankingContentCardDao() {
    if (_humanBankingContentCardDao != null) {
      return _humanBankingContentCardDao;
    } else {
      synchronized(this) {
        if(_humanBankingContentCardDao == null) {
          _humanBankingContentCardDao = new HumanBankingContentCardDao_Impl(this);
        }
        return _humanBankingContentCardDao;
      }
    }
  }

  @Override
  public SpendingsConfigDao getSpendingsConfigDao() {
    if (_spendingsConfigDao != null) {
      return _spendingsConfigDao;
    } else {
      synchronized(this) {
        if(_spendingsConfigDao == null) {
          _spendingsConfigDao = new SpendingsConfigDao_Impl(this);
        }
        return _spendingsConfigDao;
      }
    }
  }

  @Override
  public ContributorDao getContributorDao() {
    if (_contributorDao != null) {
      return _contributorDao;
    } else {
      synchronized(this) {
        if(_contributorDao == null) {
          _contributorDao = new ContributorDao_Impl(this);
        }
        return _contributorDao;
      }
    }
  }

  @Override
  public SubAccountDao getSubAccountDao() {
    if (_subAccountDao != null) {
      return _subAccountDao;
    } else {
      synchronized(this) {
        if(_subAccountDao == null) {
          _subAccountDao = new SubAccountDao_Impl(this);
        }
        return _subAccountDao;
      }
    }
  }

  @Override
  public HumanBankingConversationDao getHumanBankingConversationDao() {
    if (_humanBankingConversationDao != null) {
      return _humanBankingConversationDao;
    } else {
      synchronized(this) {
        if(_humanBankingConversationDao == null) {
          _humanBankingConversationDao = new HumanBankingConversationDao_Impl(this);
        }
        return _humanBankingConversationDao;
      }
    }
  }

  @Override
  public SumeriaPlusSavingsCollectedDao getSumeriaPlusSavingsCollectedDao() {
    if (_sumeriaPlusSavingsCollectedDao != null) {
      return _sumeriaPlusSavingsCollectedDao;
    } else {
      synchronized(this) {
        if(_sumeriaPlusSavingsCollectedDao == null) {
          _sumeriaPlusSavingsCollectedDao = new SumeriaPlusSavingsCollectedDao_Impl(this);
        }
        return _sumeriaPlusSavingsCollectedDao;
      }
    }
  }

  @Override
  public CookiePreferencesDao getCookiePreferencesDao() {
    if (_cookiePreferencesDao != null) {
      return _cookiePreferencesDao;
    } else {
      synchronized(this) {
        if(_cookiePreferencesDao == null) {
          _cookiePreferencesDao = new CookiePreferencesDao_Impl(this);
        }
        return _cookiePreferencesDao;
      }
    }
  }

  @Override
  public SyncFeatureStateDao getSyncFeatureStateDao() {
    if (_syncFeatureStateDao != null) {
      return _syncFeatureStateDao;
    } else {
      synchronized(this) {
        if(_syncFeatureStateDao == null) {
          _syncFeatureStateDao = new SyncFeatureStateDao_Impl(this);
        }
        return _syncFeatureStateDao;
      }
    }
  }

  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public ThreeDSDao getThreeDSDao() {
    if (_threeDSDao != null) {
      return _threeDSDao;
    } else {
      synchronized(this) {
        if(_threeDSDao == null) {
          _threeDSDao = new ThreeDSDao_Impl(this);
        }
        return _threeDSDao;
      }
    }
  }

  /**
   * Empties every table listed below as one all-or-nothing step, then checkpoints the write-ahead
   * log. This blocks, so it must run off the main thread.
   */
  @Override
  public void clearAllTables() {
    // Statement run after the checkpoint when no transaction is open
    final String _sql = NativeHelper.getString(6380);
    // Room throws here when called on the main thread, unless main-thread queries were allowed
    // when the database was built. The check comes before any table is touched.
    super.assertNotMainThread();
    // The handle is taken before the try so the finally block can still use it for the checkpoint
    // and the closing statement.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through Room rather than on the raw handle keeps Room's change
      // tracking in step with it.
      super.beginTransaction();
      // Every entity table must appear in this list; a table left out keeps its rows after a
      // clear. The names here match the table list in createInvalidationTracker, and the two lists
      // should change together.
      _db.execSQL("DELETE FROM `oauth_token`");
      _db.execSQL("DELETE FROM `last_strong_auth`");
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `member_info`");
      _db.execSQL("DELETE FROM `cookie_preferences`");
      _db.execSQL("DELETE FROM `loyalty_cards`");
      _db.execSQL("DELETE FROM `deals`");
      _db.execSQL("DELETE FROM `business`");
      _db.execSQL("DELETE FROM `budget_insight_token`");
      _db.execSQL("DELETE FROM `bi_provider`");
      _db.execSQL("DELETE FROM `bi_provider_field`");
      _db.execSQL("DELETE FROM `contributor`");
      _db.execSQL("DELETE FROM `account_properties`");
      _db.execSQL("DELETE FROM `money_pot_info`");
      _db.execSQL("DELETE FROM `pending_account`");
      _db.execSQL("DELETE FROM `main_account`");
      _db.execSQL("DELETE FROM `sub_account`");
      _db.execSQL("DELETE FROM `bank_account`");
      _db.execSQL("DELETE FROM `saving_account`");
      _db.execSQL("DELETE FROM `free_money_pot_account`");
      _db.execSQL("DELETE FROM `lydia_card`");
      _db.execSQL("DELETE FROM `lydia_offer`");
      _db.execSQL("DELETE FROM `digitization`");
      _db.execSQL("DELETE FROM `bank_connect`");
      _db.execSQL("DELETE FROM `tink_provider`");
      _db.execSQL("DELETE FROM `bank_account_provider_info`");
      _db.execSQL("DELETE FROM `threeds`");
      _db.execSQL("DELETE FROM `reward_offer`");
      _db.execSQL("DELETE FROM `reward_user_info`");
      _db.execSQL("DELETE FROM `limit_table`");
      _db.execSQL("DELETE FROM `timeline_fees_table`");
      _db.execSQL("DELETE FROM `fee_table`");
      _db.execSQL("DELETE FROM `discover_universe`");
      _db.execSQL("DELETE FROM `discover_brick`");
      _db.execSQL("DELETE FROM `gateway_config`");
      _db.execSQL("DELETE FROM `insurance_info`");
      _db.execSQL("DELETE FROM `roulette`");
      _db.execSQL("DELETE FROM `roulette_transaction`");
      _db.execSQL("DELETE FROM `charities`");
      _db.execSQL("DELETE FROM `invest_account`");
      _db.execSQL("DELETE FROM `history_v2`");
      _db.execSQL("DELETE FROM `credit_line`");
      _db.execSQL("DELETE FROM `credit_line_request`");
      _db.execSQL("DELETE FROM `credit_line_account`");
      _db.execSQL("DELETE FROM `credit_card`");
      _db.execSQL("DELETE FROM `user_instant_loan_profile`");
      _db.execSQL("DELETE FROM `escalation_manager`");
      _db.execSQL("DELETE FROM `pis_bank_provider`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `bonus_referee`");
      _db.execSQL("DELETE FROM `referee`");
      _db.execSQL("DELETE FROM `register_param`");
      _db.execSQL("DELETE FROM `login_2fa`");
      _db.execSQL("DELETE FROM `ab_testing_kv`");
      _db.execSQL("DELETE FROM `spendings_period`");
      _db.execSQL("DELETE FROM `spendings_categorized_period`");
      _db.execSQL("DELETE FROM `spendings_categories`");
      _db.execSQL("DELETE FROM `spendings_config`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `content_card`");
      _db.execSQL("DELETE FROM `last_article_viewed`");
      _db.execSQL("DELETE FROM `spendings_config_account`");
      _db.execSQL("DELETE FROM `cvv`");
      _db.execSQL("DELETE FROM `shared_in_app_money_pot_account`");
      _db.execSQL("DELETE FROM `lydia_offer_item`");
      _db.execSQL("DELETE FROM `best_practice_user`");
      _db.execSQL("DELETE FROM `sync_feature_state`");
      _db.execSQL("DELETE FROM `MONEY_ALERT`");
      _db.execSQL("DELETE FROM `MONEY_ALERT_TYPE_TABLE`");
      _db.execSQL("DELETE FROM `spendings_config_categories`");
      _db.execSQL("DELETE FROM `account_money_pot_fees`");
      _db.execSQL("DELETE FROM `DUO_ACCOUNT_CHECKPOINT`");
      _db.execSQL("DELETE FROM `lydia_account_iban`");
      _db.execSQL("DELETE FROM `beneficiary_iban`");
      _db.execSQL("DELETE FROM `mandate_v2`");
      _db.execSQL("DELETE FROM `mandate_legacy_table`");
      _db.execSQL("DELETE FROM `default_iban`");
      _db.execSQL("DELETE FROM `favorite_contacts`");
      _db.execSQL("DELETE FROM `cgu_products`");
      _db.execSQL("DELETE FROM `sumeria_plus_savings_collected`");
      // Reached only if every DELETE above succeeded. If any statement throws, this is skipped and
      // endTransaction rolls all of the deletes back, so no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE failed, so the transaction is always closed. If the caller already
      // had a transaction open, this only ends the nested level and nothing is committed yet.
      super.endTransaction();
      // A FULL checkpoint copies committed changes from the write-ahead log into the main database
      // file. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Still being in a transaction here means an outer caller owns it and the deletes are not
      // committed yet, so the closing statement is skipped. It also runs after a failed DELETE,
      // before the exception propagates.
      if (!_db.inTransaction()) {
        _db.execSQL(_sql);
      }
    }
  }

  /**
   * Created once and reused, like the other DAO getters.
   */
  @Override
  public CreditCardV2Dao getCreditCardV2Dao() {
    if (_creditCardV2Dao != null) {
      return _creditCardV2Dao;
    } else {
      synchronized(this) {
        if(_creditCardV2Dao == null) {
          _creditCardV2Dao = new CreditCardV2Dao_Impl(this);
        }
        return _creditCardV2Dao;
      }
    }
  }

  @Override
  public TimelineFeesDao getTimelineFeesDao() {
    if (_timelineFeesDao != null) {
      return _timelineFeesDao;
    } else {
      synchronized(this) {
        if(_timelineFeesDao == null) {
          _timelineFeesDao = new TimelineFeesDao_Impl(this);
        }
        return _timelineFeesDao;
      }
    }
  }

  @Override
  public CreditLineAccountDao getCreditLineAccountDao() {
    if (_creditLineAccountDao != null) {
      return _creditLineAccountDao;
    } else {
      synchronized(this) {
        if(_creditLineAccountDao == null) {
          _creditLineAccountDao = new CreditLineAccountDao_Impl(this);
        }
        return _creditLineAccountDao;
      }
    }
  }

  @Override
  public TinkProviderDao getTinkProviderDao() {
    if (_tinkProviderDao != null) {
      return _tinkProviderDao;
    } else {
      synchronized(this) {
        if(_tinkProviderDao == null) {
          _tinkProviderDao = new TinkProviderDao_Impl(this);
        }
        return _tinkProviderDao;
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Room watches these tables to notify observers of changes; a table missing here never
    // triggers them. Both maps are empty because the schema has no shadow tables and no views. The
    // list mirrors the tables cleared in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "oauth_token","last_strong_auth","member","member_info","cookie_preferences","loyalty_cards","deals","business","budget_insight_token","bi_provider","bi_provider_field","contributor","account_properties","money_pot_info","pending_account","main_account","sub_account","bank_account","saving_account","free_money_pot_account","lydia_card","lydia_offer","digitization","bank_connect","tink_provider","bank_account_provider_info","threeds","reward_offer","reward_user_info","limit_table","timeline_fees_table","fee_table","discover_universe","discover_brick","gateway_config","insurance_info","roulette","roulette_transaction","charities","invest_account","history_v2","credit_line","credit_line_request","credit_line_account","credit_card","user_instant_loan_profile","escalation_manager","pis_bank_provider","countries","bonus_referee","referee","register_param","login_2fa","ab_testing_kv","spendings_period","spendings_categorized_period","spendings_categories","spendings_config","conversation","content_card","last_article_viewed","spendings_config_account","cvv","shared_in_app_money_pot_account","lydia_offer_item","best_practice_user","sync_feature_state","MONEY_ALERT","MONEY_ALERT_TYPE_TABLE","spendings_config_categories","account_money_pot_fees","DUO_ACCOUNT_CHECKPOINT","lydia_account_iban","beneficiary_iban","mandate_v2","mandate_legacy_table","default_iban","favorite_contacts","cgu_products","sumeria_plus_savings_collected");
  }

  @Override
  public CreditLineDao getCreditLineDao() {
    if (_creditLineDao != null) {
      return _creditLineDao;
    } else {
      synchronized(this) {
        if(_creditLineDao == null) {
          _creditLineDao = new CreditLineDao_Impl(this);
        }
        return _creditLineDao;
      }
    }
  }

  /**
   * Created once and reused, like the other DAO getters.
   */
  @Override
  public UserInstantLoanProfileDao getUserInstantLoanProfileDao() {
    if (_userInstantLoanProfileDao != null) {
      return _userInstantLoanProfileDao;
    } else {
      synchronized(this) {
        if(_userInstantLoanProfileDao == null) {
          _userInstantLoanProfileDao = new UserInstantLoanProfileDao_Impl(this);
        }
        return _userInstantLoanProfileDao;
      }
    }
  }
}
