/*
 * Declares the contract between the composer fragment and its view model. The view adds only an
 * image-source dialog to the base MvvmView. The view model receives the attach, save,
 * activity-result and permission-result events, and exposes observable form fields for data
 * binding.
 */
package com.torrimex.personalityrouter.android.ui.feedcomposer;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.model.realm.RealmString;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface FeedComposerMvvm
{
  interface View extends MvvmView
  {
    void showImageChooseDialog(MaterialDialog.ListCallback listCallback);
  }

  interface ViewModel extends MvvmViewModel<FeedComposerMvvm.View>
  {
    void onClickAttachImage();

    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    void onClickSave();

    ObservableField<String> getBoardType();
    ObservableField<Boolean> getAllowChat();
    ObservableField<String> getTitle();
    ObservableField<String> getText();
    ObservableArrayList<RealmString> getImageIds();

    /**
     * FeedComposerViewModel returns false only for the my_tip feed type.
     */
    boolean getShowType();
  }

}
