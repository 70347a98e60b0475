/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class SupportFunctionInfo implements java.io.Serializable {

    public int alarmCount = 10, sport_show_num = 8;
    public boolean allAppNotice = true, calendar, noticeEmail, bleControlTakePhoto = true, ex_gps, sport_mode_sort = true,
            ex_id107_l_dial, Gmail, KakaoTalk, Line, Outlook, Snapchat, Telegram, VKontakte, Viber, instagram, messengre,
            notice_chatwork, notice_slack, pinterest_yahoo, skype, tumblr, youtube,
            lang_ch, lang_czech, lang_eng = true, lang_french, lang_german, lang_italian, lang_japanese, lang_spanish,
            ex_lang1_danish, ex_lang1_slovak, ex_lang2_croatian, ex_lang2_indonesian, ex_lang_dutch, ex_lang_hungarian,
            ex_lang_lithuanian, ex_lang_polish, ex_lang_romanian, ex_lang_russian, ex_lang_slovenian, ex_lang_ukrainian,
            sport_type0_walk = true, sport_type0_run = true, sport_type0_by_bike = true, sport_type0_on_foot = true, sport_type0_swim,
            sport_type0_mountain_climbing = true, sport_type0_badminton = true, sport_type0_other,
            sport_type1_fitness = true, sport_type1_spinning = true, sport_type1_ellipsoid, sport_type1_treadmill = true, sport_type1_sit_up,
            sport_type1_push_up, sport_type1_dumbbell, sport_type1_weightlifting,
            sport_type2_bodybuilding_exercise, sport_type2_yoga = true, sport_type2_rope_skipping, sport_type2_table_tennis,
            sport_type2_basketball = true, sport_type2_footballl = true, sport_type2_volleyball, sport_type2_tennis = true,
            sport_type3_golf, sport_type3_baseball, sport_type3_skiing, sport_type3_roller_skating, sport_type3_dance = true;
}
