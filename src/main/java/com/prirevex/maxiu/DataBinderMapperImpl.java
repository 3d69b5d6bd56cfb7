/*
 * Connects Android layout resources to their data binding classes for the AndroidX data binding
 * runtime. getDataBinder takes a layout resource id and uses INTERNAL_LAYOUT_ID_LOOKUP to turn it
 * into a dense local id from 1 to 73. It then reads the root view's tag and passes it to one of
 * two switch methods, chosen by (localId - 1) / 50. That method checks the tag against the
 * expected "layout/<name>_0" string and builds the matching binding class. getLayoutId does the
 * reverse, mapping a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. All shared state is static
 * tables that static initializers fill once and that are only read after that.
 */
package com.prirevex.maxiu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.databinding.ActivityAboutUsBindingImpl;
import com.prirevex.maxiu.databinding.ActivityAddFriendBindingImpl;
import com.prirevex.maxiu.databinding.ActivityAddFriendSearchBindingImpl;
import com.prirevex.maxiu.databinding.ActivityBaozhangBindingImpl;
import com.prirevex.maxiu.databinding.ActivityCollentBindingImpl;
import com.prirevex.maxiu.databinding.ActivityDetailsBindingImpl;
import com.prirevex.maxiu.databinding.ActivityDetailsVideoBindingImpl;
import com.prirevex.maxiu.databinding.ActivityFanseBindingImpl;
import com.prirevex.maxiu.databinding.ActivityFeedbackBindingImpl;
import com.prirevex.maxiu.databinding.ActivityFriendBindingImpl;
import com.prirevex.maxiu.databinding.ActivityFriendContentBindingImpl;
import com.prirevex.maxiu.databinding.ActivityHisContentBindingImpl;
import com.prirevex.maxiu.databinding.ActivityHistoryBindingImpl;
import com.prirevex.maxiu.databinding.ActivityLoginBindingImpl;
import com.prirevex.maxiu.databinding.ActivityMessageBindingImpl;
import com.prirevex.maxiu.databinding.ActivityMessageDataBindingImpl;
import com.prirevex.maxiu.databinding.ActivityMineInfoBindingImpl;
import com.prirevex.maxiu.databinding.ActivityMyAitBindingImpl;
import com.prirevex.maxiu.databinding.ActivityMyCommentBindingImpl;
import com.prirevex.maxiu.databinding.ActivityMyGoodBindingImpl;
import com.prirevex.maxiu.databinding.ActivityMyWorksBindingImpl;
import com.prirevex.maxiu.databinding.ActivityRegisterBindingImpl;
import com.prirevex.maxiu.databinding.ActivityReleaseDynamicBindingImpl;
import com.prirevex.maxiu.databinding.ActivityReleaseHomeBindingImpl;
import com.prirevex.maxiu.databinding.ActivityReleaseHomeVideoBindingImpl;
import com.prirevex.maxiu.databinding.ActivityReplyBindingImpl;
import com.prirevex.maxiu.databinding.ActivityReplyFriendBindingImpl;
import com.prirevex.maxiu.databinding.ActivitySearchBindingImpl;
import com.prirevex.maxiu.databinding.ActivitySetBindingImpl;
import com.prirevex.maxiu.databinding.ActivitySplashBindingImpl;
import com.prirevex.maxiu.databinding.ActivityStartBindingImpl;
import com.prirevex.maxiu.databinding.ActivityWebBindingImpl;
import com.prirevex.maxiu.databinding.EmptyCommentBindingImpl;
import com.prirevex.maxiu.databinding.EmptyHomeTabBindingImpl;
import com.prirevex.maxiu.databinding.FragmentDynamicBindingImpl;
import com.prirevex.maxiu.databinding.FragmentHomeBindingImpl;
import com.prirevex.maxiu.databinding.FragmentMessageBindingImpl;
import com.prirevex.maxiu.databinding.FragmentMineBindingImpl;
import com.prirevex.maxiu.databinding.FragmentReleaseVideoBindingImpl;
import com.prirevex.maxiu.databinding.FragmentRelesseImgTvBindingImpl;
import com.prirevex.maxiu.databinding.FragmentWorkBindingImpl;
import com.prirevex.maxiu.databinding.FramgnetHomeTabBindingImpl;
import com.prirevex.maxiu.databinding.ItemDetailsComentItemBindingImpl;
import com.prirevex.maxiu.databinding.ItemDetailsCommentBindingImpl;
import com.prirevex.maxiu.databinding.ItemDetailseCommentItemItemBindingImpl;
import com.prirevex.maxiu.databinding.ItemDynamicBindingImpl;
import com.prirevex.maxiu.databinding.ItemDynamicCommentBindingImpl;
import com.prirevex.maxiu.databinding.ItemDynamicVideoBindingImpl;
import com.prirevex.maxiu.databinding.ItemFanseBindingImpl;
import com.prirevex.maxiu.databinding.ItemFriendBindingImpl;
import com.prirevex.maxiu.databinding.ItemFriendMsgBindingImpl;
import com.prirevex.maxiu.databinding.ItemHistotyBindingImpl;
import com.prirevex.maxiu.databinding.ItemHomeImgBindingImpl;
import com.prirevex.maxiu.databinding.ItemHomeTvBindingImpl;
import com.prirevex.maxiu.databinding.ItemHomeVideoBindingImpl;
import com.prirevex.maxiu.databinding.ItemMessageBindingImpl;
import com.prirevex.maxiu.databinding.ItemMyAitBindingImpl;
import com.prirevex.maxiu.databinding.ItemMyCommentBindingImpl;
import com.prirevex.maxiu.databinding.ItemMyGoodBindingImpl;
import com.prirevex.maxiu.databinding.ItemMyWorksBindingImpl;
import com.prirevex.maxiu.databinding.ItemPopAllCommentBindingImpl;
import com.prirevex.maxiu.databinding.ItemReplyFriendLeftBindingImpl;
import com.prirevex.maxiu.databinding.ItemReplyFriendRigthBindingImpl;
import com.prirevex.maxiu.databinding.PopAllCommentBindingImpl;
import com.prirevex.maxiu.databinding.PopChangeDataEditBindingImpl;
import com.prirevex.maxiu.databinding.PopChangeRemakeBindingImpl;
import com.prirevex.maxiu.databinding.PopCommentBindingImpl;
import com.prirevex.maxiu.databinding.PopDynamicAllCommentBindingImpl;
import com.prirevex.maxiu.databinding.PopHomeAddBindingImpl;
import com.prirevex.maxiu.databinding.PopMastBindingImpl;
import com.prirevex.maxiu.databinding.PopReleaseShareBindingImpl;
import com.prirevex.maxiu.databinding.PopSaveBindingImpl;
import com.prirevex.maxiu.databinding.PopShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the AndroidX DataBinderMapper that the data binding runtime asks for bindings of
 * this module's layouts. Four places must stay in step for every layout: the constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its case in the correct switch method, and its
 * InnerLayoutIdLookup tag entry. If any one is missing, lookups for that layout return null or 0,
 * or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 73, in alphabetical order of layout name. 0 is never
   * used, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * one of ours". The numbers also decide routing: 1–50 go to internalGetViewDataBinding0 and
   * 51–73 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYADDFRIENDSEARCH = 3;

  private static final int LAYOUT_ACTIVITYBAOZHANG = 4;

  private static final int LAYOUT_ACTIVITYCOLLENT = 5;

  private static final int LAYOUT_ACTIVITYDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDETAILSVIDEO = 7;

  private static final int LAYOUT_ACTIVITYFANSE = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFRIEND = 10;

  private static final int LAYOUT_ACTIVITYFRIENDCONTENT = 11;

  private static final int LAYOUT_ACTIVITYHISCONTENT = 12;

  private static final int LAYOUT_ACTIVITYHISTORY = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMESSAGE = 15;

  private static final int LAYOUT_ACTIVITYMESSAGEDATA = 16;

  private static final int LAYOUT_ACTIVITYMINEINFO = 17;

  private static final int LAYOUT_ACTIVITYMYAIT = 18;

  private static final int LAYOUT_ACTIVITYMYCOMMENT = 19;

  private static final int LAYOUT_ACTIVITYMYGOOD = 20;

  private static final int LAYOUT_ACTIVITYMYWORKS = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYRELEASEDYNAMIC = 23;

  private static final int LAYOUT_ACTIVITYRELEASEHOME = 24;

  private static final int LAYOUT_ACTIVITYRELEASEHOMEVIDEO = 25;

  private static final int LAYOUT_ACTIVITYREPLY = 26;

  private static final int LAYOUT_ACTIVITYREPLYFRIEND = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYSET = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSTART = 31;

  private static final int LAYOUT_ACTIVITYWEB = 32;

  private static final int LAYOUT_EMPTYCOMMENT = 33;

  private static final int LAYOUT_EMPTYHOMETAB = 34;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTMESSAGE = 37;

  private static final int LAYOUT_FRAGMENTMINE = 38;

  private static final int LAYOUT_FRAGMENTRELEASEVIDEO = 39;

  private static final int LAYOUT_FRAGMENTRELESSEIMGTV = 40;

  private static final int LAYOUT_FRAGMENTWORK = 41;

  private static final int LAYOUT_FRAMGNETHOMETAB = 42;

  private static final int LAYOUT_ITEMDETAILSCOMENTITEM = 43;

  private static final int LAYOUT_ITEMDETAILSCOMMENT = 44;

  private static final int LAYOUT_ITEMDETAILSECOMMENTITEMITEM = 45;

  private static final int LAYOUT_ITEMDYNAMIC = 46;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 47;

  private static final int LAYOUT_ITEMDYNAMICVIDEO = 48;

  private static final int LAYOUT_ITEMFANSE = 49;

  /**
   * 50 is the last id that (id - 1) / 50 sends to the first switch method, since (50 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_ITEMFRIEND = 50;

  /**
   * 51 is the first id routed to the second switch method, since (51 - 1) / 50 = 1. Its case
   * therefore lives in internalGetViewDataBinding1, not internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMFRIENDMSG = 51;

  private static final int LAYOUT_ITEMHISTOTY = 52;

  private static final int LAYOUT_ITEMHOMEIMG = 53;

  private static final int LAYOUT_ITEMHOMETV = 54;

  private static final int LAYOUT_ITEMHOMEVIDEO = 55;

  private static final int LAYOUT_ITEMMESSAGE = 56;

  private static final int LAYOUT_ITEMMYAIT = 57;

  private static final int LAYOUT_ITEMMYCOMMENT = 58;

  private static final int LAYOUT_ITEMMYGOOD = 59;

  private static final int LAYOUT_ITEMMYWORKS = 60;

  private static final int LAYOUT_ITEMPOPALLCOMMENT = 61;

  private static final int LAYOUT_ITEMREPLYFRIENDLEFT = 62;

  private static final int LAYOUT_ITEMREPLYFRIENDRIGTH = 63;

  private static final int LAYOUT_POPALLCOMMENT = 64;

  private static final int LAYOUT_POPCHANGEDATAEDIT = 65;

  private static final int LAYOUT_POPCHANGEREMAKE = 66;

  private static final int LAYOUT_POPCOMMENT = 67;

  private static final int LAYOUT_POPDYNAMICALLCOMMENT = 68;

  private static final int LAYOUT_POPHOMEADD = 69;

  private static final int LAYOUT_POPMAST = 70;

  private static final int LAYOUT_POPRELEASESHARE = 71;

  private static final int LAYOUT_POPSAVE = 72;

  /**
   * 73 is the highest local id, and it matches the initial capacities of both lookup tables. A new
   * layout would take 74 and still route to the second method, because (74 - 1) / 50 = 1. Ids
   * above 100 would give 2, which has no case in getDataBinder.
   */
  private static final int LAYOUT_POPSHARE = 73;

  /**
   * Forward table from R.layout resource ids, which are large and sparse, to the dense local ids
   * above. SparseIntArray keeps the keys sorted and looks them up by binary search, and it returns
   * 0 for a key that is absent. The initial capacity of 73 is the number of entries, so filling
   * the table needs no resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend_search, LAYOUT_ACTIVITYADDFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baozhang, LAYOUT_ACTIVITYBAOZHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collent, LAYOUT_ACTIVITYCOLLENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_video, LAYOUT_ACTIVITYDETAILSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fanse, LAYOUT_ACTIVITYFANSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_content, LAYOUT_ACTIVITYFRIENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_his_content, LAYOUT_ACTIVITYHISCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_data, LAYOUT_ACTIVITYMESSAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_info, LAYOUT_ACTIVITYMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ait, LAYOUT_ACTIVITYMYAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_good, LAYOUT_ACTIVITYMYGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_works, LAYOUT_ACTIVITYMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_dynamic, LAYOUT_ACTIVITYRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_home, LAYOUT_ACTIVITYRELEASEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_home_video, LAYOUT_ACTIVITYRELEASEHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_friend, LAYOUT_ACTIVITYREPLYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_comment, LAYOUT_EMPTYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_home_tab, LAYOUT_EMPTYHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_video, LAYOUT_FRAGMENTRELEASEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relesse_img_tv, LAYOUT_FRAGMENTRELESSEIMGTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framgnet_home_tab, LAYOUT_FRAMGNETHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_coment_item, LAYOUT_ITEMDETAILSCOMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_comment, LAYOUT_ITEMDETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailse_comment_item_item, LAYOUT_ITEMDETAILSECOMMENTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_video, LAYOUT_ITEMDYNAMICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fanse, LAYOUT_ITEMFANSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_msg, LAYOUT_ITEMFRIENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_histoty, LAYOUT_ITEMHISTOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_img, LAYOUT_ITEMHOMEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tv, LAYOUT_ITEMHOMETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ait, LAYOUT_ITEMMYAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_comment, LAYOUT_ITEMMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_good, LAYOUT_ITEMMYGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_works, LAYOUT_ITEMMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_all_comment, LAYOUT_ITEMPOPALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_friend_left, LAYOUT_ITEMREPLYFRIENDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_friend_rigth, LAYOUT_ITEMREPLYFRIENDRIGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_all_comment, LAYOUT_POPALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_change_data_edit, LAYOUT_POPCHANGEDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_change_remake, LAYOUT_POPCHANGEREMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_comment, LAYOUT_POPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_dynamic_all_comment, LAYOUT_POPDYNAMICALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home_add, LAYOUT_POPHOMEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mast, LAYOUT_POPMAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_release_share, LAYOUT_POPRELEASESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_save, LAYOUT_POPSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share, LAYOUT_POPSHARE);
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with the one string its layout is
   * expected to carry and constructs that layout's binding from the component and the root view.
   * On a mismatch it throws IllegalArgumentException naming the layout and the tag it received. An
   * id with no case here falls out of the switch and the method returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are the static final constants, so they are compile-time constants that
    // switch can use directly. Adding a layout in the 1–50 range means adding a case here as well
    // as a table entry.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal's equals is called rather than tag.equals, so a tag that is not a
        // String, such as an Integer, compares false and reaches the throw instead of failing on a
        // cast. getDataBinder has already ruled out a null tag before this point.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The throw stops a binding class from being attached to a view whose tag names a
        // different layout, or the same layout with another suffix. The message includes the
        // received tag through string concatenation, so a non-String tag is shown by its toString.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      // Example: if R.layout.activity_add_friend_search maps to 3 and the root view carries the
      // tag "layout/activity_add_friend_search_0", an ActivityAddFriendSearchBindingImpl is
      // returned. Any other tag on that view throws.
      case  LAYOUT_ACTIVITYADDFRIENDSEARCH: {
        if ("layout/activity_add_friend_search_0".equals(tag)) {
          return new ActivityAddFriendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAOZHANG: {
        if ("layout/activity_baozhang_0".equals(tag)) {
          return new ActivityBaozhangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baozhang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLENT: {
        if ("layout/activity_collent_0".equals(tag)) {
          return new ActivityCollentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSVIDEO: {
        if ("layout/activity_details_video_0".equals(tag)) {
          return new ActivityDetailsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSE: {
        if ("layout/activity_fanse_0".equals(tag)) {
          return new ActivityFanseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fanse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIEND: {
        if ("layout/activity_friend_0".equals(tag)) {
          return new ActivityFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDCONTENT: {
        if ("layout/activity_friend_content_0".equals(tag)) {
          return new ActivityFriendContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISCONTENT: {
        if ("layout/activity_his_content_0".equals(tag)) {
          return new ActivityHisContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_his_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDATA: {
        if ("layout/activity_message_data_0".equals(tag)) {
          return new ActivityMessageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINFO: {
        if ("layout/activity_mine_info_0".equals(tag)) {
          return new ActivityMineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAIT: {
        if ("layout/activity_my_ait_0".equals(tag)) {
          return new ActivityMyAitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENT: {
        if ("layout/activity_my_comment_0".equals(tag)) {
          return new ActivityMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGOOD: {
        if ("layout/activity_my_good_0".equals(tag)) {
          return new ActivityMyGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWORKS: {
        if ("layout/activity_my_works_0".equals(tag)) {
          return new ActivityMyWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEDYNAMIC: {
        if ("layout/activity_release_dynamic_0".equals(tag)) {
          return new ActivityReleaseDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEHOME: {
        if ("layout/activity_release_home_0".equals(tag)) {
          return new ActivityReleaseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEHOMEVIDEO: {
        if ("layout/activity_release_home_video_0".equals(tag)) {
          return new ActivityReleaseHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYFRIEND: {
        if ("layout/activity_reply_friend_0".equals(tag)) {
          return new ActivityReplyFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Cases keep the same pattern whatever the layout's prefix (activity, empty, fragment, item
      // or pop). Only the constant, the expected tag and the binding class change from one case to
      // the next.
      case  LAYOUT_EMPTYCOMMENT: {
        if ("layout/empty_comment_0".equals(tag)) {
          return new EmptyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYHOMETAB: {
        if ("layout/empty_home_tab_0".equals(tag)) {
          return new EmptyHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEASEVIDEO: {
        if ("layout/fragment_release_video_0".equals(tag)) {
          return new FragmentReleaseVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELESSEIMGTV: {
        if ("layout/fragment_relesse_img_tv_0".equals(tag)) {
          return new FragmentRelesseImgTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relesse_img_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      // The tag literal must match, letter for letter, both the layout name used in R.layout and
      // the key in InnerLayoutIdLookup. Correcting the spelling in only one of those places would
      // break the match.
      case  LAYOUT_FRAMGNETHOMETAB: {
        if ("layout/framgnet_home_tab_0".equals(tag)) {
          return new FramgnetHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framgnet_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSCOMENTITEM: {
        if ("layout/item_details_coment_item_0".equals(tag)) {
          return new ItemDetailsComentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_coment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSCOMMENT: {
        if ("layout/item_details_comment_0".equals(tag)) {
          return new ItemDetailsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSECOMMENTITEMITEM: {
        if ("layout/item_detailse_comment_item_item_0".equals(tag)) {
          return new ItemDetailseCommentItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detailse_comment_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICCOMMENT: {
        if ("layout/item_dynamic_comment_0".equals(tag)) {
          return new ItemDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICVIDEO: {
        if ("layout/item_dynamic_video_0".equals(tag)) {
          return new ItemDynamicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANSE: {
        if ("layout/item_fanse_0".equals(tag)) {
          return new ItemFanseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fanse is invalid. Received: " + tag);
      }
      // Last case of this method, at local id 50. A new layout numbered 51 or higher goes into
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
    }
    // Only reached when localizedLayoutId matches no case. getDataBinder sends only ids 1–50 here,
    // and all 50 have cases, so this is a fallback rather than a normal path.
    return null;
  }

  /**
   * Handles local ids 51 to 73, in the same way as internalGetViewDataBinding0: check the tag,
   * then construct the binding or throw IllegalArgumentException. Splitting the cases across two
   * methods keeps each switch at 50 cases or fewer. getDataBinder chooses between them with
   * (localId - 1) / 50.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the second batch, id 51: (51 - 1) / 50 = 1, so getDataBinder routes it here.
      case  LAYOUT_ITEMFRIENDMSG: {
        if ("layout/item_friend_msg_0".equals(tag)) {
          return new ItemFriendMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTOTY: {
        if ("layout/item_histoty_0".equals(tag)) {
          return new ItemHistotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_histoty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEIMG: {
        if ("layout/item_home_img_0".equals(tag)) {
          return new ItemHomeImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETV: {
        if ("layout/item_home_tv_0".equals(tag)) {
          return new ItemHomeTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEO: {
        if ("layout/item_home_video_0".equals(tag)) {
          return new ItemHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYAIT: {
        if ("layout/item_my_ait_0".equals(tag)) {
          return new ItemMyAitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_ait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOMMENT: {
        if ("layout/item_my_comment_0".equals(tag)) {
          return new ItemMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGOOD: {
        if ("layout/item_my_good_0".equals(tag)) {
          return new ItemMyGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWORKS: {
        if ("layout/item_my_works_0".equals(tag)) {
          return new ItemMyWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPALLCOMMENT: {
        if ("layout/item_pop_all_comment_0".equals(tag)) {
          return new ItemPopAllCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_all_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYFRIENDLEFT: {
        if ("layout/item_reply_friend_left_0".equals(tag)) {
          return new ItemReplyFriendLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_friend_left is invalid. Received: " + tag);
      }
      // The tag literal, the layout name in the error message and the R.layout name all use the
      // spelling "rigth". All of them, and the InnerLayoutIdLookup key, have to stay identical for
      // lookup and construction to agree.
      case  LAYOUT_ITEMREPLYFRIENDRIGTH: {
        if ("layout/item_reply_friend_rigth_0".equals(tag)) {
          return new ItemReplyFriendRigthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_friend_rigth is invalid. Received: " + tag);
      }
      case  LAYOUT_POPALLCOMMENT: {
        if ("layout/pop_all_comment_0".equals(tag)) {
          return new PopAllCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_all_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGEDATAEDIT: {
        if ("layout/pop_change_data_edit_0".equals(tag)) {
          return new PopChangeDataEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_data_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGEREMAKE: {
        if ("layout/pop_change_remake_0".equals(tag)) {
          return new PopChangeRemakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_remake is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMENT: {
        if ("layout/pop_comment_0".equals(tag)) {
          return new PopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDYNAMICALLCOMMENT: {
        if ("layout/pop_dynamic_all_comment_0".equals(tag)) {
          return new PopDynamicAllCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_dynamic_all_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPHOMEADD: {
        if ("layout/pop_home_add_0".equals(tag)) {
          return new PopHomeAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_home_add is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMAST: {
        if ("layout/pop_mast_0".equals(tag)) {
          return new PopMastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_mast is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRELEASESHARE: {
        if ("layout/pop_release_share_0".equals(tag)) {
          return new PopReleaseShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_release_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSAVE: {
        if ("layout/pop_save_0".equals(tag)) {
          return new PopSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_save is invalid. Received: " + tag);
      }
      // Last case, id 73: (73 - 1) / 50 = 1. It is the highest id the forward table produces.
      case  LAYOUT_POPSHARE: {
        if ("layout/pop_share_0".equals(tag)) {
          return new PopShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in 51–73. getDataBinder does not send such ids here, since
    // every id from 51 to 73 has a case.
    return null;
  }

  /**
   * Single-root entry point: resource id in, binding instance out. It returns null for layouts
   * that INTERNAL_LAYOUT_ID_LOOKUP does not contain, which leaves other mappers free to claim
   * them. It throws when a known layout's root view has no tag, and the switch methods throw when
   * the tag is the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, SparseIntArray's default. 0 is never a real
    // local id, so no separate containsKey check is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids of 1 or more reach the tag check. An unregistered layout skips straight to return
    // null without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from, and the switch methods check it
      // against the expected string before building a binding.
      final Object tag = view.getTag();
      // A missing tag on a known layout raises RuntimeException rather than returning null. That
      // separates a bad view from an unknown layout, which returns null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into batches of 50, with the - 1 shifting the range so that id 50 stays in
      // batch 0. Worked values: id 1 gives 0/50 = 0, id 50 gives 49/50 = 0, id 51 gives 50/50 = 1,
      // and id 73 gives 72/50 = 1. Any result other than 0 or 1 matches no case and falls through
      // to return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts that INTERNAL_LAYOUT_ID_LOOKUP does not contain, and for any batch
    // number without a case.
    return null;
  }

  /**
   * Overload for a layout whose binding is built from several root views. A null or empty array
   * returns null immediately. For a known layout it only checks that the first view has a tag,
   * throwing RuntimeException if not. No case in this class constructs a binding from a view
   * array, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are not looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and also for known layouts whose first view has a tag. Callers
    // get null in both cases.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/pop_share_0" to its resource id, here
   * R.layout.pop_share. It returns 0 for a null tag and for any tag not in the table, and 0 is
   * also the value the forward table uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag always gives 0 on a plain guard.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, which fills the
    // map. Under the Java class-loading rules this happens once, lazily, and is safe across
    // threads, so the map does not exist until getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. The explicit null test avoids the
    // NullPointerException that auto-unboxing null to int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is registered, so it
   * gives "_all". Every other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this module relies on. The list holds one
   * entry, the AndroidX baseAdapters mapper, so the runtime can consult it as well as this class.
   * Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. It is only initialized when convertBrIdToString
   * first touches sKeys, following Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the int variable id, with the variable name as the value. The capacity of 2 only
     * pre-sizes the array, and the table holds one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the data binding "_all" id, used to signal that every bound variable has changed.
      // No other variables are registered in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource map that getLayoutId uses. It is initialized lazily on
   * first access, separately from the outer class's forward table. Its keys must be exactly the
   * literals the switch methods compare tags against, or getLayoutId and getDataBinder would
   * disagree about which layouts are known.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap from tag string to R.layout id, with an initial capacity of 73 to match the 73
     * layouts listed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_friend_search_0", R.layout.activity_add_friend_search);
      sKeys.put("layout/activity_baozhang_0", R.layout.activity_baozhang);
      sKeys.put("layout/activity_collent_0", R.layout.activity_collent);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_details_video_0", R.layout.activity_details_video);
      sKeys.put("layout/activity_fanse_0", R.layout.activity_fanse);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_friend_0", R.layout.activity_friend);
      sKeys.put("layout/activity_friend_content_0", R.layout.activity_friend_content);
      sKeys.put("layout/activity_his_content_0", R.layout.activity_his_content);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_data_0", R.layout.activity_message_data);
      sKeys.put("layout/activity_mine_info_0", R.layout.activity_mine_info);
      sKeys.put("layout/activity_my_ait_0", R.layout.activity_my_ait);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      sKeys.put("layout/activity_my_good_0", R.layout.activity_my_good);
      sKeys.put("layout/activity_my_works_0", R.layout.activity_my_works);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_release_dynamic_0", R.layout.activity_release_dynamic);
      sKeys.put("layout/activity_release_home_0", R.layout.activity_release_home);
      sKeys.put("layout/activity_release_home_video_0", R.layout.activity_release_home_video);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_reply_friend_0", R.layout.activity_reply_friend);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/empty_comment_0", R.layout.empty_comment);
      sKeys.put("layout/empty_home_tab_0", R.layout.empty_home_tab);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_release_video_0", R.layout.fragment_release_video);
      sKeys.put("layout/fragment_relesse_img_tv_0", R.layout.fragment_relesse_img_tv);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/framgnet_home_tab_0", R.layout.framgnet_home_tab);
      sKeys.put("layout/item_details_coment_item_0", R.layout.item_details_coment_item);
      sKeys.put("layout/item_details_comment_0", R.layout.item_details_comment);
      sKeys.put("layout/item_detailse_comment_item_item_0", R.layout.item_detailse_comment_item_item);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_comment_0", R.layout.item_dynamic_comment);
      sKeys.put("layout/item_dynamic_video_0", R.layout.item_dynamic_video);
      sKeys.put("layout/item_fanse_0", R.layout.item_fanse);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_friend_msg_0", R.layout.item_friend_msg);
      sKeys.put("layout/item_histoty_0", R.layout.item_histoty);
      sKeys.put("layout/item_home_img_0", R.layout.item_home_img);
      sKeys.put("layout/item_home_tv_0", R.layout.item_home_tv);
      sKeys.put("layout/item_home_video_0", R.layout.item_home_video);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_my_ait_0", R.layout.item_my_ait);
      sKeys.put("layout/item_my_comment_0", R.layout.item_my_comment);
      sKeys.put("layout/item_my_good_0", R.layout.item_my_good);
      sKeys.put("layout/item_my_works_0", R.layout.item_my_works);
      sKeys.put("layout/item_pop_all_comment_0", R.layout.item_pop_all_comment);
      sKeys.put("layout/item_reply_friend_left_0", R.layout.item_reply_friend_left);
      sKeys.put("layout/item_reply_friend_rigth_0", R.layout.item_reply_friend_rigth);
      sKeys.put("layout/pop_all_comment_0", R.layout.pop_all_comment);
      sKeys.put("layout/pop_change_data_edit_0", R.layout.pop_change_data_edit);
      sKeys.put("layout/pop_change_remake_0", R.layout.pop_change_remake);
      sKeys.put("layout/pop_comment_0", R.layout.pop_comment);
      sKeys.put("layout/pop_dynamic_all_comment_0", R.layout.pop_dynamic_all_comment);
      sKeys.put("layout/pop_home_add_0", R.layout.pop_home_add);
      sKeys.put("layout/pop_mast_0", R.layout.pop_mast);
      sKeys.put("layout/pop_release_share_0", R.layout.pop_release_share);
      sKeys.put("layout/pop_save_0", R.layout.pop_save);
      // Last entry, matching local id 73. The map and the forward table each hold the same 73
      // layouts.
      sKeys.put("layout/pop_share_0", R.layout.pop_share);
    }
  }
}
