/*
 * Opens the system content picker for images. When one is chosen, it copies the image's bytes into
 * a new file in the app's cache directory and returns that file's path. A cancel, missing data, a
 * stream that cannot be opened or a copy error finishes the screen without calling setResult. In
 * those cases the caller sees the default canceled result with no data.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 从相册选择一张图片，复制到本应用缓存目录后返回 RESULT_OK，RESULT_PICTURE_PATH 为该文件路径；
 * 取消或失败时不带数据返回。
 */
public class SelectPictureActivity extends Activity {

    public static final String RESULT_PICTURE_PATH = "RESULT_PICTURE_PATH";
    private static final int REQUEST_PICK = 1;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectPictureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the picker has already been started, so it is not launched a second time;
        // its answer still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path != null) {
                setResult(RESULT_OK, new Intent().putExtra(RESULT_PICTURE_PATH, path));
            }
        }
        finish();
    }

    private String copyToCache(Uri uri) {
        // The millisecond timestamp keeps file names apart across picks; the .jpg suffix is used
        // whatever the source format is.
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which stops the loop; try-with-resources
            // closes both streams on every path.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
