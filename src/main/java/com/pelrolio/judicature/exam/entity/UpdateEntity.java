/*
 * A read-only result holding an int code, a version string, a file string and remarks; code reads
 * 0 when never filled.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 版本检测结果: code 1 已是最新, 2 可选更新, 其他 强制更新
 */
public class UpdateEntity {
    private int code;
    private String version;
    private String file;
    private String remarks;

    public int getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getFile() {
        return file;
    }

    public String getRemarks() {
        return remarks;
    }
}
