/*
 * Checks that StringUtil.isIdCard accepts 18-character numbers with the right final check
 * character (X in either case) and 15-digit numbers. It must reject a wrong check character, other
 * lengths, letters, empty and null. It also checks fen/yuan conversion both ways.
 */
package com.cyvevel.sharebike;

import static com.cyvevel.sharebike.utils.StringUtil.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void idCardRule() {
        for (String ok : new String[]{"110101199003077774", "11010519491231002X", "11010519491231002x", "110101900307777"})
            assertTrue(ok, isIdCard(ok));
        for (String bad : new String[]{"110101199003077775", "110105194912310021", "11010119900307777X", "11010119900307",
                "1101011990030777", "11010119900307777", "1101011990030777740", "1101011990A3077774", "11010190030777A",
                "", null})
            assertFalse(bad, isIdCard(bad));
    }

    @Test
    public void fenAndYuan() {
        assertEquals("1.99", fenToYuan("199"));
        assertEquals("0.05", fenToYuan("5"));
        assertEquals("0.00", fenToYuan("0"));
        assertEquals("¥1.99", fenToYuanWithSign("199"));
        assertEquals("150", yuanToFen("1.5"));
        assertEquals("1000", yuanToFen("10"));
        assertEquals("1", yuanToFen("0.01"));
        // The half fen in 1.005 yuan rounds up, giving 101 fen.
        assertEquals("101", yuanToFen("1.005"));
    }
}
