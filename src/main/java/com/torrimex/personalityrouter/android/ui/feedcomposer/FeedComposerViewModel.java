/*
 * Backs the composer form for a new or an existing feed. init loads the feed from the Realm
 * repository when an id is given, or starts an empty PRFeed, and fills the observable fields the
 * layout binds to. Attaching an image passes a permission check and a chooser dialog, then goes to
 * the picker or the camera; onActivityResult uploads the chosen files one at a time and appends
 * each returned id. onClickSave validates the fields, asks for confirmation, copies the fields
 * into the feed and posts or updates it. One CompositeDisposable holds all network work, and
 * detachView clears it.
 */
package com.torrimex.personalityrouter.android.ui.feedcomposer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.realm.RealmString;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.repository.Specification;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.IntentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

@PerFragment
@SuppressWarnings("unused")
public class FeedComposerViewModel extends BaseViewModel<FeedComposerMvvm.View> implements FeedComposerMvvm.ViewModel, View.OnClickListener
{
  /**
   * onClickAttachImage refuses to attach at this count. Below it, the picker may return at most
   * the remaining slots: with 3 images attached, the picker allows 2.
   */
  private static final int MAX_IMAGE_COUNT = 5;
  /**
   * The request codes keep the picker result, camera result and permission result apart in
   * onActivityResult and onRequestPermissionsResult.
   */
  private static final int REQ_TAKE_PHOTO = 2100;
  private static final int REQ_PIC_IMAGE = 2200;
  private static final int REQ_PERMISSION = 2300;

  /**
   * Both permissions must be granted before the chooser opens. onRequestPermissionsResult names
   * only the first one refused.
   */
  private static final String [] mRequiredPermissions = {
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.CAMERA
  };

  protected final Context context;
  protected final PRApi api;
  protected final Navigator navigator;
  protected final PRPreferences preferences;
  protected final Repository<PRFeed> feedRepository;
  protected final FirebaseAnalytics firebaseAnalytics;

  /**
   * The feed being composed: the stored copy when editing, a fresh PRFeed otherwise. processSave
   * writes the form into it before sending.
   */
  private PRFeed feed;
  /**
   * A null or empty id makes processSave call postFeed. Any other value makes it call updateFeed.
   */
  private String feedId = "";
  /**
   * Only the value my_tip changes behaviour: the board type check is skipped, and the feed type
   * itself is stored as the board type.
   */
  private String feedType = "";

  /**
   * Holds the displayed label of the board type, not its code. processSave maps the label back to
   * a code.
   */
  private ObservableField<String> boardType = new ObservableField<>("");
  private ObservableField<Boolean> allowChat = new ObservableField<>(true);
  private ObservableField<String> title = new ObservableField<>("");
  private ObservableField<String> text = new ObservableField<>("");
  /**
   * Server ids of the attached images. The imageIds binding adapter renders them, and they are
   * copied into the feed on save.
   */
  private ObservableArrayList<RealmString> imageIds = new ObservableArrayList<>();

  /**
   * Collects the subscriptions from uploads, saves and deletes, so detachView can dispose all
   * pending requests at once.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Path of the file the camera is asked to write. It is set when the capture starts and read back
   * in onActivityResult.
   */
  String mCurrentPhotoPath;

  @Inject
  public FeedComposerViewModel(@AppContext Context context,
                               PRApi api,
                               Navigator navigator,
                               PRPreferences preferences,
                               Repository<PRFeed> feedRepository,
                               FirebaseAnalytics firebaseAnalytics)
  {
    this.context = context;
    this.api = api;
    this.navigator = navigator;
    this.preferences = preferences;
    this.feedRepository = feedRepository;
    this.firebaseAnalytics = firebaseAnalytics;
  }

