/*
 * Maps Android data-binding layout resources to the binding classes generated for this app.
 * getLayoutId turns a view tag of the form "layout/" + layout name + "_0" into a layout resource
 * id. getDataBinder turns that id, plus the inflated root view, into the matching binding by
 * calling that class's static bind(view, component). Both switches cover the same 68 layouts, so
 * any nonzero id from getLayoutId has a binder case, while an unknown tag or id yields 0 or null.
 * convertBrIdToString maps small integer property ids to names through a lazily loaded string
 * table, and since the class keeps no instance state its methods may be called in any order.
 */
package android.databinding;

import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.databinding.ActChatRoomBinding;
import com.torrimex.personalityrouter.android.databinding.ActChatRoomListBinding;
import com.torrimex.personalityrouter.android.databinding.ActCounselingCenterReviewListBinding;
import com.torrimex.personalityrouter.android.databinding.ActEnneagramSummaryBinding;
import com.torrimex.personalityrouter.android.databinding.ActEnneagramViewerBinding;
import com.torrimex.personalityrouter.android.databinding.ActFeedComposerBinding;
import com.torrimex.personalityrouter.android.databinding.ActFeedDetailBinding;
import com.torrimex.personalityrouter.android.databinding.ActImagePickerBinding;
import com.torrimex.personalityrouter.android.databinding.ActMainBinding;
import com.torrimex.personalityrouter.android.databinding.ActMessageComposerBinding;
import com.torrimex.personalityrouter.android.databinding.ActMessageListBinding;
import com.torrimex.personalityrouter.android.databinding.ActMmpi2HistoryListBinding;
import com.torrimex.personalityrouter.android.databinding.ActMmpi2ResultBinding;
import com.torrimex.personalityrouter.android.databinding.ActMyCommentListBinding;
import com.torrimex.personalityrouter.android.databinding.ActMyFeedListBinding;
import com.torrimex.personalityrouter.android.databinding.ActSelfTestResultBinding;
import com.torrimex.personalityrouter.android.databinding.ActSignUpBinding;
import com.torrimex.personalityrouter.android.databinding.ActSplashBinding;
import com.torrimex.personalityrouter.android.databinding.ActTestBinding;
import com.torrimex.personalityrouter.android.databinding.ActTestHistoryListBinding;
import com.torrimex.personalityrouter.android.databinding.FragmentImagePickerBinding;
import com.torrimex.personalityrouter.android.databinding.FrgChatRoomBinding;
import com.torrimex.personalityrouter.android.databinding.FrgChatRoomListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgCounselingCenterListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgCounselingCenterReviewListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgEnneagramSummaryBinding;
import com.torrimex.personalityrouter.android.databinding.FrgEnneagramViewerBinding;
import com.torrimex.personalityrouter.android.databinding.FrgFeedComposerBinding;
import com.torrimex.personalityrouter.android.databinding.FrgFeedDetailBinding;
import com.torrimex.personalityrouter.android.databinding.FrgFeedListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgFriendListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMessageComposerBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMessageListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMmpi2HistoryListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMmpi2ResultBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMmpi2ResultDetailBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMyCommentListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMyFeedListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMyPageBinding;
import com.torrimex.personalityrouter.android.databinding.FrgMyTipListBinding;
import com.torrimex.personalityrouter.android.databinding.FrgSelfTestBinding;
import com.torrimex.personalityrouter.android.databinding.FrgSelfTestResultBinding;
import com.torrimex.personalityrouter.android.databinding.FrgSignUpBinding;
import com.torrimex.personalityrouter.android.databinding.FrgTestBinding;
import com.torrimex.personalityrouter.android.databinding.FrgTestHistoryListBinding;
import com.torrimex.personalityrouter.android.databinding.NavHeaderActMainBinding;
import com.torrimex.personalityrouter.android.databinding.ViewActMmpi2HistoryListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewAdapterEmptyBinding;
import com.torrimex.personalityrouter.android.databinding.ViewAdapterFailedBinding;
import com.torrimex.personalityrouter.android.databinding.ViewAdapterLoadingBinding;
import com.torrimex.personalityrouter.android.databinding.ViewChatListItemMineBinding;
import com.torrimex.personalityrouter.android.databinding.ViewChatListItemOthersBinding;
import com.torrimex.personalityrouter.android.databinding.ViewChatRoomListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewCounselingCenterListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewCounselingCenterReviewListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewFeedCommnetListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewFeedDetailHeaderBinding;
import com.torrimex.personalityrouter.android.databinding.ViewFeedListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewFriendListContentBinding;
import com.torrimex.personalityrouter.android.databinding.ViewFriendListEnableContactSyncBinding;
import com.torrimex.personalityrouter.android.databinding.ViewFriendListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewImageFolderListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewImageListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewMessageListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewMyCommentListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewMyTipListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewPersonalityDialogListItemBinding;
import com.torrimex.personalityrouter.android.databinding.ViewSelfTestListItemBinding;

