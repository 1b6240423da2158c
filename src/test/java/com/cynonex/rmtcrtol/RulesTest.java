/*
 * Checks the rules the remote and the IR blaster rest on, with no activity involved: conversion of
 * a Pronto code, loading of bundled code files by remote name, and mapping of status numbers to
 * results and messages.
 */
package com.cynonex.rmtcrtol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.init.ErrorMessages;
import app.init.StatusMapper;

import java.io.IOException;

import org.junit.Test;

/** The rules the remote and the IR blaster rest on. */
public class RulesTest {

    /**
     * Only the counted pairs are output: one pair sent once and one pair repeated give four
     * durations, so the trailing 0050 word is left out.
     */
    @Test
    public void prontoBecomesFrequencyAndBothSequencesInCycles() {
        // Carrier word 0x006D = 109 units of 0.241246 us: 38028 Hz; one pair sent once, one repeated.
        assertEquals("38028,16,32,48,64", RemoteCodes.convertPronto("0000 006D 0001 0001 0010 0020 0030 0040 0050"));
    }

    @Test(expected = IOException.class)
    public void unknownRemoteIsAnError() throws Exception {
        RemoteCodes.load("No Such Box", "cablecodes/");
    }

    @Test
    public void bundledListNamesEachBundledRemote() throws Exception {
        // Each name listed from the "cablecodes" folder must load from "cablecodes/", with its
        // trailing slash, and must contain a POWER code.
        for (String name : CableCodeStore.load("cablecodes")) {
            assertTrue(RemoteCodes.load(name, "cablecodes/").getJSONObject(name).has("POWER"));
        }
        // A folder that does not exist gives an empty list rather than an exception.
        assertTrue(CableCodeStore.load("no-such-folder").isEmpty());
    }

    @Test
    public void statusCodesMapToKnownResults() {
        assertEquals(0, StatusMapper.map(0));
        assertEquals(18, StatusMapper.map(18));
        // 0 and 18 pass through unchanged, while an unknown status such as 42 maps to 1.
        assertEquals(1, StatusMapper.map(42));
        assertEquals("IR sending is blocked by the device policy", ErrorMessages.getMessage(18));
        assertEquals("Unknown error 42", ErrorMessages.getMessage(42));
    }
}
