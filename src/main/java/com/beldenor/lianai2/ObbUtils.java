/*
 * Finds the app's expansion (OBB) archive on external storage and unpacks its zip entries into a
 * given or default app files directory. unZipObb is the entry point: it swaps empty-string
 * arguments for defaults from getObbFilePath and getFilesPath, then hands off to unZip. unZip
 * streams each entry to disk once isInsideDir confirms that the entry's resolved path stays under
 * the output directory. Errors are logged or printed and reported as a false return rather than
 * thrown.
 */
package com.beldenor.lianai2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ObbUtils {
    /**
     * Returns null when the package manager cannot find this app's own package. Otherwise the
     * result is the archive name under <external storage root>/Android/obb/<package>/.
     */
    public static String getObbFilePath(Context context) {
        PackageManager pm = context.getPackageManager();
        String obbFilePath = null;
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Follows the expansion file name pattern main.<versionCode>.<package>.obb, e.g.
            // versionCode 3 gives main.3.com.beldenor.lianai2.obb.
            String obbName = "main." + pi.versionCode + "." + context.getPackageName()
                    + ".obb";
            obbFilePath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/Android/obb/" + context.getPackageName()
                    + File.separator + obbName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return obbFilePath;
    }

    /**
     * Creates path and any missing parent directories when no directory exists there yet.
     */
    public static void createDirectoryIfNeeded(String path) {
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
    }

    /**
     * Both paths are canonicalized first, so ".." segments and symbolic links are resolved before
     * the comparison. Adding the separator stops a sibling such as /data/out2 from matching the
     * base /data/out.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    /**
     * Entries whose resolved path falls outside outputDir are skipped without notice. Any
     * exception prints a trace and returns false, possibly after some files have already been
     * written.
     */
    public static boolean unZip(File file, String outputDir) {
        ZipInputStream zipInputStream = null;
        FileOutputStream fout = null;
        try {
            createDirectoryIfNeeded(outputDir);
            File outputBase = new File(outputDir);

            zipInputStream = new ZipInputStream(new FileInputStream(file));
            ZipEntry nextEntry = null;

            while ((nextEntry = zipInputStream.getNextEntry()) != null) {
                String entryName = nextEntry.getName();
                if (nextEntry.isDirectory()) {
                    // Directory entry names end in "/", so dropping the last character turns
                    // "res/img/" into "res/img".
                    String subDir = entryName.substring(0, entryName.length() - 1);
                    File unzipFile = new File(outputDir + File.separator + subDir);
                    if (!isInsideDir(outputBase, unzipFile)) {
                        continue;
                    }
                    unzipFile.mkdirs();
                    continue;
                } else {
                    File unzipFile = new File(outputDir + File.separator + entryName);
                    if (!isInsideDir(outputBase, unzipFile)) {
                        continue;
                    }
                    // Archives may list a file without a separate entry for its folder, so the
                    // parent directories are created from the file's own path.
                    createDirectoryIfNeeded(unzipFile.getParent());
                    unzipFile.createNewFile();
                    fout = new FileOutputStream(unzipFile);
                    byte[] buffer = new byte[1024];
                    int bytesIn = 0;
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each file gets only its own bytes, copied in 1024-byte chunks.
                    while ((bytesIn = zipInputStream.read(buffer))
                            != -1) {
                        fout.write(buffer, 0, bytesIn);
                        fout.flush();
                    }
                    // closing individual unzipped file.
                    fout.close();
                }
            }
            // closing zip input stream.
            zipInputStream.close();
            // Reached only after every entry has been processed. The finally block closes both
            // streams again, which has no effect on streams that are already closed.
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Streams left open by a failed entry are closed here.
            closeQuietly(fout);
            closeQuietly(zipInputStream);
        }
        return false;
    }

    /**
     * Ignores close failures so that cleanup in finally cannot replace the method's result.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Uses the app-specific external files directory when external storage is mounted or not
     * removable; otherwise it uses the internal files directory.
     */
    public static String getFilesPath(Context context) {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) || !Environment.isExternalStorageRemovable()) {
            return context.getExternalFilesDir(null).getPath();
        }
        return context.getFilesDir().getPath();

    }

    /**
     * An empty string in either path argument means "use the default". A null obbFilePath throws
     * at equals, and the catch block turns that into false.
     */
    public static boolean unZipObb(Context context, String obbFilePath, String filePath) {
        Log.i("bbt","unZipObb : srcFilePath=" + obbFilePath + ", dstFolderPath=" + filePath);

        if (context == null) {
            Log.i("bbt","unZipObb error : context == null");
            return false;
        }

        try {
            String outputDirString = "";
            if (outputDirString.equals(filePath)) {
                outputDirString = getFilesPath(context);
            } else {
                outputDirString = filePath;
            }
            String obbFileString = obbFilePath;

            if (obbFileString.equals("")) {
                obbFileString = getObbFilePath(context);
            }
            // getObbFilePath gives null only when the app's package lookup fails.
            if (obbFileString == null) {
                Log.i("bbt","unZipObb error : obbFilePath == null");
                return false;
            }

            File obbFile = new File(obbFileString);
            // A missing archive is only logged and falls through to the final false. Both
            // directory branches pass the absolute path to unZip, which also creates the directory
            // itself.
            if (obbFile.exists()) {
                File dir = new File(outputDirString);
                if (!dir.exists()) {
                    dir.mkdirs();

                    return unZip(obbFile,dir.getAbsolutePath());
                } else {
                    return unZip(obbFile,dir.getAbsolutePath());
                }
            } else {
                Log.i("bbt","unZipObb error : !obbFile.exists()");
            }
        } catch (Exception ex) {
            Log.i("bbt","unZipObb error : Exception");
            ex.printStackTrace();
        }

        return false;
    }
}
