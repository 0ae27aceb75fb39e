/*
 * Declares no members, so an instance carries no data.
 */
package com.pelrolio.judicature.exam.entity;

public class Bean {
}
