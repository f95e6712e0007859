/*
 * Writes an MdpMessage with sendTo and reads it back with readFrom, checking that the MAC and text
 * survive. It also checks that reading copes with a stream that returns a few bytes per call, and
 * that a frame cut short ends in IOException.
 */
package com.vallerex.mdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallerex.utils.MacAddress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class MdpMessageTest {

    static final String TEXT = "<Request protocol=\"MDP 0.2\"><Action name=\"Scan\"/></Request>";

    /**
     * Builds one encoded frame in memory, so each test reads its own fresh copy.
     */
    static byte[] frame() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new MdpMessage(TEXT, new MacAddress("0011223344AB")).sendTo(out);
        return out.toByteArray();
    }

    @Test
    public void readBackKeepsMacAndText() throws IOException {
        MdpMessage mm = new MdpMessage();
        mm.readFrom(new ByteArrayInputStream(frame()));
        assertTrue(mm.matches(new MacAddress("0011223344AB")));
        assertEquals("0011223344AB", mm.getMac().toString());
        assertEquals(TEXT, mm.toString());
        // The parsed MAC must equal and hash like a freshly parsed one for the set lookup to find
        // it.
        assertTrue(new HashSet<MacAddress>(Arrays.asList(new MacAddress("0011223344AB"))).contains(mm.getMac()));
    }

    @Test
    public void readsAFrameArrivingInPieces() throws IOException {
        MdpMessage mm = new MdpMessage();
        mm.readFrom(new FilterInputStream(new ByteArrayInputStream(frame())) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Caps each read at three bytes, so readFrom has to keep reading until the whole
                // frame has arrived.
                return super.read(b, off, Math.min(len, 3));
            }
        });
        assertEquals(TEXT, mm.toString());
    }

    @Test(expected = IOException.class)
    public void cutStreamThrows() throws IOException {
        byte[] frame = frame();
        // Drops the last five bytes, so the text ends before the length the frame announces.
        new MdpMessage().readFrom(new ByteArrayInputStream(Arrays.copyOf(frame, frame.length - 5)));
    }
}
