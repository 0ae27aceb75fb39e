package com.pelrolio.library.widgets.jgraph.models;

/**
 * One point of a JcoolGraph line: position, value, label under it and colour.
 */
public class ChartPoint {
    private final float x;
    private final float y;
    private final String label;
    private final int color;

    public ChartPoint(float x, float y, String label, int color) {
        this.x = x;
        this.y = y;
        this.label = label;
        this.color = color;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }
}
