/*
 * Maps history entries (HistoryDO) to and from flat database rows for Room. Each nested object is
 * spread over its own group of columns: the card, the emitter with its account, the recipient,
 * payer, receiver, roulette, original amount and refunded card. A group whose columns are all NULL
 * stands for an absent object. Writes go through adapters built in the constructor, which bind the
 * entity to numbered placeholders, and each public write runs in a transaction that commits only
 * once setTransactionSuccessful is reached. Three readers (a suspending call, an RxJava Single and
 * a Flow) each carry the same cursor-to-entity mapping and run it inside a transaction of their
 * own. Dates travel as Long values through one shared Converters instance, and enum fields travel
 * as their constant names through the converter pairs at the end.
 */
package com.jalbenex.database.features.history.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbenex.database.config.Converters;
import com.jalbenex.database.features.history.entity.HistoryCardDO;
import com.jalbenex.database.features.history.entity.HistoryDO;
import com.jalbenex.database.features.history.entity.HistoryEmitterAccountDO;
import com.jalbenex.database.features.history.entity.HistoryEmitterDO;
import com.jalbenex.database.features.history.entity.HistoryOriginalAmountDO;
import com.jalbenex.database.features.history.entity.HistoryPayerDO;
import com.jalbenex.database.features.history.entity.HistoryReceiptCardDigitalizationDO;
import com.jalbenex.database.features.history.entity.HistoryReceiptCardTypeDO;
import com.jalbenex.database.features.history.entity.HistoryReceiptStatusDO;
import com.jalbenex.database.features.history.entity.HistoryReceiptTypeDO;
import com.jalbenex.database.features.history.entity.HistoryReceiverDO;
import com.jalbenex.database.features.history.entity.HistoryRecipientDO;
import com.jalbenex.database.features.history.entity.HistoryRefundedCardDO;
import com.jalbenex.database.features.history.entity.HistoryRouletteDO;

import app.strings.O;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.LocalDateTime;

/**
 * Room implementation of RecentHistoryDao. Every abstract query and write of the parent is
 * answered here, while replaceAll keeps the parent's logic and only adds the surrounding
 * transaction. Fields are set once in the constructor and never reassigned. Each reader acquires a
 * fresh RoomSQLiteQuery per call, so concurrent calls do not share bound arguments.
 */
public final class RecentHistoryDao_Impl extends RecentHistoryDao {
  /**
   * A single Converters instance serves both binders and all three readers. localDateTimeToMillis
   * turns created_at and advice_date into Long values for binding, and millisToLocalDateTime turns
   * them back when a row is read. Both directions must agree, or a stored date would read back as
   * a different value. getRequiredConverters can return an empty list because this instance is
   * built here rather than supplied by the database.
   */
  public final Converters converters = new Converters();

  /**
   * Every method here opens its transactions on this database. Writes wrap one adapter call, and
   * the readers open a transaction inside their Callable, so all rows of one result are read
   * within a single transaction.
   */
  public final RoomDatabase database;

  /**
   * Binds one HistoryDO to the insert statement across positions 1 through 80. insert uses it for
   * a single row and insertAll for a list; both return the SQLite row ids it reports.
   */
  public final EntityInsertionAdapter<HistoryDO> insertionAdapter;

  /**
   * Matches rows by the entity's id alone, because only getId is bound. For example, passing an
   * outdated copy of entry "t1" still deletes the stored "t1" row, whatever its other fields hold.
   */
  public final EntityDeletionOrUpdateAdapter<HistoryDO> deletionAdapter;

  /**
   * Binds the same 80 values as the insert adapter, followed by the id at position 81 as the key
   * of the row to change. An item whose id has no stored row changes nothing and raises no error.
   */
  public final EntityDeletionOrUpdateAdapter<HistoryDO> updateAdapter;

  /**
   * Room caches one compiled form of this statement and hands it out through acquire and release.
   * deleteAll releases it in a finally block so a later call can reuse the compiled form instead
   * of compiling again.
   */
  public final SharedSQLiteStatement sharedStatement;

