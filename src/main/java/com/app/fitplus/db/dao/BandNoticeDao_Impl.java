/*
 * Implements the band_notice_on_off persistence methods against a RoomDatabase. One insertion
 * adapter turns a BandNotice into a 31-parameter INSERT OR REPLACE statement, and the query method
 * maps the first matching cursor row back into a fresh BandNotice. Each notification switch is a
 * boolean stored as the integer 1 or 0, while _id and callDelayTime are stored as numbers
 * directly. Both writes run the adapter inside an explicit transaction that commits only if the
 * insert returns normally. The column order in the SQL, the bind positions and the names read back
 * must all stay aligned.
 */
package com.app.fitplus.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.fitplus.db.entity.BandNotice;

import java.util.List;

@SuppressWarnings("unchecked")
public final class BandNoticeDao_Impl implements BandNoticeDao {
  /**
   * Database that every method here runs its transactions and queries through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods; it holds the SQL text and the
   * field-to-parameter binding.
   */
  private final EntityInsertionAdapter<BandNotice> __insertionAdapterOfBandNotice;

  public BandNoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBandNotice = new EntityInsertionAdapter<BandNotice>(__db) {
      @Override
      public String createQuery() {
        // Lists 31 columns in the same order as the bind positions below. With OR REPLACE, SQLite
        // deletes any row that conflicts on a key or unique constraint before inserting, so saving
        // a BandNotice whose key already exists overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `band_notice_on_off` (`_id`,`calendarOnOff`,`callOnOff`,`emailOnOff`,`facebookOnOff`,`instagramOnOff`,`linkedInOnOff`,`messengerOnOff`,`msgOnOff`,`qqOnOff`,`twitterOnOff`,`weiboOnOff`,`whatsappOnOff`,`wxOnOff`,`calendarOnOffA`,`callDelayTime`,`chatworkOnOff`,`gmailOnOff`,`kakaoTalkOnOff`,`lineOnOff`,`outLookOnOff`,`pinterestOnOff`,`skypeOnOff`,`slackOnOff`,`snapchatOnOff`,`telegramOnOff`,`tublrOnOff`,`vKontakteOnOff`,`viberOnOff`,`yahooOnOff`,`youtubeOnOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BandNotice value) {
        // Parameter indexes are 1-based and follow the column list above, so _id goes to position
        // 1 and each later field takes the next position in that list.
        stmt.bindLong(1, value._id);
        final int _tmp;
        // Booleans are bound as integers, true as 1 and false as 0; the same pattern repeats for
        // every switch field below.
        _tmp = value.calendarOnOff ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.callOnOff ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.emailOnOff ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.facebookOnOff ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.instagramOnOff ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.linkedInOnOff ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.messengerOnOff ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.msgOnOff ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.qqOnOff ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.twitterOnOff ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.weiboOnOff ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.whatsappOnOff ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.wxOnOff ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.calendarOnOffA ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        // callDelayTime is the only field after _id bound as a number without conversion, at
        // position 16, between calendarOnOffA and chatworkOnOff.
        stmt.bindLong(16, value.callDelayTime);
        final int _tmp_14;
        _tmp_14 = value.chatworkOnOff ? 1 : 0;
        stmt.bindLong(17, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.gmailOnOff ? 1 : 0;
        stmt.bindLong(18, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.kakaoTalkOnOff ? 1 : 0;
        stmt.bindLong(19, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.lineOnOff ? 1 : 0;
        stmt.bindLong(20, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.outLookOnOff ? 1 : 0;
        stmt.bindLong(21, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.pinterestOnOff ? 1 : 0;
        stmt.bindLong(22, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.skypeOnOff ? 1 : 0;
        stmt.bindLong(23, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.slackOnOff ? 1 : 0;
        stmt.bindLong(24, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.snapchatOnOff ? 1 : 0;
        stmt.bindLong(25, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.telegramOnOff ? 1 : 0;
        stmt.bindLong(26, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.tublrOnOff ? 1 : 0;
        stmt.bindLong(27, _tmp_24);
        final int _tmp_25;
        _tmp_25 = value.vKontakteOnOff ? 1 : 0;
        stmt.bindLong(28, _tmp_25);
        final int _tmp_26;
        _tmp_26 = value.viberOnOff ? 1 : 0;
        stmt.bindLong(29, _tmp_26);
        final int _tmp_27;
        _tmp_27 = value.yahooOnOff ? 1 : 0;
        stmt.bindLong(30, _tmp_27);
        final int _tmp_28;
        _tmp_28 = value.youtubeOnOff ? 1 : 0;
        // Position 31 is the last placeholder. A new column has to be added to the SQL list, to
        // this method and to getNoticeOnOff, or fields end up in the wrong columns.
        stmt.bindLong(31, _tmp_28);
      }
    };
  }

  /**
   * Writes one BandNotice, replacing any row it conflicts with.
   */
  @Override
  public void insert(BandNotice bandNoticeOnOff) {
    // Guards against running this blocking write inside a suspending transaction before a
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBandNotice.insert(bandNoticeOnOff);
      // Marks success only after the insert returns; if the insert throws, endTransaction rolls
      // the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<BandNotice> bandNoticeOnOffList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // the list stored. An empty list commits without writing a row.
      __insertionAdapterOfBandNotice.insert(bandNoticeOnOffList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one notice row by _id and copies it column by column into a new BandNotice.
   */
  @Override
  public BandNotice getNoticeOnOff(int id) {
    final String _sql = "select * from band_notice_on_off where _id = ?";
    // Takes a pooled query object sized for one argument; it must be handed back through release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder, which is index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor as it is, without copying it, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved before checking for a row. A table missing any of these
      // columns therefore throws IllegalArgumentException even when no row matches the id.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCalendarOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarOnOff");
      final int _cursorIndexOfCallOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "callOnOff");
      final int _cursorIndexOfEmailOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOnOff");
      final int _cursorIndexOfFacebookOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookOnOff");
      final int _cursorIndexOfInstagramOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramOnOff");
      final int _cursorIndexOfLinkedInOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInOnOff");
      final int _cursorIndexOfMessengerOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "messengerOnOff");
      final int _cursorIndexOfMsgOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "msgOnOff");
      final int _cursorIndexOfQqOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "qqOnOff");
      final int _cursorIndexOfTwitterOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterOnOff");
      final int _cursorIndexOfWeiboOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "weiboOnOff");
      final int _cursorIndexOfWhatsappOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappOnOff");
      final int _cursorIndexOfWxOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "wxOnOff");
      final int _cursorIndexOfCalendarOnOffA = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarOnOffA");
      final int _cursorIndexOfCallDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callDelayTime");
      final int _cursorIndexOfChatworkOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "chatworkOnOff");
      final int _cursorIndexOfGmailOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "gmailOnOff");
      final int _cursorIndexOfKakaoTalkOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "kakaoTalkOnOff");
      final int _cursorIndexOfLineOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "lineOnOff");
      final int _cursorIndexOfOutLookOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "outLookOnOff");
      final int _cursorIndexOfPinterestOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "pinterestOnOff");
      final int _cursorIndexOfSkypeOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "skypeOnOff");
      final int _cursorIndexOfSlackOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "slackOnOff");
      final int _cursorIndexOfSnapchatOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "snapchatOnOff");
      final int _cursorIndexOfTelegramOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramOnOff");
      final int _cursorIndexOfTublrOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "tublrOnOff");
      final int _cursorIndexOfVKontakteOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "vKontakteOnOff");
      final int _cursorIndexOfViberOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "viberOnOff");
      final int _cursorIndexOfYahooOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "yahooOnOff");
      final int _cursorIndexOfYoutubeOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeOnOff");
      final BandNotice _result;
      // Only the first row is read. If the query returns no row, the method returns null rather
      // than an empty BandNotice.
      if(_cursor.moveToFirst()) {
        _result = new BandNotice();
        // _id is copied as a plain int, with no conversion.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCalendarOnOff);
        // Any nonzero stored value reads back as true, so a stored 2 gives true and only 0 gives
        // false; the same test applies to every switch below.
        _result.calendarOnOff = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCallOnOff);
        _result.callOnOff = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEmailOnOff);
        _result.emailOnOff = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFacebookOnOff);
        _result.facebookOnOff = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInstagramOnOff);
        _result.instagramOnOff = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLinkedInOnOff);
        _result.linkedInOnOff = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMessengerOnOff);
        _result.messengerOnOff = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMsgOnOff);
        _result.msgOnOff = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfQqOnOff);
        _result.qqOnOff = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfTwitterOnOff);
        _result.twitterOnOff = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfWeiboOnOff);
        _result.weiboOnOff = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWhatsappOnOff);
        _result.whatsappOnOff = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWxOnOff);
        _result.wxOnOff = _tmp_12 != 0;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCalendarOnOffA);
        _result.calendarOnOffA = _tmp_13 != 0;
        // Read as an int without conversion, the same way it was bound at position 16.
        _result.callDelayTime = _cursor.getInt(_cursorIndexOfCallDelayTime);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfChatworkOnOff);
        _result.chatworkOnOff = _tmp_14 != 0;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfGmailOnOff);
        _result.gmailOnOff = _tmp_15 != 0;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfKakaoTalkOnOff);
        _result.kakaoTalkOnOff = _tmp_16 != 0;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfLineOnOff);
        _result.lineOnOff = _tmp_17 != 0;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfOutLookOnOff);
        _result.outLookOnOff = _tmp_18 != 0;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfPinterestOnOff);
        _result.pinterestOnOff = _tmp_19 != 0;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfSkypeOnOff);
        _result.skypeOnOff = _tmp_20 != 0;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfSlackOnOff);
        _result.slackOnOff = _tmp_21 != 0;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSnapchatOnOff);
        _result.snapchatOnOff = _tmp_22 != 0;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfTelegramOnOff);
        _result.telegramOnOff = _tmp_23 != 0;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfTublrOnOff);
        _result.tublrOnOff = _tmp_24 != 0;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfVKontakteOnOff);
        _result.vKontakteOnOff = _tmp_25 != 0;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfViberOnOff);
        _result.viberOnOff = _tmp_26 != 0;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfYahooOnOff);
        _result.yahooOnOff = _tmp_27 != 0;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfYoutubeOnOff);
        // The last of the 31 columns; every field of the new BandNotice is now filled from the
        // row.
        _result.youtubeOnOff = _tmp_28 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the mapping succeeds or throws. It closes the cursor and returns the
      // statement to its pool so that neither one leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
