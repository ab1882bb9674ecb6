/*
 * Plain data holder for one image folder, with public fields and no logic or validation.
 */
package com.renrofen.android.common.imagepicker.model;

public class HSImageFolderItem {
    public String bucketId;
    public String bucketDisplayName;
    public String lastData;
    public long lastDateTaken;
    public long imageCount;
}
