/*
 * Builds the address picker tree from the provinces, cities and areas JSON arrays in the assets
 * address folder. Cities join provinces on provinceCode, and areas join cities on cityCode. Each
 * province becomes a name-and-cityList object of city names and area-name lists, which Gson maps
 * to ProvinceInfo.
 */
package utils;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import main.mine.personalinfo.ProvinceInfo;

public class DataUtil {
    private static JSONArray read(Context context, String name) throws Exception {
        try (InputStream in = context.getAssets().open("address/" + name)) {
            // The buffer is sized by available(), and the loop repeats read until it is full,
            // because one read may return fewer bytes than asked.
            byte[] data = new byte[in.available()];
            int n = 0;
            while (n < data.length) n += in.read(data, n, data.length - n);
            return new JSONArray(new String(data, "UTF-8"));
        }
    }

    public static List<ProvinceInfo> getProvinceInfos(Context context) {
        List<ProvinceInfo> list = new ArrayList<>();
        try {
            JSONArray provinces = read(context, "provinces.json");
            JSONArray cities = read(context, "cities.json");
            JSONArray areas = read(context, "areas.json");
            Gson gson = new Gson();
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                JSONArray cityList = new JSONArray();
                // Each province scans every city, and each matched city scans every area, so the
                // work grows as provinces × cities × areas.
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    if (!p.optString("code").equals(c.optString("provinceCode"))) continue;
                    JSONArray area = new JSONArray();
                    for (int k = 0; k < areas.length(); k++) {
                        JSONObject a = areas.getJSONObject(k);
                        if (c.optString("code").equals(a.optString("cityCode"))) area.put(a.optString("name"));
                    }
                    cityList.put(new JSONObject().put("name", c.optString("name")).put("area", area));
                }
                JSONObject info = new JSONObject().put("name", p.optString("name")).put("cityList", cityList);
                list.add(gson.fromJson(info.toString(), ProvinceInfo.class));
            }
        } catch (Exception e) {
            // An error at any step returns the provinces completed so far, possibly none, and
            // never null.
            e.printStackTrace();
        }
        return list;
    }
}
