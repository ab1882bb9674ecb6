/*
 * Drives the detail screen for one enneagram personality. init reads the personality number, user
 * name and profile URL from the launching intent. Each getPersonality call looks the personality
 * up through PersonalityManager by that number, and the three list click handlers send one of its
 * string lists to the view's dialog. Static binding adapters, matched from layouts by attribute
 * name, load a circular profile thumbnail with Glide, fill a tag container, and rebuild
 * LinearLayouts as rows of ticked, non-interactive checkboxes or styled advice text.
 */
package com.torrimex.personalityrouter.android.ui.enneagramviewer;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.hkm.soltag.TagContainerLayout;

import com.bumptech.glide.Glide;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

@PerFragment
public class EnneagramViewerViewModel extends BaseViewModel<EnneagramViewerMvvm.View> implements EnneagramViewerMvvm.ViewModel {

    protected final Context context;
    protected final Navigator navigator;

    /**
     * Holds -1 when the intent lacks the extra, and any value below 1 counts as invalid.
     */
    private int personalityNum;
    private String userName;
    private String userProfileUrl;

    @Inject
    public EnneagramViewerViewModel(@AppContext Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void init(Intent intent) {
        // For example, an intent without ARG_PERSONALITY yields -1, which fails the check below.
        personalityNum = intent.getIntExtra("ARG_PERSONALITY", -1);
        // On an invalid number the view shows a toast and the activity is asked to finish. The
        // method does not return here, so the other extras are still read and notifyChange still
        // fires.
        if(personalityNum < 1) {
            mvvmView.toast(R.string.pr_err_cannot_load_user_info);
            navigator.finishActivity(false);
        }
        // getStringExtra gives null for an absent extra, so getUserName and getProfileImageId can
        // return null.
        userName = intent.getStringExtra("ARG_USER_NAME");
        userProfileUrl = intent.getStringExtra("ARG_USER_PROFILE_URL");

        // Makes bound views re-read the getters now that the fields are filled.
        notifyChange();
    }

    @Override
    public void onClickIfBoss() {
        // Each click performs a fresh PersonalityManager lookup rather than reusing a stored
        // personality.
        List<String> values = getPersonality().getIfBoss();
        mvvmView.showListDialog(values);
    }

    @Override
    public void onClickIfCompany() {
        List<String> values = getPersonality().getIfCompany();
        mvvmView.showListDialog(values);
    }

    @Override
    public void onClickIfLover() {
        List<String> values = getPersonality().getIfLover();
        mvvmView.showListDialog(values);
    }

    @Override
    public void onClickTest() {
    }

    @Override
    public boolean isTestButtonVisible() {
        return false;
    }

    /**
     * Data binding calls this only when both attributes are set on the same ImageView. The id is
     * turned into a URL by PRApp.makeThumbnailUrl, and the error drawable is shown if loading
     * fails.
     */
    @BindingAdapter({"profileImageId", "error"})
    public static void loadProfileImage(ImageView view, String profileImageId, Drawable error) {
        // The image is center-cropped first and then cut into a circle.
        Glide.with(view.getContext())
                .load(PRApp.makeThumbnailUrl(profileImageId))
                .error(error)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(view.getContext()))
                .into(view);
    }

    @Override
    public String getProfileImageId() {
        // Returns the ARG_USER_PROFILE_URL extra exactly as init read it.
        return userProfileUrl;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public PRPersonality getPersonality() {
        // Nothing is cached, so every getter use or click calls PersonalityManager again with the
        // app context.
        return PersonalityManager.getPersonalityByNumber(context, personalityNum);
    }

    @BindingAdapter("tags")
    public static void setTags(TagContainerLayout v, List<String> tags) {
        // A null list leaves the current tags as they are.
        if (tags != null) {
            // Clearing before setting stops a rebind from keeping the previous tags.
            v.removeAllTags();
            v.setTags(tags);
        }
    }

    @BindingAdapter("obssesions")
    public static void setObssesions(LinearLayout parent, List<String> obssesions) {
        // A null list leaves the existing rows in place.
        if (obssesions != null) {
            // Removing the old children lets a rebind replace the rows instead of appending to
            // them.
            parent.removeAllViews();
            for (String obssesion : obssesions) {
                parent.addView(makeCheckBox(parent.getContext(), obssesion));
            }
        }
    }

    /**
     * Follows the same clear-and-rebuild pattern with checkbox rows, as do the goodMood, badMood,
     * howToClose and weaknesses adapters.
     */
    @BindingAdapter("strengthes")
    public static void setStrengthes(LinearLayout parent, List<String> list) {
        if (list != null) {
            parent.removeAllViews();
            for (String item : list) {
                parent.addView(makeCheckBox(parent.getContext(), item));
            }
        }
    }

    @BindingAdapter("weaknesses")
    public static void setWeaknesses(LinearLayout parent, List<String> list) {
        if (list != null) {
            parent.removeAllViews();
            for (String item : list) {
                parent.addView(makeCheckBox(parent.getContext(), item));
            }
        }
    }

    @BindingAdapter("goodMood")
    public static void setGoodMoods(LinearLayout parent, List<String> list) {
        if (list != null) {
            parent.removeAllViews();
            for (String item : list) {
                parent.addView(makeCheckBox(parent.getContext(), item));
            }
        }
    }

    @BindingAdapter("badMood")
    public static void setBadMood(LinearLayout parent, List<String> list) {
        if (list != null) {
            parent.removeAllViews();
            for (String item : list) {
                parent.addView(makeCheckBox(parent.getContext(), item));
            }
        }
    }

    @BindingAdapter("howToClose")
    public static void setHowToClose(LinearLayout parent, List<String> list) {
        if (list != null) {
            parent.removeAllViews();
            for (String item : list) {
                parent.addView(makeCheckBox(parent.getContext(), item));
            }
        }
    }

    /**
     * Builds the rows the same way, but uses centered advice text instead of checkboxes.
     */
    @BindingAdapter("advices")
    public static void setAdvices(LinearLayout parent, List<String> list) {
        if (list != null) {
            parent.removeAllViews();
            for (String item : list) {
                parent.addView(makeAdviceText(parent.getContext(), item));
            }
        }
    }

    /**
     * Builds one advice line that spans the parent's width and is as tall as its text.
     */
    private static TextView makeAdviceText(Context context, String text) {
        LinearLayout.LayoutParams lp =  new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is given in raw pixels, so the 10 px top gap shrinks visually on denser
        // screens.
        lp.setMargins(0, 10, 0, 0);
        TextView tv = new TextView(context);
        tv.setLayoutParams(lp);
        // Adds 4 px to each line's height and keeps the multiplier at 1.
        tv.setLineSpacing(4.0f, 1.0f);
        // The text size is in scaled pixels, so it follows the user's font-size setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Keeps the current typeface family and only adds bold italic.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD_ITALIC);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    /**
     * Builds one full-width checkbox row used as a static ticked bullet.
     */
    private static CheckBox makeCheckBox(Context context, String text) {
        LinearLayout.LayoutParams lp =  new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        CheckBox cb = new CheckBox(context);
        cb.setLayoutParams(lp);
        // The checkbox is shown ticked, and because it is neither clickable nor focusable the user
        // cannot toggle it.
        cb.setChecked(true);
        cb.setClickable(false);
        cb.setFocusable(false);
        // Adds 1.2 px of extra line spacing with a multiplier of 1.
        cb.setLineSpacing(1.2f, 1.0f);
        cb.setText(text);
        // The label is 14 sp, smaller than the 16 sp advice text.
        cb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return cb;
    }
}
