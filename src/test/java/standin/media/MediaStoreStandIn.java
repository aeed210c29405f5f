/*
 * Keeps test image saves in a SQLite table held in memory, each row naming a file under external
 * storage. install() registers the provider under the media store authority; insert then chooses a
 * free file path, creates its folder and records the row. query, openFile and delete all reach a
 * row's file through its _data column. insert never writes the file, so its bytes come later, for
 * example through openFile. The nested Scanner shadow looks paths up through the content resolver,
 * so a scan finds a row only once install() has run and the image has been inserted.
 */
package standin.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's media store (Robolectric's resolver keeps no inserted images): one table of images
 * whose files lie under the external storage folder their relative_path names. Its {@link Scanner} (registered in
 * robolectric.properties) answers media scans.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Created by SQLiteDatabase.create(null), so the database lives only in memory: each provider
     * instance starts with an empty table, and its rows go when it does.
     */
    private SQLiteDatabase images;
    /** Each insert is taken after the one before, as photos saved one after another are. */
    private long lastTaken;

    public static void install() {
        // Call this before the code under test first touches MediaStore; until then, resolver
        // calls for that authority never reach this class.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        images = SQLiteDatabase.create(null);
        images.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT,"
                + " relative_path TEXT, datetaken INTEGER, _data TEXT)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The row is a copy, so the caller's values stay untouched; given columns such as
        // mime_type are kept, while _display_name, _data and datetaken are overwritten below.
        ContentValues row = new ContentValues(values);
        // relative_path and _display_name are required: a null for either throws
        // NullPointerException here or at name.lastIndexOf.
        File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
        String name = values.getAsString("_display_name");
        File file = new File(folder, name);
        // As the device's media store does, a name already taken in the folder gets " (1)", " (2)" ... before its extension.
        int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
        // Only rows count as taken, not files on disk. Example: with photo.jpg already recorded,
        // dot is 5, so the loop tries "photo (1).jpg", then "photo (2).jpg", until no row has that
        // path. A name with no dot gets the suffix at its end.
        for (int n = 1; taken(file); n++) {
            file = new File(folder, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
        }
        // The stored display name is the one finally chosen, so a query returns the suffixed name.
        row.put("_display_name", file.getName());
        folder.mkdirs();
        row.put("_data", file.getPath());
        // Example: two inserts in the same millisecond t get datetaken t and t + 1, so sorting by
        // datetaken follows insert order even when the clock has not moved.
        lastTaken = Math.max(System.currentTimeMillis(), lastTaken + 1);
        row.put("datetaken", lastTaken);
        // _id is an INTEGER PRIMARY KEY and so equals the rowid that insert returns; the item uri
        // ends in that id.
        return ContentUris.withAppendedId(uri, images.insert("images", null, row));
    }

    private boolean taken(File file) {
        try (Cursor row = images.query("images", null, "_data = ?", new String[] {file.getPath()}, null, null, null)) {
            return row.getCount() > 0;
        }
    }

    /** The collection's uri reads the rows the selection picks, an item's uri (ending in its id) only that one. */
    private static boolean isItem(Uri uri) {
        // Example: a uri ending in /42 is an item, while one ending in /media is the collection. A
        // uri with no path segments gets null here and throws.
        return uri.getLastPathSegment().matches("\\d+");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // An item uri ignores the caller's selection, args and sort order and matches on _id
        // alone.
        return isItem(uri) ? images.query("images", projection, "_id = ?", new String[] {uri.getLastPathSegment()}, null, null, null)
                : images.query("images", projection, selection, args, null, null, order);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // The files are deleted before the row, because the row's _data column is the only record
        // of where each file is.
        try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
            while (row.moveToNext()) new File(row.getString(0)).delete();
        }
        // Rows are removed by the id in the uri's last segment, and the count returned is the
        // number of rows removed.
        return images.delete("images", "_id = ?", new String[] {uri.getLastPathSegment()});
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
            // With no row, openFile throws FileNotFoundException, which ContentResolver callers
            // expect for a uri that is not there.
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // parseMode turns a mode such as "w" into flags that include create, so the file whose
            // path insert chose is created the first time it is opened for writing.
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    /**
     * The device's media scanner: each scanned file is answered with its media store uri (null when the store has
     * no row for it). Robolectric's scanner only records the paths and never answers.
     */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                Uri uri = null;
                // The lookup goes through the context's resolver, so a scan finds only rows of the
                // provider installed for that context. The path must match _data exactly, as
                // insert stored it.
                try (Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] {"_id"}, "_data = ?", new String[] {path}, null)) {
                    // The resolver returns a null cursor when no provider answers the authority,
                    // and then uri stays null.
                    if (row != null && row.moveToFirst()) {
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
                    }
                }
                // The callback runs on the calling thread, once per path and in order, before
                // scanFile returns. mimeTypes is never read.
                if (callback != null) callback.onScanCompleted(path, uri);
            }
        }
    }
}
