/*
 * Both queries sort by date taken, newest first, and read the cursor by column index in projection
 * order, closing it in a finally block. A null cursor yields an empty list.
 */
package com.renrofen.android.common.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.renrofen.android.common.R;
import com.renrofen.android.common.imagepicker.model.HSImageFolderItem;
import com.renrofen.android.common.imagepicker.model.HSImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from MediaStore, newest first. Run it off the main thread.
 */
public class MediaStoreImageUtil {
    /**
     * Sorting newest first makes the first row met for each bucket its newest image.
     */
    private static final String ORDER = MediaStore.Images.Media.DATE_TAKEN + " DESC";

    /**
     * One folder per bucket, with its newest image and its image count.
     */
    public static List<HSImageFolderItem> getBucketList(Context context) {
        String[] projection = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN};
        // LinkedHashMap keeps buckets in first-seen order, so folders come out ordered by their
        // newest image.
        Map<String, HSImageFolderItem> buckets = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, ORDER);
        if (cursor != null) {
            try {
                // Only a bucket's first row fills its name, cover path and date; later rows only
                // raise the count. E.g. rows A, B, A give A with count 2, then B with count 1.
                while (cursor.moveToNext()) {
                    // Indexes 0 to 3 follow the projection order above.
                    String bucketId = cursor.getString(0);
                    HSImageFolderItem item = buckets.get(bucketId);
                    if (item == null) {
                        item = new HSImageFolderItem();
                        item.bucketId = bucketId;
                        item.bucketDisplayName = cursor.getString(1);
                        item.lastData = cursor.getString(2);
                        item.lastDateTaken = cursor.getLong(3);
                        buckets.put(bucketId, item);
                    }
                    item.imageCount++;
                }
            } finally {
                cursor.close();
            }
        }
        return new ArrayList<>(buckets.values());
    }

    /**
     * The images of the folders named bucketDisplayName; the name of R.string.hs_all_images gives
     * every image.
     */
    public static List<HSImageItem> getImagesByFolderName(Context context, String bucketDisplayName) {
        // The match is on the localized display text, so the "all" choice must carry exactly that
        // string.
        boolean all = context.getString(R.string.hs_all_images).equals(bucketDisplayName);
        List<HSImageItem> images = new ArrayList<>();
        // For all images the selection and its args are null, so no filter applies; otherwise the
        // name is a bound argument. Buckets that share a display name are merged into one result.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA},
                all ? null : MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?",
                all ? null : new String[]{bucketDisplayName}, ORDER);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    HSImageItem item = new HSImageItem();
                    item.data = cursor.getString(0);
                    images.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        return images;
    }
}
