/*
 * Wraps one long value t with a getter and setter; t is 0 until set.
 */
package com.pelrolio.judicature.exam.entity;

public class DbUpdateSccessEntity {
	   private long t;

		public long getT() {
			return t;
		}

		public void setT(long t) {
			this.t = t;
		}

}
