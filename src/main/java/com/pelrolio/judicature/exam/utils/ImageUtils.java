/*
 * Helpers for photos and screenshots that share no state. captureView draws a view into an
 * ARGB_8888 bitmap, and saveBitmap writes a bitmap as a PNG into an hd folder on external storage.
 * compressToSize shrinks a bitmap by re-encoding it as JPEG. readPictureDegree gives the angle
 * that rotateBitmap takes, so a caller reads the degree from the file path first and then rotates
 * the decoded bitmap.
 */
package com.pelrolio.judicature.exam.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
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
        // If the folder cannot be created, opening the stream below throws and the catch returns
        // null.
        File dir = new File(getSdcardPath() + "/hd/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // FileOutputStream truncates, so an existing file with the same name is overwritten.
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 把 view 当前的样子画成一张图 */
    public static Bitmap captureView(View view) {
        // A view that has not been laid out has a width or height of 0, and createBitmap throws on
        // that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** 降低 JPEG 质量直到图片不超过 maxKb 千字节 */
    public static Bitmap compressToSize(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps down by 10 until the encoded size fits or quality reaches 10. Integer
        // division rounds down, so 1535 bytes counts as 1 KB and passes for maxKb 1.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** 读取照片的 exif 旋转角度 */
    public static int readPictureDegree(String path) {
        try {
            // A missing tag gives ORIENTATION_NORMAL and so 0; flipped or transposed orientations
            // also fall to the default of 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A file whose EXIF data cannot be read is treated as unrotated.
            return 0;
        }
    }

    /** 按角度旋转图片 */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the rotated pixels; for 90 and 270 the new bitmap has its width and
        // height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
