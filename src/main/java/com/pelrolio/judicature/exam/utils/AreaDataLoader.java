/*
 * Loads the bundled province.json asset off the main thread and turns it into AreaBean objects
 * with Gson. It then looks up an area by id, either among the top-level entries (type 1) or among
 * each entry's city list (any other type). The JSON is read and parsed again on every lookup.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.os.AsyncTask;

import assets.AssetFileReader;

import com.google.gson.Gson;
import com.pelrolio.judicature.exam.entity.AreaBean;

import java.util.ArrayList;

import org.json.JSONArray;

public class AreaDataLoader {

    public AreaDataLoader() {
    }

    /**
     * Returns at once. The asset read, the parsing and the lookup run on an AsyncTask background
     * thread, so the caller's thread never waits on file or JSON work.
     */
    public static void loadAreaNameAsync(final Context context, final int areaType, final String areaId) {
        // 创建一个新的 AsyncTask，用于在后台线程中执行耗时操作
        AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... strings) {
                findAreaName(context, areaType, areaId);
                return null;
            }
        };
        // 执行 AsyncTask
        task.execute();
    }

    private static void findAreaName(Context context, int type, String id) {
        // Reads province.json from the app's assets as one string on every call; nothing is cached
        // between lookups.
        AssetFileReader mFileUtils = new AssetFileReader();

        //json文件转化为String类型
        ArrayList<AreaBean> mAreas = parseAreas(mFileUtils.read(context, "province.json"));

        // Type 1 matches top-level entries by exact id; any other type value searches the nested
        // city lists instead. The loops do not stop at a match, so every entry is visited.
        if (type == 1) {
            //省
            for (int i = 0; i < mAreas.size(); i++) {
                if (mAreas.get(i).getAreaId().equals(id)) {
                    String areaName = mAreas.get(i).getAreaName();
                }
            }
        } else {
            for (int i = 0; i < mAreas.size(); i++) {
                for (int n = 0; n < mAreas.get(i).getCities().size(); n++) {
                    if (mAreas.get(i).getCities().get(n).getAreaId().equals(id)) {
                        String areaName = mAreas.get(i).getCities().get(n).getAreaName();
                    }
                }
            }
        }
    }

    //region 省市区地址解析
    private static ArrayList<AreaBean> parseAreas(String jsonStr) {
        // Starts empty, so a parse failure still yields a list, which may hold the entries parsed
        // before the failing element.
        ArrayList<AreaBean> areas = new ArrayList<>();

        try {
            JSONArray arrays = new JSONArray(jsonStr);

            AreaBean area;
            Gson gson = new Gson();

            for (int i = 0; i < arrays.length(); i++) {
                // Each array element is turned back into text and mapped onto AreaBean by Gson
                // using field names.
                area = gson.fromJson(arrays.optJSONObject(i).toString(), AreaBean.class);
                areas.add(area);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return areas;
    }
}
