/*
 * Turns Android layout resource ids into data-binding objects, and tag strings back into layout
 * ids. A caller passes an R.layout id and an inflated root view to getDataBinder. The static
 * INTERNAL_LAYOUT_ID_LOOKUP table turns that id into a small internal number from 1 to 77. That
 * number picks one of two switch helpers, which checks the root view's tag string and builds the
 * matching BindingImpl, or throws when the tag does not fit. getLayoutId runs the other way, from
 * tag string to R.layout id, through the InnerLayoutIdLookup map. Each lookup table is filled in a
 * static initializer, and no shown method writes to it afterwards.
 */
package com.app.fitplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.databinding.ActivityFitstarBikeControllerBindingImpl;
import com.app.fitplus.databinding.ActivityFitstarControllerBindingImpl;
import com.app.fitplus.databinding.ActivityFreeBroadcastBindingImpl;
import com.app.fitplus.databinding.ActivityFreeSessionYoutubeBindingImpl;
import com.app.fitplus.databinding.ActivityFreeSessionYoutubeBindingLandImpl;
import com.app.fitplus.databinding.ActivityHealthCoinsBindingImpl;
import com.app.fitplus.databinding.ActivityLiveSessionDetailsBindingImpl;
import com.app.fitplus.databinding.ActivityMyServiceRequestBindingImpl;
import com.app.fitplus.databinding.ActivityOutdoorActivityDetailBindingImpl;
import com.app.fitplus.databinding.ActivityOutdoorAnalysisBindingImpl;
import com.app.fitplus.databinding.ActivityOutdoorSaveRunningBindingImpl;
import com.app.fitplus.databinding.ActivityOutdoorTrackDetailBindingImpl;
import com.app.fitplus.databinding.ActivitySearchDeviceBindingImpl;
import com.app.fitplus.databinding.AdapterActivityOutdoorBindingImpl;
import com.app.fitplus.databinding.AdapterFreeBroadcastBindingImpl;
import com.app.fitplus.databinding.AdapterFreeTracksRowBindingImpl;
import com.app.fitplus.databinding.AdapterHomeImageAdsBindingImpl;
import com.app.fitplus.databinding.AdapterHomeLiveSessionsBindingImpl;
import com.app.fitplus.databinding.AdapterHomeNonConnectedBindingImpl;
import com.app.fitplus.databinding.AdapterHomeUpcomingLiveSessionBindingImpl;
import com.app.fitplus.databinding.AdapterHomeVideoAdsBindingImpl;
import com.app.fitplus.databinding.AdapterLiveConfigBindingImpl;
import com.app.fitplus.databinding.AdapterOutdoorPhotoBindingImpl;
import com.app.fitplus.databinding.AdapterPastLiveSessionListItemBindingImpl;
import com.app.fitplus.databinding.AdapterProductListBindingImpl;
import com.app.fitplus.databinding.AdapterSearchTreadmillsListItemBindingImpl;
import com.app.fitplus.databinding.AdapterSelectionItemBindingImpl;
import com.app.fitplus.databinding.AdapterServiceRequestBindingImpl;
import com.app.fitplus.databinding.BottomOutdoorActivityBindingImpl;
import com.app.fitplus.databinding.BottomOutdoorRunningBindingImpl;
import com.app.fitplus.databinding.BottomSheetSlectionBindingImpl;
import com.app.fitplus.databinding.DialogCancelRequestBindingImpl;
import com.app.fitplus.databinding.DialogSdk10LocationBindingImpl;
import com.app.fitplus.databinding.FragmentCyclingBindingImpl;
import com.app.fitplus.databinding.FragmentDietFitnessBindingImpl;
import com.app.fitplus.databinding.FragmentLiveSessionTabBindingImpl;
import com.app.fitplus.databinding.FragmentOutdoorActivityBindingImpl;
import com.app.fitplus.databinding.FragmentOutdoorBindingImpl;
import com.app.fitplus.databinding.FragmentOutdoorMytracksBindingImpl;
import com.app.fitplus.databinding.FragmentOutdoorRecordBindingImpl;
import com.app.fitplus.databinding.FragmentOutdoorSummaryBindingImpl;
import com.app.fitplus.databinding.FragmentOutdoorTrackMapBindingImpl;
import com.app.fitplus.databinding.FragmentOutdoorTracksBindingImpl;
import com.app.fitplus.databinding.FragmentProductListBindingImpl;
import com.app.fitplus.databinding.FragmentRateUsBindingImpl;
import com.app.fitplus.databinding.FragmentRequestDetailBindingImpl;
import com.app.fitplus.databinding.FragmentRunningBindingImpl;
import com.app.fitplus.databinding.FragmentServiceRequestBindingImpl;
import com.app.fitplus.databinding.FragmentServicesBindingImpl;
import com.app.fitplus.databinding.FragmentSubmitRequestBindingImpl;
import com.app.fitplus.databinding.IncludeOutdoorActivityProfileBindingImpl;
import com.app.fitplus.databinding.IncludeOutdoorRecordTimeBindingImpl;
import com.app.fitplus.databinding.IncludeOutdoorSaveRunning1BindingImpl;
import com.app.fitplus.databinding.IncludeServiceTypeBindingImpl;
import com.app.fitplus.databinding.IncludeSwipeRecyclerViewBindingImpl;
import com.app.fitplus.databinding.IncludeTrackDetailDistanceBindingImpl;
import com.app.fitplus.databinding.InflateDeviceControlsBindingImpl;
import com.app.fitplus.databinding.InflateExerciseButtonBindingImpl;
import com.app.fitplus.databinding.InflateExerciseDataBindingImpl;
import com.app.fitplus.databinding.InflateLbEmojiListBindingImpl;
import com.app.fitplus.databinding.InflateLbSendEmojiListBindingImpl;
import com.app.fitplus.databinding.InflateLeaderbardWindowBindingImpl;
import com.app.fitplus.databinding.InflateLeaderbardWindowBindingLandImpl;
import com.app.fitplus.databinding.InflateVideoEndBindingImpl;
import com.app.fitplus.databinding.InsertFlexboxBindingImpl;
import com.app.fitplus.databinding.LayoutLbEmojiCountListItemBindingImpl;
import com.app.fitplus.databinding.LayoutLbEmojiListBindingImpl;
import com.app.fitplus.databinding.LayoutLbEmojiListItemBindingImpl;
import com.app.fitplus.databinding.LayoutLeaderBoardUserItemBindingImpl;
import com.app.fitplus.databinding.LayoutLeaderPbChatFullItemBindingImpl;
import com.app.fitplus.databinding.LayoutSearchGraphBindingImpl;
import com.app.fitplus.databinding.LayoutSummaryYearBindingImpl;
import com.app.fitplus.databinding.NoDataContainerBindingImpl;
import com.app.fitplus.databinding.ToolbarControllerMicBindingImpl;
import com.app.fitplus.databinding.ToolbarLiveSDetailsBindingImpl;
import com.app.fitplus.databinding.ToolbarLiveSListingBindingImpl;
import com.app.fitplus.databinding.ToolbarWithLineBindingImpl;
import com.app.fitplus.databinding.ToolbarWithRightSideTextBindingImpl;
import com.app.fitplus.databinding.ToolbarWithShadowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper that the data binding library consults to build binding objects for this app's layouts.
 * The unchecked-warning suppression covers the whole class. Its state is the static tables below,
 * so separate instances of the mapper act the same.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 77 with no gaps, in the same order as the layout names. Zero is
   * never used as an id, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder relies on that: an id of 0 means the layout is not one of these, and the call
   * returns null. A new constant therefore needs the next free number, 78, and not 0 or a repeat.
   */
  private static final int LAYOUT_ACTIVITYFITSTARBIKECONTROLLER = 1;

  private static final int LAYOUT_ACTIVITYFITSTARCONTROLLER = 2;

  private static final int LAYOUT_ACTIVITYFREEBROADCAST = 3;

  /**
   * Id 4 covers two binding classes, the default one and the landscape one. Both come from the
   * same R.layout value, so the lookup table needs only one id for them, and the tag chooses
   * between them later.
   */
  private static final int LAYOUT_ACTIVITYFREESESSIONYOUTUBE = 4;

  private static final int LAYOUT_ACTIVITYHEALTHCOINS = 5;

  private static final int LAYOUT_ACTIVITYLIVESESSIONDETAILS = 6;

  private static final int LAYOUT_ACTIVITYMYSERVICEREQUEST = 7;

  private static final int LAYOUT_ACTIVITYOUTDOORACTIVITYDETAIL = 8;

  private static final int LAYOUT_ACTIVITYOUTDOORANALYSIS = 9;

  private static final int LAYOUT_ACTIVITYOUTDOORSAVERUNNING = 10;

  private static final int LAYOUT_ACTIVITYOUTDOORTRACKDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSEARCHDEVICE = 12;

  private static final int LAYOUT_ADAPTERACTIVITYOUTDOOR = 13;

  private static final int LAYOUT_ADAPTERFREEBROADCAST = 14;

  private static final int LAYOUT_ADAPTERFREETRACKSROW = 15;

  private static final int LAYOUT_ADAPTERHOMEIMAGEADS = 16;

  private static final int LAYOUT_ADAPTERHOMELIVESESSIONS = 17;

  private static final int LAYOUT_ADAPTERHOMENONCONNECTED = 18;

  private static final int LAYOUT_ADAPTERHOMEUPCOMINGLIVESESSION = 19;

  private static final int LAYOUT_ADAPTERHOMEVIDEOADS = 20;

  private static final int LAYOUT_ADAPTERLIVECONFIG = 21;

  private static final int LAYOUT_ADAPTEROUTDOORPHOTO = 22;

  private static final int LAYOUT_ADAPTERPASTLIVESESSIONLISTITEM = 23;

  private static final int LAYOUT_ADAPTERPRODUCTLIST = 24;

  private static final int LAYOUT_ADAPTERSEARCHTREADMILLSLISTITEM = 25;

  private static final int LAYOUT_ADAPTERSELECTIONITEM = 26;

  private static final int LAYOUT_ADAPTERSERVICEREQUEST = 27;

  private static final int LAYOUT_BOTTOMOUTDOORACTIVITY = 28;

  private static final int LAYOUT_BOTTOMOUTDOORRUNNING = 29;

  private static final int LAYOUT_BOTTOMSHEETSLECTION = 30;

  private static final int LAYOUT_DIALOGCANCELREQUEST = 31;

  private static final int LAYOUT_DIALOGSDK10LOCATION = 32;

  private static final int LAYOUT_FRAGMENTCYCLING = 33;

  private static final int LAYOUT_FRAGMENTDIETFITNESS = 34;

  private static final int LAYOUT_FRAGMENTLIVESESSIONTAB = 35;

  private static final int LAYOUT_FRAGMENTOUTDOOR = 36;

  private static final int LAYOUT_FRAGMENTOUTDOORACTIVITY = 37;

  private static final int LAYOUT_FRAGMENTOUTDOORMYTRACKS = 38;

  private static final int LAYOUT_FRAGMENTOUTDOORRECORD = 39;

  private static final int LAYOUT_FRAGMENTOUTDOORSUMMARY = 40;

  private static final int LAYOUT_FRAGMENTOUTDOORTRACKMAP = 41;

  private static final int LAYOUT_FRAGMENTOUTDOORTRACKS = 42;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 43;

  private static final int LAYOUT_FRAGMENTRATEUS = 44;

  private static final int LAYOUT_FRAGMENTREQUESTDETAIL = 45;

  private static final int LAYOUT_FRAGMENTRUNNING = 46;

  private static final int LAYOUT_FRAGMENTSERVICEREQUEST = 47;

  private static final int LAYOUT_FRAGMENTSERVICES = 48;

  private static final int LAYOUT_FRAGMENTSUBMITREQUEST = 49;

  /**
   * Id 50 is the last one that internalGetViewDataBinding0 handles. The helper is chosen by (id -
   * 1) / 50, which gives 49 / 50 = 0 here, so this case has to stay in the first helper's switch.
   */
  private static final int LAYOUT_INCLUDEOUTDOORACTIVITYPROFILE = 50;

  /**
   * Id 51 is the first that goes to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. If the
   * numbers move, the cases must move between the two helpers to match, or the id reaches a switch
   * with no case for it and the call returns null.
   */
  private static final int LAYOUT_INCLUDEOUTDOORRECORDTIME = 51;

  private static final int LAYOUT_INCLUDEOUTDOORSAVERUNNING1 = 52;

  private static final int LAYOUT_INCLUDESERVICETYPE = 53;

  private static final int LAYOUT_INCLUDESWIPERECYCLERVIEW = 54;

  private static final int LAYOUT_INCLUDETRACKDETAILDISTANCE = 55;

  private static final int LAYOUT_INFLATEDEVICECONTROLS = 56;

  private static final int LAYOUT_INFLATEEXERCISEBUTTON = 57;

  private static final int LAYOUT_INFLATEEXERCISEDATA = 58;

  private static final int LAYOUT_INFLATELBEMOJILIST = 59;

  private static final int LAYOUT_INFLATELBSENDEMOJILIST = 60;

  /**
   * Id 61 is the second layout with a landscape variant. As with id 4, one internal id serves two
   * tag strings and two binding classes.
   */
  private static final int LAYOUT_INFLATELEADERBARDWINDOW = 61;

  private static final int LAYOUT_INFLATEVIDEOEND = 62;

  private static final int LAYOUT_INSERTFLEXBOX = 63;

  private static final int LAYOUT_LAYOUTLBEMOJICOUNTLISTITEM = 64;

  private static final int LAYOUT_LAYOUTLBEMOJILIST = 65;

  private static final int LAYOUT_LAYOUTLBEMOJILISTITEM = 66;

  private static final int LAYOUT_LAYOUTLEADERBOARDUSERITEM = 67;

  private static final int LAYOUT_LAYOUTLEADERPBCHATFULLITEM = 68;

  private static final int LAYOUT_LAYOUTSEARCHGRAPH = 69;

  private static final int LAYOUT_LAYOUTSUMMARYYEAR = 70;

  private static final int LAYOUT_NODATACONTAINER = 71;

  private static final int LAYOUT_TOOLBARCONTROLLERMIC = 72;

  private static final int LAYOUT_TOOLBARLIVESDETAILS = 73;

  private static final int LAYOUT_TOOLBARLIVESLISTING = 74;

  private static final int LAYOUT_TOOLBARWITHLINE = 75;

  private static final int LAYOUT_TOOLBARWITHRIGHTSIDETEXT = 76;

  /**
   * 77 is the highest id. It equals the initial capacity given to the lookup table below. It also
   * lies inside the second helper's range of 51 to 100, so up to 23 more layouts could be added
   * before a third helper and a third switch branch would be needed.
   */
  private static final int LAYOUT_TOOLBARWITHSHADOW = 77;

  /**
   * Maps an R.layout resource value to the internal id above, for example
   * R.layout.toolbar_with_shadow to 77. The capacity of 77 holds one entry per constant, so
   * filling the table does not force it to grow. The R.layout values are spread over a wide range,
   * so this table brings them down to the dense numbers that the switch statements use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Each layout is added exactly once. Layouts with a landscape variant share one R.layout
    // value, so they still get a single entry here. If a layout were left out, getDataBinder would
    // read 0 for it and return null without reaching either helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fitstar_bike_controller, LAYOUT_ACTIVITYFITSTARBIKECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fitstar_controller, LAYOUT_ACTIVITYFITSTARCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_broadcast, LAYOUT_ACTIVITYFREEBROADCAST);
    // Only one put is needed for activity_free_session_youtube, even though two binding classes
    // exist. The landscape choice is made from the view's tag, not from the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_session_youtube, LAYOUT_ACTIVITYFREESESSIONYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_coins, LAYOUT_ACTIVITYHEALTHCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_session_details, LAYOUT_ACTIVITYLIVESESSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_service_request, LAYOUT_ACTIVITYMYSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outdoor_activity_detail, LAYOUT_ACTIVITYOUTDOORACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outdoor_analysis, LAYOUT_ACTIVITYOUTDOORANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outdoor_save_running, LAYOUT_ACTIVITYOUTDOORSAVERUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outdoor_track_detail, LAYOUT_ACTIVITYOUTDOORTRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_device, LAYOUT_ACTIVITYSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_activity_outdoor, LAYOUT_ADAPTERACTIVITYOUTDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_free_broadcast, LAYOUT_ADAPTERFREEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_free_tracks_row, LAYOUT_ADAPTERFREETRACKSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_image_ads, LAYOUT_ADAPTERHOMEIMAGEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_live_sessions, LAYOUT_ADAPTERHOMELIVESESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_non_connected, LAYOUT_ADAPTERHOMENONCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_upcoming_live_session, LAYOUT_ADAPTERHOMEUPCOMINGLIVESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_video_ads, LAYOUT_ADAPTERHOMEVIDEOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_live_config, LAYOUT_ADAPTERLIVECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_outdoor_photo, LAYOUT_ADAPTEROUTDOORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_past_live_session_list_item, LAYOUT_ADAPTERPASTLIVESESSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_list, LAYOUT_ADAPTERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_treadmills_list_item, LAYOUT_ADAPTERSEARCHTREADMILLSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selection_item, LAYOUT_ADAPTERSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_request, LAYOUT_ADAPTERSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_outdoor_activity, LAYOUT_BOTTOMOUTDOORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_outdoor_running, LAYOUT_BOTTOMOUTDOORRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_slection, LAYOUT_BOTTOMSHEETSLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_request, LAYOUT_DIALOGCANCELREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sdk_10_location, LAYOUT_DIALOGSDK10LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cycling, LAYOUT_FRAGMENTCYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_fitness, LAYOUT_FRAGMENTDIETFITNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_session_tab, LAYOUT_FRAGMENTLIVESESSIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor, LAYOUT_FRAGMENTOUTDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_activity, LAYOUT_FRAGMENTOUTDOORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_mytracks, LAYOUT_FRAGMENTOUTDOORMYTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_record, LAYOUT_FRAGMENTOUTDOORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_summary, LAYOUT_FRAGMENTOUTDOORSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_track_map, LAYOUT_FRAGMENTOUTDOORTRACKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_tracks, LAYOUT_FRAGMENTOUTDOORTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_us, LAYOUT_FRAGMENTRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_detail, LAYOUT_FRAGMENTREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running, LAYOUT_FRAGMENTRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_request, LAYOUT_FRAGMENTSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_request, LAYOUT_FRAGMENTSUBMITREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_outdoor_activity_profile, LAYOUT_INCLUDEOUTDOORACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_outdoor_record_time, LAYOUT_INCLUDEOUTDOORRECORDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_outdoor_save_running_1, LAYOUT_INCLUDEOUTDOORSAVERUNNING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_service_type, LAYOUT_INCLUDESERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_swipe_recycler_view, LAYOUT_INCLUDESWIPERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_track_detail_distance, LAYOUT_INCLUDETRACKDETAILDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_device_controls, LAYOUT_INFLATEDEVICECONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_exercise_button, LAYOUT_INFLATEEXERCISEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_exercise_data, LAYOUT_INFLATEEXERCISEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_lb_emoji_list, LAYOUT_INFLATELBEMOJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_lb_send_emoji_list, LAYOUT_INFLATELBSENDEMOJILIST);
    // This is the other shared entry. Both leaderboard-window variants resolve to internal id 61
    // through this single line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_leaderbard_window, LAYOUT_INFLATELEADERBARDWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_video_end, LAYOUT_INFLATEVIDEOEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insert_flexbox, LAYOUT_INSERTFLEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lb_emoji_count_list_item, LAYOUT_LAYOUTLBEMOJICOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lb_emoji_list, LAYOUT_LAYOUTLBEMOJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lb_emoji_list_item, LAYOUT_LAYOUTLBEMOJILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leader_board_user_item, LAYOUT_LAYOUTLEADERBOARDUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leader_pb_chat_full_item, LAYOUT_LAYOUTLEADERPBCHATFULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_graph, LAYOUT_LAYOUTSEARCHGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_year, LAYOUT_LAYOUTSUMMARYYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_container, LAYOUT_NODATACONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_controller_mic, LAYOUT_TOOLBARCONTROLLERMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_live_s_details, LAYOUT_TOOLBARLIVESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_live_s_listing, LAYOUT_TOOLBARLIVESLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_line, LAYOUT_TOOLBARWITHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_right_side_text, LAYOUT_TOOLBARWITHRIGHTSIDETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_shadow, LAYOUT_TOOLBARWITHSHADOW);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case holds one expected tag string, or two for
   * layouts with a landscape form. A tag that matches returns a new BindingImpl constructed over
   * the given component and root view. A tag that does not match throws IllegalArgumentException.
   * The caller has already rejected a null tag. Calling equals on the literal also copes with a
   * tag that is not a String: equals just returns false, and the case throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Because the ids are consecutive small ints, this switch can jump straight to the case, with
    // no chain of comparisons.
    switch(internalId) {
      case  LAYOUT_ACTIVITYFITSTARBIKECONTROLLER: {
        // The tag must equal this string exactly, made of the folder, a slash, the layout name and
        // the "_0" ending. A view inflated from another layout, or from another resource folder,
        // fails this check even when the layout id matched.
        if ("layout/activity_fitstar_bike_controller_0".equals(tag)) {
          return new ActivityFitstarBikeControllerBindingImpl(component, view);
        }
        // Thrown when the layout id was recognised but the root view's tag names something else.
        // The message includes the received tag, so a mismatch, such as a root that carries an
        // unrelated tag, shows what was actually found.
        throw new IllegalArgumentException("The tag for activity_fitstar_bike_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFITSTARCONTROLLER: {
        if ("layout/activity_fitstar_controller_0".equals(tag)) {
          return new ActivityFitstarControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitstar_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEBROADCAST: {
        if ("layout/activity_free_broadcast_0".equals(tag)) {
          return new ActivityFreeBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_broadcast is invalid. Received: " + tag);
      }
      // This case has two outcomes besides the error. A tag from the default folder builds
      // ActivityFreeSessionYoutubeBindingImpl, and a tag from layout-land builds the Land class.
      case  LAYOUT_ACTIVITYFREESESSIONYOUTUBE: {
        if ("layout/activity_free_session_youtube_0".equals(tag)) {
          return new ActivityFreeSessionYoutubeBindingImpl(component, view);
        }
        // The "layout-land/" prefix on the tag is the only thing that tells the landscape
        // inflation apart, since the layout id is the same for both. The default tag is tested
        // first, but the two strings cannot both match, so the order does not change the result.
        if ("layout-land/activity_free_session_youtube_0".equals(tag)) {
          return new ActivityFreeSessionYoutubeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_session_youtube is invalid. Received: " + tag);
      }
      // The cases from here to id 50 all follow the one-tag pattern: build the binding when the
      // tag matches, throw otherwise.
      case  LAYOUT_ACTIVITYHEALTHCOINS: {
        if ("layout/activity_health_coins_0".equals(tag)) {
          return new ActivityHealthCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESESSIONDETAILS: {
        if ("layout/activity_live_session_details_0".equals(tag)) {
          return new ActivityLiveSessionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_session_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSERVICEREQUEST: {
        if ("layout/activity_my_service_request_0".equals(tag)) {
          return new ActivityMyServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_service_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTDOORACTIVITYDETAIL: {
        if ("layout/activity_outdoor_activity_detail_0".equals(tag)) {
          return new ActivityOutdoorActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTDOORANALYSIS: {
        if ("layout/activity_outdoor_analysis_0".equals(tag)) {
          return new ActivityOutdoorAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTDOORSAVERUNNING: {
        if ("layout/activity_outdoor_save_running_0".equals(tag)) {
          return new ActivityOutdoorSaveRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_save_running is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTDOORTRACKDETAIL: {
        if ("layout/activity_outdoor_track_detail_0".equals(tag)) {
          return new ActivityOutdoorTrackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_track_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDEVICE: {
        if ("layout/activity_search_device_0".equals(tag)) {
          return new ActivitySearchDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERACTIVITYOUTDOOR: {
        if ("layout/adapter_activity_outdoor_0".equals(tag)) {
          return new AdapterActivityOutdoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_activity_outdoor is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFREEBROADCAST: {
        if ("layout/adapter_free_broadcast_0".equals(tag)) {
          return new AdapterFreeBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_free_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFREETRACKSROW: {
        if ("layout/adapter_free_tracks_row_0".equals(tag)) {
          return new AdapterFreeTracksRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_free_tracks_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEIMAGEADS: {
        if ("layout/adapter_home_image_ads_0".equals(tag)) {
          return new AdapterHomeImageAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_image_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELIVESESSIONS: {
        if ("layout/adapter_home_live_sessions_0".equals(tag)) {
          return new AdapterHomeLiveSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_live_sessions is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMENONCONNECTED: {
        if ("layout/adapter_home_non_connected_0".equals(tag)) {
          return new AdapterHomeNonConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_non_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEUPCOMINGLIVESESSION: {
        if ("layout/adapter_home_upcoming_live_session_0".equals(tag)) {
          return new AdapterHomeUpcomingLiveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_upcoming_live_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEVIDEOADS: {
        if ("layout/adapter_home_video_ads_0".equals(tag)) {
          return new AdapterHomeVideoAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_video_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLIVECONFIG: {
        if ("layout/adapter_live_config_0".equals(tag)) {
          return new AdapterLiveConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_live_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROUTDOORPHOTO: {
        if ("layout/adapter_outdoor_photo_0".equals(tag)) {
          return new AdapterOutdoorPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_outdoor_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPASTLIVESESSIONLISTITEM: {
        if ("layout/adapter_past_live_session_list_item_0".equals(tag)) {
          return new AdapterPastLiveSessionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_past_live_session_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTLIST: {
        if ("layout/adapter_product_list_0".equals(tag)) {
          return new AdapterProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHTREADMILLSLISTITEM: {
        if ("layout/adapter_search_treadmills_list_item_0".equals(tag)) {
          return new AdapterSearchTreadmillsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_treadmills_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTIONITEM: {
        if ("layout/adapter_selection_item_0".equals(tag)) {
          return new AdapterSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSERVICEREQUEST: {
        if ("layout/adapter_service_request_0".equals(tag)) {
          return new AdapterServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_request is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMOUTDOORACTIVITY: {
        if ("layout/bottom_outdoor_activity_0".equals(tag)) {
          return new BottomOutdoorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_outdoor_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMOUTDOORRUNNING: {
        if ("layout/bottom_outdoor_running_0".equals(tag)) {
          return new BottomOutdoorRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_outdoor_running is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSLECTION: {
        if ("layout/bottom_sheet_slection_0".equals(tag)) {
          return new BottomSheetSlectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_slection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELREQUEST: {
        if ("layout/dialog_cancel_request_0".equals(tag)) {
          return new DialogCancelRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_request is invalid. Received: " + tag);
      }
      // The tag string repeats the layout name exactly, digits and underscores included, so
      // "dialog_sdk_10_location" becomes "layout/dialog_sdk_10_location_0".
      case  LAYOUT_DIALOGSDK10LOCATION: {
        if ("layout/dialog_sdk_10_location_0".equals(tag)) {
          return new DialogSdk10LocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sdk_10_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCYCLING: {
        if ("layout/fragment_cycling_0".equals(tag)) {
          return new FragmentCyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cycling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETFITNESS: {
        if ("layout/fragment_diet_fitness_0".equals(tag)) {
          return new FragmentDietFitnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_fitness is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESESSIONTAB: {
        if ("layout/fragment_live_session_tab_0".equals(tag)) {
          return new FragmentLiveSessionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_session_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOOR: {
        if ("layout/fragment_outdoor_0".equals(tag)) {
          return new FragmentOutdoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORACTIVITY: {
        if ("layout/fragment_outdoor_activity_0".equals(tag)) {
          return new FragmentOutdoorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORMYTRACKS: {
        if ("layout/fragment_outdoor_mytracks_0".equals(tag)) {
          return new FragmentOutdoorMytracksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_mytracks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORRECORD: {
        if ("layout/fragment_outdoor_record_0".equals(tag)) {
          return new FragmentOutdoorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORSUMMARY: {
        if ("layout/fragment_outdoor_summary_0".equals(tag)) {
          return new FragmentOutdoorSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORTRACKMAP: {
        if ("layout/fragment_outdoor_track_map_0".equals(tag)) {
          return new FragmentOutdoorTrackMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_track_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORTRACKS: {
        if ("layout/fragment_outdoor_tracks_0".equals(tag)) {
          return new FragmentOutdoorTracksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_tracks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATEUS: {
        if ("layout/fragment_rate_us_0".equals(tag)) {
          return new FragmentRateUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTDETAIL: {
        if ("layout/fragment_request_detail_0".equals(tag)) {
          return new FragmentRequestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNING: {
        if ("layout/fragment_running_0".equals(tag)) {
          return new FragmentRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEREQUEST: {
        if ("layout/fragment_service_request_0".equals(tag)) {
          return new FragmentServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITREQUEST: {
        if ("layout/fragment_submit_request_0".equals(tag)) {
          return new FragmentSubmitRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_request is invalid. Received: " + tag);
      }
      // This is the last case in the first helper, internal id 50. An id from 51 to 77 passed here
      // would match no case.
      case  LAYOUT_INCLUDEOUTDOORACTIVITYPROFILE: {
        if ("layout/include_outdoor_activity_profile_0".equals(tag)) {
          return new IncludeOutdoorActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_outdoor_activity_profile is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder sends only ids 1 to
    // 50 here, and all of them have cases, so through that caller this line returns nothing in
    // practice. It marks "no binding" for any other caller.
    return null;
  }

  /**
   * Second block of the dispatch, for internal ids 51 to 77, with the same tag checks and the same
   * way of failing as internalGetViewDataBinding0. Keeping two blocks of at most 50 cases each
   * keeps each switch method shorter.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, internal id 51. getDataBinder picks this helper for it because
      // (51 - 1) / 50 = 1.
      case  LAYOUT_INCLUDEOUTDOORRECORDTIME: {
        if ("layout/include_outdoor_record_time_0".equals(tag)) {
          return new IncludeOutdoorRecordTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_outdoor_record_time is invalid. Received: " + tag);
      }
      // The layout name itself ends in "_1", and the tag then adds "_0". The full expected string
      // is therefore "layout/include_outdoor_save_running_1_0", which differs from a tag that ends
      // only in "_1".
      case  LAYOUT_INCLUDEOUTDOORSAVERUNNING1: {
        if ("layout/include_outdoor_save_running_1_0".equals(tag)) {
          return new IncludeOutdoorSaveRunning1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_outdoor_save_running_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESERVICETYPE: {
        if ("layout/include_service_type_0".equals(tag)) {
          return new IncludeServiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_service_type is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESWIPERECYCLERVIEW: {
        if ("layout/include_swipe_recycler_view_0".equals(tag)) {
          return new IncludeSwipeRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_swipe_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRACKDETAILDISTANCE: {
        if ("layout/include_track_detail_distance_0".equals(tag)) {
          return new IncludeTrackDetailDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_track_detail_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATEDEVICECONTROLS: {
        if ("layout/inflate_device_controls_0".equals(tag)) {
          return new InflateDeviceControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_device_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATEEXERCISEBUTTON: {
        if ("layout/inflate_exercise_button_0".equals(tag)) {
          return new InflateExerciseButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_exercise_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATEEXERCISEDATA: {
        if ("layout/inflate_exercise_data_0".equals(tag)) {
          return new InflateExerciseDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_exercise_data is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATELBEMOJILIST: {
        if ("layout/inflate_lb_emoji_list_0".equals(tag)) {
          return new InflateLbEmojiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_lb_emoji_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATELBSENDEMOJILIST: {
        if ("layout/inflate_lb_send_emoji_list_0".equals(tag)) {
          return new InflateLbSendEmojiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_lb_send_emoji_list is invalid. Received: " + tag);
      }
      // Second layout with a landscape form. A default tag builds
      // InflateLeaderbardWindowBindingImpl, and a "layout-land/" tag builds
      // InflateLeaderbardWindowBindingLandImpl, both under internal id 61.
      case  LAYOUT_INFLATELEADERBARDWINDOW: {
        if ("layout/inflate_leaderbard_window_0".equals(tag)) {
          return new InflateLeaderbardWindowBindingImpl(component, view);
        }
        // If a landscape tag reached a case with no "layout-land/" branch, it would throw. Only
        // ids 4 and 61 accept the landscape prefix.
        if ("layout-land/inflate_leaderbard_window_0".equals(tag)) {
          return new InflateLeaderbardWindowBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_leaderbard_window is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATEVIDEOEND: {
        if ("layout/inflate_video_end_0".equals(tag)) {
          return new InflateVideoEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_video_end is invalid. Received: " + tag);
      }
      case  LAYOUT_INSERTFLEXBOX: {
        if ("layout/insert_flexbox_0".equals(tag)) {
          return new InsertFlexboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insert_flexbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLBEMOJICOUNTLISTITEM: {
        if ("layout/layout_lb_emoji_count_list_item_0".equals(tag)) {
          return new LayoutLbEmojiCountListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lb_emoji_count_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLBEMOJILIST: {
        if ("layout/layout_lb_emoji_list_0".equals(tag)) {
          return new LayoutLbEmojiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lb_emoji_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLBEMOJILISTITEM: {
        if ("layout/layout_lb_emoji_list_item_0".equals(tag)) {
          return new LayoutLbEmojiListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lb_emoji_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEADERBOARDUSERITEM: {
        if ("layout/layout_leader_board_user_item_0".equals(tag)) {
          return new LayoutLeaderBoardUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leader_board_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEADERPBCHATFULLITEM: {
        if ("layout/layout_leader_pb_chat_full_item_0".equals(tag)) {
          return new LayoutLeaderPbChatFullItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leader_pb_chat_full_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHGRAPH: {
        if ("layout/layout_search_graph_0".equals(tag)) {
          return new LayoutSearchGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYYEAR: {
        if ("layout/layout_summary_year_0".equals(tag)) {
          return new LayoutSummaryYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_year is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATACONTAINER: {
        if ("layout/no_data_container_0".equals(tag)) {
          return new NoDataContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_container is invalid. Received: " + tag);
      }
      // The remaining cases, the toolbar layouts down to id 77, use the single-tag pattern again.
      case  LAYOUT_TOOLBARCONTROLLERMIC: {
        if ("layout/toolbar_controller_mic_0".equals(tag)) {
          return new ToolbarControllerMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_controller_mic is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLIVESDETAILS: {
        if ("layout/toolbar_live_s_details_0".equals(tag)) {
          return new ToolbarLiveSDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_live_s_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLIVESLISTING: {
        if ("layout/toolbar_live_s_listing_0".equals(tag)) {
          return new ToolbarLiveSListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_live_s_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHLINE: {
        if ("layout/toolbar_with_line_0".equals(tag)) {
          return new ToolbarWithLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_line is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHRIGHTSIDETEXT: {
        if ("layout/toolbar_with_right_side_text_0".equals(tag)) {
          return new ToolbarWithRightSideTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_right_side_text is invalid. Received: " + tag);
      }
      // Highest internal id, 77, and the last case of the second helper.
      case  LAYOUT_TOOLBARWITHSHADOW: {
        if ("layout/toolbar_with_shadow_0".equals(tag)) {
          return new ToolbarWithShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_shadow is invalid. Received: " + tag);
      }
    }
    // Reached for ids with no case here. getDataBinder routes ids 51 to 100 to this helper, but
    // the lookup table only ever produces 51 to 77, all of which have cases. An id from 78 to 100
    // would land here and return null.
    return null;
  }

  /**
   * Single-root entry point. It looks the layout id up, requires a tag on the root view, and
   * passes the work to a helper. Example: for R.layout.toolbar_with_shadow the internal id is 77,
   * and (77 - 1) / 50 = 1 selects internalGetViewDataBinding1. That helper compares the tag with
   * "layout/toolbar_with_shadow_0" and returns a new ToolbarWithShadowBindingImpl. A layout id
   * missing from the table returns null, and nothing is checked on the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered gives 0, the SparseIntArray default, because no
    // internal constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for greater than zero also means a view with no tag only fails for layouts this
    // mapper recognises. Unknown layouts return null before the tag is read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each helper case compares the same object
      // that was checked for null.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string, so it is rejected here with a
      // RuntimeException. The helpers therefore never see a null tag. This failure is separate
      // from the IllegalArgumentException the helpers throw for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only method indexes 0 and 1 have branches. Any other index drops through to return null.
      // With ids capped at 77 the index is at most 1, since (77 - 1) / 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a binding built over several root views. It does the same lookup and checks the
   * tag on the first view only. The switch lists no cases, so after those checks every path
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read. A null or empty array returns null at once instead of
    // failing with an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup table as the single-view overload, so an unregistered layout again
    // yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the later views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag still throws here, before it reaches the
        // empty switch below.
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so control always leaves the switch and reaches the final return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup, from a root view's tag string to its R.layout id. Both
   * "layout/activity_free_session_youtube_0" and "layout-land/activity_free_session_youtube_0"
   * give R.layout.activity_free_session_youtube. A null tag, or one not in the map, gives 0, the
   * same "not found" value the other direction uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 directly and the map lookup never receives a null
    // key.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class. Under normal Java class initialisation its
    // static map is built the first time sKeys is touched, so it is built on the first getLayoutId
    // call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes the map return null. Unboxing that null into an int would throw
    // NullPointerException, so the ternary turns it into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name registered for a data-binding variable id. InnerBrLookup holds only id 0, so
   * any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The holder class is initialised here on first use, as with the layout map.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one: a single instance of the data binding
   * library's base adapters mapper. A new list and a new mapper object are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of variable-id names. Its capacity of 1 matches the single entry put in its
   * static block.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry pairs id 0 with "_all". No other id gets a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Map from every accepted tag string to its R.layout id, the inverse of the checks in the two
   * switch helpers. It has 79 entries: 77 layouts plus the 2 extra landscape tags. With a
   * requested capacity of 79, HashMap sizes its table to 128 with a threshold of 96 at the default
   * load factor, so filling it never triggers a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the same literal that the matching helper case compares against. Changing a
      // tag in one place but not the other would make getLayoutId and getDataBinder disagree about
      // that layout.
      sKeys.put("layout/activity_fitstar_bike_controller_0", com.app.fitplus.R.layout.activity_fitstar_bike_controller);
      sKeys.put("layout/activity_fitstar_controller_0", com.app.fitplus.R.layout.activity_fitstar_controller);
      sKeys.put("layout/activity_free_broadcast_0", com.app.fitplus.R.layout.activity_free_broadcast);
      // This key and the next one map to the same R.layout value. That is how both orientations of
      // one layout resolve to a single id.
      sKeys.put("layout/activity_free_session_youtube_0", com.app.fitplus.R.layout.activity_free_session_youtube);
      // The landscape key shows that the folder prefix is part of the key. A lookup without
      // "layout-land/" would find the default entry instead, which has the same value.
      sKeys.put("layout-land/activity_free_session_youtube_0", com.app.fitplus.R.layout.activity_free_session_youtube);
      sKeys.put("layout/activity_health_coins_0", com.app.fitplus.R.layout.activity_health_coins);
      sKeys.put("layout/activity_live_session_details_0", com.app.fitplus.R.layout.activity_live_session_details);
      sKeys.put("layout/activity_my_service_request_0", com.app.fitplus.R.layout.activity_my_service_request);
      sKeys.put("layout/activity_outdoor_activity_detail_0", com.app.fitplus.R.layout.activity_outdoor_activity_detail);
      sKeys.put("layout/activity_outdoor_analysis_0", com.app.fitplus.R.layout.activity_outdoor_analysis);
      sKeys.put("layout/activity_outdoor_save_running_0", com.app.fitplus.R.layout.activity_outdoor_save_running);
      sKeys.put("layout/activity_outdoor_track_detail_0", com.app.fitplus.R.layout.activity_outdoor_track_detail);
      sKeys.put("layout/activity_search_device_0", com.app.fitplus.R.layout.activity_search_device);
      sKeys.put("layout/adapter_activity_outdoor_0", com.app.fitplus.R.layout.adapter_activity_outdoor);
      sKeys.put("layout/adapter_free_broadcast_0", com.app.fitplus.R.layout.adapter_free_broadcast);
      sKeys.put("layout/adapter_free_tracks_row_0", com.app.fitplus.R.layout.adapter_free_tracks_row);
      sKeys.put("layout/adapter_home_image_ads_0", com.app.fitplus.R.layout.adapter_home_image_ads);
      sKeys.put("layout/adapter_home_live_sessions_0", com.app.fitplus.R.layout.adapter_home_live_sessions);
      sKeys.put("layout/adapter_home_non_connected_0", com.app.fitplus.R.layout.adapter_home_non_connected);
      sKeys.put("layout/adapter_home_upcoming_live_session_0", com.app.fitplus.R.layout.adapter_home_upcoming_live_session);
      sKeys.put("layout/adapter_home_video_ads_0", com.app.fitplus.R.layout.adapter_home_video_ads);
      sKeys.put("layout/adapter_live_config_0", com.app.fitplus.R.layout.adapter_live_config);
      sKeys.put("layout/adapter_outdoor_photo_0", com.app.fitplus.R.layout.adapter_outdoor_photo);
      sKeys.put("layout/adapter_past_live_session_list_item_0", com.app.fitplus.R.layout.adapter_past_live_session_list_item);
      sKeys.put("layout/adapter_product_list_0", com.app.fitplus.R.layout.adapter_product_list);
      sKeys.put("layout/adapter_search_treadmills_list_item_0", com.app.fitplus.R.layout.adapter_search_treadmills_list_item);
      sKeys.put("layout/adapter_selection_item_0", com.app.fitplus.R.layout.adapter_selection_item);
      sKeys.put("layout/adapter_service_request_0", com.app.fitplus.R.layout.adapter_service_request);
      sKeys.put("layout/bottom_outdoor_activity_0", com.app.fitplus.R.layout.bottom_outdoor_activity);
      sKeys.put("layout/bottom_outdoor_running_0", com.app.fitplus.R.layout.bottom_outdoor_running);
      sKeys.put("layout/bottom_sheet_slection_0", com.app.fitplus.R.layout.bottom_sheet_slection);
      sKeys.put("layout/dialog_cancel_request_0", com.app.fitplus.R.layout.dialog_cancel_request);
      sKeys.put("layout/dialog_sdk_10_location_0", com.app.fitplus.R.layout.dialog_sdk_10_location);
      sKeys.put("layout/fragment_cycling_0", com.app.fitplus.R.layout.fragment_cycling);
      sKeys.put("layout/fragment_diet_fitness_0", com.app.fitplus.R.layout.fragment_diet_fitness);
      sKeys.put("layout/fragment_live_session_tab_0", com.app.fitplus.R.layout.fragment_live_session_tab);
      sKeys.put("layout/fragment_outdoor_0", com.app.fitplus.R.layout.fragment_outdoor);
      sKeys.put("layout/fragment_outdoor_activity_0", com.app.fitplus.R.layout.fragment_outdoor_activity);
      sKeys.put("layout/fragment_outdoor_mytracks_0", com.app.fitplus.R.layout.fragment_outdoor_mytracks);
      sKeys.put("layout/fragment_outdoor_record_0", com.app.fitplus.R.layout.fragment_outdoor_record);
      sKeys.put("layout/fragment_outdoor_summary_0", com.app.fitplus.R.layout.fragment_outdoor_summary);
      sKeys.put("layout/fragment_outdoor_track_map_0", com.app.fitplus.R.layout.fragment_outdoor_track_map);
      sKeys.put("layout/fragment_outdoor_tracks_0", com.app.fitplus.R.layout.fragment_outdoor_tracks);
      sKeys.put("layout/fragment_product_list_0", com.app.fitplus.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_rate_us_0", com.app.fitplus.R.layout.fragment_rate_us);
      sKeys.put("layout/fragment_request_detail_0", com.app.fitplus.R.layout.fragment_request_detail);
      sKeys.put("layout/fragment_running_0", com.app.fitplus.R.layout.fragment_running);
      sKeys.put("layout/fragment_service_request_0", com.app.fitplus.R.layout.fragment_service_request);
      sKeys.put("layout/fragment_services_0", com.app.fitplus.R.layout.fragment_services);
      sKeys.put("layout/fragment_submit_request_0", com.app.fitplus.R.layout.fragment_submit_request);
      sKeys.put("layout/include_outdoor_activity_profile_0", com.app.fitplus.R.layout.include_outdoor_activity_profile);
      sKeys.put("layout/include_outdoor_record_time_0", com.app.fitplus.R.layout.include_outdoor_record_time);
      // Key ends in "_1_0": the "_1" belongs to the layout name, and "_0" is the ending every tag
      // has.
      sKeys.put("layout/include_outdoor_save_running_1_0", com.app.fitplus.R.layout.include_outdoor_save_running_1);
      sKeys.put("layout/include_service_type_0", com.app.fitplus.R.layout.include_service_type);
      sKeys.put("layout/include_swipe_recycler_view_0", com.app.fitplus.R.layout.include_swipe_recycler_view);
      sKeys.put("layout/include_track_detail_distance_0", com.app.fitplus.R.layout.include_track_detail_distance);
      sKeys.put("layout/inflate_device_controls_0", com.app.fitplus.R.layout.inflate_device_controls);
      sKeys.put("layout/inflate_exercise_button_0", com.app.fitplus.R.layout.inflate_exercise_button);
      sKeys.put("layout/inflate_exercise_data_0", com.app.fitplus.R.layout.inflate_exercise_data);
      sKeys.put("layout/inflate_lb_emoji_list_0", com.app.fitplus.R.layout.inflate_lb_emoji_list);
      sKeys.put("layout/inflate_lb_send_emoji_list_0", com.app.fitplus.R.layout.inflate_lb_send_emoji_list);
      // Default-folder key for the leaderboard window. The next line adds the landscape key with
      // the same value.
      sKeys.put("layout/inflate_leaderbard_window_0", com.app.fitplus.R.layout.inflate_leaderbard_window);
      // Second duplicate value in the map, which makes 79 keys for 77 layouts.
      sKeys.put("layout-land/inflate_leaderbard_window_0", com.app.fitplus.R.layout.inflate_leaderbard_window);
      sKeys.put("layout/inflate_video_end_0", com.app.fitplus.R.layout.inflate_video_end);
      sKeys.put("layout/insert_flexbox_0", com.app.fitplus.R.layout.insert_flexbox);
      sKeys.put("layout/layout_lb_emoji_count_list_item_0", com.app.fitplus.R.layout.layout_lb_emoji_count_list_item);
      sKeys.put("layout/layout_lb_emoji_list_0", com.app.fitplus.R.layout.layout_lb_emoji_list);
      sKeys.put("layout/layout_lb_emoji_list_item_0", com.app.fitplus.R.layout.layout_lb_emoji_list_item);
      sKeys.put("layout/layout_leader_board_user_item_0", com.app.fitplus.R.layout.layout_leader_board_user_item);
      sKeys.put("layout/layout_leader_pb_chat_full_item_0", com.app.fitplus.R.layout.layout_leader_pb_chat_full_item);
      sKeys.put("layout/layout_search_graph_0", com.app.fitplus.R.layout.layout_search_graph);
      sKeys.put("layout/layout_summary_year_0", com.app.fitplus.R.layout.layout_summary_year);
      sKeys.put("layout/no_data_container_0", com.app.fitplus.R.layout.no_data_container);
      sKeys.put("layout/toolbar_controller_mic_0", com.app.fitplus.R.layout.toolbar_controller_mic);
      sKeys.put("layout/toolbar_live_s_details_0", com.app.fitplus.R.layout.toolbar_live_s_details);
      sKeys.put("layout/toolbar_live_s_listing_0", com.app.fitplus.R.layout.toolbar_live_s_listing);
      sKeys.put("layout/toolbar_with_line_0", com.app.fitplus.R.layout.toolbar_with_line);
      sKeys.put("layout/toolbar_with_right_side_text_0", com.app.fitplus.R.layout.toolbar_with_right_side_text);
      // Last entry, for toolbar_with_shadow, the layout with internal id 77 in the forward table.
      sKeys.put("layout/toolbar_with_shadow_0", com.app.fitplus.R.layout.toolbar_with_shadow);
    }
  }
}
