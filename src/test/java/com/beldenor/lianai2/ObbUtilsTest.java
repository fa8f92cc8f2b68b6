/*
 * Exercises ObbUtils.unZipObb against small archives written on the fly. It covers extraction of
 * folders and files, the default archive and folder chosen for empty paths, and a false result for
 * missing, truncated or context-less input.
 */
package com.beldenor.lianai2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ObbUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Writes an archive of the given entries; a name ending in '/' is a folder. */
    private static File zip(File file, String... names) throws IOException {
        // Creates any missing parent folders, which the default archive path under external
        // storage needs.
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                if (!name.endsWith("/")) {
                    // Each file entry holds its own name as UTF-8, so extracted content can be
                    // checked against the name.
                    zip.write(name.getBytes("UTF-8"));
                }
            }
        }
        return file;
    }

    @Test
    public void unZipObbExtractsFoldersAndFilesAndSkipsEntriesOutsideTheFolder() throws IOException {
        // "../escape.txt" climbs out of the target folder and must not be written.
        File obb = zip(new File(context.getCacheDir(), "main.obb"), "assets/", "assets/img/a.bin", "../escape.txt");
        File out = new File(context.getCacheDir(), "out");

        // Returns true even though one entry was skipped.
        assertTrue(ObbUtils.unZipObb(context, obb.getPath(), out.getPath()));
        assertTrue(new File(out, "assets").isDirectory());
        assertArrayEquals("assets/img/a.bin".getBytes("UTF-8"), Files.readAllBytes(new File(out, "assets/img/a.bin").toPath()));
        // The climbing entry would have landed in cacheDir, the parent of out.
        assertFalse(new File(context.getCacheDir(), "escape.txt").exists());
    }

    @Test
    public void emptyPathsPickTheDefaultArchiveAndFolder() throws IOException {
        String obbPath = ObbUtils.getObbFilePath(context);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Android/obb/com.zallavel.lianaigongyu.mi/main.4.com.zallavel.lianaigongyu.mi.obb", obbPath);
        // Puts a one-entry archive at the default path, so the empty-path call finds it.
        zip(new File(obbPath), "b.txt");

        // Empty archive and folder paths fall back to getObbFilePath and getFilesPath.
        assertTrue(ObbUtils.unZipObb(context, "", ""));
        assertTrue(new File(ObbUtils.getFilesPath(context), "b.txt").isFile());
    }

    @Test
    public void missingOrTruncatedArchiveOrNullContextGivesFalse() throws IOException {
        assertFalse(ObbUtils.unZipObb(context, new File(context.getCacheDir(), "none.obb").getPath(), ""));
        // A null context gives false instead of an exception.
        assertFalse(ObbUtils.unZipObb(null, "", ""));

        File obb = zip(new File(context.getCacheDir(), "cut.obb"), "chapter.txt");
        byte[] bytes = Files.readAllBytes(obb.toPath());
        // Keeping 40 bytes cuts inside the first entry's header, because the 30-byte fixed header
        // plus the 11-byte name already need 41.
        Files.write(obb.toPath(), Arrays.copyOf(bytes, 40));
        assertFalse(ObbUtils.unZipObb(context, obb.getPath(), new File(context.getCacheDir(), "cut").getPath()));
    }
}
