/*
 * Declares an empty class with no fields, no methods and no explicit constructor.
 */
package com.pelrolio.judicature.exam.entity;

public class ReportFromHistoryEntity {
}
