/*
 * Loads the personality list from the enneagrams raw JSON resource once and keeps it in a static
 * list shared by every caller in the process. Both lookup methods load it lazily before reading,
 * and dispose empties the cache so the next lookup reads and parses the resource again.
 */
package com.torrimex.personalityrouter.android.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.renrofen.android.common.util.GsonUtil;
import com.renrofen.android.common.util.UiUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PersonalityManager {

    /**
     * Emptiness doubles as the not-yet-loaded marker, so a failed load leaves it empty and the
     * next call retries the read.
     */
    private static List<PRPersonality> mPersonalityList = new ArrayList<>();

    public static List<PRPersonality> getPersonalityList(Context context) {

        loadPersonalityListFromJson(context);

        // Hands out the cached list itself, not a copy, so dispose also empties any list a caller
        // still holds.
        return mPersonalityList;

    }

    public static PRPersonality getPersonalityByNumber(Context context, int personalityNum) {

        loadPersonalityListFromJson(context);

        PRPersonality result = null;

        // Linear scan for the first entry whose number matches; the result stays null when nothing
        // matches or the load failed.
        for (PRPersonality personality : mPersonalityList) {
            if (personality.getPersonality() == personalityNum) {
                result = personality;
                break;
            }
        }

        return result;
    }

    private static void loadPersonalityListFromJson(Context context) {

        if (mPersonalityList.isEmpty()) {

            // On a missing stream the error is logged and a toast shown, and the list stays empty.
            InputStream is = context.getResources().openRawResource(R.raw.enneagrams);
            if (is == null) {
                Timber.e("loadPersonalityListFromJson() was failed");
                UiUtil.toast(context, R.string.pr_err_unknown);
            } else {

                try {
                    // Read the entire raw resource into a local byte buffer.
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);

                    // Convert the buffer into a string.
                    String json = new String(buffer);

                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds PRPersonality objects rather than untyped maps.
                    Type listType = new TypeToken<List<PRPersonality>>() {
                    }.getType();
                    mPersonalityList = GsonUtil.getInstance().getGson().fromJson(json, listType);
                } catch (IOException e) {
                    Timber.e(e);
                    UiUtil.toast(context, R.string.pr_err_unknown);
                } finally {
                    // The stream is closed whether parsing worked or not; a close failure is only
                    // logged.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }
                }
            }
        }
    }

    public static void dispose() {
        mPersonalityList.clear();
    }
}
