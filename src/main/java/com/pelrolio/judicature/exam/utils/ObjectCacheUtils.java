package com.pelrolio.judicature.exam.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The synced data tables (DataTableEntity) kept as a serialized object: the cache in the app's
 * files dir, or the copy bundled in assets.
 */
public class ObjectCacheUtils {
    private static final String FILE_NAME = "data_table.obj";

    /**
     * @return the cached object, or null when nothing was saved yet or it cannot be read
     */
    public static <T> T readCachedObject(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists()) {
            return null;
        }
        try {
            return readFrom(new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the object bundled as assets/data_table.obj, or null when there is none
     */
    public static <T> T readAssetObject(Context context) {
        try {
            return readFrom(context.getAssets().open(FILE_NAME));
        } catch (Exception e) {
            return null;
        }
    }

    public static void save(Object object, Context context) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), FILE_NAME)))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T readFrom(InputStream stream) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(stream)) {
            return (T) in.readObject();
        }
    }
}
