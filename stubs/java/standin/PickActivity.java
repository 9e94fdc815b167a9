// Stand-in support: an activity that opens the system picker (and, given a FileProvider authority,
// the camera), turns the chosen items into file paths and hands them back as its result. The picker stand-ins
// subclass it to add their own result extras.
package standin;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public abstract class PickActivity extends Activity {
    public static final String MIME = "standin.mime", MULTI = "standin.multi", AUTHORITY = "standin.authority",
            CAMERA_ONLY = "standin.cameraOnly", VIDEO = "standin.video";
    private String out;

    /** Adds the library's own extras to the result. */
    protected abstract void fill(Intent result, ArrayList<Uri> uris, ArrayList<String> paths, ArrayList<String> names, boolean camera);

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        if (b != null) { out = b.getString("out"); return; }
        Intent in = getIntent();
        String[] mime = in.getStringArrayExtra(MIME);
        if (mime == null || mime.length == 0) mime = new String[]{"image/*"};
        Intent capture = capture(in.getStringExtra(AUTHORITY), in.getBooleanExtra(VIDEO, false));
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mime.length == 1 ? mime[0] : "*/*").putExtra(Intent.EXTRA_MIME_TYPES, mime)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getBooleanExtra(MULTI, false));
        Intent go = pick;
        if (capture != null && in.getBooleanExtra(CAMERA_ONLY, false)) go = capture;
        else if (capture != null) go = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        try {
            startActivityForResult(go, 1);
        } catch (RuntimeException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private Intent capture(String authority, boolean video) {
        if (authority == null) return null;
        File dir = getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getCacheDir();
        dir.mkdirs();
        File f = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Intent i = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, authority, f));
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            out = f.getAbsolutePath();
        } catch (RuntimeException e) {
            out = null;
        }
        return i;
    }

    @Override
    protected void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        b.putString("out", out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>(), names = new ArrayList<>();
        boolean camera = false;
        if (resultCode == RESULT_OK) {
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data != null && data.getData() != null) uris.add(data.getData());
            if (uris.isEmpty() && out != null && new File(out).length() > 0) {
                camera = true;
                uris.add(Uri.fromFile(new File(out)));
            }
            for (Uri u : uris) {
                String p = path(u);
                paths.add(p);
                names.add(p == null ? u.getLastPathSegment() : new File(p).getName());
            }
        }
        if (uris.isEmpty()) { setResult(RESULT_CANCELED); finish(); return; }
        Intent r = new Intent();
        fill(r, uris, paths, names, camera);
        setResult(RESULT_OK, r);
        finish();
    }

    /** A readable file path for the item: its own file, MediaStore's, or a copy in the cache. */
    private String path(Uri u) {
        if ("file".equals(u.getScheme())) return u.getPath();
        String name = null;
        try (Cursor c = getContentResolver().query(u, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int d = c.getColumnIndex(MediaStore.MediaColumns.DATA), n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (d >= 0 && c.getString(d) != null && new File(c.getString(d)).canRead()) return c.getString(d);
                if (n >= 0) name = c.getString(n);
            }
        } catch (RuntimeException ignored) {
        }
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        File f = new File(dir, System.nanoTime() + "_" + (name == null ? "item" : name.replace('/', '_')));
        try (InputStream in = getContentResolver().openInputStream(u); OutputStream o = new FileOutputStream(f)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) o.write(buf, 0, n);
            return f.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
