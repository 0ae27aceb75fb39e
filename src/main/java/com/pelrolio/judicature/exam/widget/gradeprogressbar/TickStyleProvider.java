/*
 * Supplies the style GradeProgressbar uses for each tick index it draws.
 */
package com.pelrolio.judicature.exam.widget.gradeprogressbar;

public interface TickStyleProvider {
    TickStyle getTickStyle(int i, int height, float density);
}