  @Override
  public void init(Intent intent)
  {
    // Without a token nothing can be saved, so the screen toasts and closes without filling any
    // field.
    PRAccessToken2 accessToken = preferences.getAccessToken2();
    if (accessToken == null) {
      Timber.e("init() - cannot load user info");
      mvvmView.toast(R.string.pr_err_cannot_load_user_info);
      navigator.finishActivity(false);
      return;
    }

    feedId = intent.getStringExtra(FeedComposerActivity.ARG_FEED_ID);
    feedType = intent.getStringExtra(FeedComposerActivity.ARG_FEED_TYPE);

    // Editing looks the feed up by id in the local repository only. If no entry matches, the
    // screen closes.
    if (!TextUtils.isEmpty(feedId)) {
      Specification specification = new BaseRealmSpecification.Builder<>(PRFeed.class)
          .equalTo("id", feedId).build();
      feed = feedRepository.findOne(specification);
      if (feed == null) {
        mvvmView.toast(R.string.pr_err_feed_not_found);
        navigator.finishActivity(false);
        return;
      }
      // The stored code shows as its label; an empty or unknown one shows the select prompt, which
      // onClickSave rejects for non-tip feeds.
      boardType.set(context.getResources().getStringArray(R.array.consult_types)[Math.max(0, Arrays.asList(context.getResources().getStringArray(R.array.consult_type_codes)).indexOf(feed.getBoardType()))]);
      allowChat.set(feed.isAllowChat());
      title.set(feed.getTitle());
      text.set(feed.getText());
      // addAll appends, so a second init on the same view model would list the images twice.
      imageIds.addAll(feed.getImageIds());
    }
    else {
      feed = new PRFeed();
    }
    // notifyChange refreshes every binding at once, including the image strip built by
    // setImageIds.
    notifyChange();
  }

  @Override
  public void attachView(FeedComposerMvvm.View mvvmView, @Nullable Bundle savedInstanceState)
  {
    super.attachView(mvvmView, savedInstanceState);
  }

  @Override
  public void detachView()
  {
    // Disposing first stops pending network callbacks, which all call mvvmView, before the view is
    // detached.
    compositeDisposable.clear();
    super.detachView();
  }

  @Override
  public void onClickAttachImage()
  {
    // When permissions are missing, the request is made and this method returns.
    // onRequestPermissionsResult calls it again once all permissions are granted.
    if (!mvvmView.checkAndRequestPermissions(REQ_PERMISSION, mRequiredPermissions)) {
      return;
    }

    // The limit matches the remaining count passed to the picker below.
    if (imageIds.size() >= MAX_IMAGE_COUNT) {
      mvvmView.toast(R.string.pr_warn_max_image_count);
      return;
    }

    // Item 0 opens the multi-image picker and item 1 starts a camera capture. Any other position
    // does nothing.
    mvvmView.showImageChooseDialog((dialog, itemView, which, itemText) -> {
      switch (which) {
      case 0: {
        Intent intent = ImagePickerActivity.getIntent(navigator.getContext(),
            1, MAX_IMAGE_COUNT - imageIds.size());
        navigator.startActivityForResult(intent, REQ_PIC_IMAGE);
      } break;

      case 1: {
        // The cast requires the attached view to be a Fragment. The returned file path is kept for
        // onActivityResult.
        mCurrentPhotoPath = IntentUtils.takePhoto((Fragment)mvvmView, "com.torrimex.personalityrouter.android.fileprovider", REQ_TAKE_PHOTO);
      } break;
      }
    });
  }

  /**
   * Rebuilds the whole strip on every binding pass. All children are removed and one item is
   * inflated per image id, so the list order is the display order. A null view model leaves the
   * current children in place.
   */
  @BindingAdapter("imageIds")
  public static void setImageIds(LinearLayout parent, FeedComposerMvvm.ViewModel vm)
  {
    if (vm != null) {
      parent.removeAllViews();
      for (RealmString str : vm.getImageIds()) {
        // The cast needs the concrete class, because that instance is also the click listener for
        // each remove button.
        parent.addView(makeImageView(parent.getContext(), (FeedComposerViewModel) vm, str.getValue()));
      }
    }
  }

  private static View makeImageView(Context context, FeedComposerViewModel vm, String imageId)
  {
    RelativeLayout mHeaderViewContainer = (RelativeLayout) View.inflate(context, R.layout.view_feed_composer_image_item, null);
    ImageView ivImage = (ImageView) mHeaderViewContainer.findViewById(R.id.ivImage);
    ImageButton btnRemove = (ImageButton) mHeaderViewContainer.findViewById(R.id.btnRemove);
    btnRemove.setOnClickListener(vm);
    btnRemove.setVisibility(View.VISIBLE);
    // The image id is stored under the btnRemove key so onClick can tell which image to delete.
    btnRemove.setTag(R.id.btnRemove, imageId);

    Timber.d("makeImageView() - imageId="+imageId+", url="+ PRApp.makeImageUrl(imageId));

    try {
      Glide.with(context).load(PRApp.makeImageUrl(imageId))
          .fitCenter()
          .into(ivImage);
    } catch (Exception e) {
      Timber.e(e);
    }
    return mHeaderViewContainer;
  }

