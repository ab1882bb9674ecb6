/*
 * Drives the image picker over a gallery built by the gallery helper. It covers the storage
 * permission request, the folder list with counts, and the image grid with its minimum and maximum
 * selection limits. It also covers the returned file URIs, back navigation from grid to folders to
 * closing, and a denied permission. With getIntent(..., 1, 1), the subtitle and toasts show the
 * two numbers acting as the minimum and maximum image counts.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.FeedAppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImagePickerJobsTest extends FeedAppTest {

    @Test
    public void grantFoldersGridSelectWithinTheCountsAndDoneReturnsThePaths() throws Exception {
        // Three images: two in the Camera folder and one in Trips, so files.get(2) is the later
        // Camera file.
        List<File> files = gallery("Camera", "Trips", "Camera");
        ImagePickerActivity picker = launch(ImagePickerActivity.class,
                ImagePickerActivity.getIntent(RuntimeEnvironment.getApplication(), 1, 1));
        ImagePickerFragment fragment = fragment(picker, ImagePickerFragment.class);
        // The picker asks only for read-storage permission. Robolectric records the request
        // without answering it, so the test grants the permission and calls
        // onRequestPermissionsResult itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        View page = fragment.getView();
        waitFor(() -> texts(page).size() == 6);
        // The all-images entry comes first with a count of 3, then each folder with its own count.
        assertEquals(Arrays.asList(string(R.string.hs_all_images), "3", "Camera", "2", "Trips", "1"), texts(page));

        tap(page, "Camera");
        RecyclerView grid = page.findViewById(R.id.rvImageList);
        // Camera holds two images, so the grid shows two cells, and the subtitle starts at 0
        // selected out of a maximum of 1.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("Camera", picker.getSupportActionBar().getTitle());
        assertEquals(string(R.string.hs_image_selected_with_value, 0, 1), picker.getSupportActionBar().getSubtitle());

        // Done with nothing selected fails the minimum of 1. Tapping a second cell past the
        // maximum of 1 only warns and keeps the count at 1.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertEquals(string(R.string.hs_err_min_image_count_with_value, 1), latestToast());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        assertEquals(string(R.string.pr_warn_max_image_count), latestToast());
        assertEquals(string(R.string.hs_image_selected_with_value, 1, 1), picker.getSupportActionBar().getSubtitle());

        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Only the first tapped cell was kept, and it maps to files.get(2), the later Camera file.
        assertEquals(Arrays.asList(Uri.fromFile(files.get(2))),
                shadowOf(picker).getResultIntent().getParcelableArrayListExtra("extra_image_uris"));
    }

    @Test
    public void backGoesFromTheGridToTheFoldersAndCloses() throws Exception {
        gallery("Camera");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImagePickerActivity picker = launch(ImagePickerActivity.class,
                ImagePickerActivity.getIntent(RuntimeEnvironment.getApplication(), 1, 5));
        View page = fragment(picker, ImagePickerFragment.class).getView();
        waitFor(() -> texts(page).contains("Camera"));
        tap(page, "Camera");
        // The first back returns from the grid to the folders and restores the picker's title. The
        // second back finishes with RESULT_CANCELED.
        picker.onBackPressed();
        waitFor(() -> texts(page).contains(string(R.string.hs_all_images)));
        assertEquals(string(R.string.hs_select_image), picker.getSupportActionBar().getTitle());
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void aDeniedStoragePermissionClosesThePicker() {
        ImagePickerActivity picker = launch(ImagePickerActivity.class,
                ImagePickerActivity.getIntent(RuntimeEnvironment.getApplication(), 1, 1));
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // Denying storage shows the rationale toast and closes the picker.
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(string(R.string.hs_permission_rationale_external_storage), latestToast());
        assertTrue(picker.isFinishing());
    }
}
