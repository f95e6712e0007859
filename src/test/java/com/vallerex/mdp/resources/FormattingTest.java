/*
 * Checks that Formatting.setNks, a global setting, sets the decimals shown by float and double
 * fields. A value of 2 rounds 1.23456 to 1.23 and 2.71828 to 2.72, and -1 restores full output.
 */
package com.vallerex.mdp.resources;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormattingTest {

    @Test
    public void nksRoundsFloatAndDoubleFields() {
        FloatField f = new FloatField("F", 1, 0, 1.23456f);
        DoubleField d = new DoubleField("D", 2, 0, 2.71828);
        Formatting.setNks(2);
        try {
            assertEquals("1.23", f.getValue());
            assertEquals("2.72", d.getValue());
        } finally {
            Formatting.setNks(-1);
        }
        assertEquals("1.23456", f.getValue());
    }
}
