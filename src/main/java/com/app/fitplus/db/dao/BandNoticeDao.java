/*
 * Declares the data-access contract for the band_notice_on_off table: single and batch inserts
 * that replace any conflicting row, and a lookup of one notice row by _id.
 */
package com.app.fitplus.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.fitplus.db.entity.BandNotice;

import java.util.List;

@Dao
public interface BandNoticeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BandNotice bandNoticeOnOff);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BandNotice> bandNoticeOnOffList);

    @Query("select * from band_notice_on_off where _id = :id")
    BandNotice getNoticeOnOff(int id);
}
