/*
 * Translates between the app's language and numeric language codes for the band. getLanguageCode()
 * reads the app locale and maps its language code to one of the int constants, falling back to
 * English. getLanguageList builds the display names a band supports from a SupportFunctionInfo's
 * language flags. getLanguageCode(String) maps one of those names back to a code and uses the
 * locale-based code for names it has no case for. isZh reports whether the app locale's language
 * ends in "zh".
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.content.Context;
import android.util.Log;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.ido.ble.protocol.model.SupportFunctionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageUtil {
    public static final String TAG = "LanguageUtil";
    /**
     * Display names added by getLanguageList and matched by getLanguageCode(String). Editing one
     * changes both the shown text and the lookup, because the switch matches these exact
     * constants.
     */
    public static final String LANGUAGE_EN_STR = "English";
    public static final String LANGUAGE_ES_STR = "Español";
    public static final String LANGUAGE_ZH_STR = "简体中文";
    public static final String LANGUAGE_DE_STR = "Deutsch";
    public static final String LANGUAGE_FR_STR = "Français";
    public static final String LANGUAGE_PT_STR = "Português";
    public static final String LANGUAGE_RU_STR = "русский";
    public static final String LANGUAGE_JA_STR = "日本語";
    public static final String LANGUAGE_IT_STR = "lingua italiana";
    public static final String LANGUAGE_KO_STR = "한국어";
    public static final String LANGUAGE_HU_STR = "Magyar";
    public static final String LANGUAGE_LT_STR = "Lietuva";
    public static final String LANGUAGE_RM_STR = "România";
    public static final String LANGUAGE_UK_STR = "Українська";
    public static final String LANGUAGE_SV_STR = "Slovenija";
    public static final String LANGUAGE_CS_STR = "Czech";
    public static final String LANGUAGE_CR_STR = "Hrvatski";
    public static final String LANGUAGE_SF_STR = "Slovenského jazyk";
    public static final String LANGUAGE_DA_STR = "Dansk";
    public static final String LANGUAGE_PL_STR = "Polski";
    public static final String LANGUAGE_NL_STR = "Nederlands";
    public static final String LANGUAGE_YINDI_STR = "हिन्दी";
    public static final String LANGUAGE_IN_STR = "Indonesia";

    /**
     * Numeric codes returned by both getLanguageCode methods. Codes 0 to 15 are declared below,
     * and these two carry the range to 16 and 17. LANGUAGE_LT_STR, LANGUAGE_RM_STR,
     * LANGUAGE_SV_STR, LANGUAGE_SF_STR, LANGUAGE_DA_STR and LANGUAGE_CR_STR have no code constant
     * in this class.
     */
    public static final int LANGUAGE_IN = 16;
    public static final int LANGUAGE_YINDI = 17;

    private static final int LANGUAGE_TW = 0;
    public static final int LANGUAGE_CN = 1;
    private static final int LANGUAGE_EN = 2;
    private static final int LANGUAGE_PT = 3;
    private static final int LANGUAGE_DE = 4;
    private static final int LANGUAGE_IT = 5;
    private static final int LANGUAGE_FR = 6;
    private static final int LANGUAGE_ES = 7;
    private static final int LANGUAGE_RU = 8;
    private static final int LANGUAGE_CS = 9;
    private static final int LANGUAGE_HU = 10;
    private static final int LANGUAGE_JA = 11;
    private static final int LANGUAGE_KO = 12;
    private static final int LANGUAGE_PL = 13;
    private static final int LANGUAGE_UK = 14;
    public static final int LANGUAGE_NL = 15;


    /**
     * Uses the language of the app Resources configuration and lowercases it before matching.
     * "en", and any language not listed, give LANGUAGE_EN, which is 2. For example, "fr" gives 6
     * and "hi" gives 17.
     */
    public static int getLanguageCode() {
        String language = App.getInstance().getResources()
                .getConfiguration().locale.getLanguage();
        Log.d(TAG, "getLanguageCode: " + language);
        int ble_language;
        switch (language.toLowerCase()) {
            case "de":
                ble_language = LanguageUtil.LANGUAGE_DE;
                break;
            case "zh":
                // Splits Chinese by the default Locale's country rather than the configuration
                // locale's country. "CN" gives LANGUAGE_CN (1), and any other country, including
                // an empty one, gives LANGUAGE_TW (0). For example, default country "tw" is
                // uppercased to "TW" and yields 0.
                String country = Locale.getDefault().getCountry().toUpperCase();
                if ("CN".equals(country)) {
                    ble_language = LanguageUtil.LANGUAGE_CN;

                } else {
                    ble_language = LanguageUtil.LANGUAGE_TW;
                }

                break;
            case "pt":
                ble_language = LANGUAGE_PT;
                break;
            case "it":
                ble_language = LANGUAGE_IT;
                break;
            case "fr":
                ble_language = LANGUAGE_FR;
                break;
            case "es":
                ble_language = LANGUAGE_ES;
                break;
            case "ru":
                ble_language = LANGUAGE_RU;
                break;
            case "cs":
                ble_language = LANGUAGE_CS;
                break;
            case "hu":
                ble_language = LANGUAGE_HU;
                break;
            case "ja":
                ble_language = LANGUAGE_JA;
                break;
            case "ko":
                ble_language = LANGUAGE_KO;
                break;
            case "pl":
                ble_language = LANGUAGE_PL;
                break;
            case "uk":
                ble_language = LANGUAGE_UK;
                break;
            case "nl":
                ble_language = LANGUAGE_NL;
                break;
            case "hi":
                ble_language = LANGUAGE_YINDI;
                break;
            // Matches "in", the code Java's Locale reports for Indonesian, and gives 16.
            case "in":
                ble_language = LANGUAGE_IN;
                break;
            case "en":
            default:
                ble_language = LANGUAGE_EN;
                break;
        }

        return ble_language;
    }

    /**
     * Strings come from App.getInstance()'s resources. With non-null info, the list starts with
     * the follow-language text and then adds a name for each set flag in this fixed order, so
     * positions shift with the flags. For example, with only lang_eng set, English sits at index
     * 1.
     */
    public static List<String> getLanguageList(Context context, SupportFunctionInfo supportFunctionInfo) {

        Context mContext = App.getInstance();
        List<String> languageList = new ArrayList<String>();
        if (supportFunctionInfo != null) {
            languageList.clear();
            languageList.add(mContext.getResources().getString(R.string.text_band_follow_language));
            if (supportFunctionInfo.lang_ch) {
                languageList.add(LANGUAGE_ZH_STR);
            }

            if (supportFunctionInfo.lang_eng) {
                languageList.add(LANGUAGE_EN_STR);
            }

            if (supportFunctionInfo.lang_japanese) {
                languageList.add(LANGUAGE_JA_STR);
            }


            if (supportFunctionInfo.lang_german) {
                languageList.add(LANGUAGE_DE_STR);
            }

            if (supportFunctionInfo.lang_italian) {
                languageList.add(LANGUAGE_IT_STR);
            }

            if (supportFunctionInfo.lang_french) {
                languageList.add(LANGUAGE_FR_STR);
            }

            if (supportFunctionInfo.lang_spanish) {
                languageList.add(LANGUAGE_ES_STR);
            }

            if (supportFunctionInfo.lang_czech) {
                languageList.add(LANGUAGE_CS_STR);
            }

            if (supportFunctionInfo.ex_lang_hungarian) {
                languageList.add(LANGUAGE_HU_STR);
            }

            if (supportFunctionInfo.ex_lang_slovenian) {
                languageList.add(LANGUAGE_SV_STR);
            }

            if (supportFunctionInfo.ex_lang_dutch) {
                languageList.add(LANGUAGE_NL_STR);
            }

            if (supportFunctionInfo.ex_lang_lithuanian) {
                languageList.add(LANGUAGE_LT_STR);
            }

            if (supportFunctionInfo.ex_lang_romanian) {
                languageList.add(LANGUAGE_RM_STR);
            }

            if (supportFunctionInfo.ex_lang_russian) {
                languageList.add(LANGUAGE_RU_STR);
            }

            if (supportFunctionInfo.ex_lang_ukrainian) {
                languageList.add(LANGUAGE_UK_STR);
            }

            if (supportFunctionInfo.ex_lang1_slovak) {
                languageList.add(LANGUAGE_SF_STR);
            }

            if (supportFunctionInfo.ex_lang1_danish) {
                languageList.add(LANGUAGE_DA_STR);
            }

            if (supportFunctionInfo.ex_lang2_croatian) {
                languageList.add(LANGUAGE_CR_STR);
            }

            if (supportFunctionInfo.ex_lang_polish) {
                languageList.add(LANGUAGE_PL_STR);
            }

            if (supportFunctionInfo.ex_lang2_indonesian) {
                languageList.add(LANGUAGE_IN_STR);
            }

        } else {
            // Without device info the list holds only English and no follow-language entry, so
            // index 0 means English here but the follow option when info is present.
            languageList.add(LANGUAGE_EN_STR);
        }
        return languageList;
    }

    /**
     * The band's code for a name from getLanguageList. The follow-language entry, and a name with
     * no code here, give the app locale's code from getLanguageCode().
     */
    public static int getLanguageCode(String languageName) {
        // languageName must not be null, because a switch on a null String throws. The Chinese
        // name always returns LANGUAGE_CN (1), never LANGUAGE_TW (0), unlike the locale-based
        // path, which splits by country.
        switch (languageName) {
            case LANGUAGE_ZH_STR:
                return LANGUAGE_CN;
            case LANGUAGE_EN_STR:
                return LANGUAGE_EN;
            case LANGUAGE_JA_STR:
                return LANGUAGE_JA;
            case LANGUAGE_DE_STR:
                return LANGUAGE_DE;
            case LANGUAGE_IT_STR:
                return LANGUAGE_IT;
            case LANGUAGE_FR_STR:
                return LANGUAGE_FR;
            case LANGUAGE_ES_STR:
                return LANGUAGE_ES;
            case LANGUAGE_CS_STR:
                return LANGUAGE_CS;
            case LANGUAGE_HU_STR:
                return LANGUAGE_HU;
            case LANGUAGE_NL_STR:
                return LANGUAGE_NL;
            case LANGUAGE_RU_STR:
                return LANGUAGE_RU;
            case LANGUAGE_UK_STR:
                return LANGUAGE_UK;
            case LANGUAGE_PL_STR:
                return LANGUAGE_PL;
            case LANGUAGE_IN_STR:
                return LANGUAGE_IN;
            default:
                return getLanguageCode();
        }
    }

    /**
     * Checks only the configuration locale's language, with no country split. "zh" gives true
     * whether getLanguageCode() would return 0 or 1 for that locale.
     */
    public static boolean isZh() {
        String language = App.getInstance().getResources()
                .getConfiguration().locale.getLanguage();
        Log.d(TAG, "isZh: " + language);
        return language.endsWith("zh");
    }

}
