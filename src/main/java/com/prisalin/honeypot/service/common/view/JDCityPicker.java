/*
 * A province, city and district picker built from plain AlertDialog lists over a bundled JSON
 * tree, which reports choices through the library's listener and beans. Call init to load the
 * data, then setConfig and setOnCityItemClickListener, before showCityPicker, because showing
 * reads both the config and the listener. Each pick opens the next level's dialog from the chosen
 * node's cityList, and cancelling at any level calls onCancel.
 */
package com.prisalin.honeypot.service.common.view;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 省市区选择：依次弹出省、市、区（PRO_CITY_DIS时）列表，选完回调 onSelected，取消回调 onCancel。
 * 数据来自 assets/china_city_data.json：[{id, name, cityList:[{id, name, cityList:[{id, name}]}]}]
 */
public class JDCityPicker {
    private Context context;
    private JDCityConfig config;
    private OnCityItemClickListener listener;
    private JSONArray provinces = new JSONArray();

    public void init(Context context) {
        this.context = context;
        // Reads the whole asset into memory before parsing. On any failure the trace is printed
        // and provinces stays an empty array, so the first dialog lists nothing.
        try (InputStream in = context.getAssets().open("china_city_data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            provinces = new JSONArray(out.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        show("选择省份", provinces, p -> {
            ProvinceBean province = new ProvinceBean();
            province.setId(p.optString("id"));
            province.setName(p.optString("name"));
            show("选择城市", p.optJSONArray("cityList"), c -> {
                CityBean city = new CityBean();
                city.setId(c.optString("id"));
                city.setName(c.optString("name"));
                // Any show type other than PRO_CITY_DIS stops at the city and reports a null
                // district.
                if (config.getShowType() != JDCityConfig.ShowType.PRO_CITY_DIS) {
                    listener.onSelected(province, city, null);
                    return;
                }
                show("选择区县", c.optJSONArray("cityList"), d -> {
                    DistrictBean district = new DistrictBean();
                    district.setId(d.optString("id"));
                    district.setName(d.optString("name"));
                    listener.onSelected(province, city, district);
                });
            });
        });
    }

    private interface OnPick {
        void pick(JSONObject item);
    }

    private void show(String title, JSONArray items, OnPick onPick) {
        // A missing cityList gives size 0 and a dialog with no entries.
        int size = items == null ? 0 : items.length();
        String[] names = new String[size];
        for (int i = 0; i < size; i++) {
            names[i] = items.optJSONObject(i).optString("name");
        }
        // which is the index of the tapped name, and it matches items because names were built in
        // the same order. Tapping dismisses this dialog, so only the next level stays open.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> onPick.pick(items.optJSONObject(which)))
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
