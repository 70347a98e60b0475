/*
 * Room entity holding notification on/off switches in the band_notice_on_off table, one boolean
 * column per source plus a call delay setting. Each new instance carries primary key 1, so saving
 * a default-keyed instance always targets the same single row.
 */
package com.app.fitplus.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "band_notice_on_off")
public class BandNotice implements Serializable {
    /**
     * The fixed default key means one settings row is read and overwritten rather than new rows
     * accumulating.
     */
    @PrimaryKey
    public int _id = 1;
    /**
     * Starts at 3 for a new instance; every boolean switch starts false.
     */
    public int callDelayTime = 3;
    public boolean msgOnOff;
    public boolean lineOnOff;
    public boolean whatsappOnOff;
    public boolean wxOnOff; //WeChat
    public boolean qqOnOff;
    public boolean messengerOnOff;
    public boolean twitterOnOff;
    public boolean facebookOnOff;
    public boolean linkedInOnOff;
    public boolean instagramOnOff;
    public boolean snapchatOnOff;
    public boolean pinterestOnOff;
    public boolean youtubeOnOff;

    public boolean viberOnOff;
    public boolean kakaoTalkOnOff;
    public boolean telegramOnOff;
    public boolean chatworkOnOff;
    public boolean skypeOnOff;
    public boolean vKontakteOnOff;
    public boolean outLookOnOff;
    public boolean gmailOnOff;
    public boolean yahooOnOff;
    public boolean emailOnOff;
    public boolean slackOnOff;

    public boolean callOnOff;
    public boolean calendarOnOff;
    public boolean calendarOnOffA;
    public boolean tublrOnOff;
    public boolean weiboOnOff; //Sina
}
