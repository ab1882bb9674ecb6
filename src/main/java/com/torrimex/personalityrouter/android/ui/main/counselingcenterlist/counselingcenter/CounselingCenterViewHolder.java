/*
 * Renders one counseling center in a list and shows the dialogs its view model requests.
 * showActionDialog builds a menu whose entries depend on the center's data, and it hands taps back
 * through the supplied callback. showRatingDialog collects a rating and a review, asks for
 * confirmation, then calls the view model's addReview. The view model itself arrives by injection
 * in the constructor.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewCounselingCenterListItemBinding;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;

import java.util.ArrayList;
import java.util.List;

public class CounselingCenterViewHolder extends HSBaseViewHolder<ViewCounselingCenterListItemBinding, CounselingCenterMvvm.ViewModel> implements CounselingCenterMvvm.View {

    public CounselingCenterViewHolder(View itemView) {
        super(itemView, null);
        // Injection comes before bindContentView so that the injected view model is in place when
        // the layout is bound.
        viewHolderComponent().inject(this);
        bindContentView(itemView);
    }

    @Override
    public void showActionDialog(@NonNull PRCounselingCenter counselingCenter, @NonNull MaterialDialog.ListCallback callback) {
        // Entries are added only when they apply, so the menu holds two to four items and their
        // positions shift. The callback therefore has to identify a choice by its label, not its
        // index. For example, a center with a homepage, no phone and no ratings yields just "visit
        // homepage" then "add review", so index 0 is the homepage.
        final List<String> strList = new ArrayList<>();
        if (!TextUtils.isEmpty(counselingCenter.getPhone())) {
            strList.add(itemView.getContext().getString(R.string.pr_make_phone_call));
        }
        if (!TextUtils.isEmpty(counselingCenter.getHomepage())) {
            strList.add(itemView.getContext().getString(R.string.pr_visit_homepage));
        }
        if (counselingCenter.getRatingCount() > 0) {
            strList.add(itemView.getContext().getString(R.string.pr_view_review));
        }
        // Adding a review is offered in every case, even when the center has no phone, no homepage
        // and no ratings.
        strList.add(itemView.getContext().getString(R.string.pr_add_review));

        String[] msgTypeArr = new String[strList.size()];
        for (int i = 0; i < strList.size(); i++) {
            msgTypeArr[i] = strList.get(i);
        }
        new MaterialDialog.Builder(itemView.getContext())
                .items(msgTypeArr)
                .dividerColorRes(R.color.Gray)
                .itemsCallback(callback)
                .show();
    }

    @Override
    public void showRatingDialog() {
        // autoDismiss(false) keeps the dialog open when the save button is pressed. An empty
        // review then only shows a hint toast while the user keeps typing, and the dialog is
        // dismissed by hand only once text is present.
        new MaterialDialog.Builder(itemView.getContext())
                .title(R.string.pr_add_review)
                .customView(R.layout.dialog_counseling_center_review, true)
                .positiveText(R.string.pr_save)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        final View view = materialDialog.getCustomView();
                        // The rating bar and the text field come from the custom layout and are
                        // captured by the confirm callback. Their values are therefore read when
                        // the user confirms, not when save is pressed.
                        final RatingBar rbRating = (RatingBar) view.findViewById(R.id.rbRating);
                        final EditText etReview = (EditText) view.findViewById(R.id.etReview);
                        if (TextUtils.isEmpty(etReview.getText().toString())) {
                            toast(R.string.pr_review_hint);
                        } else {
                            materialDialog.dismiss();
                            showConfirmDialog(
                                    null,
                                    itemView.getContext().getString(R.string.pr_save_confirm),
                                    itemView.getContext().getString(R.string.pr_ok),
                                    itemView.getContext().getString(R.string.pr_cancel),
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                            viewModel.addReview(rbRating.getRating(), etReview.getText().toString());
                                        }
                                    },
                                    null,
                                    true
                            );
                        }
                    }
                })
                .autoDismiss(false)
                .cancelable(true)
                .show();
    }
}
