// Stands in for androidx.core.content.FileProvider: shares files under its <cache-path> roots as content uris.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileProvider extends ContentProvider {
    private static final String META_DATA_PATHS = "android.support.FILE_PROVIDER_PATHS";

    /** The roots that the provider of this authority names in its paths xml. */
    public static Paths a(Context context, String authority) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("No provider for " + authority);
        Paths paths = new Paths(authority);
        try (XmlResourceParser xml = context.getResources().getXml(info.metaData.getInt(META_DATA_PATHS))) {
            for (int type = xml.next(); type != XmlPullParser.END_DOCUMENT; type = xml.next()) {
                // Only cache-path entries become roots; AndroidX also reads files-path,
                // external-path and the other path tags.
                if (type == XmlPullParser.START_TAG && "cache-path".equals(xml.getName())) {
                    String path = xml.getAttributeValue(null, "path");
                    paths.roots.put(xml.getAttributeValue(null, "name"),
                            new File(context.getCacheDir(), path == null ? "." : path).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Bad " + META_DATA_PATHS, e);
        }
        return paths;
    }

    public static final class Paths {
        private final String authority;
        private final Map<String, File> roots = new HashMap<>();

        Paths(String authority) {
            this.authority = authority;
        }

        /** content://authority/root-name/path-below-root */
        public Uri b(File file) {
            String path = canonical(file).getPath();
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getPath() + File.separator;
                if (path.startsWith(rootPath)) {
                    return new Uri.Builder().scheme("content").authority(authority).appendPath(root.getKey())
                            .appendEncodedPath(Uri.encode(path.substring(rootPath.length()), "/")).build();
                }
            }
            throw new IllegalArgumentException("No root holds " + file);
        }

        File c(Uri uri) {
            List<String> segments = uri.getPathSegments();
            File root = segments.isEmpty() ? null : roots.get(segments.get(0));
            if (root == null) throw new IllegalArgumentException("No root for " + uri);
            File file = canonical(new File(root, String.join(File.separator, segments.subList(1, segments.size()))));
            if (!file.getPath().startsWith(root.getPath() + File.separator)) throw new SecurityException("Outside root: " + uri);
            return file;
        }

        private static File canonical(File file) {
            try {
                return file.getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private File file(Uri uri) {
        return a(getContext(), uri.getAuthority()).c(uri);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the file read-only whatever mode is asked for; AndroidX honours the mode,
        // including write modes.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = file(uri);
        // Both columns come back whatever projection is given; AndroidX returns only the requested
        // columns.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for an unknown extension; AndroidX falls back to application/octet-stream.
        return URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // AndroidX deletes the file and reports the count; this stub throws instead.
        throw new UnsupportedOperationException("read only");
    }
}
