/*
 * Tests Log's routing: by default, lines go to the Android log under tag "Tango" with the Android
 * priority that matches each call. Once setUseTangoLogs(true) is set, they go instead to the
 * core's log, observed through a writer file. The tests also cover adding and removing writers and
 * gzCompressFile.
 */
package com.prisatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    /**
     * Each check looks only at the newest "Tango" line.
     */
    private static ShadowLog.LogItem lastSystemLogItem() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Tango");
        return items.get(items.size() - 1);
    }

    @Test
    public void shortcutsReachAndroidLogThenNativeLogOnceSwitched() throws Exception {
        Log.d(LogModule.network, "d");
        // Android priorities: 3 DEBUG, 6 ERROR, 4 INFO, 2 VERBOSE, 5 WARN.
        assertEquals(3, lastSystemLogItem().type);
        assertEquals("moduleId: 127 : d", lastSystemLogItem().msg);
        Log.e(LogModule.network, "e");
        assertEquals(6, lastSystemLogItem().type);
        Log.i("Tag", "i");
        assertEquals(4, lastSystemLogItem().type);
        // With a string tag, the Android tag stays "Tango" and the given tag is written into the
        // message before the text.
        assertEquals("moduleId: 194 : Tag : i", lastSystemLogItem().msg);
        Log.v("Tag", "v");
        assertEquals(2, lastSystemLogItem().type);
        Log.w(LogModule.network, "w", new IllegalStateException("bad"));
        assertEquals(5, lastSystemLogItem().type);
        // The message is the text immediately followed by the exception's toString().
        assertTrue(lastSystemLogItem().msg.startsWith("moduleId: 127 : wjava.lang.IllegalStateException: bad"));

        File file = File.createTempFile("native", ".log");
        assertTrue(Log.addWriter(file.getPath()));
        // The number of Android lines before the switch; it must be unchanged afterwards.
        int before = ShadowLog.getLogsForTag("Tango").size();
        Log.setUseTangoLogs(true);
        try {
            Log.w(LogModule.network, "to the core");
        } finally {
            // Turns the switch back off and removes the writer even if the log call throws, so
            // other tests log to Android again.
            Log.setUseTangoLogs(false);
            Log.removeWriter(file.getPath());
        }
        assertEquals(before, ShadowLog.getLogsForTag("Tango").size());
        // The router's thread may log to the core meanwhile, so other lines can stand beside it.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("8 127 to the core\n"));
    }

    @Test
    public void writersAreAddedAndRemovedOnce() throws Exception {
        String path = File.createTempFile("writer", ".log").getPath();
        // Adding the same path twice returns false the second time, and so does removing it twice.
        assertTrue(Log.addWriter(path));
        assertFalse(Log.addWriter(path));
        assertTrue(Log.removeWriter(path));
        assertFalse(Log.removeWriter(path));
        // A writer whose directory doesn't exist can't be added.
        assertFalse(Log.addWriter("/nonexistent-dir/writer.log"));
    }

    @Test
    public void gzCompressFileGunzipsBackAndFailsOnMissingInput() throws Exception {
        File in = File.createTempFile("plain", ".txt");
        File out = new File(in.getPath() + ".gz");
        byte[] text = "line one\nline two\n".getBytes(StandardCharsets.UTF_8);
        Files.write(in.toPath(), text);
        // Compression level 9; the output must gunzip back to exactly the input bytes.
        assertTrue(Log.gzCompressFile(in.getPath(), out.getPath(), 9));
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        try (InputStream gz = new GZIPInputStream(new FileInputStream(out))) {
            byte[] buf = new byte[256];
            // read() returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = gz.read(buf)) > 0; ) back.write(buf, 0, n);
        }
        assertEquals(new String(text, StandardCharsets.UTF_8), back.toString("UTF-8"));
        // A missing input file returns false instead of throwing.
        assertFalse(Log.gzCompressFile(in.getPath() + ".missing", out.getPath(), 6));
    }
}
