/*
 * Pairs a mockVolumeId with a type, both strings, and prints them through toString.
 */
package com.pelrolio.judicature.exam.entity;

public class MockVipEntry {
    private String mockVolumeId;
    private String type;

    public String getMockVolumeId() {
        return mockVolumeId;
    }

    public void setMockVolumeId(String mockVolumeId) {
        this.mockVolumeId = mockVolumeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Both values are printed in single quotes; a null shows as null.
        return "MockVipEntry{" +
                "mockVolumeId='" + mockVolumeId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
