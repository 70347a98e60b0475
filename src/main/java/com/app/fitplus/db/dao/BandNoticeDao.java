package com.app.fitplus.db.dao;

import com.app.fitplus.db.entity.BandNotice;

import java.util.List;

/**
 * Stores and reads notice on/off switches, keyed by integer id.
 */
public interface BandNoticeDao {

    void insert(BandNotice bandNoticeOnOff);

    void insertAll(List<BandNotice> bandNoticeOnOffList);

    BandNotice getNoticeOnOff(int id);
}
