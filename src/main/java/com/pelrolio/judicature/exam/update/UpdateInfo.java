/*
 * Holds the details of an available APK, namely its download URL, checksum, integer version code
 * and display version name, reachable both as public fields and through getters and setters.
 */
package com.pelrolio.judicature.exam.update;

//APK info

public class UpdateInfo {
    public String apkUrl;
    public String checksum;
    /**
     * Kept as an int so that versions can be compared numerically, unlike versionName.
     */
    public int versionCode;
    public String versionName;

    public String getApkUrl() {
        return this.apkUrl;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getChecksum() {
        return this.checksum;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
