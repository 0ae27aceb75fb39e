package com.pelrolio.judicature.exam.utils;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.DataTableEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 数据表缓存: the synced dictionary tables, serialized to a file in the app's files dir.
 */
public class DataTableCache {
    private static final String FILE_NAME = "data_table.obj";

    /**
     * @return the cached tables, or null when nothing was saved yet or the file cannot be read
     */
    public static DataTableEntity read(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (DataTableEntity) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 初始数据表: empty tables with update time 0, so the next sync fetches everything
     */
    public static DataTableEntity createDefault(Context context) {
        return new DataTableEntity();
    }

    public static void save(DataTableEntity entity, Context context) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), FILE_NAME)))) {
            out.writeObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
