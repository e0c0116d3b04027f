/*
 * Keeps four string values in line-based files where each line is a product id, a separator and a
 * value, so one file holds entries for several product ids. The primary, secondary and tertiary
 * values live in files under PathConfig.ROOT_DIR named by cipher-decoded keys. The value behind
 * getPrdIdValue and writePrdId lives in one file under external storage. Getters read lazily and
 * cache in static fields, setters write the file and then the cache, and reload re-reads all four.
 * Every public method except clear returns at once, or returns an empty string, when the flag is
 * off.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.zensaza.app.StringCipher;
import com.obraren.tool.router.ServiceRouter;
import com.obraren.tool.utils.DeviceUtils;
import com.obraren.tool.utils.FeatureFlags;
import config.PathConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Stores values per product id in files on external storage, one "prdId + separator + value" line each.
 */
public class ChannelFileStore {
    /**
     * Static caches shared by all callers; null or empty means the value has not been read yet.
     */
    private static String cachedPrimary;
    private static String cachedSecondary;
    private static String cachedTertiary;

    private static String cachedPrdId;

    private final static String primaryKey = StringCipher.decrypt("HlRJQGlQW1lYXVRZZllYVVwWQktF");

    private final static String secondaryKey = StringCipher.decrypt("HlRJQGlbXEtCbFhbX18YR0tM");
    private final static String tertiaryKey = StringCipher.decrypt("HlRJQGlEVlppW15GTW9fXVVXGEdJQQ==");

    /**
     * The same separator is used to write lines and, in split, as a regular expression to read
     * them.
     */
    private final static String separator = StringCipher.decrypt("Emoa");

    private final static String storagePath = Environment.getExternalStorageDirectory().toString() + StringCipher.decrypt("Hk1UQ1VWXV1FV1oaWF5SQVxRUmxYURdETkc=");

    /**
     * Read once at class initialisation, so a later change to the feature flag has no effect on
     * this class.
     */
    private static boolean enabled = FeatureFlags.isEnabled();

    /**
     * Creates only the directory; the returned File is not created on disk, and writeValueToFile
     * creates it later.
     */
    private static File getOrCreateFile(String filePath, String fileName) {
        File targetFile = new File(filePath);
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        return new File(filePath, fileName);
    }

    public static String getSecondaryValue() {
        if (!enabled) {
            return "";
        }
        // Only this getter tests for null, so an empty result stays cached. The other getters test
        // isEmpty and re-read the file on each call while the value is empty.
        if (null == cachedSecondary) {
            cachedSecondary = ChannelFileStore.readFileValue(secondaryKey);
        }
        return cachedSecondary;
    }

    public static String getPrimaryValue() {
        if (!enabled) {
            return "";
        }

        if (TextUtils.isEmpty(cachedPrimary)) {
            cachedPrimary = readFileValue(primaryKey);
        }
        return cachedPrimary;
    }

    public static String getTertiaryValue() {
        if (!enabled) {
            return "";
        }

        if (TextUtils.isEmpty(cachedTertiary)) {
            cachedTertiary = readFileValue(tertiaryKey);
        }
        return cachedTertiary;
    }

    public static String getPrdIdValue() {
        if (!enabled) {
            return "";
        }

        if (TextUtils.isEmpty(cachedPrdId)) {
            cachedPrdId = readPrdIdValue(ServiceRouter.getInstance().getUserProvider().getPrdId());
        }
        return cachedPrdId;
    }

    public static void reload() {
        if (!enabled) {
            return;
        }

        cachedPrimary = readFileValue(primaryKey);
        cachedSecondary = readFileValue(secondaryKey);
        cachedTertiary = readFileValue(tertiaryKey);
        cachedPrdId = readPrdIdValue(ServiceRouter.getInstance().getUserProvider().getPrdId());
    }

    /**
     * Not guarded by the flag itself. It deletes the primary file and stores the device id through
     * writePrdId, which is guarded. Emptying the two caches makes the next getters re-read.
     * Secondary and tertiary values are left as they are.
     */
    public static void clear(Context context) {
        File file1 = new File(PathConfig.ROOT_DIR + primaryKey);
        file1.delete();

        writePrdId(DeviceUtils.getDeviceId(context));
        cachedPrdId = "";

        cachedPrimary = "";
    }