  /**
   * Uploads the first uri. On success it appends the response body as a new image id, removes that
   * uri and calls itself with the rest. The files therefore go up strictly one after another, and
   * the caller's list is emptied.
   */
  public void uploadImages(List<Uri> imageUris)
  {
    PRAccessToken2 accessToken = preferences.getAccessToken2();
    // Nothing happens without a token, or with a null or empty list.
    if (accessToken == null || imageUris == null || imageUris.size() < 1) {
      return;
    }

    Uri selectedUri = imageUris.get(0);
    // The file is built from the uri's path, so the uri must name a local file.
    File file = new File(selectedUri.getPath());
    Map<String, RequestBody> requestBodyMap = new HashMap<>();
    RequestBody param_make_thumb_nail = RequestBody.create(MediaType.parse("text/plain"), "true");
    requestBodyMap.put("make_thumbnail", param_make_thumb_nail);
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    // For a file named a.jpg the key becomes file"; filename="a.jpg. Placed inside the quotes of
    // the part name, it names the part file and carries the file name.
    String fileName = "file\"; filename=\"" + file.getName();
    requestBodyMap.put(fileName, requestBody);

    compositeDisposable.add(api.uploadImage(accessToken.toString(), requestBodyMap)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(responseBody -> {
      try {
        imageIds.add(new RealmString(responseBody.string()));
        imageUris.remove(0);
        if (imageUris.size() > 0) {
          uploadImages(imageUris);
        }
        else {
          // The progress bar is hidden only after the last uri has been uploaded.
          mvvmView.hideProgressBar();
        }
        notifyChange();
      } catch (IOException e) {
        Timber.e(e);
        mvvmView.onApiFailed(e, false);
      }
    }, throwable -> {
      Timber.e(throwable);
      mvvmView.onApiFailed(throwable, false);
    }));
  }

  @Override
  public void onClickSave()
  {
    // The checks run in order and only the first failure is shown: token, then board type (skipped
    // for my_tip), then title, then text. Passing all of them only opens a confirmation;
    // processSave runs when yes is chosen.
    if (preferences.getAccessToken2() == null) {
      mvvmView.toast(R.string.pr_err_cannot_load_user_info);
    }
    else if (!"my_tip".equals(feedType) && boardType.get().equals(context.getString(R.string.pr_select_consult_type))) {
      mvvmView.toast(R.string.pr_err_select_consult_type);
    }
    else if (TextUtils.isEmpty(title.get())) {
      mvvmView.toast(R.string.pr_input_title_hint);
    }
    else if (TextUtils.isEmpty(text.get())) {
      mvvmView.toast(R.string.pr_input_text_hint);
    }
    else {
      mvvmView.showConfirmDialog(null, context.getString(R.string.pr_save_confirm),
          context.getString(R.string.pr_yes), context.getString(R.string.pr_cancel),
          (dialog, which) -> {
            processSave();
          }, null, true);
    }
  }

