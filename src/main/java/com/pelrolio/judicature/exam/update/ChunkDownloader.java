/*
 * Downloads one byte range of a URL on its own thread and writes it at the same offset of a file,
 * so each block lands in its own place. Progress is published through the volatile
 * downloadedLength and completed fields, which another thread can poll while this one runs.
 */
package com.pelrolio.judicature.exam.update;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 分块下载线程: downloads block number threadId (from 1) of chunkSize bytes into its place in the file.
 */
public class ChunkDownloader extends Thread {
    private URL url;
    private File file;
    private int chunkSize;
    private int threadId;
    private volatile int downloadedLength;
    private volatile boolean completed;

    public ChunkDownloader(URL url, File file, int chunkSize, int threadId) {
        this.url = url;
        this.file = file;
        this.chunkSize = chunkSize;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        // Blocks are numbered from 1. With chunkSize 1000, threadId 3 starts at byte 2000 and
        // requests bytes=2000-2999, and the long cast keeps the product from overflowing int.
        long start = (long) chunkSize * (threadId - 1);
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Range", "bytes=" + start + "-" + (start + chunkSize - 1));
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // 服务器不支持分块时返回整个文件, 跳过前面的块
                if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                    for (long skipped = 0; skipped < start; ) {
                        long n = in.skip(start - skipped);
                        // If skipping makes no progress, the thread stops without writing, and the
                        // finally block still marks it completed.
                        if (n <= 0) return;
                        skipped += n;
                    }
                }
                out.seek(start);
                byte[] buffer = new byte[8192];
                int n;
                // Each read is capped at what the chunk still needs, for example 8192 and then
                // 1808 bytes for a 10000-byte chunk, so a full-file response never writes past the
                // block.
                while (downloadedLength < chunkSize
                        && (n = in.read(buffer, 0, Math.min(buffer.length, chunkSize - downloadedLength))) != -1) {
                    out.write(buffer, 0, n);
                    downloadedLength += n;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            completed = true;
        }
    }

    public int getDownloadedLength() {
        return downloadedLength;
    }

    public boolean isCompleted() {
        return completed;
    }
}
