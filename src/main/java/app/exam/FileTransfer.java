/*
 * Declares uploading a File and downloading by id, both given an Android Context.
 */
package app.exam;

import android.content.Context;

import java.io.File;

public interface FileTransfer {
    void uploadFile(Context context, File file);
    void downloadFile(Context context, String id);
}
