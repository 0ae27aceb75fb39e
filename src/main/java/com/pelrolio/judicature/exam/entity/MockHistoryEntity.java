/*
 * Read-only record of a mock attempt: a start time, a time, a volume name and a volume type, all
 * Strings that nothing in the class assigns.
 */
package com.pelrolio.judicature.exam.entity;

public class MockHistoryEntity {
    private String startTime;
    private String time;
    private String volumeName;
    private String volumeType;

    public String getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String getVolumeType() {
        return volumeType;
    }
}
