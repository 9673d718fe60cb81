/*
 * Holds one mutable static integer, nres, shared process-wide and starting at zero.
 */
package com.rb.agecalculator;

public class UtilConstants {
    public static int nres = 0;
}
