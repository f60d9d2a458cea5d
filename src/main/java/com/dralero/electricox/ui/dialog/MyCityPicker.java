/*
 * Loads a province, city and district tree from a bundled JSON asset and shows it in a two- or
 * three-column wheel picker, reporting the chosen entries to a listener. initData must run first:
 * it keeps the context, parses the asset into province beans and builds the parallel city and
 * district lists. show passes those lists to the picker and indexes into them on selection.
 * JsonFileReader reads the asset into a string, and parseData turns each array element into a bean
 * with Gson.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.dralero.electricox.bean.CityJsonBean;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;

public class MyCityPicker {
    private Context context;
    private OnCityPickerClickListener listener;

    public void setListener(OnCityPickerClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityPickerClickListener {
        void onSelect(CityJsonBean province, CityJsonBean.CityBean city, CityJsonBean.CityBean.AreaBean area);
    }

    /**
     * The three lists are parallel. options2Items[p] holds the cities of province p, and
     * options3Items[p][c] holds the districts of city c in it, so one set of picker indexes
     * addresses all three.
     */
    private ArrayList<CityJsonBean> jsonBean;
    private ArrayList<ArrayList<CityJsonBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityJsonBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();

    public void initData(Context context) {
        this.context = context;
        String json = JsonFileReader.getJson(context, "area.json");
        jsonBean = parseData(json);
        // Clearing first makes a repeated call rebuild the lists instead of appending a second
        // copy.
        options2Items.clear();
        options3Items.clear();
        for (int x = 0; x < jsonBean.size(); x++) {
            ArrayList<CityJsonBean.CityBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<CityJsonBean.CityBean.AreaBean>> areas = new ArrayList<>();
            for (int i = 0; i < jsonBean.get(x).getCity().size(); i++) {
                cityList.add(jsonBean.get(x).getCity().get(i));
                ArrayList<CityJsonBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                // A city with a null or empty district list gets one empty AreaBean, so index 0
                // always exists for it when a selection is looked up.
                if (null != jsonBean.get(x).getCity().get(i).getArea() && jsonBean.get(x).getCity().get(i).getArea().size() != 0) {
                    areaBeans.addAll(jsonBean.get(x).getCity().get(i).getArea());
                } else {
                    areaBeans.add(new CityJsonBean.CityBean.AreaBean());
                }
                areas.add(areaBeans);
            }
            options2Items.add(cityList);
            options3Items.add(areas);
        }
    }

    public ArrayList<CityJsonBean> getProvinces() {
        // Returns the internal list itself, not a copy. It is null before initData runs.
        return jsonBean;
    }

    public ArrayList<ArrayList<CityJsonBean.CityBean>> getCitys() {
        return options2Items;
    }

    public ArrayList<CityJsonBean> parseData(String result) {
        ArrayList<CityJsonBean> detailBeans = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            // Any failure, such as invalid JSON or an element that is not an object, ends the
            // loop. The beans parsed before it are still returned, or an empty list if there are
            // none.
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detailBeans.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailBeans;
    }

    /**
     * 2：选择省市，3：选择省市区
     */
    public void show(int type) {
        show("", type);
    }

    public void show(String city, int type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker's indexes are applied to the same lists handed to setPicker, so they
                // select the matching province, city and district beans.
                CityJsonBean provinceBean = jsonBean.get(options1);
                CityJsonBean.CityBean cityBean = options2Items.get(options1).get(options2);
                CityJsonBean.CityBean.AreaBean areaBean = options3Items.get(options1).get(options2).get(options3);
                if (null != listener) {
                    listener.onSelect(provinceBean, cityBean, areaBean);
                }
            }
        }).build();
        // Only types 2 and 3 set picker data. Any other type shows the picker without data.
        switch (type) {
            case 2:
                pvOptions.setPicker(jsonBean, options2Items);
                break;
            case 3:
                pvOptions.setPicker(jsonBean, options2Items, options3Items);
                break;
        }
        pvOptions.show();
    }

    public static class JsonFileReader {

        public static String getJson(Context context, String fileName) {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BufferedInputStream bis = null;
            try {
                //获得assets资源管理器（assets中的文件无法直接访问，可以使用AssetManager访问）
                AssetManager assetManager = context.getAssets();
                //使用IO流读取json文件内容
                bis = new BufferedInputStream(assetManager.open(fileName));
                // Reads in 1024-byte chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = bis.read(buffer)) != -1) {
                    baos.write(buffer, 0, length);

                }

            } catch (IOException e) {
                // On an IO error, the error is logged and the method returns whatever bytes were
                // read so far, possibly as an empty string.
                e.printStackTrace();
            } finally {
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // toString decodes the collected bytes with the platform's default charset.
            return baos.toString();

        }
    }
}