  /**
   * Builds the three adapters and the shared statement for the given database. No SQL is compiled
   * here: Room asks each object for createQuery only when its statement is first acquired.
   */
  public RecentHistoryDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Anonymous insertion adapter. Room calls createQuery once to compile the statement, then
    // calls bind for every entity passed to insertAndReturnId or insertAndReturnIdsList.
    this.insertionAdapter = new EntityInsertionAdapter<HistoryDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The insert statement's text is whatever this returns. Its placeholder order must line up
        // with the positions filled in bind below, 1 through 80, or values land in the wrong
        // columns.
        return O.a(6728);
      }

      // Fills a fixed layout of positions. 1 is amount, 2–15 the can-flags, 16 created_at, 17
      // fees, 18 id and 19–22 four more flags. 23–43 hold pictures, text fields, status, type, the
      // viewed flag at 32 and advice_date at 43. The nested objects follow: card 44–48, emitter
      // 49–57 with its account at 56–57, recipient 58–61, payer 62–65, receiver 66–69, roulette
      // 70–73, original amount 74–75 and refunded card 76–80. The update binder repeats this
      // layout, so a new column must be added at the same position in both.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryDO value) {
        // Amount is bound as a double. The readers fetch this column with getFloat, so the entity
        // they build receives float precision.
        statement.bindDouble(1, value.getAmount());
        // Booleans are stored as integers, true as 1 and false as 0. The readers test for
        // non-zero, so 1 comes back true and 0 comes back false.
        statement.bindLong(2, value.getCanAddPicture() ? 1L : 0L);
        statement.bindLong(3, value.getCanAskRefund() ? 1L : 0L);
        statement.bindLong(4, value.getCanBeWithdrawn() ? 1L : 0L);
        statement.bindLong(5, value.getCanCancelPending() ? 1L : 0L);
        statement.bindLong(6, value.getCanCps() ? 1L : 0L);
        statement.bindLong(7, value.getCanDoP2pToSameUser() ? 1L : 0L);
        statement.bindLong(8, value.getCanDoRecurring() ? 1L : 0L);
        statement.bindLong(9, value.getCanDonate() ? 1L : 0L);
        statement.bindLong(10, value.getCanEditLabel() ? 1L : 0L);
        statement.bindLong(11, value.getCanHelp() ? 1L : 0L);
        statement.bindLong(12, value.getCanMakeCredit() ? 1L : 0L);
        statement.bindLong(13, value.getCanOpenPdf() ? 1L : 0L);
        statement.bindLong(14, value.getCanRefund() ? 1L : 0L);
        statement.bindLong(15, value.getCanSplit() ? 1L : 0L);
        // created_at passes through the converter. If the converter gives null, NULL is bound.
        // Every reader, however, throws IllegalStateException when this column converts to null,
        // so a row stored that way cannot be read back through this DAO.
        final Long _tmp = converters.localDateTimeToMillis(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        // Fees are bound as a double here and read back with getFloat, the same narrowing as for
        // amount.
        statement.bindDouble(17, value.getFees());
        // id is bound without a null check, as are source, refId, title and type further down.
        // Each HistoryDO passed in must supply all five, and the readers fetch them again without
        // isNull checks.
        statement.bindString(18, value.getId());
        statement.bindLong(19, value.isInstant() ? 1L : 0L);
        statement.bindLong(20, value.isSelfPayment() ? 1L : 0L);
        statement.bindLong(21, value.isRefundRequested() ? 1L : 0L);
        statement.bindLong(22, value.isRefundDone() ? 1L : 0L);
        // Each optional string follows one pattern: NULL when the getter returns null, otherwise
        // the text. The readers mirror it with isNull checks, so a null value survives the round
        // trip unchanged.
        if (value.getMainPicture() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getMainPicture());
        }
        // source has no null branch, unlike mainPicture and souvenirPicture beside it. It is one
        // of the five always-present strings.
        statement.bindString(24, value.getSource());
        if (value.getSouvenirPicture() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getSouvenirPicture());
        }
        statement.bindString(26, value.getRefId());
        // Status is optional and stored as its constant name, so PENDING is stored as "PENDING". A
        // null status is stored as NULL and reads back as null rather than as UNKNOWN.
        if (value.getStatus() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, __receiptStatusToString(value.getStatus()));
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getSubtitle());
        }
        // title has no null branch and is read back without an isNull check.
        statement.bindString(29, value.getTitle());
        // Type is required and always converted, so every stored row carries one of the 22 names
        // listed in __receiptTypeToString. If the enum ever gained a constant missing from that
        // list, this call would throw and the insert would roll back.
        statement.bindString(30, __receiptTypeToString(value.getType()));
        if (value.getUserLabel() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getUserLabel());
        }
        // The viewed flag sits at 32, between the text fields, not with the flags at 2–15. Its
        // place in the statement's column list must match.
        statement.bindLong(32, value.getViewed() ? 1L : 0L);
        if (value.getReceiptPicture() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getReceiptPicture());
        }
        // Positions 33 through 42 are optional strings, each bound with the null pattern above.
        // Their order here must match the statement's column order exactly.
        if (value.getFeesOrigin() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getFeesOrigin());
        }
        if (value.getLydiaAccountId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getLydiaAccountId());
        }
        if (value.getSplitterPubUuid() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getSplitterPubUuid());
        }
        if (value.getPfmCategory() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getPfmCategory());
        }
        if (value.getOriginalAmountFormatted() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getOriginalAmountFormatted());
        }
        if (value.getLocalEmitterAccountName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getLocalEmitterAccountName());
        }
        if (value.getLocalReceiverName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getLocalReceiverName());
        }
        if (value.getSpecialTransactionOrigin() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getSpecialTransactionOrigin());
        }
        if (value.getSpecialTransactionDestination() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getSpecialTransactionDestination());
        }
        // advice_date uses the same converter as created_at. Unlike created_at, the readers hand
        // its converted value straight to the entity, so a NULL stored here is not rejected.
        final Long _tmp_1 = converters.localDateTimeToMillis(value.getAdviceDate());
        if (_tmp_1 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_1);
        }
        // The card takes five columns, 44–48. When there is no card, all five are NULL. The
        // readers use that to tell an absent card from a present one: they rebuild a card if any
        // of the five holds a value.
        final HistoryCardDO _tmpCard = value.getCard();
        if (_tmpCard != null) {
          if (_tmpCard.getDigitalizationType() == null) {
            statement.bindNull(44);
          } else {
            // The digitalization type is stored as its constant name, for example NONE as "NONE".
            // When the type is null, NULL is stored.
            statement.bindString(44, __digitalizationToString(_tmpCard.getDigitalizationType()));
          }
          // A present card always writes its id at 45, unchecked. Any stored card therefore reads
          // back as a card, even when its digitalization, digits, name and type are all null.
          statement.bindString(45, _tmpCard.getId());
          if (_tmpCard.getLastDigits() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpCard.getLastDigits());
          }
          if (_tmpCard.getName() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpCard.getName());
          }
          if (_tmpCard.getType() == null) {
            statement.bindNull(48);
          } else {
            // Card type is stored as "LCARD" or "ACQUIRING", or as NULL when absent.
            statement.bindString(48, __cardTypeToString(_tmpCard.getType()));
          }
        } else {
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        // The emitter spans nine columns, including its nested account. An emitter whose fields
        // are all null and whose account is null writes nine NULLs, and it then reads back as a
        // null emitter rather than as an empty object.
        final HistoryEmitterDO _tmpEmitter = value.getEmitter();
        if (_tmpEmitter != null) {
          if (_tmpEmitter.getId() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpEmitter.getId());
          }
          if (_tmpEmitter.getName() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpEmitter.getName());
          }
          if (_tmpEmitter.getDefaultName() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpEmitter.getDefaultName());
          }
          if (_tmpEmitter.getType() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpEmitter.getType());
          }
          if (_tmpEmitter.getPictureUrl() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpEmitter.getPictureUrl());
          }
          if (_tmpEmitter.getAccountEmoji() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpEmitter.getAccountEmoji());
          }
          // The emitter's viewed value is a nullable Boolean and has three stored states: NULL, 1
          // or 0. The readers keep them apart as null, true or false.
          final Integer _tmp_2 = _tmpEmitter.getViewed() == null ? null : (_tmpEmitter.getViewed() ? 1 : 0);
          if (_tmp_2 == null) {
            statement.bindNull(55);
          } else {
            statement.bindLong(55, _tmp_2);
          }
          // The account's two columns are NULL both when there is no account and when its id and
          // name are both null. Either way, the readers rebuild the emitter with a null account.
          final HistoryEmitterAccountDO _tmpAccount = _tmpEmitter.getAccount();
          if (_tmpAccount != null) {
            if (_tmpAccount.getId() == null) {
              statement.bindNull(56);
            } else {
              statement.bindString(56, _tmpAccount.getId());
            }
            if (_tmpAccount.getName() == null) {
              statement.bindNull(57);
            } else {
              statement.bindString(57, _tmpAccount.getName());
            }
          } else {
            statement.bindNull(56);
            statement.bindNull(57);
          }
        } else {
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
        }
        // The recipient takes 58–61. Its registration flag is a primitive, so a present recipient
        // always writes a non-null value at 61.
        final HistoryRecipientDO _tmpRecipient = value.getRecipient();
        if (_tmpRecipient != null) {
          if (_tmpRecipient.getId() == null) {
            statement.bindNull(58);
          } else {
            statement.bindString(58, _tmpRecipient.getId());
          }
          if (_tmpRecipient.getName() == null) {
            statement.bindNull(59);
          } else {
            statement.bindString(59, _tmpRecipient.getName());
          }
          if (_tmpRecipient.getPicture() == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpRecipient.getPicture());
          }
          // Because of this flag, a recipient whose id, name and picture are all null still reads
          // back as an object, with isRegistered restored.
          statement.bindLong(61, _tmpRecipient.isRegistered() ? 1L : 0L);
        } else {
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
        }
        // The payer's four fields are all optional strings. A payer with every field null is
        // stored as four NULLs and reads back as a null payer.
        final HistoryPayerDO _tmpPayer = value.getPayer();
        if (_tmpPayer != null) {
          if (_tmpPayer.getId() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpPayer.getId());
          }
          if (_tmpPayer.getName() == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpPayer.getName());
          }
          if (_tmpPayer.getPicture() == null) {
            statement.bindNull(64);
          } else {
            statement.bindString(64, _tmpPayer.getPicture());
          }
          if (_tmpPayer.getType() == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpPayer.getType());
          }
        } else {
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
        }
        // The receiver follows the payer's rules at 66–69. If all four fields are null, the
        // readers rebuild a null receiver.
        final HistoryReceiverDO _tmpReceiver = value.getReceiver();
        if (_tmpReceiver != null) {
          if (_tmpReceiver.getId() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpReceiver.getId());
          }
          if (_tmpReceiver.getName() == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpReceiver.getName());
          }
          if (_tmpReceiver.getDefaultName() == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmpReceiver.getDefaultName());
          }
          if (_tmpReceiver.getType() == null) {
            statement.bindNull(69);
          } else {
            statement.bindString(69, _tmpReceiver.getType());
          }
        } else {
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
        }
        // The roulette's four fields are primitives. A present roulette writes four non-null
        // values and an absent one writes four NULLs, so the readers' any-column-set test matches
        // exactly when a roulette was stored.
        final HistoryRouletteDO _tmpRoulette = value.getRoulette();
        if (_tmpRoulette != null) {
          statement.bindLong(70, _tmpRoulette.getEligible() ? 1L : 0L);
          statement.bindLong(71, _tmpRoulette.getRevealed() ? 1L : 0L);
          // The reward amount is bound as a double and read back as a float, like amount and fees.
          statement.bindDouble(72, _tmpRoulette.getRewardAmount());
          statement.bindLong(73, _tmpRoulette.getWinning() ? 1L : 0L);
        } else {
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
        }
        // The original amount takes 74–75. When both its currency and its value are null, it reads
        // back as a null object rather than as an object holding two nulls.
        final HistoryOriginalAmountDO _tmpOriginalAmount = value.getOriginalAmount();
        if (_tmpOriginalAmount != null) {
          if (_tmpOriginalAmount.getCurrency() == null) {
            statement.bindNull(74);
          } else {
            statement.bindString(74, _tmpOriginalAmount.getCurrency());
          }
          // The value is a nullable number and is bound with bindDouble only when present.
          // Otherwise it is NULL, and the readers then give the Float field null.
          if (_tmpOriginalAmount.getValue() == null) {
            statement.bindNull(75);
          } else {
            statement.bindDouble(75, _tmpOriginalAmount.getValue());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
        }
        // The refunded card mirrors the card at 76–80, with the same converters and null rules.
        final HistoryRefundedCardDO _tmpRefundedCard = value.getRefundedCard();
        if (_tmpRefundedCard != null) {
          if (_tmpRefundedCard.getDigitalizationType() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, __digitalizationToString(_tmpRefundedCard.getDigitalizationType()));
          }
          // As with the card, a present refunded card always stores its id, so it is always
          // rebuilt on read.
          statement.bindString(77, _tmpRefundedCard.getId());
          if (_tmpRefundedCard.getLastDigits() == null) {
            statement.bindNull(78);
          } else {
            statement.bindString(78, _tmpRefundedCard.getLastDigits());
          }
          if (_tmpRefundedCard.getName() == null) {
            statement.bindNull(79);
          } else {
            statement.bindString(79, _tmpRefundedCard.getName());
          }
          if (_tmpRefundedCard.getType() == null) {
            statement.bindNull(80);
          } else {
            statement.bindString(80, __cardTypeToString(_tmpRefundedCard.getType()));
          }
        } else {
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
        }
      }
    };
    // The deletion adapter binds only the key. handle runs the compiled statement once per entity.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HistoryDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete statement's text is whatever this returns. bind fills only position 1, so
        // that is the one placeholder the statement may use.
        return O.a(6743);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryDO value) {
        // Only the id is bound, which is why delete ignores every other field of the item.
        statement.bindString(1, value.getId());
      }
    };
    // The update adapter repeats the insert layout and adds the key at 81.
    // EntityDeletionOrUpdateAdapter.handle binds, executes, and reports the number of changed
    // rows.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HistoryDO>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The update statement's text is whatever this returns. It must take 81 placeholders: 80
        // new column values, then the id of the row to match.
        return O.a(6781);
      }

      // Positions 1–80 mirror the insert binder line for line, including the rules that fill
      // nested groups with NULL. A change to one binder must be copied to the other at the same
      // position.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryDO value) {
        statement.bindDouble(1, value.getAmount());
        statement.bindLong(2, value.getCanAddPicture() ? 1L : 0L);
        statement.bindLong(3, value.getCanAskRefund() ? 1L : 0L);
        statement.bindLong(4, value.getCanBeWithdrawn() ? 1L : 0L);
        statement.bindLong(5, value.getCanCancelPending() ? 1L : 0L);
        statement.bindLong(6, value.getCanCps() ? 1L : 0L);
        statement.bindLong(7, value.getCanDoP2pToSameUser() ? 1L : 0L);
        statement.bindLong(8, value.getCanDoRecurring() ? 1L : 0L);
        statement.bindLong(9, value.getCanDonate() ? 1L : 0L);
        statement.bindLong(10, value.getCanEditLabel() ? 1L : 0L);
        statement.bindLong(11, value.getCanHelp() ? 1L : 0L);
        statement.bindLong(12, value.getCanMakeCredit() ? 1L : 0L);
        statement.bindLong(13, value.getCanOpenPdf() ? 1L : 0L);
        statement.bindLong(14, value.getCanRefund() ? 1L : 0L);
        statement.bindLong(15, value.getCanSplit() ? 1L : 0L);
        // created_at is bound exactly as on insert. An update that sets it to a value the
        // converter maps to null makes the row unreadable to every reader.
        final Long _tmp = converters.localDateTimeToMillis(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        statement.bindDouble(17, value.getFees());
        // Both this value and the match key at 81 come from getId on the same object, so the id
        // column is always set to the value it was matched on.
        statement.bindString(18, value.getId());
        statement.bindLong(19, value.isInstant() ? 1L : 0L);
        statement.bindLong(20, value.isSelfPayment() ? 1L : 0L);
        statement.bindLong(21, value.isRefundRequested() ? 1L : 0L);
        statement.bindLong(22, value.isRefundDone() ? 1L : 0L);
        if (value.getMainPicture() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getMainPicture());
        }
        statement.bindString(24, value.getSource());
        if (value.getSouvenirPicture() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getSouvenirPicture());
        }
        statement.bindString(26, value.getRefId());
        // Status follows the insert rule: NULL for a null status, otherwise the constant name.
        if (value.getStatus() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, __receiptStatusToString(value.getStatus()));
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getSubtitle());
        }
        statement.bindString(29, value.getTitle());
        // Type is converted without a null check, as on insert. It must always be set.
        statement.bindString(30, __receiptTypeToString(value.getType()));
        if (value.getUserLabel() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getUserLabel());
        }
        statement.bindLong(32, value.getViewed() ? 1L : 0L);
        if (value.getReceiptPicture() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getReceiptPicture());
        }
        if (value.getFeesOrigin() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getFeesOrigin());
        }
        if (value.getLydiaAccountId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getLydiaAccountId());
        }
        if (value.getSplitterPubUuid() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getSplitterPubUuid());
        }
        if (value.getPfmCategory() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getPfmCategory());
        }
        if (value.getOriginalAmountFormatted() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getOriginalAmountFormatted());
        }
        if (value.getLocalEmitterAccountName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getLocalEmitterAccountName());
        }
        if (value.getLocalReceiverName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getLocalReceiverName());
        }
        if (value.getSpecialTransactionOrigin() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getSpecialTransactionOrigin());
        }
        if (value.getSpecialTransactionDestination() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getSpecialTransactionDestination());
        }
        // advice_date is bound the same way as on insert. A null conversion clears the column.
        final Long _tmp_1 = converters.localDateTimeToMillis(value.getAdviceDate());
        if (_tmp_1 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_1);
        }
        // A null card on update clears all five card columns. A row that had a card then reads
        // back with none.
        final HistoryCardDO _tmpCard = value.getCard();
        if (_tmpCard != null) {
          if (_tmpCard.getDigitalizationType() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, __digitalizationToString(_tmpCard.getDigitalizationType()));
          }
          statement.bindString(45, _tmpCard.getId());
          if (_tmpCard.getLastDigits() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpCard.getLastDigits());
          }
          if (_tmpCard.getName() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpCard.getName());
          }
          if (_tmpCard.getType() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, __cardTypeToString(_tmpCard.getType()));
          }
        } else {
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        // The emitter's nine columns are rewritten in full. Setting the emitter to null on update
        // erases both the emitter and its account.
        final HistoryEmitterDO _tmpEmitter = value.getEmitter();
        if (_tmpEmitter != null) {
          if (_tmpEmitter.getId() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpEmitter.getId());
          }
          if (_tmpEmitter.getName() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpEmitter.getName());
          }
          if (_tmpEmitter.getDefaultName() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpEmitter.getDefaultName());
          }
          if (_tmpEmitter.getType() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpEmitter.getType());
          }
          if (_tmpEmitter.getPictureUrl() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpEmitter.getPictureUrl());
          }
          if (_tmpEmitter.getAccountEmoji() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpEmitter.getAccountEmoji());
          }
          // The nullable Boolean is kept three-state on update too: null becomes NULL, true
          // becomes 1 and false becomes 0.
          final Integer _tmp_2 = _tmpEmitter.getViewed() == null ? null : (_tmpEmitter.getViewed() ? 1 : 0);
          if (_tmp_2 == null) {
            statement.bindNull(55);
          } else {
            statement.bindLong(55, _tmp_2);
          }
          // Only the account's two columns change when the account alone becomes null. The other
          // emitter columns keep the new values bound above.
          final HistoryEmitterAccountDO _tmpAccount = _tmpEmitter.getAccount();
          if (_tmpAccount != null) {
            if (_tmpAccount.getId() == null) {
              statement.bindNull(56);
            } else {
              statement.bindString(56, _tmpAccount.getId());
            }
            if (_tmpAccount.getName() == null) {
              statement.bindNull(57);
            } else {
              statement.bindString(57, _tmpAccount.getName());
            }
          } else {
            statement.bindNull(56);
            statement.bindNull(57);
          }
        } else {
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
        }
        // The recipient's flag at 61 is always written when a recipient is present, just as on
        // insert.
        final HistoryRecipientDO _tmpRecipient = value.getRecipient();
        if (_tmpRecipient != null) {
          if (_tmpRecipient.getId() == null) {
            statement.bindNull(58);
          } else {
            statement.bindString(58, _tmpRecipient.getId());
          }
          if (_tmpRecipient.getName() == null) {
            statement.bindNull(59);
          } else {
            statement.bindString(59, _tmpRecipient.getName());
          }
          if (_tmpRecipient.getPicture() == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpRecipient.getPicture());
          }
          // Writing 0 or 1 here keeps the recipient group non-null after the update, whatever the
          // recipient's other fields hold.
          statement.bindLong(61, _tmpRecipient.isRegistered() ? 1L : 0L);
        } else {
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
        }
        // The payer group, 62–65, is rewritten with the insert's null rules.
        final HistoryPayerDO _tmpPayer = value.getPayer();
        if (_tmpPayer != null) {
          if (_tmpPayer.getId() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpPayer.getId());
          }
          if (_tmpPayer.getName() == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpPayer.getName());
          }
          if (_tmpPayer.getPicture() == null) {
            statement.bindNull(64);
          } else {
            statement.bindString(64, _tmpPayer.getPicture());
          }
          if (_tmpPayer.getType() == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpPayer.getType());
          }
        } else {
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
        }
        // The receiver group, 66–69, is rewritten with the insert's null rules.
        final HistoryReceiverDO _tmpReceiver = value.getReceiver();
        if (_tmpReceiver != null) {
          if (_tmpReceiver.getId() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpReceiver.getId());
          }
          if (_tmpReceiver.getName() == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpReceiver.getName());
          }
          if (_tmpReceiver.getDefaultName() == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmpReceiver.getDefaultName());
          }
          if (_tmpReceiver.getType() == null) {
            statement.bindNull(69);
          } else {
            statement.bindString(69, _tmpReceiver.getType());
          }
        } else {
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
        }
        // The roulette's four primitives are written together or cleared together. A partial
        // roulette cannot be stored.
        final HistoryRouletteDO _tmpRoulette = value.getRoulette();
        if (_tmpRoulette != null) {
          statement.bindLong(70, _tmpRoulette.getEligible() ? 1L : 0L);
          statement.bindLong(71, _tmpRoulette.getRevealed() ? 1L : 0L);
          statement.bindDouble(72, _tmpRoulette.getRewardAmount());
          statement.bindLong(73, _tmpRoulette.getWinning() ? 1L : 0L);
        } else {
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
        }
        // Clearing both fields of the original amount makes it read back as null after the update.
        final HistoryOriginalAmountDO _tmpOriginalAmount = value.getOriginalAmount();
        if (_tmpOriginalAmount != null) {
          if (_tmpOriginalAmount.getCurrency() == null) {
            statement.bindNull(74);
          } else {
            statement.bindString(74, _tmpOriginalAmount.getCurrency());
          }
          if (_tmpOriginalAmount.getValue() == null) {
            statement.bindNull(75);
          } else {
            statement.bindDouble(75, _tmpOriginalAmount.getValue());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
        }
        // The refunded card group, 76–80, is rewritten with the card's rules.
        final HistoryRefundedCardDO _tmpRefundedCard = value.getRefundedCard();
        if (_tmpRefundedCard != null) {
          if (_tmpRefundedCard.getDigitalizationType() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, __digitalizationToString(_tmpRefundedCard.getDigitalizationType()));
          }
          // The refunded card's id is bound unchecked, as on insert.
          statement.bindString(77, _tmpRefundedCard.getId());
          if (_tmpRefundedCard.getLastDigits() == null) {
            statement.bindNull(78);
          } else {
            statement.bindString(78, _tmpRefundedCard.getLastDigits());
          }
          if (_tmpRefundedCard.getName() == null) {
            statement.bindNull(79);
          } else {
            statement.bindString(79, _tmpRefundedCard.getName());
          }
          if (_tmpRefundedCard.getType() == null) {
            statement.bindNull(80);
          } else {
            statement.bindString(80, __cardTypeToString(_tmpRefundedCard.getType()));
          }
        } else {
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
        }
        // Position 81 is the row-match key and the last placeholder, after all 80 values.
        statement.bindString(81, value.getId());
      }
    };
    // No binder is attached; deleteAll runs it without binding anything.
    this.sharedStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Room compiles this text when deleteAll first acquires the statement. Later acquires
        // reuse the compiled form while no other caller holds it.
        return O.a(6790);
      }
    };
  }

  /**
   * Inserts one row in its own transaction and returns the id from insertAndReturnId. If binding
   * or the insert throws, endTransaction runs without the success mark and the transaction rolls
   * back, so no partial write remains.
   */
  @Override
  public long insert(final HistoryDO item) {
    // Room's guard against a blocking DAO call made from inside a coroutine transaction block,
    // where the call would not join that transaction. It throws IllegalStateException in that
    // case.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(item);
      // Marking the transaction successful before endTransaction is what makes the insert commit.
      // An exception from the adapter skips this line.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path. It commits only if the success mark was set, and
      // otherwise rolls back.
      database.endTransaction();
    }
  }

  /**
   * Deletes the stored row whose id equals item's id. handle returns the number of deleted rows,
   * but it is dropped here, so a caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final HistoryDO item) {
    // The same guard as in insert: the call must not run inside a suspending transaction on
    // another thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the id, runs the delete once and reports the affected row count.
      deletionAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row that matches item's id. Nested objects that are null clear
   * their column groups to NULL. The changed-row count is discarded, so updating an id with no
   * stored row simply does nothing.
   */
  @Override
  public void update(final HistoryDO item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One handle call updates at most the rows whose id matches position 81.
      updateAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either all rows commit or none do. For example,
   * a failure on the third of five items rolls back the first two. The returned ids follow the
   * list's order, and an empty list returns an empty list.
   */
  @Override
  public List<Long> insertAll(final List<? extends HistoryDO> historyList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnIdsList binds and runs the insert statement once per element, collecting
      // each row id in order.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(historyList);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // The single endTransaction covers every element of the list, so the rollback on failure is
      // all or nothing.
      database.endTransaction();
    }
  }

  /**
   * Runs the shared statement once inside a transaction. The statement is released in the outer
   * finally, so it becomes reusable even when the transaction or the delete throws.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // acquire returns Room's cached compiled statement when it is free, or a new one when another
    // caller holds it.
    final SupportSQLiteStatement _stmt = sharedStatement.acquire();
    try {
      database.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed. That count is not passed back to
        // the caller.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Releasing after endTransaction hands the statement back even if the delete failed. Without
      // this, every later deleteAll would compile a fresh statement.
      sharedStatement.release(_stmt);
    }
  }

  /**
   * Suspending read. Room runs the Callable off the caller's thread and resumes the completion
   * with the list, or with the exception the mapping throws. Each call builds a fresh
   * RoomSQLiteQuery and releases it once the read is done.
   */
  @Override
  public Object getRecent(final Continuation<? super List<HistoryDO>> $completion) {
    // The SQL text for this read is acquired with zero bind arguments, so it may contain no
    // placeholders. Its result must include every column looked up below.
    final String _sql = O.a(14168);
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool. Because this read runs
    // only once, the object goes back to the pool in the finally block that closes the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag makes Room run the Callable on its transaction executor, matching the
    // beginTransaction inside the Callable.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<HistoryDO>>() {
      @Override
      @NonNull
      public List<HistoryDO> call() throws Exception {
        // The read runs inside a transaction that is marked successful only after every row has
        // been mapped. An exception while mapping leaves it unmarked, and endTransaction then
        // rolls it back.
        database.beginTransaction();
        try {
          // false means the cursor is not first copied into memory. Rows are read straight from
          // the database cursor, which is closed before the transaction ends.
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Column indexes are looked up once per query, not once per row. getColumnIndexOrThrow
            // throws IllegalArgumentException when the result lacks a name, so a missing column
            // fails the read before any row is mapped. This first index is the column read as a
            // float into the constructor's first argument.
            final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, O.a(6775));
            final int _cursorIndexOfCanAddPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_picture");
            final int _cursorIndexOfCanAskRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "can_ask_refund");
            final int _cursorIndexOfCanBeWithdrawn = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_withdrawn");
            final int _cursorIndexOfCanCancelPending = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel_pending");
            final int _cursorIndexOfCanCps = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cps");
            final int _cursorIndexOfCanDoP2pToSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "can_do_p2p_to_same_user");
            final int _cursorIndexOfCanDoRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "can_do_recurring");
            final int _cursorIndexOfCanDonate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_donate");
            final int _cursorIndexOfCanEditLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit_label");
            final int _cursorIndexOfCanHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "can_help");
            final int _cursorIndexOfCanMakeCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_make_credit");
            final int _cursorIndexOfCanOpenPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "can_open_pdf");
            final int _cursorIndexOfCanRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "can_refund");
            final int _cursorIndexOfCanSplit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_split");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
            // The id column is required by the entity. Its index is used below without an isNull
            // check.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_instant");
            final int _cursorIndexOfIsSelfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "self_payment");
            final int _cursorIndexOfIsRefundRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refund_requested");
            final int _cursorIndexOfIsRefundDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refund_done");
            final int _cursorIndexOfMainPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "main_picture");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfSouvenirPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "souvenir_picture");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_label");
            final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
            final int _cursorIndexOfReceiptPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_picture");
            final int _cursorIndexOfFeesOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "fees_origin");
            final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
            final int _cursorIndexOfSplitterPubUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "splitter_pub_uuid");
            final int _cursorIndexOfPfmCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pfm_category");
            final int _cursorIndexOfOriginalAmountFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_formatted");
            final int _cursorIndexOfLocalEmitterAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_emitter_account_name");
            final int _cursorIndexOfLocalReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_receiver_name");
            final int _cursorIndexOfSpecialTransactionOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "special_transaction_origin");
            final int _cursorIndexOfSpecialTransactionDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "special_transaction_destination");
            final int _cursorIndexOfAdviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advice_date");
            final int _cursorIndexOfCardDigitalizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_digitalization_type");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            final int _cursorIndexOfCardLastDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_digits");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_name");
            final int _cursorIndexOfEmitterDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_default_name");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfEmitterPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_picture_url");
            final int _cursorIndexOfEmitterAccountEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_emoji");
            final int _cursorIndexOfEmitterViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_viewed");
            final int _cursorIndexOfEmitterAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_id");
            final int _cursorIndexOfEmitterAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_name");
            final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_id");
            final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
            final int _cursorIndexOfRecipientPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_picture");
            final int _cursorIndexOfRecipientIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_is_registered");
            final int _cursorIndexOfPayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_id");
            final int _cursorIndexOfPayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_name");
            final int _cursorIndexOfPayerPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_picture");
            final int _cursorIndexOfPayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_type");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
            final int _cursorIndexOfReceiverDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_default_name");
            final int _cursorIndexOfReceiverType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_type");
            final int _cursorIndexOfRouletteEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_eligible");
            final int _cursorIndexOfRouletteRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_revealed");
            final int _cursorIndexOfRouletteRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_reward_amount");
            final int _cursorIndexOfRouletteWinning = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_winning");
            final int _cursorIndexOfOriginalAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_currency");
            final int _cursorIndexOfOriginalAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_value");
            final int _cursorIndexOfRefundedCardDigitalizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_digitalization_type");
            final int _cursorIndexOfRefundedCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_id");
            final int _cursorIndexOfRefundedCardLastDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_last_digits");
            final int _cursorIndexOfRefundedCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_name");
            final int _cursorIndexOfRefundedCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_type");
            // The list is presized to the cursor's row count, so adding one entity per row never
            // grows it. A query with no rows yields an empty list.
            final List<HistoryDO> _result = new ArrayList<HistoryDO>(_cursor.getCount());
            // Each row becomes one HistoryDO. Any exception inside the loop ends the whole read,
            // so one bad row makes the method fail rather than return a shorter list.
            while (_cursor.moveToNext()) {
              final HistoryDO _item;
              final float _tmpFloatValue;
              // The first column is fetched with getFloat even though the writers bind amount as a
              // double, so the entity gets float precision.
              _tmpFloatValue = _cursor.getFloat(_cursorIndexOfFloatValue);
              final boolean _tmpCanAddPicture;
              final int _tmp;
              // The flags turn back into booleans by testing for non-zero. A stored 1 gives true,
              // 0 gives false, and any other integer also gives true.
              _tmp = _cursor.getInt(_cursorIndexOfCanAddPicture);
              _tmpCanAddPicture = _tmp != 0;
              final boolean _tmpCanAskRefund;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanAskRefund);
              _tmpCanAskRefund = _tmp_1 != 0;
              final boolean _tmpCanBeWithdrawn;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanBeWithdrawn);
              _tmpCanBeWithdrawn = _tmp_2 != 0;
              final boolean _tmpCanCancelPending;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanCancelPending);
              _tmpCanCancelPending = _tmp_3 != 0;
              final boolean _tmpCanCps;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanCps);
              _tmpCanCps = _tmp_4 != 0;
              final boolean _tmpCanDoP2pToSameUser;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanDoP2pToSameUser);
              _tmpCanDoP2pToSameUser = _tmp_5 != 0;
              final boolean _tmpCanDoRecurring;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanDoRecurring);
              _tmpCanDoRecurring = _tmp_6 != 0;
              final boolean _tmpCanDonate;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanDonate);
              _tmpCanDonate = _tmp_7 != 0;
              final boolean _tmpCanEditLabel;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCanEditLabel);
              _tmpCanEditLabel = _tmp_8 != 0;
              final boolean _tmpCanHelp;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfCanHelp);
              _tmpCanHelp = _tmp_9 != 0;
              final boolean _tmpCanMakeCredit;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfCanMakeCredit);
              _tmpCanMakeCredit = _tmp_10 != 0;
              final boolean _tmpCanOpenPdf;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfCanOpenPdf);
              _tmpCanOpenPdf = _tmp_11 != 0;
              final boolean _tmpCanRefund;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfCanRefund);
              _tmpCanRefund = _tmp_12 != 0;
              final boolean _tmpCanSplit;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfCanSplit);
              _tmpCanSplit = _tmp_13 != 0;
              final LocalDateTime _tmpCreatedAt;
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // created_at goes back through the shared converter. The null check that follows
              // makes this column mandatory for the entity.
              final LocalDateTime _tmp_15 = converters.millisToLocalDateTime(_tmp_14);
              if (_tmp_15 == null) {
                // This throw aborts the read for every row, not just this one. For example, ten
                // stored rows where one has a created_at that converts to null produce an
                // exception and no list.
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              } else {
                _tmpCreatedAt = _tmp_15;
              }
              final float _tmpFees;
              _tmpFees = _cursor.getFloat(_cursorIndexOfFees);
              final String _tmpId;
              // id is fetched with getString and no isNull check. The writers always bind it,
              // because it has no null branch there.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final boolean _tmpIsInstant;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstant);
              _tmpIsInstant = _tmp_16 != 0;
              final boolean _tmpIsSelfPayment;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsSelfPayment);
              _tmpIsSelfPayment = _tmp_17 != 0;
              final boolean _tmpIsRefundRequested;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRefundRequested);
              _tmpIsRefundRequested = _tmp_18 != 0;
              final boolean _tmpIsRefundDone;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsRefundDone);
              _tmpIsRefundDone = _tmp_19 != 0;
              final String _tmpMainPicture;
              // Optional strings are null-checked before getString, so NULL reaches the entity as
              // a Java null.
              if (_cursor.isNull(_cursorIndexOfMainPicture)) {
                _tmpMainPicture = null;
              } else {
                _tmpMainPicture = _cursor.getString(_cursorIndexOfMainPicture);
              }
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              final String _tmpSouvenirPicture;
              if (_cursor.isNull(_cursorIndexOfSouvenirPicture)) {
                _tmpSouvenirPicture = null;
              } else {
                _tmpSouvenirPicture = _cursor.getString(_cursorIndexOfSouvenirPicture);
              }
              final String _tmpRefId;
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
              final HistoryReceiptStatusDO _tmpStatus;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
              }
              // Status is converted only when the column holds text. A name outside the six cases
              // makes __stringToReceiptStatus throw IllegalArgumentException, which fails the
              // whole read.
              _tmpStatus = _tmp_20 == null ? null : __stringToReceiptStatus(_tmp_20);
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final HistoryReceiptTypeDO _tmpType;
              final String _tmp_21;
              // Type is read with no isNull check. The column must hold one of the names, because
              // any text outside the 22 cases throws in the conversion below.
              _tmp_21 = _cursor.getString(_cursorIndexOfType);
              // The name match is exact and case-sensitive. For example, "DEAL" gives DEAL, but
              // "deal" throws IllegalArgumentException.
              _tmpType = __stringToReceiptType(_tmp_21);
              final String _tmpUserLabel;
              if (_cursor.isNull(_cursorIndexOfUserLabel)) {
                _tmpUserLabel = null;
              } else {
                _tmpUserLabel = _cursor.getString(_cursorIndexOfUserLabel);
              }
              final boolean _tmpViewed;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfViewed);
              // The viewed flag is rebuilt with the same non-zero test as the other flags.
              _tmpViewed = _tmp_22 != 0;
              final String _tmpReceiptPicture;
              if (_cursor.isNull(_cursorIndexOfReceiptPicture)) {
                _tmpReceiptPicture = null;
              } else {
                _tmpReceiptPicture = _cursor.getString(_cursorIndexOfReceiptPicture);
              }
              final String _tmpFeesOrigin;
              if (_cursor.isNull(_cursorIndexOfFeesOrigin)) {
                _tmpFeesOrigin = null;
              } else {
                _tmpFeesOrigin = _cursor.getString(_cursorIndexOfFeesOrigin);
              }
              final String _tmpLydiaAccountId;
              if (_cursor.isNull(_cursorIndexOfLydiaAccountId)) {
                _tmpLydiaAccountId = null;
              } else {
                _tmpLydiaAccountId = _cursor.getString(_cursorIndexOfLydiaAccountId);
              }
              final String _tmpSplitterPubUuid;
              if (_cursor.isNull(_cursorIndexOfSplitterPubUuid)) {
                _tmpSplitterPubUuid = null;
              } else {
                _tmpSplitterPubUuid = _cursor.getString(_cursorIndexOfSplitterPubUuid);
              }
              final String _tmpPfmCategory;
              if (_cursor.isNull(_cursorIndexOfPfmCategory)) {
                _tmpPfmCategory = null;
              } else {
                _tmpPfmCategory = _cursor.getString(_cursorIndexOfPfmCategory);
              }
              final String _tmpOriginalAmountFormatted;
              if (_cursor.isNull(_cursorIndexOfOriginalAmountFormatted)) {
                _tmpOriginalAmountFormatted = null;
              } else {
                _tmpOriginalAmountFormatted = _cursor.getString(_cursorIndexOfOriginalAmountFormatted);
              }
              final String _tmpLocalEmitterAccountName;
              if (_cursor.isNull(_cursorIndexOfLocalEmitterAccountName)) {
                _tmpLocalEmitterAccountName = null;
              } else {
                _tmpLocalEmitterAccountName = _cursor.getString(_cursorIndexOfLocalEmitterAccountName);
              }
              final String _tmpLocalReceiverName;
              if (_cursor.isNull(_cursorIndexOfLocalReceiverName)) {
                _tmpLocalReceiverName = null;
              } else {
                _tmpLocalReceiverName = _cursor.getString(_cursorIndexOfLocalReceiverName);
              }
              final String _tmpSpecialTransactionOrigin;
              if (_cursor.isNull(_cursorIndexOfSpecialTransactionOrigin)) {
                _tmpSpecialTransactionOrigin = null;
              } else {
                _tmpSpecialTransactionOrigin = _cursor.getString(_cursorIndexOfSpecialTransactionOrigin);
              }
              final String _tmpSpecialTransactionDestination;
              if (_cursor.isNull(_cursorIndexOfSpecialTransactionDestination)) {
                _tmpSpecialTransactionDestination = null;
              } else {
                _tmpSpecialTransactionDestination = _cursor.getString(_cursorIndexOfSpecialTransactionDestination);
              }
              final LocalDateTime _tmpAdviceDate;
              final Long _tmp_23;
              if (_cursor.isNull(_cursorIndexOfAdviceDate)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getLong(_cursorIndexOfAdviceDate);
              }
              // advice_date is handed over exactly as the converter returns it, with no null
              // check, unlike created_at.
              _tmpAdviceDate = converters.millisToLocalDateTime(_tmp_23);
              final HistoryCardDO _tmpCard;
              // A card is rebuilt when any of its five columns holds a value, and only an all-NULL
              // group means no card. For example, card_id "c9" with the other four columns NULL
              // gives a card with id "c9" and null digitalization, digits, name and type.
              if (_cursor.isNull(_cursorIndexOfCardDigitalizationType) && _cursor.isNull(_cursorIndexOfCardId) && _cursor.isNull(_cursorIndexOfCardLastDigits) && _cursor.isNull(_cursorIndexOfCardName) && _cursor.isNull(_cursorIndexOfCardType)) {
                _tmpCard = null;
              } else {
                final HistoryReceiptCardDigitalizationDO _tmpDigitalizationType;
                final String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfCardDigitalizationType)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _cursor.getString(_cursorIndexOfCardDigitalizationType);
                }
                _tmpDigitalizationType = _tmp_24 == null ? null : __stringToCardDigitalization(_tmp_24);
                final String _tmpId_1;
                // card_id is fetched unchecked, because the writers always store an id whenever a
                // card exists.
                _tmpId_1 = _cursor.getString(_cursorIndexOfCardId);
                final String _tmpLastDigits;
                if (_cursor.isNull(_cursorIndexOfCardLastDigits)) {
                  _tmpLastDigits = null;
                } else {
                  _tmpLastDigits = _cursor.getString(_cursorIndexOfCardLastDigits);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfCardName);
                }
                final HistoryReceiptCardTypeDO _tmpType_1;
                final String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getString(_cursorIndexOfCardType);
                }
                // Card type is converted only when present. A stored value other than "LCARD" or
                // "ACQUIRING" throws and ends the read.
                _tmpType_1 = _tmp_25 == null ? null : __stringToCardType(_tmp_25);
                _tmpCard = new HistoryCardDO(_tmpDigitalizationType,_tmpId_1,_tmpLastDigits,_tmpName,_tmpType_1);
              }
              final HistoryEmitterDO _tmpEmitter;
              // The emitter counts as present if any of its nine columns, including the two
              // account columns, holds a value. For example, a row with only emitter_account_name
              // set gives an emitter whose own fields are all null and whose account has just a
              // name.
              if (_cursor.isNull(_cursorIndexOfEmitterId) && _cursor.isNull(_cursorIndexOfEmitterName) && _cursor.isNull(_cursorIndexOfEmitterDefaultName) && _cursor.isNull(_cursorIndexOfEmitterType) && _cursor.isNull(_cursorIndexOfEmitterPictureUrl) && _cursor.isNull(_cursorIndexOfEmitterAccountEmoji) && _cursor.isNull(_cursorIndexOfEmitterViewed) && _cursor.isNull(_cursorIndexOfEmitterAccountId) && _cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                _tmpEmitter = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfEmitterId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfEmitterId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfEmitterName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfEmitterName);
                }
                final String _tmpDefaultName;
                if (_cursor.isNull(_cursorIndexOfEmitterDefaultName)) {
                  _tmpDefaultName = null;
                } else {
                  _tmpDefaultName = _cursor.getString(_cursorIndexOfEmitterDefaultName);
                }
                final String _tmpType_2;
                if (_cursor.isNull(_cursorIndexOfEmitterType)) {
                  _tmpType_2 = null;
                } else {
                  _tmpType_2 = _cursor.getString(_cursorIndexOfEmitterType);
                }
                final String _tmpPictureUrl;
                if (_cursor.isNull(_cursorIndexOfEmitterPictureUrl)) {
                  _tmpPictureUrl = null;
                } else {
                  _tmpPictureUrl = _cursor.getString(_cursorIndexOfEmitterPictureUrl);
                }
                final String _tmpAccountEmoji;
                if (_cursor.isNull(_cursorIndexOfEmitterAccountEmoji)) {
                  _tmpAccountEmoji = null;
                } else {
                  _tmpAccountEmoji = _cursor.getString(_cursorIndexOfEmitterAccountEmoji);
                }
                final Boolean _tmpViewed_1;
                final Integer _tmp_26;
                if (_cursor.isNull(_cursorIndexOfEmitterViewed)) {
                  _tmp_26 = null;
                } else {
                  _tmp_26 = _cursor.getInt(_cursorIndexOfEmitterViewed);
                }
                // The emitter's viewed value stays three-state: NULL gives null, 0 gives false,
                // and any other integer gives true.
                _tmpViewed_1 = _tmp_26 == null ? null : _tmp_26 != 0;
                final HistoryEmitterAccountDO _tmpAccount;
                // The account is rebuilt only if its id or name is stored. Otherwise the emitter
                // carries a null account.
                if (_cursor.isNull(_cursorIndexOfEmitterAccountId) && _cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                  _tmpAccount = null;
                } else {
                  final String _tmpId_3;
                  if (_cursor.isNull(_cursorIndexOfEmitterAccountId)) {
                    _tmpId_3 = null;
                  } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfEmitterAccountId);
                  }
                  final String _tmpName_2;
                  if (_cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                    _tmpName_2 = null;
                  } else {
                    _tmpName_2 = _cursor.getString(_cursorIndexOfEmitterAccountName);
                  }
                  _tmpAccount = new HistoryEmitterAccountDO(_tmpId_3,_tmpName_2);
                }
                _tmpEmitter = new HistoryEmitterDO(_tmpId_2,_tmpName_1,_tmpDefaultName,_tmpType_2,_tmpPictureUrl,_tmpAccountEmoji,_tmpViewed_1,_tmpAccount);
              }
              final HistoryRecipientDO _tmpRecipient;
              // The recipient is present if any of its four columns holds a value. Since the
              // writers always store its flag for a present recipient, this test matches every
              // stored recipient.
              if (_cursor.isNull(_cursorIndexOfRecipientId) && _cursor.isNull(_cursorIndexOfRecipientName) && _cursor.isNull(_cursorIndexOfRecipientPicture) && _cursor.isNull(_cursorIndexOfRecipientIsRegistered)) {
                _tmpRecipient = null;
              } else {
                final String _tmpId_4;
                if (_cursor.isNull(_cursorIndexOfRecipientId)) {
                  _tmpId_4 = null;
                } else {
                  _tmpId_4 = _cursor.getString(_cursorIndexOfRecipientId);
                }
                final String _tmpName_3;
                if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                  _tmpName_3 = null;
                } else {
                  _tmpName_3 = _cursor.getString(_cursorIndexOfRecipientName);
                }
                final String _tmpPicture;
                if (_cursor.isNull(_cursorIndexOfRecipientPicture)) {
                  _tmpPicture = null;
                } else {
                  _tmpPicture = _cursor.getString(_cursorIndexOfRecipientPicture);
                }
                final boolean _tmpIsRegistered;
                final int _tmp_27;
                // is_registered is fetched without an isNull check. For a present recipient the
                // writers always supply 0 or 1.
                _tmp_27 = _cursor.getInt(_cursorIndexOfRecipientIsRegistered);
                _tmpIsRegistered = _tmp_27 != 0;
                _tmpRecipient = new HistoryRecipientDO(_tmpId_4,_tmpName_3,_tmpPicture,_tmpIsRegistered);
              }
              final HistoryPayerDO _tmpPayer;
              // The payer is rebuilt when at least one of its four string columns holds a value.
              // If all four are NULL, it is null.
              if (_cursor.isNull(_cursorIndexOfPayerId) && _cursor.isNull(_cursorIndexOfPayerName) && _cursor.isNull(_cursorIndexOfPayerPicture) && _cursor.isNull(_cursorIndexOfPayerType)) {
                _tmpPayer = null;
              } else {
                final String _tmpId_5;
                if (_cursor.isNull(_cursorIndexOfPayerId)) {
                  _tmpId_5 = null;
                } else {
                  _tmpId_5 = _cursor.getString(_cursorIndexOfPayerId);
                }
                final String _tmpName_4;
                if (_cursor.isNull(_cursorIndexOfPayerName)) {
                  _tmpName_4 = null;
                } else {
                  _tmpName_4 = _cursor.getString(_cursorIndexOfPayerName);
                }
                final String _tmpPicture_1;
                if (_cursor.isNull(_cursorIndexOfPayerPicture)) {
                  _tmpPicture_1 = null;
                } else {
                  _tmpPicture_1 = _cursor.getString(_cursorIndexOfPayerPicture);
                }
                final String _tmpType_3;
                if (_cursor.isNull(_cursorIndexOfPayerType)) {
                  _tmpType_3 = null;
                } else {
                  _tmpType_3 = _cursor.getString(_cursorIndexOfPayerType);
                }
                _tmpPayer = new HistoryPayerDO(_tmpId_5,_tmpName_4,_tmpPicture_1,_tmpType_3);
              }
              final HistoryReceiverDO _tmpReceiver;
              // The receiver follows the payer's rule over its own four columns.
              if (_cursor.isNull(_cursorIndexOfReceiverId) && _cursor.isNull(_cursorIndexOfReceiverName) && _cursor.isNull(_cursorIndexOfReceiverDefaultName) && _cursor.isNull(_cursorIndexOfReceiverType)) {
                _tmpReceiver = null;
              } else {
                final String _tmpId_6;
                if (_cursor.isNull(_cursorIndexOfReceiverId)) {
                  _tmpId_6 = null;
                } else {
                  _tmpId_6 = _cursor.getString(_cursorIndexOfReceiverId);
                }
                final String _tmpName_5;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                  _tmpName_5 = null;
                } else {
                  _tmpName_5 = _cursor.getString(_cursorIndexOfReceiverName);
                }
                final String _tmpDefaultName_1;
                if (_cursor.isNull(_cursorIndexOfReceiverDefaultName)) {
                  _tmpDefaultName_1 = null;
                } else {
                  _tmpDefaultName_1 = _cursor.getString(_cursorIndexOfReceiverDefaultName);
                }
                final String _tmpType_4;
                if (_cursor.isNull(_cursorIndexOfReceiverType)) {
                  _tmpType_4 = null;
                } else {
                  _tmpType_4 = _cursor.getString(_cursorIndexOfReceiverType);
                }
                _tmpReceiver = new HistoryReceiverDO(_tmpId_6,_tmpName_5,_tmpDefaultName_1,_tmpType_4);
              }
              final HistoryRouletteDO _tmpRoulette;
              // The roulette is present if any of its four columns holds a value. Its fields are
              // then fetched without null checks, relying on the writers storing all four
              // together.
              if (_cursor.isNull(_cursorIndexOfRouletteEligible) && _cursor.isNull(_cursorIndexOfRouletteRevealed) && _cursor.isNull(_cursorIndexOfRouletteRewardAmount) && _cursor.isNull(_cursorIndexOfRouletteWinning)) {
                _tmpRoulette = null;
              } else {
                final boolean _tmpEligible;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfRouletteEligible);
                _tmpEligible = _tmp_28 != 0;
                final boolean _tmpRevealed;
                final int _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfRouletteRevealed);
                _tmpRevealed = _tmp_29 != 0;
                final float _tmpRewardAmount;
                // The reward amount is read as a float, narrower than the double the writers
                // bound.
                _tmpRewardAmount = _cursor.getFloat(_cursorIndexOfRouletteRewardAmount);
                final boolean _tmpWinning;
                final int _tmp_30;
                _tmp_30 = _cursor.getInt(_cursorIndexOfRouletteWinning);
                _tmpWinning = _tmp_30 != 0;
                _tmpRoulette = new HistoryRouletteDO(_tmpEligible,_tmpRevealed,_tmpRewardAmount,_tmpWinning);
              }
              final HistoryOriginalAmountDO _tmpOriginalAmount;
              // The original amount is rebuilt only if its currency or its value is stored. If
              // both are NULL, it is null.
              if (_cursor.isNull(_cursorIndexOfOriginalAmountCurrency) && _cursor.isNull(_cursorIndexOfOriginalAmountValue)) {
                _tmpOriginalAmount = null;
              } else {
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfOriginalAmountCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfOriginalAmountCurrency);
                }
                final Float _tmpValue;
                if (_cursor.isNull(_cursorIndexOfOriginalAmountValue)) {
                  _tmpValue = null;
                } else {
                  // The value is boxed into a Float, so the entity keeps null apart from 0.
                  _tmpValue = _cursor.getFloat(_cursorIndexOfOriginalAmountValue);
                }
                _tmpOriginalAmount = new HistoryOriginalAmountDO(_tmpCurrency,_tmpValue);
              }
              final HistoryRefundedCardDO _tmpRefundedCard;
              // The refunded card uses the same five-column presence test as the card.
              if (_cursor.isNull(_cursorIndexOfRefundedCardDigitalizationType) && _cursor.isNull(_cursorIndexOfRefundedCardId) && _cursor.isNull(_cursorIndexOfRefundedCardLastDigits) && _cursor.isNull(_cursorIndexOfRefundedCardName) && _cursor.isNull(_cursorIndexOfRefundedCardType)) {
                _tmpRefundedCard = null;
              } else {
                final HistoryReceiptCardDigitalizationDO _tmpDigitalizationType_1;
                final String _tmp_31;
                if (_cursor.isNull(_cursorIndexOfRefundedCardDigitalizationType)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getString(_cursorIndexOfRefundedCardDigitalizationType);
                }
                _tmpDigitalizationType_1 = _tmp_31 == null ? null : __stringToCardDigitalization(_tmp_31);
                final String _tmpId_7;
                // refunded_card_id is fetched unchecked, matching the writers, which always bind
                // it for a present refunded card.
                _tmpId_7 = _cursor.getString(_cursorIndexOfRefundedCardId);
                final String _tmpLastDigits_1;
                if (_cursor.isNull(_cursorIndexOfRefundedCardLastDigits)) {
                  _tmpLastDigits_1 = null;
                } else {
                  _tmpLastDigits_1 = _cursor.getString(_cursorIndexOfRefundedCardLastDigits);
                }
                final String _tmpName_6;
                if (_cursor.isNull(_cursorIndexOfRefundedCardName)) {
                  _tmpName_6 = null;
                } else {
                  _tmpName_6 = _cursor.getString(_cursorIndexOfRefundedCardName);
                }
                final HistoryReceiptCardTypeDO _tmpType_5;
                final String _tmp_32;
                if (_cursor.isNull(_cursorIndexOfRefundedCardType)) {
                  _tmp_32 = null;
                } else {
                  _tmp_32 = _cursor.getString(_cursorIndexOfRefundedCardType);
                }
                _tmpType_5 = _tmp_32 == null ? null : __stringToCardType(_tmp_32);
                _tmpRefundedCard = new HistoryRefundedCardDO(_tmpDigitalizationType_1,_tmpId_7,_tmpLastDigits_1,_tmpName_6,_tmpType_5);
              }
              // The constructor's argument order differs from the column layout. The card comes
              // right after the can-flags, emitter and recipient after created_at, payer and
              // receiver after mainPicture, and roulette, original amount and refunded card among
              // the trailing strings. Check new arguments against the constructor's parameters,
              // not against the bind positions.
              _item = new HistoryDO(_tmpFloatValue,_tmpCanAddPicture,_tmpCanAskRefund,_tmpCanBeWithdrawn,_tmpCanCancelPending,_tmpCanCps,_tmpCanDoP2pToSameUser,_tmpCanDoRecurring,_tmpCanDonate,_tmpCanEditLabel,_tmpCanHelp,_tmpCanMakeCredit,_tmpCanOpenPdf,_tmpCanRefund,_tmpCanSplit,_tmpCard,_tmpCreatedAt,_tmpEmitter,_tmpRecipient,_tmpFees,_tmpId,_tmpIsInstant,_tmpIsSelfPayment,_tmpIsRefundRequested,_tmpIsRefundDone,_tmpMainPicture,_tmpPayer,_tmpReceiver,_tmpSource,_tmpSouvenirPicture,_tmpRefId,_tmpStatus,_tmpSubtitle,_tmpTitle,_tmpType,_tmpUserLabel,_tmpViewed,_tmpReceiptPicture,_tmpFeesOrigin,_tmpLydiaAccountId,_tmpSplitterPubUuid,_tmpPfmCategory,_tmpRoulette,_tmpOriginalAmount,_tmpOriginalAmountFormatted,_tmpRefundedCard,_tmpLocalEmitterAccountName,_tmpLocalReceiverName,_tmpSpecialTransactionOrigin,_tmpSpecialTransactionDestination,_tmpAdviceDate);
              // Rows are added in cursor order, so the list keeps whatever order the query
              // returns.
              _result.add(_item);
            }
            // The transaction is marked successful only after the last row is mapped and just
            // before returning, so a failure anywhere in the loop skips it.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor in finally frees it even when mapping throws.
            _cursor.close();
            // Releasing here suits a one-shot read. The Single and Flow readers keep their query
            // object until their Callable is garbage-collected, because they may run call again.
            _statement.release();
          }
        } finally {
          // endTransaction runs after the cursor is closed and the query object released, whether
          // the read succeeded or not.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * RxJava read of the entries where the given id appears as receiver or emitter, with at most
   * limit rows. Building the Single runs nothing; the query runs when it is subscribed.
   */
  @Override
  public Single<List<HistoryDO>> getRecentForAccount(final int limit, final String id) {
    // Example: with limit 20 and id "acc-1", up to 20 rows where receiver_id or emitter_id equals
    // "acc-1" are returned. A row where both columns equal "acc-1" appears once. The query has no
    // ORDER BY, so which matches fill the limit depends on SQLite's query plan. A limit of 0 gives
    // an empty list, and a negative limit returns every match, as SQLite treats a negative LIMIT
    // as unbounded.
    final String _sql = "SELECT * from history_v2 WHERE receiver_id = ? OR emitter_id = ? LIMIT ?";
    // Three placeholders: the id twice, then the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same id is bound to both the receiver and the emitter placeholder, because SQL
    // positional parameters cannot be shared.
    _statement.bindString(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, id);
    _argIndex = 3;
    // limit is widened from int to long for bindLong.
    _statement.bindLong(_argIndex, limit);
    // RxRoom.createSingle runs call on each subscription. Room signals EmptyResultSetException
    // only when call returns null, which never happens here, so an account with no rows yields an
    // empty list.
    return RxRoom.createSingle(new Callable<List<HistoryDO>>() {
      @Override
      @Nullable
      public List<HistoryDO> call() throws Exception {
        // Every subscription opens its own transaction around the read, as the suspending reader
        // does.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // The index lookup and the row mapping below repeat getRecent's. All three readers
            // carry separate copies, so a schema change must be made in each of them.
            final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, O.a(6820));
            final int _cursorIndexOfCanAddPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_picture");
            final int _cursorIndexOfCanAskRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "can_ask_refund");
            final int _cursorIndexOfCanBeWithdrawn = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_withdrawn");
            final int _cursorIndexOfCanCancelPending = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel_pending");
            final int _cursorIndexOfCanCps = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cps");
            final int _cursorIndexOfCanDoP2pToSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "can_do_p2p_to_same_user");
            final int _cursorIndexOfCanDoRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "can_do_recurring");
            final int _cursorIndexOfCanDonate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_donate");
            final int _cursorIndexOfCanEditLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit_label");
            final int _cursorIndexOfCanHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "can_help");
            final int _cursorIndexOfCanMakeCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_make_credit");
            final int _cursorIndexOfCanOpenPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "can_open_pdf");
            final int _cursorIndexOfCanRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "can_refund");
            final int _cursorIndexOfCanSplit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_split");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_instant");
            final int _cursorIndexOfIsSelfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "self_payment");
            final int _cursorIndexOfIsRefundRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refund_requested");
            final int _cursorIndexOfIsRefundDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refund_done");
            final int _cursorIndexOfMainPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "main_picture");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfSouvenirPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "souvenir_picture");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_label");
            final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
            final int _cursorIndexOfReceiptPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_picture");
            final int _cursorIndexOfFeesOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "fees_origin");
            final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
            final int _cursorIndexOfSplitterPubUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "splitter_pub_uuid");
            final int _cursorIndexOfPfmCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pfm_category");
            final int _cursorIndexOfOriginalAmountFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_formatted");
            final int _cursorIndexOfLocalEmitterAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_emitter_account_name");
            final int _cursorIndexOfLocalReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_receiver_name");
            final int _cursorIndexOfSpecialTransactionOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "special_transaction_origin");
            final int _cursorIndexOfSpecialTransactionDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "special_transaction_destination");
            final int _cursorIndexOfAdviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advice_date");
            final int _cursorIndexOfCardDigitalizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_digitalization_type");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            final int _cursorIndexOfCardLastDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_digits");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_name");
            final int _cursorIndexOfEmitterDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_default_name");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfEmitterPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_picture_url");
            final int _cursorIndexOfEmitterAccountEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_emoji");
            final int _cursorIndexOfEmitterViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_viewed");
            final int _cursorIndexOfEmitterAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_id");
            final int _cursorIndexOfEmitterAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_name");
            final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_id");
            final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
            final int _cursorIndexOfRecipientPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_picture");
            final int _cursorIndexOfRecipientIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_is_registered");
            final int _cursorIndexOfPayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_id");
            final int _cursorIndexOfPayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_name");
            final int _cursorIndexOfPayerPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_picture");
            final int _cursorIndexOfPayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_type");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
            final int _cursorIndexOfReceiverDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_default_name");
            final int _cursorIndexOfReceiverType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_type");
            final int _cursorIndexOfRouletteEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_eligible");
            final int _cursorIndexOfRouletteRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_revealed");
            final int _cursorIndexOfRouletteRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_reward_amount");
            final int _cursorIndexOfRouletteWinning = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_winning");
            final int _cursorIndexOfOriginalAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_currency");
            final int _cursorIndexOfOriginalAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_value");
            final int _cursorIndexOfRefundedCardDigitalizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_digitalization_type");
            final int _cursorIndexOfRefundedCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_id");
            final int _cursorIndexOfRefundedCardLastDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_last_digits");
            final int _cursorIndexOfRefundedCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_name");
            final int _cursorIndexOfRefundedCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_type");
            // The list is presized from the cursor's row count, so the limit bounds this
            // allocation as well.
            final List<HistoryDO> _result = new ArrayList<HistoryDO>(_cursor.getCount());
            // The mapping rules for this loop match getRecent's: flags test for non-zero, nested
            // objects are rebuilt when any of their columns holds a value, and a missing required
            // value throws.
            while (_cursor.moveToNext()) {
              final HistoryDO _item;
              final float _tmpFloatValue;
              _tmpFloatValue = _cursor.getFloat(_cursorIndexOfFloatValue);
              final boolean _tmpCanAddPicture;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCanAddPicture);
              _tmpCanAddPicture = _tmp != 0;
              final boolean _tmpCanAskRefund;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanAskRefund);
              _tmpCanAskRefund = _tmp_1 != 0;
              final boolean _tmpCanBeWithdrawn;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanBeWithdrawn);
              _tmpCanBeWithdrawn = _tmp_2 != 0;
              final boolean _tmpCanCancelPending;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanCancelPending);
              _tmpCanCancelPending = _tmp_3 != 0;
              final boolean _tmpCanCps;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanCps);
              _tmpCanCps = _tmp_4 != 0;
              final boolean _tmpCanDoP2pToSameUser;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanDoP2pToSameUser);
              _tmpCanDoP2pToSameUser = _tmp_5 != 0;
              final boolean _tmpCanDoRecurring;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanDoRecurring);
              _tmpCanDoRecurring = _tmp_6 != 0;
              final boolean _tmpCanDonate;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanDonate);
              _tmpCanDonate = _tmp_7 != 0;
              final boolean _tmpCanEditLabel;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCanEditLabel);
              _tmpCanEditLabel = _tmp_8 != 0;
              final boolean _tmpCanHelp;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfCanHelp);
              _tmpCanHelp = _tmp_9 != 0;
              final boolean _tmpCanMakeCredit;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfCanMakeCredit);
              _tmpCanMakeCredit = _tmp_10 != 0;
              final boolean _tmpCanOpenPdf;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfCanOpenPdf);
              _tmpCanOpenPdf = _tmp_11 != 0;
              final boolean _tmpCanRefund;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfCanRefund);
              _tmpCanRefund = _tmp_12 != 0;
              final boolean _tmpCanSplit;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfCanSplit);
              _tmpCanSplit = _tmp_13 != 0;
              final LocalDateTime _tmpCreatedAt;
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // created_at must convert to a non-null value here too. One bad row makes the Single
              // signal an error instead of a list.
              final LocalDateTime _tmp_15 = converters.millisToLocalDateTime(_tmp_14);
              if (_tmp_15 == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              } else {
                _tmpCreatedAt = _tmp_15;
              }
              final float _tmpFees;
              _tmpFees = _cursor.getFloat(_cursorIndexOfFees);
              final String _tmpId;
              // id is read unchecked, because the writers never leave it NULL.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final boolean _tmpIsInstant;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstant);
              _tmpIsInstant = _tmp_16 != 0;
              final boolean _tmpIsSelfPayment;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsSelfPayment);
              _tmpIsSelfPayment = _tmp_17 != 0;
              final boolean _tmpIsRefundRequested;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRefundRequested);
              _tmpIsRefundRequested = _tmp_18 != 0;
              final boolean _tmpIsRefundDone;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsRefundDone);
              _tmpIsRefundDone = _tmp_19 != 0;
              final String _tmpMainPicture;
              if (_cursor.isNull(_cursorIndexOfMainPicture)) {
                _tmpMainPicture = null;
              } else {
                _tmpMainPicture = _cursor.getString(_cursorIndexOfMainPicture);
              }
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              final String _tmpSouvenirPicture;
              if (_cursor.isNull(_cursorIndexOfSouvenirPicture)) {
                _tmpSouvenirPicture = null;
              } else {
                _tmpSouvenirPicture = _cursor.getString(_cursorIndexOfSouvenirPicture);
              }
              final String _tmpRefId;
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
              final HistoryReceiptStatusDO _tmpStatus;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
              }
              // An unknown status name ends the subscription with IllegalArgumentException.
              _tmpStatus = _tmp_20 == null ? null : __stringToReceiptStatus(_tmp_20);
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final HistoryReceiptTypeDO _tmpType;
              final String _tmp_21;
              _tmp_21 = _cursor.getString(_cursorIndexOfType);
              // Type conversion is strict, as in getRecent. Text not among the 22 names fails the
              // Single.
              _tmpType = __stringToReceiptType(_tmp_21);
              final String _tmpUserLabel;
              if (_cursor.isNull(_cursorIndexOfUserLabel)) {
                _tmpUserLabel = null;
              } else {
                _tmpUserLabel = _cursor.getString(_cursorIndexOfUserLabel);
              }
              final boolean _tmpViewed;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfViewed);
              _tmpViewed = _tmp_22 != 0;
              final String _tmpReceiptPicture;
              if (_cursor.isNull(_cursorIndexOfReceiptPicture)) {
                _tmpReceiptPicture = null;
              } else {
                _tmpReceiptPicture = _cursor.getString(_cursorIndexOfReceiptPicture);
              }
              final String _tmpFeesOrigin;
              if (_cursor.isNull(_cursorIndexOfFeesOrigin)) {
                _tmpFeesOrigin = null;
              } else {
                _tmpFeesOrigin = _cursor.getString(_cursorIndexOfFeesOrigin);
              }
              final String _tmpLydiaAccountId;
              if (_cursor.isNull(_cursorIndexOfLydiaAccountId)) {
                _tmpLydiaAccountId = null;
              } else {
                _tmpLydiaAccountId = _cursor.getString(_cursorIndexOfLydiaAccountId);
              }
              final String _tmpSplitterPubUuid;
              if (_cursor.isNull(_cursorIndexOfSplitterPubUuid)) {
                _tmpSplitterPubUuid = null;
              } else {
                _tmpSplitterPubUuid = _cursor.getString(_cursorIndexOfSplitterPubUuid);
              }
              final String _tmpPfmCategory;
              if (_cursor.isNull(_cursorIndexOfPfmCategory)) {
                _tmpPfmCategory = null;
              } else {
                _tmpPfmCategory = _cursor.getString(_cursorIndexOfPfmCategory);
              }
              final String _tmpOriginalAmountFormatted;
              if (_cursor.isNull(_cursorIndexOfOriginalAmountFormatted)) {
                _tmpOriginalAmountFormatted = null;
              } else {
                _tmpOriginalAmountFormatted = _cursor.getString(_cursorIndexOfOriginalAmountFormatted);
              }
              final String _tmpLocalEmitterAccountName;
              if (_cursor.isNull(_cursorIndexOfLocalEmitterAccountName)) {
                _tmpLocalEmitterAccountName = null;
              } else {
                _tmpLocalEmitterAccountName = _cursor.getString(_cursorIndexOfLocalEmitterAccountName);
              }
              final String _tmpLocalReceiverName;
              if (_cursor.isNull(_cursorIndexOfLocalReceiverName)) {
                _tmpLocalReceiverName = null;
              } else {
                _tmpLocalReceiverName = _cursor.getString(_cursorIndexOfLocalReceiverName);
              }
              final String _tmpSpecialTransactionOrigin;
              if (_cursor.isNull(_cursorIndexOfSpecialTransactionOrigin)) {
                _tmpSpecialTransactionOrigin = null;
              } else {
                _tmpSpecialTransactionOrigin = _cursor.getString(_cursorIndexOfSpecialTransactionOrigin);
              }
              final String _tmpSpecialTransactionDestination;
              if (_cursor.isNull(_cursorIndexOfSpecialTransactionDestination)) {
                _tmpSpecialTransactionDestination = null;
              } else {
                _tmpSpecialTransactionDestination = _cursor.getString(_cursorIndexOfSpecialTransactionDestination);
              }
              final LocalDateTime _tmpAdviceDate;
              final Long _tmp_23;
              if (_cursor.isNull(_cursorIndexOfAdviceDate)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getLong(_cursorIndexOfAdviceDate);
              }
              // advice_date passes through without a null check.
              _tmpAdviceDate = converters.millisToLocalDateTime(_tmp_23);
              final HistoryCardDO _tmpCard;
              // The card is present when any of its five columns holds a value.
              if (_cursor.isNull(_cursorIndexOfCardDigitalizationType) && _cursor.isNull(_cursorIndexOfCardId) && _cursor.isNull(_cursorIndexOfCardLastDigits) && _cursor.isNull(_cursorIndexOfCardName) && _cursor.isNull(_cursorIndexOfCardType)) {
                _tmpCard = null;
              } else {
                final HistoryReceiptCardDigitalizationDO _tmpDigitalizationType;
                final String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfCardDigitalizationType)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _cursor.getString(_cursorIndexOfCardDigitalizationType);
                }
                _tmpDigitalizationType = _tmp_24 == null ? null : __stringToCardDigitalization(_tmp_24);
                final String _tmpId_1;
                _tmpId_1 = _cursor.getString(_cursorIndexOfCardId);
                final String _tmpLastDigits;
                if (_cursor.isNull(_cursorIndexOfCardLastDigits)) {
                  _tmpLastDigits = null;
                } else {
                  _tmpLastDigits = _cursor.getString(_cursorIndexOfCardLastDigits);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfCardName);
                }
                final HistoryReceiptCardTypeDO _tmpType_1;
                final String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getString(_cursorIndexOfCardType);
                }
                _tmpType_1 = _tmp_25 == null ? null : __stringToCardType(_tmp_25);
                _tmpCard = new HistoryCardDO(_tmpDigitalizationType,_tmpId_1,_tmpLastDigits,_tmpName,_tmpType_1);
              }
              final HistoryEmitterDO _tmpEmitter;
              // The emitter is present when any of its nine columns holds a value, the two account
              // columns included.
              if (_cursor.isNull(_cursorIndexOfEmitterId) && _cursor.isNull(_cursorIndexOfEmitterName) && _cursor.isNull(_cursorIndexOfEmitterDefaultName) && _cursor.isNull(_cursorIndexOfEmitterType) && _cursor.isNull(_cursorIndexOfEmitterPictureUrl) && _cursor.isNull(_cursorIndexOfEmitterAccountEmoji) && _cursor.isNull(_cursorIndexOfEmitterViewed) && _cursor.isNull(_cursorIndexOfEmitterAccountId) && _cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                _tmpEmitter = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfEmitterId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfEmitterId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfEmitterName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfEmitterName);
                }
                final String _tmpDefaultName;
                if (_cursor.isNull(_cursorIndexOfEmitterDefaultName)) {
                  _tmpDefaultName = null;
                } else {
                  _tmpDefaultName = _cursor.getString(_cursorIndexOfEmitterDefaultName);
                }
                final String _tmpType_2;
                if (_cursor.isNull(_cursorIndexOfEmitterType)) {
                  _tmpType_2 = null;
                } else {
                  _tmpType_2 = _cursor.getString(_cursorIndexOfEmitterType);
                }
                final String _tmpPictureUrl;
                if (_cursor.isNull(_cursorIndexOfEmitterPictureUrl)) {
                  _tmpPictureUrl = null;
                } else {
                  _tmpPictureUrl = _cursor.getString(_cursorIndexOfEmitterPictureUrl);
                }
                final String _tmpAccountEmoji;
                if (_cursor.isNull(_cursorIndexOfEmitterAccountEmoji)) {
                  _tmpAccountEmoji = null;
                } else {
                  _tmpAccountEmoji = _cursor.getString(_cursorIndexOfEmitterAccountEmoji);
                }
                final Boolean _tmpViewed_1;
                final Integer _tmp_26;
                if (_cursor.isNull(_cursorIndexOfEmitterViewed)) {
                  _tmp_26 = null;
                } else {
                  _tmp_26 = _cursor.getInt(_cursorIndexOfEmitterViewed);
                }
                // The emitter's viewed value stays three-state: NULL gives null, 0 gives false,
                // and any other integer gives true.
                _tmpViewed_1 = _tmp_26 == null ? null : _tmp_26 != 0;
                final HistoryEmitterAccountDO _tmpAccount;
                // The account is null unless its id or name is stored.
                if (_cursor.isNull(_cursorIndexOfEmitterAccountId) && _cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                  _tmpAccount = null;
                } else {
                  final String _tmpId_3;
                  if (_cursor.isNull(_cursorIndexOfEmitterAccountId)) {
                    _tmpId_3 = null;
                  } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfEmitterAccountId);
                  }
                  final String _tmpName_2;
                  if (_cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                    _tmpName_2 = null;
                  } else {
                    _tmpName_2 = _cursor.getString(_cursorIndexOfEmitterAccountName);
                  }
                  _tmpAccount = new HistoryEmitterAccountDO(_tmpId_3,_tmpName_2);
                }
                _tmpEmitter = new HistoryEmitterDO(_tmpId_2,_tmpName_1,_tmpDefaultName,_tmpType_2,_tmpPictureUrl,_tmpAccountEmoji,_tmpViewed_1,_tmpAccount);
              }
              final HistoryRecipientDO _tmpRecipient;
              // The recipient is rebuilt when any of its four columns is set. Its flag is then
              // read unchecked.
              if (_cursor.isNull(_cursorIndexOfRecipientId) && _cursor.isNull(_cursorIndexOfRecipientName) && _cursor.isNull(_cursorIndexOfRecipientPicture) && _cursor.isNull(_cursorIndexOfRecipientIsRegistered)) {
                _tmpRecipient = null;
              } else {
                final String _tmpId_4;
                if (_cursor.isNull(_cursorIndexOfRecipientId)) {
                  _tmpId_4 = null;
                } else {
                  _tmpId_4 = _cursor.getString(_cursorIndexOfRecipientId);
                }
                final String _tmpName_3;
                if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                  _tmpName_3 = null;
                } else {
                  _tmpName_3 = _cursor.getString(_cursorIndexOfRecipientName);
                }
                final String _tmpPicture;
                if (_cursor.isNull(_cursorIndexOfRecipientPicture)) {
                  _tmpPicture = null;
                } else {
                  _tmpPicture = _cursor.getString(_cursorIndexOfRecipientPicture);
                }
                final boolean _tmpIsRegistered;
                final int _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfRecipientIsRegistered);
                _tmpIsRegistered = _tmp_27 != 0;
                _tmpRecipient = new HistoryRecipientDO(_tmpId_4,_tmpName_3,_tmpPicture,_tmpIsRegistered);
              }
              final HistoryPayerDO _tmpPayer;
              // The payer is rebuilt when any of its four string columns is set.
              if (_cursor.isNull(_cursorIndexOfPayerId) && _cursor.isNull(_cursorIndexOfPayerName) && _cursor.isNull(_cursorIndexOfPayerPicture) && _cursor.isNull(_cursorIndexOfPayerType)) {
                _tmpPayer = null;
              } else {
                final String _tmpId_5;
                if (_cursor.isNull(_cursorIndexOfPayerId)) {
                  _tmpId_5 = null;
                } else {
                  _tmpId_5 = _cursor.getString(_cursorIndexOfPayerId);
                }
                final String _tmpName_4;
                if (_cursor.isNull(_cursorIndexOfPayerName)) {
                  _tmpName_4 = null;
                } else {
                  _tmpName_4 = _cursor.getString(_cursorIndexOfPayerName);
                }
                final String _tmpPicture_1;
                if (_cursor.isNull(_cursorIndexOfPayerPicture)) {
                  _tmpPicture_1 = null;
                } else {
                  _tmpPicture_1 = _cursor.getString(_cursorIndexOfPayerPicture);
                }
                final String _tmpType_3;
                if (_cursor.isNull(_cursorIndexOfPayerType)) {
                  _tmpType_3 = null;
                } else {
                  _tmpType_3 = _cursor.getString(_cursorIndexOfPayerType);
                }
                _tmpPayer = new HistoryPayerDO(_tmpId_5,_tmpName_4,_tmpPicture_1,_tmpType_3);
              }
              final HistoryReceiverDO _tmpReceiver;
              // The receiver is rebuilt when any of its four string columns is set.
              if (_cursor.isNull(_cursorIndexOfReceiverId) && _cursor.isNull(_cursorIndexOfReceiverName) && _cursor.isNull(_cursorIndexOfReceiverDefaultName) && _cursor.isNull(_cursorIndexOfReceiverType)) {
                _tmpReceiver = null;
              } else {
                final String _tmpId_6;
                if (_cursor.isNull(_cursorIndexOfReceiverId)) {
                  _tmpId_6 = null;
                } else {
                  _tmpId_6 = _cursor.getString(_cursorIndexOfReceiverId);
                }
                final String _tmpName_5;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                  _tmpName_5 = null;
                } else {
                  _tmpName_5 = _cursor.getString(_cursorIndexOfReceiverName);
                }
                final String _tmpDefaultName_1;
                if (_cursor.isNull(_cursorIndexOfReceiverDefaultName)) {
                  _tmpDefaultName_1 = null;
                } else {
                  _tmpDefaultName_1 = _cursor.getString(_cursorIndexOfReceiverDefaultName);
                }
                final String _tmpType_4;
                if (_cursor.isNull(_cursorIndexOfReceiverType)) {
                  _tmpType_4 = null;
                } else {
                  _tmpType_4 = _cursor.getString(_cursorIndexOfReceiverType);
                }
                _tmpReceiver = new HistoryReceiverDO(_tmpId_6,_tmpName_5,_tmpDefaultName_1,_tmpType_4);
              }
              final HistoryRouletteDO _tmpRoulette;
              // The roulette is rebuilt when any of its four columns is set, and its values are
              // then read without null checks.
              if (_cursor.isNull(_cursorIndexOfRouletteEligible) && _cursor.isNull(_cursorIndexOfRouletteRevealed) && _cursor.isNull(_cursorIndexOfRouletteRewardAmount) && _cursor.isNull(_cursorIndexOfRouletteWinning)) {
                _tmpRoulette = null;
              } else {
                final boolean _tmpEligible;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfRouletteEligible);
                _tmpEligible = _tmp_28 != 0;
                final boolean _tmpRevealed;
                final int _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfRouletteRevealed);
                _tmpRevealed = _tmp_29 != 0;
                final float _tmpRewardAmount;
                _tmpRewardAmount = _cursor.getFloat(_cursorIndexOfRouletteRewardAmount);
                final boolean _tmpWinning;
                final int _tmp_30;
                _tmp_30 = _cursor.getInt(_cursorIndexOfRouletteWinning);
                _tmpWinning = _tmp_30 != 0;
                _tmpRoulette = new HistoryRouletteDO(_tmpEligible,_tmpRevealed,_tmpRewardAmount,_tmpWinning);
              }
              final HistoryOriginalAmountDO _tmpOriginalAmount;
              // The original amount is null only when both its currency and its value are NULL.
              if (_cursor.isNull(_cursorIndexOfOriginalAmountCurrency) && _cursor.isNull(_cursorIndexOfOriginalAmountValue)) {
                _tmpOriginalAmount = null;
              } else {
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfOriginalAmountCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfOriginalAmountCurrency);
                }
                final Float _tmpValue;
                if (_cursor.isNull(_cursorIndexOfOriginalAmountValue)) {
                  _tmpValue = null;
                } else {
                  _tmpValue = _cursor.getFloat(_cursorIndexOfOriginalAmountValue);
                }
                _tmpOriginalAmount = new HistoryOriginalAmountDO(_tmpCurrency,_tmpValue);
              }
              final HistoryRefundedCardDO _tmpRefundedCard;
              // The refunded card uses the card's five-column presence test.
              if (_cursor.isNull(_cursorIndexOfRefundedCardDigitalizationType) && _cursor.isNull(_cursorIndexOfRefundedCardId) && _cursor.isNull(_cursorIndexOfRefundedCardLastDigits) && _cursor.isNull(_cursorIndexOfRefundedCardName) && _cursor.isNull(_cursorIndexOfRefundedCardType)) {
                _tmpRefundedCard = null;
              } else {
                final HistoryReceiptCardDigitalizationDO _tmpDigitalizationType_1;
                final String _tmp_31;
                if (_cursor.isNull(_cursorIndexOfRefundedCardDigitalizationType)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getString(_cursorIndexOfRefundedCardDigitalizationType);
                }
                _tmpDigitalizationType_1 = _tmp_31 == null ? null : __stringToCardDigitalization(_tmp_31);
                final String _tmpId_7;
                _tmpId_7 = _cursor.getString(_cursorIndexOfRefundedCardId);
                final String _tmpLastDigits_1;
                if (_cursor.isNull(_cursorIndexOfRefundedCardLastDigits)) {
                  _tmpLastDigits_1 = null;
                } else {
                  _tmpLastDigits_1 = _cursor.getString(_cursorIndexOfRefundedCardLastDigits);
                }
                final String _tmpName_6;
                if (_cursor.isNull(_cursorIndexOfRefundedCardName)) {
                  _tmpName_6 = null;
                } else {
                  _tmpName_6 = _cursor.getString(_cursorIndexOfRefundedCardName);
                }
                final HistoryReceiptCardTypeDO _tmpType_5;
                final String _tmp_32;
                if (_cursor.isNull(_cursorIndexOfRefundedCardType)) {
                  _tmp_32 = null;
                } else {
                  _tmp_32 = _cursor.getString(_cursorIndexOfRefundedCardType);
                }
                _tmpType_5 = _tmp_32 == null ? null : __stringToCardType(_tmp_32);
                _tmpRefundedCard = new HistoryRefundedCardDO(_tmpDigitalizationType_1,_tmpId_7,_tmpLastDigits_1,_tmpName_6,_tmpType_5);
              }
              // The arguments follow the constructor's order, not the column order, exactly as in
              // getRecent.
              _item = new HistoryDO(_tmpFloatValue,_tmpCanAddPicture,_tmpCanAskRefund,_tmpCanBeWithdrawn,_tmpCanCancelPending,_tmpCanCps,_tmpCanDoP2pToSameUser,_tmpCanDoRecurring,_tmpCanDonate,_tmpCanEditLabel,_tmpCanHelp,_tmpCanMakeCredit,_tmpCanOpenPdf,_tmpCanRefund,_tmpCanSplit,_tmpCard,_tmpCreatedAt,_tmpEmitter,_tmpRecipient,_tmpFees,_tmpId,_tmpIsInstant,_tmpIsSelfPayment,_tmpIsRefundRequested,_tmpIsRefundDone,_tmpMainPicture,_tmpPayer,_tmpReceiver,_tmpSource,_tmpSouvenirPicture,_tmpRefId,_tmpStatus,_tmpSubtitle,_tmpTitle,_tmpType,_tmpUserLabel,_tmpViewed,_tmpReceiptPicture,_tmpFeesOrigin,_tmpLydiaAccountId,_tmpSplitterPubUuid,_tmpPfmCategory,_tmpRoulette,_tmpOriginalAmount,_tmpOriginalAmountFormatted,_tmpRefundedCard,_tmpLocalEmitterAccountName,_tmpLocalReceiverName,_tmpSpecialTransactionOrigin,_tmpSpecialTransactionDestination,_tmpAdviceDate);
              _result.add(_item);
            }
            // The success mark comes after the whole result is built, as in getRecent.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The bound query object must survive for the next
            // subscription, which reruns call with the same id and limit.
            _cursor.close();
          }
        } finally {
          // Every subscription's transaction ends here, whether mapping succeeded or failed.
          database.endTransaction();
        }
      }

      // Returns the bound query object to Room's pool only when this Callable is
      // garbage-collected, because every subscription of the Single reuses it.
      @Override
      public void finalize() {
        // Until this runs, the object holds its bound id and limit, so it cannot be reused by
        // another query.
        _statement.release();
      }
    });
  }

  /**
   * Flow of all history_v2 rows, newest first. Collecting it runs the query once and again each
   * time Room sees history_v2 change, emitting the full list every time.
   */
  @Override
  public Flow<List<HistoryDO>> observeRecent() {
    // created_at is stored as the converter's Long, so DESC orders by that number. For example,
    // stored values 500 and 900 come out as 900 then 500. Rows with equal values come out in no
    // set order.
    final String _sql = "SELECT * from history_v2 ORDER BY created_at DESC";
    // No placeholders are used, so the query is acquired with zero arguments and bound nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations rerun the query. Writes Room records against
    // other tables do not trigger a new emission. The true flag runs each query on Room's
    // transaction executor.
    return CoroutinesRoom.createFlow(database, true, new String[]{"history_v2"}, new Callable<List<HistoryDO>>() {
      @Override
      @NonNull
      public List<HistoryDO> call() throws Exception {
        // Each emission is read inside its own transaction, so one emitted list always comes from
        // one transaction.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // The column lookups repeat on every emission, because each rerun of call gets a new
            // cursor.
            final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, O.a(6814));
            final int _cursorIndexOfCanAddPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_picture");
            final int _cursorIndexOfCanAskRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "can_ask_refund");
            final int _cursorIndexOfCanBeWithdrawn = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_withdrawn");
            final int _cursorIndexOfCanCancelPending = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel_pending");
            final int _cursorIndexOfCanCps = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cps");
            final int _cursorIndexOfCanDoP2pToSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "can_do_p2p_to_same_user");
            final int _cursorIndexOfCanDoRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "can_do_recurring");
            final int _cursorIndexOfCanDonate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_donate");
            final int _cursorIndexOfCanEditLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit_label");
            final int _cursorIndexOfCanHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "can_help");
            final int _cursorIndexOfCanMakeCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_make_credit");
            final int _cursorIndexOfCanOpenPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "can_open_pdf");
            final int _cursorIndexOfCanRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "can_refund");
            final int _cursorIndexOfCanSplit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_split");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_instant");
            final int _cursorIndexOfIsSelfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "self_payment");
            final int _cursorIndexOfIsRefundRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refund_requested");
            final int _cursorIndexOfIsRefundDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refund_done");
            final int _cursorIndexOfMainPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "main_picture");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfSouvenirPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "souvenir_picture");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_label");
            final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
            final int _cursorIndexOfReceiptPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_picture");
            final int _cursorIndexOfFeesOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "fees_origin");
            final int _cursorIndexOfLydiaAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "lydia_account_id");
            final int _cursorIndexOfSplitterPubUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "splitter_pub_uuid");
            final int _cursorIndexOfPfmCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pfm_category");
            final int _cursorIndexOfOriginalAmountFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_formatted");
            final int _cursorIndexOfLocalEmitterAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_emitter_account_name");
            final int _cursorIndexOfLocalReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_receiver_name");
            final int _cursorIndexOfSpecialTransactionOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "special_transaction_origin");
            final int _cursorIndexOfSpecialTransactionDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "special_transaction_destination");
            final int _cursorIndexOfAdviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advice_date");
            final int _cursorIndexOfCardDigitalizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_digitalization_type");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            final int _cursorIndexOfCardLastDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_digits");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
            final int _cursorIndexOfEmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_id");
            final int _cursorIndexOfEmitterName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_name");
            final int _cursorIndexOfEmitterDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_default_name");
            final int _cursorIndexOfEmitterType = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_type");
            final int _cursorIndexOfEmitterPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_picture_url");
            final int _cursorIndexOfEmitterAccountEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_emoji");
            final int _cursorIndexOfEmitterViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_viewed");
            final int _cursorIndexOfEmitterAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_id");
            final int _cursorIndexOfEmitterAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "emitter_account_name");
            final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_id");
            final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
            final int _cursorIndexOfRecipientPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_picture");
            final int _cursorIndexOfRecipientIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_is_registered");
            final int _cursorIndexOfPayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_id");
            final int _cursorIndexOfPayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_name");
            final int _cursorIndexOfPayerPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_picture");
            final int _cursorIndexOfPayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "payer_type");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
            final int _cursorIndexOfReceiverDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_default_name");
            final int _cursorIndexOfReceiverType = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_type");
            final int _cursorIndexOfRouletteEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_eligible");
            final int _cursorIndexOfRouletteRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_revealed");
            final int _cursorIndexOfRouletteRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_reward_amount");
            final int _cursorIndexOfRouletteWinning = CursorUtil.getColumnIndexOrThrow(_cursor, "roulette_winning");
            final int _cursorIndexOfOriginalAmountCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_currency");
            final int _cursorIndexOfOriginalAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "original_amount_value");
            final int _cursorIndexOfRefundedCardDigitalizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_digitalization_type");
            final int _cursorIndexOfRefundedCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_id");
            final int _cursorIndexOfRefundedCardLastDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_last_digits");
            final int _cursorIndexOfRefundedCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_name");
            final int _cursorIndexOfRefundedCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded_card_type");
            // The list is presized to the full table's row count, because this query has no limit.
            final List<HistoryDO> _result = new ArrayList<HistoryDO>(_cursor.getCount());
            // Each invalidation rebuilds every entity from scratch. Collectors receive new
            // objects, not updated old ones.
            while (_cursor.moveToNext()) {
              final HistoryDO _item;
              final float _tmpFloatValue;
              // The first column is read as a float, the same narrowing as in the other two
              // readers.
              _tmpFloatValue = _cursor.getFloat(_cursorIndexOfFloatValue);
              final boolean _tmpCanAddPicture;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCanAddPicture);
              _tmpCanAddPicture = _tmp != 0;
              final boolean _tmpCanAskRefund;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanAskRefund);
              _tmpCanAskRefund = _tmp_1 != 0;
              final boolean _tmpCanBeWithdrawn;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanBeWithdrawn);
              _tmpCanBeWithdrawn = _tmp_2 != 0;
              final boolean _tmpCanCancelPending;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanCancelPending);
              _tmpCanCancelPending = _tmp_3 != 0;
              final boolean _tmpCanCps;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanCps);
              _tmpCanCps = _tmp_4 != 0;
              final boolean _tmpCanDoP2pToSameUser;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanDoP2pToSameUser);
              _tmpCanDoP2pToSameUser = _tmp_5 != 0;
              final boolean _tmpCanDoRecurring;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanDoRecurring);
              _tmpCanDoRecurring = _tmp_6 != 0;
              final boolean _tmpCanDonate;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanDonate);
              _tmpCanDonate = _tmp_7 != 0;
              final boolean _tmpCanEditLabel;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCanEditLabel);
              _tmpCanEditLabel = _tmp_8 != 0;
              final boolean _tmpCanHelp;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfCanHelp);
              _tmpCanHelp = _tmp_9 != 0;
              final boolean _tmpCanMakeCredit;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfCanMakeCredit);
              _tmpCanMakeCredit = _tmp_10 != 0;
              final boolean _tmpCanOpenPdf;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfCanOpenPdf);
              _tmpCanOpenPdf = _tmp_11 != 0;
              final boolean _tmpCanRefund;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfCanRefund);
              _tmpCanRefund = _tmp_12 != 0;
              final boolean _tmpCanSplit;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfCanSplit);
              _tmpCanSplit = _tmp_13 != 0;
              final LocalDateTime _tmpCreatedAt;
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // created_at goes through the converter and must not come back null.
              final LocalDateTime _tmp_15 = converters.millisToLocalDateTime(_tmp_14);
              if (_tmp_15 == null) {
                // On a Flow, this exception ends the collection with an error. One unreadable row
                // stops every later emission, not only the current one.
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.LocalDateTime', but it was NULL.");
              } else {
                _tmpCreatedAt = _tmp_15;
              }
              final float _tmpFees;
              _tmpFees = _cursor.getFloat(_cursorIndexOfFees);
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final boolean _tmpIsInstant;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstant);
              _tmpIsInstant = _tmp_16 != 0;
              final boolean _tmpIsSelfPayment;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsSelfPayment);
              _tmpIsSelfPayment = _tmp_17 != 0;
              final boolean _tmpIsRefundRequested;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRefundRequested);
              _tmpIsRefundRequested = _tmp_18 != 0;
              final boolean _tmpIsRefundDone;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsRefundDone);
              _tmpIsRefundDone = _tmp_19 != 0;
              final String _tmpMainPicture;
              if (_cursor.isNull(_cursorIndexOfMainPicture)) {
                _tmpMainPicture = null;
              } else {
                _tmpMainPicture = _cursor.getString(_cursorIndexOfMainPicture);
              }
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              final String _tmpSouvenirPicture;
              if (_cursor.isNull(_cursorIndexOfSouvenirPicture)) {
                _tmpSouvenirPicture = null;
              } else {
                _tmpSouvenirPicture = _cursor.getString(_cursorIndexOfSouvenirPicture);
              }
              final String _tmpRefId;
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
              final HistoryReceiptStatusDO _tmpStatus;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = _tmp_20 == null ? null : __stringToReceiptStatus(_tmp_20);
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final HistoryReceiptTypeDO _tmpType;
              final String _tmp_21;
              _tmp_21 = _cursor.getString(_cursorIndexOfType);
              // An unknown type name also ends the Flow with IllegalArgumentException.
              _tmpType = __stringToReceiptType(_tmp_21);
              final String _tmpUserLabel;
              if (_cursor.isNull(_cursorIndexOfUserLabel)) {
                _tmpUserLabel = null;
              } else {
                _tmpUserLabel = _cursor.getString(_cursorIndexOfUserLabel);
              }
              final boolean _tmpViewed;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfViewed);
              _tmpViewed = _tmp_22 != 0;
              final String _tmpReceiptPicture;
              if (_cursor.isNull(_cursorIndexOfReceiptPicture)) {
                _tmpReceiptPicture = null;
              } else {
                _tmpReceiptPicture = _cursor.getString(_cursorIndexOfReceiptPicture);
              }
              final String _tmpFeesOrigin;
              if (_cursor.isNull(_cursorIndexOfFeesOrigin)) {
                _tmpFeesOrigin = null;
              } else {
                _tmpFeesOrigin = _cursor.getString(_cursorIndexOfFeesOrigin);
              }
              final String _tmpLydiaAccountId;
              if (_cursor.isNull(_cursorIndexOfLydiaAccountId)) {
                _tmpLydiaAccountId = null;
              } else {
                _tmpLydiaAccountId = _cursor.getString(_cursorIndexOfLydiaAccountId);
              }
              final String _tmpSplitterPubUuid;
              if (_cursor.isNull(_cursorIndexOfSplitterPubUuid)) {
                _tmpSplitterPubUuid = null;
              } else {
                _tmpSplitterPubUuid = _cursor.getString(_cursorIndexOfSplitterPubUuid);
              }
              final String _tmpPfmCategory;
              if (_cursor.isNull(_cursorIndexOfPfmCategory)) {
                _tmpPfmCategory = null;
              } else {
                _tmpPfmCategory = _cursor.getString(_cursorIndexOfPfmCategory);
              }
              final String _tmpOriginalAmountFormatted;
              if (_cursor.isNull(_cursorIndexOfOriginalAmountFormatted)) {
                _tmpOriginalAmountFormatted = null;
              } else {
                _tmpOriginalAmountFormatted = _cursor.getString(_cursorIndexOfOriginalAmountFormatted);
              }
              final String _tmpLocalEmitterAccountName;
              if (_cursor.isNull(_cursorIndexOfLocalEmitterAccountName)) {
                _tmpLocalEmitterAccountName = null;
              } else {
                _tmpLocalEmitterAccountName = _cursor.getString(_cursorIndexOfLocalEmitterAccountName);
              }
              final String _tmpLocalReceiverName;
              if (_cursor.isNull(_cursorIndexOfLocalReceiverName)) {
                _tmpLocalReceiverName = null;
              } else {
                _tmpLocalReceiverName = _cursor.getString(_cursorIndexOfLocalReceiverName);
              }
              final String _tmpSpecialTransactionOrigin;
              if (_cursor.isNull(_cursorIndexOfSpecialTransactionOrigin)) {
                _tmpSpecialTransactionOrigin = null;
              } else {
                _tmpSpecialTransactionOrigin = _cursor.getString(_cursorIndexOfSpecialTransactionOrigin);
              }
              final String _tmpSpecialTransactionDestination;
              if (_cursor.isNull(_cursorIndexOfSpecialTransactionDestination)) {
                _tmpSpecialTransactionDestination = null;
              } else {
                _tmpSpecialTransactionDestination = _cursor.getString(_cursorIndexOfSpecialTransactionDestination);
              }
              final LocalDateTime _tmpAdviceDate;
              final Long _tmp_23;
              if (_cursor.isNull(_cursorIndexOfAdviceDate)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getLong(_cursorIndexOfAdviceDate);
              }
              _tmpAdviceDate = converters.millisToLocalDateTime(_tmp_23);
              final HistoryCardDO _tmpCard;
              // The card presence test over its five columns is the same as in the other readers.
              if (_cursor.isNull(_cursorIndexOfCardDigitalizationType) && _cursor.isNull(_cursorIndexOfCardId) && _cursor.isNull(_cursorIndexOfCardLastDigits) && _cursor.isNull(_cursorIndexOfCardName) && _cursor.isNull(_cursorIndexOfCardType)) {
                _tmpCard = null;
              } else {
                final HistoryReceiptCardDigitalizationDO _tmpDigitalizationType;
                final String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfCardDigitalizationType)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _cursor.getString(_cursorIndexOfCardDigitalizationType);
                }
                _tmpDigitalizationType = _tmp_24 == null ? null : __stringToCardDigitalization(_tmp_24);
                final String _tmpId_1;
                _tmpId_1 = _cursor.getString(_cursorIndexOfCardId);
                final String _tmpLastDigits;
                if (_cursor.isNull(_cursorIndexOfCardLastDigits)) {
                  _tmpLastDigits = null;
                } else {
                  _tmpLastDigits = _cursor.getString(_cursorIndexOfCardLastDigits);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfCardName);
                }
                final HistoryReceiptCardTypeDO _tmpType_1;
                final String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getString(_cursorIndexOfCardType);
                }
                _tmpType_1 = _tmp_25 == null ? null : __stringToCardType(_tmp_25);
                _tmpCard = new HistoryCardDO(_tmpDigitalizationType,_tmpId_1,_tmpLastDigits,_tmpName,_tmpType_1);
              }
              final HistoryEmitterDO _tmpEmitter;
              // The emitter presence test over its nine columns, account included, is the same as
              // in the other readers.
              if (_cursor.isNull(_cursorIndexOfEmitterId) && _cursor.isNull(_cursorIndexOfEmitterName) && _cursor.isNull(_cursorIndexOfEmitterDefaultName) && _cursor.isNull(_cursorIndexOfEmitterType) && _cursor.isNull(_cursorIndexOfEmitterPictureUrl) && _cursor.isNull(_cursorIndexOfEmitterAccountEmoji) && _cursor.isNull(_cursorIndexOfEmitterViewed) && _cursor.isNull(_cursorIndexOfEmitterAccountId) && _cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                _tmpEmitter = null;
              } else {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfEmitterId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfEmitterId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfEmitterName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfEmitterName);
                }
                final String _tmpDefaultName;
                if (_cursor.isNull(_cursorIndexOfEmitterDefaultName)) {
                  _tmpDefaultName = null;
                } else {
                  _tmpDefaultName = _cursor.getString(_cursorIndexOfEmitterDefaultName);
                }
                final String _tmpType_2;
                if (_cursor.isNull(_cursorIndexOfEmitterType)) {
                  _tmpType_2 = null;
                } else {
                  _tmpType_2 = _cursor.getString(_cursorIndexOfEmitterType);
                }
                final String _tmpPictureUrl;
                if (_cursor.isNull(_cursorIndexOfEmitterPictureUrl)) {
                  _tmpPictureUrl = null;
                } else {
                  _tmpPictureUrl = _cursor.getString(_cursorIndexOfEmitterPictureUrl);
                }
                final String _tmpAccountEmoji;
                if (_cursor.isNull(_cursorIndexOfEmitterAccountEmoji)) {
                  _tmpAccountEmoji = null;
                } else {
                  _tmpAccountEmoji = _cursor.getString(_cursorIndexOfEmitterAccountEmoji);
                }
                final Boolean _tmpViewed_1;
                final Integer _tmp_26;
                if (_cursor.isNull(_cursorIndexOfEmitterViewed)) {
                  _tmp_26 = null;
                } else {
                  _tmp_26 = _cursor.getInt(_cursorIndexOfEmitterViewed);
                }
                // The emitter's viewed value keeps its three states in the Flow too.
                _tmpViewed_1 = _tmp_26 == null ? null : _tmp_26 != 0;
                final HistoryEmitterAccountDO _tmpAccount;
                if (_cursor.isNull(_cursorIndexOfEmitterAccountId) && _cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                  _tmpAccount = null;
                } else {
                  final String _tmpId_3;
                  if (_cursor.isNull(_cursorIndexOfEmitterAccountId)) {
                    _tmpId_3 = null;
                  } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfEmitterAccountId);
                  }
                  final String _tmpName_2;
                  if (_cursor.isNull(_cursorIndexOfEmitterAccountName)) {
                    _tmpName_2 = null;
                  } else {
                    _tmpName_2 = _cursor.getString(_cursorIndexOfEmitterAccountName);
                  }
                  _tmpAccount = new HistoryEmitterAccountDO(_tmpId_3,_tmpName_2);
                }
                _tmpEmitter = new HistoryEmitterDO(_tmpId_2,_tmpName_1,_tmpDefaultName,_tmpType_2,_tmpPictureUrl,_tmpAccountEmoji,_tmpViewed_1,_tmpAccount);
              }
              final HistoryRecipientDO _tmpRecipient;
              // The recipient presence test is the same as in the other readers, and its flag is
              // read unchecked once the recipient is present.
              if (_cursor.isNull(_cursorIndexOfRecipientId) && _cursor.isNull(_cursorIndexOfRecipientName) && _cursor.isNull(_cursorIndexOfRecipientPicture) && _cursor.isNull(_cursorIndexOfRecipientIsRegistered)) {
                _tmpRecipient = null;
              } else {
                final String _tmpId_4;
                if (_cursor.isNull(_cursorIndexOfRecipientId)) {
                  _tmpId_4 = null;
                } else {
                  _tmpId_4 = _cursor.getString(_cursorIndexOfRecipientId);
                }
                final String _tmpName_3;
                if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                  _tmpName_3 = null;
                } else {
                  _tmpName_3 = _cursor.getString(_cursorIndexOfRecipientName);
                }
                final String _tmpPicture;
                if (_cursor.isNull(_cursorIndexOfRecipientPicture)) {
                  _tmpPicture = null;
                } else {
                  _tmpPicture = _cursor.getString(_cursorIndexOfRecipientPicture);
                }
                final boolean _tmpIsRegistered;
                final int _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfRecipientIsRegistered);
                _tmpIsRegistered = _tmp_27 != 0;
                _tmpRecipient = new HistoryRecipientDO(_tmpId_4,_tmpName_3,_tmpPicture,_tmpIsRegistered);
              }
              final HistoryPayerDO _tmpPayer;
              if (_cursor.isNull(_cursorIndexOfPayerId) && _cursor.isNull(_cursorIndexOfPayerName) && _cursor.isNull(_cursorIndexOfPayerPicture) && _cursor.isNull(_cursorIndexOfPayerType)) {
                _tmpPayer = null;
              } else {
                final String _tmpId_5;
                if (_cursor.isNull(_cursorIndexOfPayerId)) {
                  _tmpId_5 = null;
                } else {
                  _tmpId_5 = _cursor.getString(_cursorIndexOfPayerId);
                }
                final String _tmpName_4;
                if (_cursor.isNull(_cursorIndexOfPayerName)) {
                  _tmpName_4 = null;
                } else {
                  _tmpName_4 = _cursor.getString(_cursorIndexOfPayerName);
                }
                final String _tmpPicture_1;
                if (_cursor.isNull(_cursorIndexOfPayerPicture)) {
                  _tmpPicture_1 = null;
                } else {
                  _tmpPicture_1 = _cursor.getString(_cursorIndexOfPayerPicture);
                }
                final String _tmpType_3;
                if (_cursor.isNull(_cursorIndexOfPayerType)) {
                  _tmpType_3 = null;
                } else {
                  _tmpType_3 = _cursor.getString(_cursorIndexOfPayerType);
                }
                _tmpPayer = new HistoryPayerDO(_tmpId_5,_tmpName_4,_tmpPicture_1,_tmpType_3);
              }
              final HistoryReceiverDO _tmpReceiver;
              if (_cursor.isNull(_cursorIndexOfReceiverId) && _cursor.isNull(_cursorIndexOfReceiverName) && _cursor.isNull(_cursorIndexOfReceiverDefaultName) && _cursor.isNull(_cursorIndexOfReceiverType)) {
                _tmpReceiver = null;
              } else {
                final String _tmpId_6;
                if (_cursor.isNull(_cursorIndexOfReceiverId)) {
                  _tmpId_6 = null;
                } else {
                  _tmpId_6 = _cursor.getString(_cursorIndexOfReceiverId);
                }
                final String _tmpName_5;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                  _tmpName_5 = null;
                } else {
                  _tmpName_5 = _cursor.getString(_cursorIndexOfReceiverName);
                }
                final String _tmpDefaultName_1;
                if (_cursor.isNull(_cursorIndexOfReceiverDefaultName)) {
                  _tmpDefaultName_1 = null;
                } else {
                  _tmpDefaultName_1 = _cursor.getString(_cursorIndexOfReceiverDefaultName);
                }
                final String _tmpType_4;
                if (_cursor.isNull(_cursorIndexOfReceiverType)) {
                  _tmpType_4 = null;
                } else {
                  _tmpType_4 = _cursor.getString(_cursorIndexOfReceiverType);
                }
                _tmpReceiver = new HistoryReceiverDO(_tmpId_6,_tmpName_5,_tmpDefaultName_1,_tmpType_4);
              }
              final HistoryRouletteDO _tmpRoulette;
              // The roulette is rebuilt when any of its columns holds a value, with its fields
              // read unchecked.
              if (_cursor.isNull(_cursorIndexOfRouletteEligible) && _cursor.isNull(_cursorIndexOfRouletteRevealed) && _cursor.isNull(_cursorIndexOfRouletteRewardAmount) && _cursor.isNull(_cursorIndexOfRouletteWinning)) {
                _tmpRoulette = null;
              } else {
                final boolean _tmpEligible;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfRouletteEligible);
                _tmpEligible = _tmp_28 != 0;
                final boolean _tmpRevealed;
                final int _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfRouletteRevealed);
                _tmpRevealed = _tmp_29 != 0;
                final float _tmpRewardAmount;
                _tmpRewardAmount = _cursor.getFloat(_cursorIndexOfRouletteRewardAmount);
                final boolean _tmpWinning;
                final int _tmp_30;
                _tmp_30 = _cursor.getInt(_cursorIndexOfRouletteWinning);
                _tmpWinning = _tmp_30 != 0;
                _tmpRoulette = new HistoryRouletteDO(_tmpEligible,_tmpRevealed,_tmpRewardAmount,_tmpWinning);
              }
              final HistoryOriginalAmountDO _tmpOriginalAmount;
              // The original amount is null only when both its columns are NULL.
              if (_cursor.isNull(_cursorIndexOfOriginalAmountCurrency) && _cursor.isNull(_cursorIndexOfOriginalAmountValue)) {
                _tmpOriginalAmount = null;
              } else {
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfOriginalAmountCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfOriginalAmountCurrency);
                }
                final Float _tmpValue;
                if (_cursor.isNull(_cursorIndexOfOriginalAmountValue)) {
                  _tmpValue = null;
                } else {
                  _tmpValue = _cursor.getFloat(_cursorIndexOfOriginalAmountValue);
                }
                _tmpOriginalAmount = new HistoryOriginalAmountDO(_tmpCurrency,_tmpValue);
              }
              final HistoryRefundedCardDO _tmpRefundedCard;
              // The refunded card is rebuilt with the card's rules.
              if (_cursor.isNull(_cursorIndexOfRefundedCardDigitalizationType) && _cursor.isNull(_cursorIndexOfRefundedCardId) && _cursor.isNull(_cursorIndexOfRefundedCardLastDigits) && _cursor.isNull(_cursorIndexOfRefundedCardName) && _cursor.isNull(_cursorIndexOfRefundedCardType)) {
                _tmpRefundedCard = null;
              } else {
                final HistoryReceiptCardDigitalizationDO _tmpDigitalizationType_1;
                final String _tmp_31;
                if (_cursor.isNull(_cursorIndexOfRefundedCardDigitalizationType)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getString(_cursorIndexOfRefundedCardDigitalizationType);
                }
                _tmpDigitalizationType_1 = _tmp_31 == null ? null : __stringToCardDigitalization(_tmp_31);
                final String _tmpId_7;
                _tmpId_7 = _cursor.getString(_cursorIndexOfRefundedCardId);
                final String _tmpLastDigits_1;
                if (_cursor.isNull(_cursorIndexOfRefundedCardLastDigits)) {
                  _tmpLastDigits_1 = null;
                } else {
                  _tmpLastDigits_1 = _cursor.getString(_cursorIndexOfRefundedCardLastDigits);
                }
                final String _tmpName_6;
                if (_cursor.isNull(_cursorIndexOfRefundedCardName)) {
                  _tmpName_6 = null;
                } else {
                  _tmpName_6 = _cursor.getString(_cursorIndexOfRefundedCardName);
                }
                final HistoryReceiptCardTypeDO _tmpType_5;
                final String _tmp_32;
                if (_cursor.isNull(_cursorIndexOfRefundedCardType)) {
                  _tmp_32 = null;
                } else {
                  _tmp_32 = _cursor.getString(_cursorIndexOfRefundedCardType);
                }
                _tmpType_5 = _tmp_32 == null ? null : __stringToCardType(_tmp_32);
                _tmpRefundedCard = new HistoryRefundedCardDO(_tmpDigitalizationType_1,_tmpId_7,_tmpLastDigits_1,_tmpName_6,_tmpType_5);
              }
              // The arguments follow the constructor's parameter order, as in the two other
              // readers.
              _item = new HistoryDO(_tmpFloatValue,_tmpCanAddPicture,_tmpCanAskRefund,_tmpCanBeWithdrawn,_tmpCanCancelPending,_tmpCanCps,_tmpCanDoP2pToSameUser,_tmpCanDoRecurring,_tmpCanDonate,_tmpCanEditLabel,_tmpCanHelp,_tmpCanMakeCredit,_tmpCanOpenPdf,_tmpCanRefund,_tmpCanSplit,_tmpCard,_tmpCreatedAt,_tmpEmitter,_tmpRecipient,_tmpFees,_tmpId,_tmpIsInstant,_tmpIsSelfPayment,_tmpIsRefundRequested,_tmpIsRefundDone,_tmpMainPicture,_tmpPayer,_tmpReceiver,_tmpSource,_tmpSouvenirPicture,_tmpRefId,_tmpStatus,_tmpSubtitle,_tmpTitle,_tmpType,_tmpUserLabel,_tmpViewed,_tmpReceiptPicture,_tmpFeesOrigin,_tmpLydiaAccountId,_tmpSplitterPubUuid,_tmpPfmCategory,_tmpRoulette,_tmpOriginalAmount,_tmpOriginalAmountFormatted,_tmpRefundedCard,_tmpLocalEmitterAccountName,_tmpLocalReceiverName,_tmpSpecialTransactionOrigin,_tmpSpecialTransactionDestination,_tmpAdviceDate);
              _result.add(_item);
            }
            // The success mark is set per emission, after the list is complete.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes on each run, but the query object stays alive for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Returns the query object to Room's pool only once this Callable is garbage-collected,
      // because every rerun of the Flow reuses it.
      @Override
      public void finalize() {
        // Releasing earlier would leave later reruns of the Flow holding a query object already
        // handed back to the pool.
        _statement.release();
      }
    });
  }

  /**
   * Runs the inherited replaceAll inside one outer transaction. Everything it does commits
   * together, or rolls back together on an exception. Any transaction begun by methods it calls
   * nests inside this one. On Android's SQLite, a nested transaction ending without success marks
   * the whole outer transaction as failed.
   */
  @Override
  public void replaceAll(final List<HistoryDO> items) {
    // This method has no assertNotSuspendingTransaction call, unlike the adapter-based writes
    // above.
    database.beginTransaction();
    try {
      // The parent's replaceAll runs with the list unchanged; this class adds nothing but the
      // transaction around it.
      super.replaceAll(items);
      database.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if the parent's replaceAll returned normally and the success
      // mark was set.
      database.endTransaction();
    }
  }

  /**
   * Turns a card digitalization constant into the text stored in the card columns. Each listed
   * constant maps to its own name, so renaming a constant changes what new rows store and makes
   * older rows unreadable.
   */
  public final String __digitalizationToString(
      @NonNull final HistoryReceiptCardDigitalizationDO _value) {
    switch (_value) {
      case NONE: {
        return "NONE";
      }
      case LYDIA_PAY: {
        return "LYDIA_PAY";
      }
      case GOOGLE_PAY: {
        return "GOOGLE_PAY";
      }
      case APPLE_PAY: {
        return "APPLE_PAY";
      }
      case SAMSUNG_PAY: {
        return "SAMSUNG_PAY";
      }
      // Reached only by a constant not among the five listed. The bind that called this then
      // throws, and the write rolls back.
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reverses __digitalizationToString with an exact, case-sensitive match. For example, "NONE"
   * gives NONE, while "none" or any unlisted text throws IllegalArgumentException and fails the
   * read in progress. Callers pass only non-null text.
   */
  public final HistoryReceiptCardDigitalizationDO __stringToCardDigitalization(
      @NonNull final String _value) {
    // A switch on a String matches by equals, so leading or trailing spaces in the stored text
    // also fail to match.
    switch (_value) {
      case "NONE": {
        return HistoryReceiptCardDigitalizationDO.NONE;
      }
      case "LYDIA_PAY": {
        return HistoryReceiptCardDigitalizationDO.LYDIA_PAY;
      }
      case "GOOGLE_PAY": {
        return HistoryReceiptCardDigitalizationDO.GOOGLE_PAY;
      }
      case "APPLE_PAY": {
        return HistoryReceiptCardDigitalizationDO.APPLE_PAY;
      }
      case "SAMSUNG_PAY": {
        return HistoryReceiptCardDigitalizationDO.SAMSUNG_PAY;
      }
      // This throw propagates out of the reader's Callable, so the cursor still closes and the
      // transaction ends unmarked.
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Stores LCARD as "LCARD" and ACQUIRING as "ACQUIRING". Any other constant throws
   * IllegalArgumentException, and the write that called it rolls back.
   */
  public final String __cardTypeToString(@NonNull final HistoryReceiptCardTypeDO _value) {
    switch (_value) {
      case LCARD: {
        return "LCARD";
      }
      case ACQUIRING: {
        return "ACQUIRING";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reads "LCARD" or "ACQUIRING" back into the enum. Other text throws IllegalArgumentException,
   * which ends the current read.
   */
  public final HistoryReceiptCardTypeDO __stringToCardType(@NonNull final String _value) {
    switch (_value) {
      case "LCARD": {
        return HistoryReceiptCardTypeDO.LCARD;
      }
      case "ACQUIRING": {
        return HistoryReceiptCardTypeDO.ACQUIRING;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Stores each of the six listed statuses under its own name, for example SETTLED as "SETTLED".
   * Callers skip it for a null status and bind NULL instead.
   */
  public final String __receiptStatusToString(@NonNull final HistoryReceiptStatusDO _value) {
    switch (_value) {
      case DONE: {
        return "DONE";
      }
      case SETTLED: {
        return "SETTLED";
      }
      case PENDING: {
        return "PENDING";
      }
      case FAKE: {
        return "FAKE";
      }
      case REVERSED: {
        return "REVERSED";
      }
      case UNKNOWN: {
        return "UNKNOWN";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reverses __receiptStatusToString exactly. Text that is not one of the six names throws rather
   * than falling back to UNKNOWN.
   */
  public final HistoryReceiptStatusDO __stringToReceiptStatus(@NonNull final String _value) {
    switch (_value) {
      case "DONE": {
        return HistoryReceiptStatusDO.DONE;
      }
      case "SETTLED": {
        return HistoryReceiptStatusDO.SETTLED;
      }
      case "PENDING": {
        return HistoryReceiptStatusDO.PENDING;
      }
      case "FAKE": {
        return HistoryReceiptStatusDO.FAKE;
      }
      case "REVERSED": {
        return HistoryReceiptStatusDO.REVERSED;
      }
      case "UNKNOWN": {
        return HistoryReceiptStatusDO.UNKNOWN;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Stores each of the 22 listed receipt types under its own name, for example WITHDRAW as
   * "WITHDRAW". Both binders call it unconditionally for the type column.
   */
  public final String __receiptTypeToString(@NonNull final HistoryReceiptTypeDO _value) {
    switch (_value) {
      case P2P_PAYMENT: {
        return "P2P_PAYMENT";
      }
      case P2P_COLLECT: {
        return "P2P_COLLECT";
      }
      case LYDIA_CARD: {
        return "LYDIA_CARD";
      }
      case PROPOSING: {
        return "PROPOSING";
      }
      case DEAL: {
        return "DEAL";
      }
      case PRO_PAYMENT: {
        return "PRO_PAYMENT";
      }
      case WITHDRAW: {
        return "WITHDRAW";
      }
      case CANCEL_TRANSACTION: {
        return "CANCEL_TRANSACTION";
      }
      case COLLECT_PAYMENT: {
        return "COLLECT_PAYMENT";
      }
      case EXTERNAL_BANK_TRANSFER: {
        return "EXTERNAL_BANK_TRANSFER";
      }
      case LYDIA_IBAN_CREDIT: {
        return "LYDIA_IBAN_CREDIT";
      }
      case LYDIA_IBAN_DIRECT_DEBIT: {
        return "LYDIA_IBAN_DIRECT_DEBIT";
      }
      case P2P_COLLECT_V2: {
        return "P2P_COLLECT_V2";
      }
      case P2P_PAYMENT_V2: {
        return "P2P_PAYMENT_V2";
      }
      case CAGNOTTE_PAYMENT: {
        return "CAGNOTTE_PAYMENT";
      }
      case CAGNOTTE_WITHDRAW: {
        return "CAGNOTTE_WITHDRAW";
      }
      case BUDGET_INSIGHT_TRANSACTION: {
        return "BUDGET_INSIGHT_TRANSACTION";
      }
      case AISPIS_TRANSACTION: {
        return "AISPIS_TRANSACTION";
      }
      case LYDIA_CARD_MARQETA_PAYMENT: {
        return "LYDIA_CARD_MARQETA_PAYMENT";
      }
      case LYDIA_CARD_MARQETA_REFUND: {
        return "LYDIA_CARD_MARQETA_REFUND";
      }
      case UNKNOWN: {
        return "UNKNOWN";
      }
      case REFUND_TRANSACTION: {
        return "REFUND_TRANSACTION";
      }
      // A type constant outside the 22 cases fails both insert and update with
      // IllegalArgumentException.
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reverses __receiptTypeToString. Any stored type name must match one of the 22 cases exactly,
   * so renaming a constant in the enum without migrating rows makes those rows unreadable.
   */
  public final HistoryReceiptTypeDO __stringToReceiptType(@NonNull final String _value) {
    switch (_value) {
      case "P2P_PAYMENT": {
        return HistoryReceiptTypeDO.P2P_PAYMENT;
      }
      case "P2P_COLLECT": {
        return HistoryReceiptTypeDO.P2P_COLLECT;
      }
      case "LYDIA_CARD": {
        return HistoryReceiptTypeDO.LYDIA_CARD;
      }
      case "PROPOSING": {
        return HistoryReceiptTypeDO.PROPOSING;
      }
      case "DEAL": {
        return HistoryReceiptTypeDO.DEAL;
      }
      case "PRO_PAYMENT": {
        return HistoryReceiptTypeDO.PRO_PAYMENT;
      }
      case "WITHDRAW": {
        return HistoryReceiptTypeDO.WITHDRAW;
      }
      case "CANCEL_TRANSACTION": {
        return HistoryReceiptTypeDO.CANCEL_TRANSACTION;
      }
      case "COLLECT_PAYMENT": {
        return HistoryReceiptTypeDO.COLLECT_PAYMENT;
      }
      case "EXTERNAL_BANK_TRANSFER": {
        return HistoryReceiptTypeDO.EXTERNAL_BANK_TRANSFER;
      }
      case "LYDIA_IBAN_CREDIT": {
        return HistoryReceiptTypeDO.LYDIA_IBAN_CREDIT;
      }
      case "LYDIA_IBAN_DIRECT_DEBIT": {
        return HistoryReceiptTypeDO.LYDIA_IBAN_DIRECT_DEBIT;
      }
      case "P2P_COLLECT_V2": {
        return HistoryReceiptTypeDO.P2P_COLLECT_V2;
      }
      case "P2P_PAYMENT_V2": {
        return HistoryReceiptTypeDO.P2P_PAYMENT_V2;
      }
      case "CAGNOTTE_PAYMENT": {
        return HistoryReceiptTypeDO.CAGNOTTE_PAYMENT;
      }
      case "CAGNOTTE_WITHDRAW": {
        return HistoryReceiptTypeDO.CAGNOTTE_WITHDRAW;
      }
      case "BUDGET_INSIGHT_TRANSACTION": {
        return HistoryReceiptTypeDO.BUDGET_INSIGHT_TRANSACTION;
      }
      case "AISPIS_TRANSACTION": {
        return HistoryReceiptTypeDO.AISPIS_TRANSACTION;
      }
      case "LYDIA_CARD_MARQETA_PAYMENT": {
        return HistoryReceiptTypeDO.LYDIA_CARD_MARQETA_PAYMENT;
      }
      case "LYDIA_CARD_MARQETA_REFUND": {
        return HistoryReceiptTypeDO.LYDIA_CARD_MARQETA_REFUND;
      }
      case "UNKNOWN": {
        return HistoryReceiptTypeDO.UNKNOWN;
      }
      case "REFUND_TRANSACTION": {
        return HistoryReceiptTypeDO.REFUND_TRANSACTION;
      }
      // Unrecognised type text ends the read with IllegalArgumentException. It does not map to
      // UNKNOWN.
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Returns the database this instance was built with.
   */
  public static RoomDatabase getDatabase(RecentHistoryDao_Impl impl) {
    return impl.database;
  }

  /**
   * Returns the insertion adapter. Statements run through it outside insert or insertAll are not
   * wrapped in a transaction by this class.
   */
  public static EntityInsertionAdapter getInsertionAdapter(RecentHistoryDao_Impl impl) {
    return impl.insertionAdapter;
  }

  /**
   * Tells Room that no converter object has to be supplied from outside for this DAO. The only
   * Converters instance used here is built by the converters field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