    /**
     * A missing file yields "". Otherwise the lookup key is the current product id from the user
     * provider.
     */
    private static String readFileValue(String key) {
        File file = new File(PathConfig.ROOT_DIR + key);
        if (!file.exists()) {
            return "";
        }
        return ChannelFileStore.readValueFromFile(file, ServiceRouter.getInstance().getUserProvider().getPrdId());
    }

    /**
     * Rewrites the whole file. It keeps each line that does not start with the current product id
     * and then appends one line for that id, with no trailing newline. Example: "B<sep>y\nA<sep>x"
     * with id A and value z becomes "B<sep>y\nA<sep>z". Because the match is by prefix, lines of
     * any id that begins with the current id are dropped too.
     */
    private static void writeValueToFile(File file, String newVal) {
        if (!enabled) {
            return;
        }

        // An empty value is never written, so an existing entry cannot be cleared through this
        // path.
        if (TextUtils.isEmpty(newVal)) {
            return;
        }

        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }

        String fileContent = "";

        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith(ServiceRouter.getInstance().getUserProvider().getPrdId())) {
                    fileContent += line + "\n";
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));

            writer.write(fileContent);

            writer.write(ServiceRouter.getInstance().getUserProvider().getPrdId() + separator + newVal);

            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans every line, so the last line starting with channel wins, and takes the text between
     * the first and second separator. A missing file is created empty and the result is "".
     */
    private static String readValueFromFile(File file, String channel) {
        String retVal = "";
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }

        String line;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(channel)) {
                    String[] arr = line.split(separator);
                    if (arr.length >= 2) {
                        retVal = arr[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retVal;
    }

    /**
     * Does nothing for a null context or empty value; otherwise the context is not used.
     */
    private static void saveValue(Context context, String fileName, String value) {
        if (TextUtils.isEmpty(value) || null == context) {
            return;
        }
        File autoSaveValue = new File(PathConfig.ROOT_DIR + fileName);
        if (!autoSaveValue.exists()) {
            ChannelFileStore.getOrCreateFile(PathConfig.ROOT_DIR, fileName);
        }

        ChannelFileStore.writeValueToFile(autoSaveValue, value);
    }

    public static void setPrimaryValue(Context context, String value) {
        if (!enabled) {
            return;
        }

        // The cache is set even when saveValue skipped the write, such as for a null context or
        // empty value.
        ChannelFileStore.saveValue(context, ChannelFileStore.primaryKey, value);
        cachedPrimary = value;
    }

    public static void setSecondaryValue(Context context, String value) {
        if (!enabled) {
            return;
        }

        ChannelFileStore.saveValue(context, ChannelFileStore.secondaryKey, value);
        cachedSecondary = value;
    }

    public static void setTertiaryValue(Context context, String value) {
        if (!enabled) {
            return;
        }

        ChannelFileStore.saveValue(context, ChannelFileStore.tertiaryKey, value);
        cachedTertiary = value;
    }

    /**
     * Uses the same rewrite as writeValueToFile, but on the external-storage file. The line is
     * keyed by the current product id from the user provider and holds the given prdId as its
     * value.
     */
    public static void writePrdId(String prdId) {
        if (!enabled) {
            return;
        }

        if (TextUtils.isEmpty(prdId)) {
            return;
        }

        File file = new File(storagePath);

        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }

        String fileContent = "";

        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith(ServiceRouter.getInstance().getUserProvider().getPrdId())) {
                    fileContent += line + "\n";
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));

            writer.write(fileContent);

            writer.write(ServiceRouter.getInstance().getUserProvider().getPrdId() + separator + prdId);

            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same last-match lookup as readValueFromFile, but on the external-storage file,
     * creating it empty when absent.
     */
    private static String readPrdIdValue(String channel) {
        String retVal = "";

        File file = new File(storagePath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }

        String line;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(channel)) {
                    String[] arr = line.split(separator);
                    if (arr.length >= 2) {
                        retVal = arr[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retVal;
    }

}
