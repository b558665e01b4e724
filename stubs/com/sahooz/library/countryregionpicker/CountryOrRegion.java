// Stand-in for the sahooz country/region picker (com.sahooz.library, not served): the list of
// countries and regions with their calling codes. The data ships here as JSON (no assets, no R);
// load() parses it and picks the Chinese or English name by the device language.
package com.sahooz.library.countryregionpicker;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

public class CountryOrRegion {
    /**
     * Only the entries written in this string can be listed or picked, while the library ships a
     * far longer list of countries and regions.
     */
    private static final String DATA = "["
            + "{\"locale\":\"CN\",\"code\":86,\"en\":\"China\",\"zh\":\"中国\"},"
            + "{\"locale\":\"HK\",\"code\":852,\"en\":\"Hong Kong\",\"zh\":\"中国香港\"},"
            + "{\"locale\":\"MO\",\"code\":853,\"en\":\"Macao\",\"zh\":\"中国澳门\"},"
            + "{\"locale\":\"TW\",\"code\":886,\"en\":\"Taiwan\",\"zh\":\"中国台湾\"},"
            + "{\"locale\":\"US\",\"code\":1,\"en\":\"United States\",\"zh\":\"美国\"},"
            + "{\"locale\":\"CA\",\"code\":1,\"en\":\"Canada\",\"zh\":\"加拿大\"},"
            + "{\"locale\":\"GB\",\"code\":44,\"en\":\"United Kingdom\",\"zh\":\"英国\"},"
            + "{\"locale\":\"FR\",\"code\":33,\"en\":\"France\",\"zh\":\"法国\"},"
            + "{\"locale\":\"DE\",\"code\":49,\"en\":\"Germany\",\"zh\":\"德国\"},"
            + "{\"locale\":\"IT\",\"code\":39,\"en\":\"Italy\",\"zh\":\"意大利\"},"
            + "{\"locale\":\"ES\",\"code\":34,\"en\":\"Spain\",\"zh\":\"西班牙\"},"
            + "{\"locale\":\"PT\",\"code\":351,\"en\":\"Portugal\",\"zh\":\"葡萄牙\"},"
            + "{\"locale\":\"NL\",\"code\":31,\"en\":\"Netherlands\",\"zh\":\"荷兰\"},"
            + "{\"locale\":\"BE\",\"code\":32,\"en\":\"Belgium\",\"zh\":\"比利时\"},"
            + "{\"locale\":\"CH\",\"code\":41,\"en\":\"Switzerland\",\"zh\":\"瑞士\"},"
            + "{\"locale\":\"SE\",\"code\":46,\"en\":\"Sweden\",\"zh\":\"瑞典\"},"
            + "{\"locale\":\"NO\",\"code\":47,\"en\":\"Norway\",\"zh\":\"挪威\"},"
            + "{\"locale\":\"DK\",\"code\":45,\"en\":\"Denmark\",\"zh\":\"丹麦\"},"
            + "{\"locale\":\"FI\",\"code\":358,\"en\":\"Finland\",\"zh\":\"芬兰\"},"
            + "{\"locale\":\"IE\",\"code\":353,\"en\":\"Ireland\",\"zh\":\"爱尔兰\"},"
            + "{\"locale\":\"PL\",\"code\":48,\"en\":\"Poland\",\"zh\":\"波兰\"},"
            + "{\"locale\":\"RU\",\"code\":7,\"en\":\"Russia\",\"zh\":\"俄罗斯\"},"
            + "{\"locale\":\"UA\",\"code\":380,\"en\":\"Ukraine\",\"zh\":\"乌克兰\"},"
            + "{\"locale\":\"TR\",\"code\":90,\"en\":\"Turkey\",\"zh\":\"土耳其\"},"
            + "{\"locale\":\"JP\",\"code\":81,\"en\":\"Japan\",\"zh\":\"日本\"},"
            + "{\"locale\":\"KR\",\"code\":82,\"en\":\"South Korea\",\"zh\":\"韩国\"},"
            + "{\"locale\":\"SG\",\"code\":65,\"en\":\"Singapore\",\"zh\":\"新加坡\"},"
            + "{\"locale\":\"MY\",\"code\":60,\"en\":\"Malaysia\",\"zh\":\"马来西亚\"},"
            + "{\"locale\":\"TH\",\"code\":66,\"en\":\"Thailand\",\"zh\":\"泰国\"},"
            + "{\"locale\":\"VN\",\"code\":84,\"en\":\"Vietnam\",\"zh\":\"越南\"},"
            + "{\"locale\":\"PH\",\"code\":63,\"en\":\"Philippines\",\"zh\":\"菲律宾\"},"
            + "{\"locale\":\"ID\",\"code\":62,\"en\":\"Indonesia\",\"zh\":\"印度尼西亚\"},"
            + "{\"locale\":\"IN\",\"code\":91,\"en\":\"India\",\"zh\":\"印度\"},"
            + "{\"locale\":\"PK\",\"code\":92,\"en\":\"Pakistan\",\"zh\":\"巴基斯坦\"},"
            + "{\"locale\":\"AE\",\"code\":971,\"en\":\"United Arab Emirates\",\"zh\":\"阿联酋\"},"
            + "{\"locale\":\"SA\",\"code\":966,\"en\":\"Saudi Arabia\",\"zh\":\"沙特阿拉伯\"},"
            + "{\"locale\":\"IL\",\"code\":972,\"en\":\"Israel\",\"zh\":\"以色列\"},"
            + "{\"locale\":\"EG\",\"code\":20,\"en\":\"Egypt\",\"zh\":\"埃及\"},"
            + "{\"locale\":\"ZA\",\"code\":27,\"en\":\"South Africa\",\"zh\":\"南非\"},"
            + "{\"locale\":\"NG\",\"code\":234,\"en\":\"Nigeria\",\"zh\":\"尼日利亚\"},"
            + "{\"locale\":\"AU\",\"code\":61,\"en\":\"Australia\",\"zh\":\"澳大利亚\"},"
            + "{\"locale\":\"NZ\",\"code\":64,\"en\":\"New Zealand\",\"zh\":\"新西兰\"},"
            + "{\"locale\":\"BR\",\"code\":55,\"en\":\"Brazil\",\"zh\":\"巴西\"},"
            + "{\"locale\":\"MX\",\"code\":52,\"en\":\"Mexico\",\"zh\":\"墨西哥\"},"
            + "{\"locale\":\"AR\",\"code\":54,\"en\":\"Argentina\",\"zh\":\"阿根廷\"},"
            + "{\"locale\":\"CL\",\"code\":56,\"en\":\"Chile\",\"zh\":\"智利\"}"
            + "]";

    private static final ArrayList<CountryOrRegion> ALL = new ArrayList<>();

    public final int code;
    public final String name;
    public final String locale;

    public CountryOrRegion(int code, String name, String locale) {
        this.code = code;
        this.name = name;
        this.locale = locale;
    }

    /** Parses the shipped list; names follow the device language (Chinese or English). */
    public static void load(Context context) throws JSONException {
        boolean zh = Locale.getDefault().getLanguage().equals("zh");
        JSONArray array = new JSONArray(DATA);
        ArrayList<CountryOrRegion> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            list.add(new CountryOrRegion(o.getInt("code"), o.getString(zh ? "zh" : "en"), o.getString("locale")));
        }
        synchronized (ALL) {
            ALL.clear();
            ALL.addAll(list);
        }
    }

    /** The loaded list (empty before load). */
    public static ArrayList<CountryOrRegion> getAll() {
        synchronized (ALL) {
            return new ArrayList<>(ALL);
        }
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name).put("locale", locale).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads what toJson wrote (PickActivity's "country" result). */
    public static CountryOrRegion fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new CountryOrRegion(o.getInt("code"), o.optString("name"), o.optString("locale"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a country/region: " + json, e);
        }
    }
}