/**
 * Package-private and stateless. Every method reads only its arguments and static data, so any
 * instance behaves exactly like any other.
 */
class DataBinderMapper {
  /**
   * Being static and final with a literal value makes it a compile-time constant that code in the
   * same package can read without creating an instance.
   */
  final static int TARGET_MIN_SDK = 19;

  /**
   * Does nothing, because there are no instance fields to set up; all the work happens in the
   * lookup methods.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the generated binding class for layoutId and returns the result of its bind(view,
   * bindingComponent). The caller must pass the root view inflated from that same layout, because
   * each bind call receives the view unchanged; layoutId normally comes from getLayoutId. Example:
   * R.layout.act_main selects ActMainBinding.bind(view, bindingComponent). An id with no case
   * drops out of the switch and the method returns null, so callers must check for null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Never assigned after this line. Every matching case returns directly, so this null is
    // returned only when no case matches.
    ViewDataBinding binding = null;
    // Case labels must be compile-time constants and must be distinct in Java, so two layouts with
    // the same id would stop compilation instead of sending a view to the wrong binding at
    // runtime.
    switch(layoutId) {
      // Each case pairs one layout id with its generated binding class. A new layout needs a case
      // here and a matching tag case in getLayoutId, otherwise its tag resolves to 0 or its id
      // binds to null.
      case R.layout.act_chat_room:
        return ActChatRoomBinding.bind(view, bindingComponent);
      case R.layout.act_chat_room_list:
        return ActChatRoomListBinding.bind(view, bindingComponent);
      case R.layout.act_counseling_center_review_list:
        return ActCounselingCenterReviewListBinding.bind(view, bindingComponent);
      case R.layout.act_enneagram_summary:
        return ActEnneagramSummaryBinding.bind(view, bindingComponent);
      case R.layout.act_enneagram_viewer:
        return ActEnneagramViewerBinding.bind(view, bindingComponent);
      case R.layout.act_feed_composer:
        return ActFeedComposerBinding.bind(view, bindingComponent);
      case R.layout.act_feed_detail:
        return ActFeedDetailBinding.bind(view, bindingComponent);
      case R.layout.act_image_picker:
        return ActImagePickerBinding.bind(view, bindingComponent);
      case R.layout.act_main:
        return ActMainBinding.bind(view, bindingComponent);
      case R.layout.act_message_composer:
        return ActMessageComposerBinding.bind(view, bindingComponent);
      case R.layout.act_message_list:
        return ActMessageListBinding.bind(view, bindingComponent);
      case R.layout.act_mmpi2_history_list:
        return ActMmpi2HistoryListBinding.bind(view, bindingComponent);
      case R.layout.act_mmpi2_result:
        return ActMmpi2ResultBinding.bind(view, bindingComponent);
      case R.layout.act_my_comment_list:
        return ActMyCommentListBinding.bind(view, bindingComponent);
      case R.layout.act_my_feed_list:
        return ActMyFeedListBinding.bind(view, bindingComponent);
      case R.layout.act_self_test_result:
        return ActSelfTestResultBinding.bind(view, bindingComponent);
      case R.layout.act_sign_up:
        return ActSignUpBinding.bind(view, bindingComponent);
      case R.layout.act_splash:
        return ActSplashBinding.bind(view, bindingComponent);
      case R.layout.act_test:
        return ActTestBinding.bind(view, bindingComponent);
      case R.layout.act_test_history_list:
        return ActTestHistoryListBinding.bind(view, bindingComponent);
      case R.layout.fragment_image_picker:
        return FragmentImagePickerBinding.bind(view, bindingComponent);
      case R.layout.frg_chat_room:
        return FrgChatRoomBinding.bind(view, bindingComponent);
      case R.layout.frg_chat_room_list:
        return FrgChatRoomListBinding.bind(view, bindingComponent);
      case R.layout.frg_counseling_center_list:
        return FrgCounselingCenterListBinding.bind(view, bindingComponent);
      case R.layout.frg_counseling_center_review_list:
        return FrgCounselingCenterReviewListBinding.bind(view, bindingComponent);
      case R.layout.frg_enneagram_summary:
        return FrgEnneagramSummaryBinding.bind(view, bindingComponent);
      case R.layout.frg_enneagram_viewer:
        return FrgEnneagramViewerBinding.bind(view, bindingComponent);
      case R.layout.frg_feed_composer:
        return FrgFeedComposerBinding.bind(view, bindingComponent);
      case R.layout.frg_feed_detail:
        return FrgFeedDetailBinding.bind(view, bindingComponent);
      case R.layout.frg_feed_list:
        return FrgFeedListBinding.bind(view, bindingComponent);
      case R.layout.frg_friend_list:
        return FrgFriendListBinding.bind(view, bindingComponent);
      case R.layout.frg_message_composer:
        return FrgMessageComposerBinding.bind(view, bindingComponent);
      case R.layout.frg_message_list:
        return FrgMessageListBinding.bind(view, bindingComponent);
      case R.layout.frg_mmpi2_history_list:
        return FrgMmpi2HistoryListBinding.bind(view, bindingComponent);
      case R.layout.frg_mmpi2_result:
        return FrgMmpi2ResultBinding.bind(view, bindingComponent);
      case R.layout.frg_mmpi2_result_detail:
        return FrgMmpi2ResultDetailBinding.bind(view, bindingComponent);
      case R.layout.frg_my_comment_list:
        return FrgMyCommentListBinding.bind(view, bindingComponent);
      case R.layout.frg_my_feed_list:
        return FrgMyFeedListBinding.bind(view, bindingComponent);
      case R.layout.frg_my_page:
        return FrgMyPageBinding.bind(view, bindingComponent);
      case R.layout.frg_my_tip_list:
        return FrgMyTipListBinding.bind(view, bindingComponent);
      case R.layout.frg_self_test:
        return FrgSelfTestBinding.bind(view, bindingComponent);
      case R.layout.frg_self_test_result:
        return FrgSelfTestResultBinding.bind(view, bindingComponent);
      case R.layout.frg_sign_up:
        return FrgSignUpBinding.bind(view, bindingComponent);
      case R.layout.frg_test:
        return FrgTestBinding.bind(view, bindingComponent);
      case R.layout.frg_test_history_list:
        return FrgTestHistoryListBinding.bind(view, bindingComponent);
      case R.layout.nav_header_act_main:
        return NavHeaderActMainBinding.bind(view, bindingComponent);
      case R.layout.view_act_mmpi2_history_list_item:
        return ViewActMmpi2HistoryListItemBinding.bind(view, bindingComponent);
      // These three ids come from the R class of the com.renrofen.android.common package rather
      // than this app's R, but they still bind through classes imported from the app's databinding
      // package. As case labels they must also be constants in the R class this code compiles
      // against.
      case com.renrofen.android.common.R.layout.view_adapter_empty:
        return ViewAdapterEmptyBinding.bind(view, bindingComponent);
      case com.renrofen.android.common.R.layout.view_adapter_failed:
        return ViewAdapterFailedBinding.bind(view, bindingComponent);
      case com.renrofen.android.common.R.layout.view_adapter_loading:
        return ViewAdapterLoadingBinding.bind(view, bindingComponent);
      case R.layout.view_chat_list_item_mine:
        return ViewChatListItemMineBinding.bind(view, bindingComponent);
      case R.layout.view_chat_list_item_others:
        return ViewChatListItemOthersBinding.bind(view, bindingComponent);
      case R.layout.view_chat_room_list_item:
        return ViewChatRoomListItemBinding.bind(view, bindingComponent);
      case R.layout.view_counseling_center_list_item:
        return ViewCounselingCenterListItemBinding.bind(view, bindingComponent);
      case R.layout.view_counseling_center_review_list_item:
        return ViewCounselingCenterReviewListItemBinding.bind(view, bindingComponent);
      case R.layout.view_feed_commnet_list_item:
        return ViewFeedCommnetListItemBinding.bind(view, bindingComponent);
      case R.layout.view_feed_detail_header:
        return ViewFeedDetailHeaderBinding.bind(view, bindingComponent);
      case R.layout.view_feed_list_item:
        return ViewFeedListItemBinding.bind(view, bindingComponent);
      case R.layout.view_friend_list_content:
        return ViewFriendListContentBinding.bind(view, bindingComponent);
      case R.layout.view_friend_list_enable_contact_sync:
        return ViewFriendListEnableContactSyncBinding.bind(view, bindingComponent);
      case R.layout.view_friend_list_item:
        return ViewFriendListItemBinding.bind(view, bindingComponent);
      case R.layout.view_image_folder_list_item:
        return ViewImageFolderListItemBinding.bind(view, bindingComponent);
      case R.layout.view_image_list_item:
        return ViewImageListItemBinding.bind(view, bindingComponent);
      case R.layout.view_message_list_item:
        return ViewMessageListItemBinding.bind(view, bindingComponent);
      case R.layout.view_my_comment_list_item:
        return ViewMyCommentListItemBinding.bind(view, bindingComponent);
      case R.layout.view_my_tip_list_item:
        return ViewMyTipListItemBinding.bind(view, bindingComponent);
      case R.layout.view_personality_dialog_list_item:
        return ViewPersonalityDialogListItemBinding.bind(view, bindingComponent);
      // Last case of the switch. The cases run alphabetically by layout name, but only which ids
      // are present matters, because a switch matches by value and not by position.
      case R.layout.view_self_test_list_item:
        return ViewSelfTestListItemBinding.bind(view, bindingComponent);
    }
    // Reached only for a layoutId with no case above, and returns null.
    return binding;
  }

  /**
   * Overload for a binding whose root is several views. It returns null for every layoutId, so
   * none of the layouts listed above can be bound from a View array through this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Resolves a tag string to a layout resource id, or to 0 when the tag is null or not recognised;
   * the id it returns is the value getDataBinder switches on. Example: "layout/frg_my_page_0"
   * reaches the case whose equals check accepts it and returns R.layout.frg_my_page.
   * "layout/frg_my_page_1" passes no equals check and ends at the final return 0.
   */
  int getLayoutId(String tag) {
    // Must run before tag.hashCode(), which would throw NullPointerException on null. Because 0
    // also means "not found", callers cannot tell a null tag from an unknown one.
    if (tag == null) {
      return 0;
    }
    // Tags are matched by hash first, then confirmed with equals.
    final int code = tag.hashCode();
    // A tag reaches an equals check only when its hashCode equals that case's label. The switch
    // therefore narrows the 68 known tags to at most one candidate before any string is compared.
    switch(code) {
      // Different strings can have the same hash code, so landing on this label is not enough; the
      // equals below rejects any other tag that shares the hash.
      case -2024056004: {
        if(tag.equals("layout/act_sign_up_0")) {
          return R.layout.act_sign_up;
        }
        // When the hash matches but equals fails, the code breaks out instead of trying other
        // cases. No other label can equal the same hash, so the result is the final return 0.
        break;
      }
      case -1963129255: {
        if(tag.equals("layout/act_message_list_0")) {
          return R.layout.act_message_list;
        }
        break;
      }
      case -1798430434: {
        if(tag.equals("layout/frg_test_history_list_0")) {
          return R.layout.frg_test_history_list;
        }
        break;
      }
      case -1714435723: {
        if(tag.equals("layout/act_image_picker_0")) {
          return R.layout.act_image_picker;
        }
        break;
      }
      case -1556360437: {
        if(tag.equals("layout/view_counseling_center_review_list_item_0")) {
          return R.layout.view_counseling_center_review_list_item;
        }
        break;
      }
      case -1544060659: {
        if(tag.equals("layout/fragment_image_picker_0")) {
          return R.layout.fragment_image_picker;
        }
        break;
      }
      case -1539503851: {
        if(tag.equals("layout/frg_counseling_center_review_list_0")) {
          return R.layout.frg_counseling_center_review_list;
        }
        break;
      }
      case -1486737744: {
        if(tag.equals("layout/frg_message_list_0")) {
          return R.layout.frg_message_list;
        }
        break;
      }
      case -1400539510: {
        if(tag.equals("layout/frg_chat_room_0")) {
          return R.layout.frg_chat_room;
        }
        break;
      }
      case -1392005766: {
        if(tag.equals("layout/frg_feed_detail_0")) {
          return R.layout.frg_feed_detail;
        }
        break;
      }
      case -1389506423: {
        if(tag.equals("layout/frg_feed_composer_0")) {
          return R.layout.frg_feed_composer;
        }
        break;
      }
      case -1121486606: {
        if(tag.equals("layout/act_mmpi2_history_list_0")) {
          return R.layout.act_mmpi2_history_list;
        }
        break;
      }
      case -1101722169: {
        if(tag.equals("layout/frg_friend_list_0")) {
          return R.layout.frg_friend_list;
        }
        break;
      }
      case -1098630919: {
        // Tags for the shared adapter layouts resolve to ids from the common package's R class,
        // the same ids used by the matching cases in getDataBinder.
        if(tag.equals("layout/view_adapter_empty_0")) {
          return com.renrofen.android.common.R.layout.view_adapter_empty;
        }
        break;
      }
      case -1046734320: {
        if(tag.equals("layout/act_my_comment_list_0")) {
          return R.layout.act_my_comment_list;
        }
        break;
      }
      case -1038344999: {
        if(tag.equals("layout/view_feed_list_item_0")) {
          return R.layout.view_feed_list_item;
        }
        break;
      }
      case -874190975: {
        if(tag.equals("layout/act_chat_room_0")) {
          return R.layout.act_chat_room;
        }
        break;
      }
      case -816051789: {
        if(tag.equals("layout/frg_enneagram_viewer_0")) {
          return R.layout.frg_enneagram_viewer;
        }
        break;
      }
      case -780971507: {
        if(tag.equals("layout/frg_self_test_0")) {
          return R.layout.frg_self_test;
        }
        break;
      }
      case -774170223: {
        if(tag.equals("layout/view_chat_list_item_others_0")) {
          return R.layout.view_chat_list_item_others;
        }
        break;
      }
      case -741382297: {
        if(tag.equals("layout/frg_enneagram_summary_0")) {
          return R.layout.frg_enneagram_summary;
        }
        break;
      }
      case -698977688: {
        if(tag.equals("layout/view_adapter_loading_0")) {
          return com.renrofen.android.common.R.layout.view_adapter_loading;
        }
        break;
      }
      case -582801061: {
        if(tag.equals("layout/act_message_composer_0")) {
          return R.layout.act_message_composer;
        }
        break;
      }
      case -574385992: {
        if(tag.equals("layout/view_counseling_center_list_item_0")) {
          return R.layout.view_counseling_center_list_item;
        }
        break;
      }
      case -473650411: {
        if(tag.equals("layout/act_test_history_list_0")) {
          return R.layout.act_test_history_list;
        }
        break;
      }
      case -228829795: {
        if(tag.equals("layout/frg_my_tip_list_0")) {
          return R.layout.frg_my_tip_list;
        }
        break;
      }
      case -223501101: {
        if(tag.equals("layout/view_adapter_failed_0")) {
          return com.renrofen.android.common.R.layout.view_adapter_failed;
        }
        break;
      }
      case -214122164: {
        if(tag.equals("layout/view_image_list_item_0")) {
          return R.layout.view_image_list_item;
        }
        break;
      }
      case -123167417: {
        if(tag.equals("layout/view_my_comment_list_item_0")) {
          return R.layout.view_my_comment_list_item;
        }
        break;
      }
      case -21588653: {
        if(tag.equals("layout/view_chat_room_list_item_0")) {
          return R.layout.view_chat_room_list_item;
        }
        break;
      }
      case 88718226: {
        if(tag.equals("layout/view_friend_list_enable_contact_sync_0")) {
          return R.layout.view_friend_list_enable_contact_sync;
        }
        break;
      }
      case 196561216: {
        if(tag.equals("layout/view_feed_detail_header_0")) {
          return R.layout.view_feed_detail_header;
        }
        break;
      }
      case 264211473: {
        if(tag.equals("layout/frg_self_test_result_0")) {
          return R.layout.frg_self_test_result;
        }
        break;
      }
      case 307330741: {
        if(tag.equals("layout/frg_chat_room_list_0")) {
          return R.layout.frg_chat_room_list;
        }
        break;
      }
      case 330700933: {
        if(tag.equals("layout/frg_sign_up_0")) {
          return R.layout.frg_sign_up;
        }
        break;
      }
      case 360168316: {
        if(tag.equals("layout/act_main_0")) {
          return R.layout.act_main;
        }
        break;
      }
      case 371672885: {
        if(tag.equals("layout/view_friend_list_content_0")) {
          return R.layout.view_friend_list_content;
        }
        break;
      }
      case 374390568: {
        if(tag.equals("layout/nav_header_act_main_0")) {
          return R.layout.nav_header_act_main;
        }
        break;
      }
      case 399472259: {
        if(tag.equals("layout/view_my_tip_list_item_0")) {
          return R.layout.view_my_tip_list_item;
        }
        break;
      }
      case 544983053: {
        if(tag.equals("layout/view_image_folder_list_item_0")) {
          return R.layout.view_image_folder_list_item;
        }
        break;
      }
      case 554443947: {
        if(tag.equals("layout/view_feed_commnet_list_item_0")) {
          return R.layout.view_feed_commnet_list_item;
        }
        break;
      }
      case 560823897: {
        if(tag.equals("layout/frg_my_comment_list_0")) {
          return R.layout.frg_my_comment_list;
        }
        break;
      }
      case 564570133: {
        if(tag.equals("layout/act_test_0")) {
          return R.layout.act_test;
        }
        break;
      }
      case 583397726: {
        if(tag.equals("layout/act_enneagram_summary_0")) {
          return R.layout.act_enneagram_summary;
        }
        break;
      }
      case 598515754: {
        if(tag.equals("layout/act_splash_0")) {
          return R.layout.act_splash;
        }
        break;
      }
      case 736007334: {
        if(tag.equals("layout/act_mmpi2_result_0")) {
          return R.layout.act_mmpi2_result;
        }
        break;
      }
      case 760005641: {
        if(tag.equals("layout/frg_mmpi2_history_list_0")) {
          return R.layout.frg_mmpi2_history_list;
        }
        break;
      }
      case 889251036: {
        if(tag.equals("layout/act_enneagram_viewer_0")) {
          return R.layout.act_enneagram_viewer;
        }
        break;
      }
      case 1022225920: {
        if(tag.equals("layout/act_feed_composer_0")) {
          return R.layout.act_feed_composer;
        }
        break;
      }
      case 1088882261: {
        if(tag.equals("layout/frg_mmpi2_result_detail_0")) {
          return R.layout.frg_mmpi2_result_detail;
        }
        break;
      }
      case 1148666575: {
        if(tag.equals("layout/act_my_feed_list_0")) {
          return R.layout.act_my_feed_list;
        }
        break;
      }
      case 1212398845: {
        if(tag.equals("layout/frg_mmpi2_result_0")) {
          return R.layout.frg_mmpi2_result;
        }
        break;
      }
      case 1245005977: {
        if(tag.equals("layout/view_friend_list_item_0")) {
          return R.layout.view_friend_list_item;
        }
        break;
      }
      case 1353258860: {
        if(tag.equals("layout/frg_test_0")) {
          return R.layout.frg_test;
        }
        break;
      }
      case 1455846535: {
        if(tag.equals("layout/frg_feed_list_0")) {
          return R.layout.frg_feed_list;
        }
        break;
      }
      case 1510514228: {
        if(tag.equals("layout/view_personality_dialog_list_item_0")) {
          return R.layout.view_personality_dialog_list_item;
        }
        break;
      }
      case 1625058086: {
        if(tag.equals("layout/frg_my_feed_list_0")) {
          return R.layout.frg_my_feed_list;
        }
        break;
      }
      case 1742915384: {
        if(tag.equals("layout/view_message_list_item_0")) {
          return R.layout.view_message_list_item;
        }
        break;
      }
      case 1891679122: {
        if(tag.equals("layout/view_act_mmpi2_history_list_item_0")) {
          return R.layout.view_act_mmpi2_history_list_item;
        }
        break;
      }
      case 1897486476: {
        if(tag.equals("layout/act_counseling_center_review_list_0")) {
          return R.layout.act_counseling_center_review_list;
        }
        break;
      }
      case 1917762737: {
        if(tag.equals("layout/act_feed_detail_0")) {
          return R.layout.act_feed_detail;
        }
        break;
      }
      case 1954270250: {
        if(tag.equals("layout/frg_my_page_0")) {
          return R.layout.frg_my_page;
        }
        break;
      }
      case 1968580886: {
        if(tag.equals("layout/view_self_test_list_item_0")) {
          return R.layout.view_self_test_list_item;
        }
        break;
      }
      case 1969514298: {
        if(tag.equals("layout/act_self_test_result_0")) {
          return R.layout.act_self_test_result;
        }
        break;
      }
      case 2006863410: {
        if(tag.equals("layout/frg_message_composer_0")) {
          return R.layout.frg_message_composer;
        }
        break;
      }
      case 2056589342: {
        if(tag.equals("layout/act_chat_room_list_0")) {
          return R.layout.act_chat_room_list;
        }
        break;
      }
      case 2063796673: {
        if(tag.equals("layout/view_chat_list_item_mine_0")) {
          return R.layout.view_chat_list_item_mine;
        }
        break;
      }
      // Last case. Labels here run in ascending numeric order, unlike the alphabetical binder
      // switch, and the order has no effect on the result because at most one label can equal a
      // given hash.
      case 2114962480: {
        if(tag.equals("layout/frg_counseling_center_list_0")) {
          return R.layout.frg_counseling_center_list;
        }
        break;
      }
    }
    // Reached when no label equals the tag's hash, or when the equals check in the matching case
    // fails. Android never gives a resource id of 0, so 0 works as the not-found value, the same
    // one returned for a null tag.
    return 0;
  }

  /**
   * Maps a binding property id to its name by using the id as an index into the InnerBrLookup
   * table. Example: 0 gives "_all", 2 gives "onClickListener" and 3 gives "vm"; 4 and -1 fail the
   * range check and give null.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id or one past the end of the four-entry table
    // returns null instead of throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // The id is the array position itself, so reordering or inserting entries changes which name
      // every existing id maps to.
      return InnerBrLookup.sKeys[localId];
    }
    // Out-of-range ids return null rather than a placeholder name, so callers must handle null.
    return null;
  }

  /**
   * Nested holder class. The JVM initialises it, and builds the key array, only when sKeys is
   * first read, which here happens inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all" and the remaining entries are property names. The array length is the
     * upper bound that convertBrIdToString checks, so adding an entry extends the range of
     * accepted ids by one.
     */
    static String[] sKeys = new String[]{
      "_all",
      "isVisible",
      "onClickListener",
      "vm"};
  }
}
