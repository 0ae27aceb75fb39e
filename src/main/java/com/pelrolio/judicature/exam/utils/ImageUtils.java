package com.pelrolio.judicature.exam.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片保存工具
 */
public class ImageUtils {

    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 保存图片到 sd 卡的 hd 目录, 文件名为 name.png
     *
     * @return the saved file, or null when it could not be written
     */
    public static File saveBitmap(Bitmap bitmap, String name) {
        File dir = new File(getSdcardPath() + "/hd/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
