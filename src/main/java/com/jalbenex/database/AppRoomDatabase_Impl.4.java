package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.jalbenex.database.features.abtesting.dao.ABTestingKeyValueDao;
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao;
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao_Impl;
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao;
import com.jalbenex.database.features.country.dao.CountryDao;
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao;
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao;
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao_Impl;
import com.jalbenex.database.features.cvv.dao.CvvDao;
import com.jalbenex.database.features.cvv.dao.CvvDao_Impl;
import com.jalbenex.database.features.deal.dao.DealDao;
import com.jalbenex.database.features.deal.dao.DealDao_Impl;
import com.jalbenex.database.features.discover.dao.DiscoverDao;
import com.jalbenex.database.features.discover.dao.DiscoverDao_Impl;
import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao;
import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao_Impl;
import com.jalbenex.database.features.handle2fa.dao.Login2FADao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingEscalationManagerDao;
import com.jalbenex.database.features.iban.dao.DefaultIbanDao;
import com.jalbenex.database.features.iban.dao.DefaultIbanDao_Impl;
import com.jalbenex.database.features.limit.dao.FeeDao;
import com.jalbenex.database.features.limit.dao.FeeDao_Impl;
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao;
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao_Impl;
import com.jalbenex.database.features.member.dao.MemberDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database that hands out one lazily built DAO per type. Every DAO is constructed
 * with this database and shares its connection. The cached fields start null and are filled at
 * most once per database instance.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Each DAO field is volatile so that the unlocked read in a getter sees a fully constructed DAO.
   * Without it, another thread could observe the reference before the constructor's writes.
   */
  public volatile DiscoverDao _discoverDao;

  public volatile DefaultIbanDao _defaultIbanDao;

  public volatile FreeMoneyPotAccountDao _freeMoneyPotAccountDao;

  public volatile FeeDao _feeDao;

  public volatile DigitizationDao _digitizationDao;

  public volatile UserInstantLoanProfileDao _userInstantLoanProfileDao;

  public volatile Login2FADao _login2FADao;

  public volatile FavoriteContactsDao _favoriteContactsDao;

  public volatile CreditLineRequestDao _creditLineRequestDao;

  public volatile CountryDao _countryDao;

  public volatile PisBankProviderDao _pisBankProviderDao;

  public volatile ABTestingKeyValueDao _aBTestingKeyValueDao;

  public volatile SpendingsPeriodsDao _spendingsPeriodsDao;

  public volatile SpendingsCategoriesDao _spendingsCategoriesDao;

  public volatile MemberDao _memberDao;

  public volatile SpendingsCategorizedPeriodDao _spendingsCategorizedPeriodDao;

  public volatile CvvDao _cvvDao;

  public volatile DealDao _dealDao;

  public volatile HumanBankingEscalationManagerDao _humanBankingEscalationManagerDao;

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Holds 87 single-version steps: 62→80, 81→89 and 90→151. The spec map is never read, because
    // no step here takes a spec.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Room chains these steps by start and end version, so list order does not decide which runs.
    // There is no 80→81 or 89→90 step here, so a database below version 81 cannot reach 151
    // through this list alone. A device on 62 goes through 18 steps to reach 80, and stops there
    // unless another migration covers 80→81.
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_62_63_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_63_64_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_64_65_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_65_66_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_66_67_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_67_68_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_68_69_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_69_70_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_70_71_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_71_72_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_72_73_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_73_74_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_74_75_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_75_76_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_76_77_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_77_78_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_78_79_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_79_80_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_81_82_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_82_83_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_83_84_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_84_85_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_85_86_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_86_87_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_87_88_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_88_89_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_90_91_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_91_92_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_92_93_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_93_94_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_94_95_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_95_96_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_96_97_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_97_98_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_98_99_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_99_100_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_100_101_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_101_102_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_102_103_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_103_104_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_104_105_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_105_106_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_106_107_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_107_108_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_108_109_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_109_110_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_110_111_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_111_112_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_112_113_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_113_114_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_114_115_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_115_116_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_116_117_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_117_118_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_118_119_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_119_120_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_120_121_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_121_122_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_122_123_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_123_124_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_124_125_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_125_126_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_126_127_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_127_128_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_128_129_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_129_130_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_130_131_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_131_132_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_132_133_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_133_134_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_134_135_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_135_136_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_136_137_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_137_138_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_138_139_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_139_140_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_140_141_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_141_142_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_142_143_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_143_144_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_144_145_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_145_146_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_146_147_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_147_148_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_148_149_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_149_150_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_150_151_Impl());
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration in this database needs a caller-supplied
    // AutoMigrationSpec. Adding a step that needs one requires listing its class here and passing
    // an instance to the builder.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Double-checked lazy init, the same pattern as the getters below. The fast path skips the lock
   * once the field is set. The second null check inside the lock stops two threads that both saw
   * null from each building a DAO, so every caller gets the same instance.
   */
  @Override
  public FreeMoneyPotAccountDao getFreeMoneyPotAccountDao() {
    if (_freeMoneyPotAccountDao != null) {
      return _freeMoneyPotAccountDao;
    } else {
      // Locking on this shares one monitor across all DAO getters. First-time creation of
      // different DAOs is serialized, but later calls never take the lock.
      synchronized(this) {
        if(_freeMoneyPotAccountDao == null) {
          _freeMoneyPotAccountDao = new FreeMoneyPotAccountDao_Impl(this);
        }
        // Returning the field from inside the lock covers both cases: the thread that just built
        // the DAO, and a thread that waited while another one built it.
        return _freeMoneyPotAccountDao;
      }
    }
  }

  /**
   * Lazily creates and caches the credit line request DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public CreditLineRequestDao getCreditLineRequestDao() {
    if (_creditLineRequestDao != null) {
      return _creditLineRequestDao;
    } else {
      synchronized(this) {
        if(_creditLineRequestDao == null) {
          _creditLineRequestDao = new CreditLineRequestDao_Impl(this);
        }
        return _creditLineRequestDao;
      }
    }
  }

  /**
   * Lazily creates and caches the CVV DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public CvvDao getCvvDao() {
    if (_cvvDao != null) {
      return _cvvDao;
    } else {
      synchronized(this) {
        if(_cvvDao == null) {
          _cvvDao = new CvvDao_Impl(this);
        }
        return _cvvDao;
      }
    }
  }

  /**
   * Lazily creates and caches the deal DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public DealDao getDealDao() {
    if (_dealDao != null) {
      return _dealDao;
    } else {
      synchronized(this) {
        if(_dealDao == null) {
          _dealDao = new DealDao_Impl(this);
        }
        return _dealDao;
      }
    }
  }

  /**
   * Lazily creates and caches the default IBAN DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public DefaultIbanDao getDefaultIbanDao() {
    if (_defaultIbanDao != null) {
      return _defaultIbanDao;
    } else {
      synchronized(this) {
        if(_defaultIbanDao == null) {
          _defaultIbanDao = new DefaultIbanDao_Impl(this);
        }
        return _defaultIbanDao;
      }
    }
  }

  /**
   * Lazily creates and caches the digitization DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public DigitizationDao getDigitizationDao() {
    if (_digitizationDao != null) {
      return _digitizationDao;
    } else {
      synchronized(this) {
        if(_digitizationDao == null) {
          _digitizationDao = new DigitizationDao_Impl(this);
        }
        return _digitizationDao;
      }
    }
  }

  /**
   * Lazily creates and caches the discover DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public DiscoverDao getDiscoverDao() {
    if (_discoverDao != null) {
      return _discoverDao;
    } else {
      synchronized(this) {
        if(_discoverDao == null) {
          _discoverDao = new DiscoverDao_Impl(this);
        }
        return _discoverDao;
      }
    }
  }

  /**
   * Lazily creates and caches the favorite contacts DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public FavoriteContactsDao getFavoriteContactsDao() {
    if (_favoriteContactsDao != null) {
      return _favoriteContactsDao;
    } else {
      synchronized(this) {
        if(_favoriteContactsDao == null) {
          _favoriteContactsDao = new FavoriteContactsDao_Impl(this);
        }
        return _favoriteContactsDao;
      }
    }
  }

  /**
   * Lazily creates and caches the fee DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public FeeDao getFeeDao() {
    if (_feeDao != null) {
      return _feeDao;
    } else {
      synchronized(this) {
        if(_feeDao == null) {
          _feeDao = new FeeDao_Impl(this);
        }
        return _feeDao;
      }
    }
  }
}