  private void processSave()
  {
    mvvmView.hideKeyboard();
    // Each label maps back to its code by string comparison. A label that matches none leaves the
    // feed's previous board type unchanged.
    if (!"my_tip".equals(feedType)) {
      if (boardType.get().equals(context.getString(R.string.pr_consult_type_me))) {
        feed.setBoardType("me");
      } else if (boardType.get().equals(context.getString(R.string.pr_consult_type_friendship))) {
        feed.setBoardType("friendship");
      } else if (boardType.get().equals(context.getString(R.string.pr_consult_type_love))) {
        feed.setBoardType("love");
      } else if (boardType.get().equals(context.getString(R.string.pr_consult_type_family))) {
        feed.setBoardType("family");
      } else if (boardType.get().equals(context.getString(R.string.pr_consult_type_work))) {
        feed.setBoardType("work");
      }
    }
    else {
      feed.setBoardType(feedType);
    }

    feed.setTitle(title.get());
    feed.setText(text.get());
    feed.setDate(System.currentTimeMillis());
    feed.setAllowChat(allowChat.get());
    // The country comes from the device's default locale at the moment of saving.
    feed.setCountryCode(Locale.getDefault().getCountry());
    if (feed.getImageIds() == null) {
      feed.setImageIds(new RealmList<>());
    }
    // The feed takes the images shown, so removing the last one clears its image ids.
    feed.getImageIds().clear();
    feed.getImageIds().addAll(imageIds);
    PRAccessToken2 accessToken = preferences.getAccessToken2();
    // Both branches differ only in the call: an empty id creates the feed, otherwise it is
    // updated. On success the server's copy is stored in the repository, and the activity finishes
    // with true.
    if (TextUtils.isEmpty(feedId)) {
      mvvmView.showProgressBar(R.string.pr_wait_uploading);
      compositeDisposable.add(api.postFeed(accessToken.toString(), feed)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(prFeed -> {
        mvvmView.hideProgressBar();
        mvvmView.toast(R.string.pr_write_complete);
        feedRepository.update(prFeed);
        navigator.finishActivity(true);
      }, throwable -> {
        Timber.e(throwable);
        mvvmView.hideProgressBar();
        mvvmView.onApiFailed(throwable, false);
      }));
    }
    else {
      mvvmView.showProgressBar(R.string.pr_wait_uploading);
      compositeDisposable.add(api.updateFeed(accessToken.toString(), feed)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(prFeed -> {
        mvvmView.hideProgressBar();
        mvvmView.toast(R.string.pr_write_complete);
        feedRepository.update(prFeed);
        navigator.finishActivity(true);
      }, throwable -> {
        Timber.e(throwable);
        mvvmView.hideProgressBar();
        mvvmView.onApiFailed(throwable, false);
      }));
    }
    // The analytics event is logged as soon as the request is sent, for new and edited feeds
    // alike, before the outcome is known.
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, feed.getBoardType());
    firebaseAnalytics.logEvent("add_feed", bundle);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQ_PIC_IMAGE) {
      if (resultCode == Activity.RESULT_OK) {
        // The picker returns its uris under extra_image_uris. The list goes to uploadImages, which
        // empties it.
        ArrayList<Uri> uris = data.getParcelableArrayListExtra("extra_image_uris");
        for (Uri u : uris) {
          Timber.d("attached uri=" + u.getPath());
        }
        uploadImages(uris);
      }
    }
    else if (requestCode == REQ_TAKE_PHOTO) {
      if (resultCode == Activity.RESULT_OK) {
        List<Uri> uris = new ArrayList<>();
        // The camera result carries no uri, so the file is rebuilt from the path saved when the
        // capture started. A view model recreated since then holds no path, and the result is
        // ignored.
        if (mCurrentPhotoPath == null) {
          return;
        }
        File f = new File(mCurrentPhotoPath);

        // Uri.fromFile yields a file uri whose path is mCurrentPhotoPath, and uploadImages turns
        // that path back into the same File.
        Uri contentUri = Uri.fromFile(f);
        uris.add(contentUri);
        uploadImages(uris);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    if (requestCode == REQ_PERMISSION) {
      boolean allGranted = true;
      // The loop stops at the first refusal and toasts the reason for that permission only. If
      // every result is granted, including when the array is empty, the attach flow runs again.
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
          continue;
        }
        else {
          allGranted = false;
          if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            mvvmView.toast(R.string.hs_permission_desc_external_storage);
          else if (permissions[i].equals(Manifest.permission.CAMERA)) {
            mvvmView.toast(R.string.hs_permission_desc_camera);
          }
          break;
        }
      }
      if (allGranted) {
        onClickAttachImage();
      }
    }
  }

  @Override
  public void onClick(View v)
  {
    // Handles taps on any image's remove button. After confirmation, the server delete is fired
    // without waiting and its failure is only logged. The id is removed from the list at once by
    // passing a new RealmString with the same value.
    mvvmView.showConfirmDialog(null, context.getString(R.string.pr_delete_image_confirm),
        context.getString(R.string.pr_yes), context.getString(R.string.pr_cancel),
        (dialog, which) -> {
          String imageId = (String)v.getTag(R.id.btnRemove);
          Timber.d("onClick() - btnRemove imageId="+imageId);

          PRAccessToken2 accessToken = preferences.getAccessToken2();
          // Without a token the server copy stays, but the image is still dropped from the form.
          if (accessToken != null) {
            compositeDisposable.add(api.deleteImage(accessToken.toString(), imageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {}, throwable -> Timber.e(throwable)));
          }
          imageIds.remove(new RealmString(imageId));
          notifyChange();
        }, null, true);
  }

  @Override
  public ObservableField<String> getBoardType() {
    return boardType;
  }

  @Override
  public ObservableField<Boolean> getAllowChat() {
    return allowChat;
  }

  @Override
  public ObservableField<String> getTitle() {
    return title;
  }

  @Override
  public ObservableField<String> getText() {
    return text;
  }

  @Override
  public ObservableArrayList<RealmString> getImageIds() {
    return imageIds;
  }

  @Override
  public boolean getShowType() {
    // A null feed type counts as not my_tip, so the type is shown.
    return feedType == null || !feedType.equals("my_tip");
  }
}
