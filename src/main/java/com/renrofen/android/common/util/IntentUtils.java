/*
 * Builds and starts intents for sharing text, composing an email and capturing a photo. Share and
 * email go through a chooser, while the camera result comes back to the given fragment.
 */
package com.renrofen.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class IntentUtils {
    public static void sendShareIntent(Context context, String chooserTitle, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static void sendEmail(Activity activity, @StringRes int chooserTitle, String body, String to, String subject) {
        // ACTION_SENDTO with the mailto: scheme limits the chooser to email apps; recipient,
        // subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, activity.getString(chooserTitle)));
    }

    /**
     * Creates an empty JPEG file in the app's external Pictures folder and starts the camera to
     * write into it through the FileProvider of authority. Returns the file's path, or null when
     * the file can't be made (nothing is started then).
     */
    public static String takePhoto(Fragment fragment, String authority, int requestCode) {
        // The fragment must be attached, or context is null and the next step fails.
        Context context = fragment.getContext();
        File file;
        try {
            // createTempFile puts a unique part between the IMG_ prefix and the .jpg suffix, so
            // repeated shots never overwrite each other.
            file = File.createTempFile("IMG_", ".jpg",
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, authority, file));
        // These flags let the camera app read and write the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
        // The path is returned before the camera runs; the file stays empty until a shot succeeds,
        // and the outcome reaches the fragment's onActivityResult with requestCode.
        return file.getAbsolutePath();
    }
}
