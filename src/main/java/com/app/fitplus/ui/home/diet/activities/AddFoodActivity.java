/*
 * Lets the user pick the foods eaten in one meal category and submit them for one day. The picks
 * come from diet plan options or from a server text search. The intent supplies the category
 * number, the day and the already-eaten items as JSON; those items seed selectedFoodlList and are
 * marked selected wherever their id shows up in plan or search results. Plan sections, search rows
 * and the selection list hold the same item objects, so a flag set through one adapter is seen by
 * the others. Typing schedules a search through a handler; Done serializes the selection into the
 * category's slot of the submit call, and success closes the screen.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.diet.adapter.AddFoodIemRvAdapter;
import com.app.fitplus.ui.home.diet.adapter.AddFoodSectionRvAdapter;
import com.app.fitplus.ui.home.diet.adapter.FoodSearchAdapter;
import com.app.fitplus.ui.home.diet.adapter.RvAddFoodAdapter;
import com.app.fitplus.ui.home.diet.model.addfood.AddFoodResponse;
import com.app.fitplus.ui.home.diet.model.addfood.AddFoodSectionModel;
import com.app.fitplus.ui.home.diet.model.addfood.FoodSearchRes;
import com.app.fitplus.ui.home.diet.model.dietplan.BedTimeOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.BreakfastOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;
import com.app.fitplus.ui.home.diet.model.dietplan.DinnerOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.GetDietPlanResponse;
import com.app.fitplus.ui.home.diet.model.dietplan.LunchOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MidEveningOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MidMorningOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MorningSnacksOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MyDietPlanResult;
import com.app.fitplus.ui.home.diet.model.getdeit.EatenObject;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * All server results come back through the APICallHandler methods below, switched on APIType. The
 * adapter callbacks route every item toggle into the same selection path, and the TextWatcher
 * drives the search box.
 */
public class AddFoodActivity extends BaseActivity implements APICallHandler, RvAddFoodAdapter.AddFoodAdapterListener, TextWatcher, AddFoodIemRvAdapter.AddFoodCallback, FoodSearchAdapter.FoodSearchCallback {
    public static final String TAG = "AddFoodActivity";
    /**
     * Passed when opening FoodSuggestionActivity and checked in onActivityResult together with
     * RESULT_OK.
     */
    public static final int FOOD_SUGGESTION_REQUEST_CODE = 11;

    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call runs.
     */
    @BindView(R.id.rv_add_food)
    RecyclerView recyclerViewAddFood;
    @BindView(R.id.rv_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.tv_selected_item_count)
    TextView textViewSelectedCount;
    @BindView(R.id.edt_search)
    EditText editTextSearch;
    @BindView(R.id.cl_most_liked_food_level)
    ConstraintLayout clLevelMostLikedFood;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    @BindView(R.id.no_data_on_screen)
    ConstraintLayout constraintLayoutNoData;
    @BindView(R.id.pb_search)
    ProgressBar progressBarSearch;
    @BindView(R.id.toolbar_title)
    TextView textViewScreenTitle;
    @BindView(R.id.tv_done)
    TextView textViewDone;
    @BindView(R.id.tv_not_find_food)
    TextView textViewNotFindFood;
    @BindView(R.id.line_4)
    View viewLine4;
    @BindView(R.id.tv_undo)
    TextView tvUnDo;

    /**
     * Meal category from the intent, 0 to 6, or -1 when the extra is missing. It picks the toolbar
     * title, the plan section shown and the argument slot used on submit.
     */
    private int foodCategory;
    private AddFoodSectionRvAdapter rvAddFoodAdapter;
    private FoodSearchAdapter foodSearchAdapter;
    /**
     * Last plan response, from either the user's plan request or the most-liked plan request,
     * whichever answered.
     */
    private GetDietPlanResponse getDietPlanResponse;
    /**
     * One performance trace per request kind. Each is started just before its request and stopped
     * in onSuccess or onFailure.
     */
    private Trace trace, traceFoodSearch, traceMostLikeDietPlan,traceMyDietPlan;
    /**
     * searchedFoodName is the search text with leading spaces removed, set in afterTextChanged. A
     * non-empty from sends the user on to TakenDietActivity after a successful submit.
     */
    private String searchedFoodName, from;
    /**
     * Day in milliseconds from the intent, 0 when absent. It is sent raw to the plan request and
     * converted through GraphUtils.getDateFrom before submit.
     */
    private long todayDate;
    /**
     * Already-eaten items parsed from the intent JSON. Gson returns null when the extra is
     * missing, so every reader checks for null.
     */
    private List<EatenObject> eatenObjects;
    /**
     * Backing list of the plan adapter. It is only appended to and never cleared, so each plan
     * response adds its sections after any earlier ones.
     */
    private List<AddFoodSectionModel> addFoodModelList = new ArrayList<>();
    /**
     * Sections built from the same plan items as addFoodModelList. Undo and selection syncing walk
     * this list and hand it to the adapter.
     */
    private List<AddFoodSectionModel> addFoodModelListSave = new ArrayList<>();
    /**
     * The selection that Done submits. It starts with the eaten items from the intent and holds at
     * most one entry per id, compared without case.
     */
    private List<DietPlanSectionItemModel> selectedFoodlList = new ArrayList<>();
    /**
     * Backing list of the search adapter. It is cleared and refilled on every search response.
     */
    private List<DietPlanSectionItemModel> searchFoodList = new ArrayList<>();
    /**
     * Copy of the latest search results. Undo clears its flags and hands it back to the search
     * adapter.
     */
    private List<DietPlanSectionItemModel> searchFoodListSave = new ArrayList<>();

    /**
     * Wait before the search check runs. The check itself also requires that more than delay - 500
     * ms, that is 500 ms, have passed since the last edit.
     */
    long delay = 1000; // 1 second after user stops typing
    long lastTextEdit = 0;
    /**
     * The no-argument Handler binds to the looper of the thread building the activity. The
     * runnable below therefore runs on the UI thread and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Runs after each text change. Empty text puts the plan list back in place of the search list;
     * any other text starts a search limited to 200 results.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // Edit at t=0 and run at t=1000: 1000 > 0 + 1000 - 500 holds, so it proceeds. A run
            // only goes ahead when the latest edit is more than 500 ms old.
            if (System.currentTimeMillis() > (lastTextEdit + delay - 500)) {
                // Empty text with the plan list already visible does nothing. Non-empty text,
                // including text with only trailing spaces, falls to the search call.
                if (searchedFoodName != null && searchedFoodName.length() == 0) {
                    if (recyclerViewAddFood.getVisibility() == View.GONE) {
                        recyclerViewSearch.setVisibility(View.GONE);
                        constraintLayoutNoData.setVisibility(View.GONE);
                        textViewNoData.setVisibility(View.GONE);
                        recyclerViewAddFood.setVisibility(View.VISIBLE);
                        // The most-liked label only shows when no personal plan exists, which
                        // matches the choice of request made in onCreate.
                        if (!PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                            clLevelMostLikedFood.setVisibility(View.VISIBLE);
                        } else {
                            clLevelMostLikedFood.setVisibility(View.GONE);

                        }
                        // Recomputes the Done, Undo and count views, because a search may have
                        // added eaten items to the selection.
                        showSelectedItemCount();
                    }
                } else
                    foodSearch( searchedFoodName, 200);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_food);
        // Binds the annotated views; every view access below depends on this running first.
        ButterKnife.bind(AddFoodActivity.this);
        textViewScreenTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        textViewNoData.setText(getString(R.string.text_no_food_item));
        textViewNoData.setVisibility(View.GONE);
        // With no intent, nothing below runs: no category, no adapters and no text listener are
        // set up.
        if (getIntent() == null)
            return;
        from = getIntent().getStringExtra("is_from_device");
        foodCategory = getIntent().getIntExtra("food_category", -1);
        todayDate = getIntent().getLongExtra("today_date", 0);
        // Anonymous TypeToken subclass keeps the generic List<EatenObject> type so Gson can build
        // typed elements.
        Type typeList = new TypeToken<List<EatenObject>>() {
        }.getType();
        recyclerViewAddFood.setVisibility(View.VISIBLE);
        recyclerViewSearch.setVisibility(View.GONE);
        // Must come before addEatenFoodToSelectedList, which copies these items into the
        // selection.
        eatenObjects = new Gson().fromJson(getIntent().getStringExtra("category_items"), typeList);
        // Seeds the selection before any plan or search data arrives. Later matches replace these
        // copies with the server's item objects.
        addEatenFoodToSelectedList();
        setToolbarTitle(foodCategory);
        // Without a category there is no plan to show, so no request is made and only search stays
        // usable.
        if (foodCategory != -1) {
            // No personal plan details means the general most-liked plan is requested and
            // labelled; otherwise the user's own plan for todayDate is fetched.
            if (!PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                clLevelMostLikedFood.setVisibility(View.VISIBLE);
                callMostLikeDietPlan();
            } else {
                clLevelMostLikedFood.setVisibility(View.GONE);
                callApToFetchDietPlan( todayDate);
            }
        }
        // Creates both adapters over the field lists. Later responses fill those same list objects
        // and call notifyDataSetChanged.
        setUpRecyclerView();
        setFoodSearchAdapter();
        editTextSearch.addTextChangedListener(this);
        editTextSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Enter or D-pad center on key down only hides the keyboard and consumes the event; all
        // other keys pass through to the EditText.
        editTextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    hideSoftKeyBoard();
                    return true;
                }
                return false;
            }
        });
    }

    /*
    Add toolbar
    */
    private void setToolbarTitle(int foodCategory) {
        // Same 0 to 6 numbering as callSubmitTakenFood and populateRecyclerViewDate. Any other
        // value, including -1, leaves the toolbar title unset.
        switch (foodCategory) {
            case 0:
                setToolbar(getString(R.string.text_cat_morning_snacks));
                break;
            case 1:
                setToolbar(getString(R.string.text_cat_breakfast));
                break;
            case 2:
                setToolbar(getString(R.string.text_cat_mid_morning));
                break;
            case 3:
                setToolbar(getString(R.string.text_cat_lunch));
                break;
            case 4:
                setToolbar(getString(R.string.text_cat_mid_evening));
                break;
            case 5:
                setToolbar(getString(R.string.text_cat_dinner));
                break;
            case 6:
                setToolbar(getString(R.string.text_cat_bed_time_diet));
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume. The "can't find food" link shows while the soft
        // keyboard is open and hides when it closes.
        KeyboardVisibilityEvent.setEventListener(
                AddFoodActivity.this,
                isOpen -> {
                    if (isOpen) {
                        if (textViewNotFindFood.getVisibility() == View.GONE) {
                            textViewNotFindFood.setVisibility(View.VISIBLE);
                        }

                    } else {
                        textViewNotFindFood.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public void onFoodSelected(DietPlanSectionItemModel selectedItem) {
        addSelectedFoodToList(selectedItem);
        unSelectedDataToEatenFood(selectedItem);
    }

    @Override
    public void foodSelected(DietPlanSectionItemModel model) {
        addSelectedFoodToList(model);
        unSelectedDataToEatenFood(model);
    }

    @Override
    public void onSuccess(APIType apiType, Object o) {
        // Runs for every response type; the search request shows its own progress bar instead,
        // which is hidden in the FOOD_SEARCH case.
        hideProgressBar();
        switch (apiType) {
            // The user's own plan. true makes each option section show its header.
            case MY_DIET_PLAN:
                recyclerViewSearch.setVisibility(View.GONE);
                recyclerViewAddFood.setVisibility(View.VISIBLE);
                getDietPlanResponse = (GetDietPlanResponse) o;
                if (getDietPlanResponse != null && getDietPlanResponse.result != null) {
                    populateRecyclerViewDate(eatenObjects, foodCategory, getDietPlanResponse, true);
                    if (traceMyDietPlan != null)
                        traceMyDietPlan.stop();
                }
                break;
            // The most-liked plan, built with section headers hidden.
            case MOST_LIKE_DIET_PLAN:
                recyclerViewSearch.setVisibility(View.GONE);
                recyclerViewAddFood.setVisibility(View.VISIBLE);
                getDietPlanResponse = (GetDietPlanResponse) o;
                if (getDietPlanResponse != null && getDietPlanResponse.result != null) {
                    populateRecyclerViewDate(eatenObjects, foodCategory, getDietPlanResponse, false);
                    if (traceMostLikeDietPlan != null)
                        traceMostLikeDietPlan.stop();
                    break;
                }
                break;
            // Submit succeeded. The finish is posted to the next loop pass, so the trace stop
            // below runs first.
            case SUBMIT_TAKEN_FOOD:
                AddFoodResponse addFoodResponse = (AddFoodResponse) o;
                new Handler().post(() -> {
                    // Coming from the device flow, open TakenDietActivity; otherwise return result
                    // code 1001 to the caller.
                    if (!TextUtils.isEmpty(from)) {
                        launchActivity(TakenDietActivity.class);
                        finish();
                    } else {
                        setResult(1001, new Intent());
                        finish();
                    }
                });
                if (trace != null)
                    trace.stop();
                break;
            // Search results replace the plan list on screen, and the most-liked label and no-data
            // view are hidden.
            case FOOD_SEARCH:
                progressBarSearch.setVisibility(View.GONE);
                recyclerViewSearch.setVisibility(View.VISIBLE);
                recyclerViewAddFood.setVisibility(View.GONE);
                clLevelMostLikedFood.setVisibility(View.GONE);
                constraintLayoutNoData.setVisibility(View.GONE);
                FoodSearchRes foodSearchRes = (FoodSearchRes) o;
                // Both lists are emptied and the adapter is told before refilling, so old rows
                // never mix with new ones.
                searchFoodList.clear();
                searchFoodListSave.clear();
                foodSearchAdapter.notifyDataSetChanged();
                // Results are dropped when the box was cleared while the request was pending; with
                // no text or no results the no-data view shows.
                if (foodSearchRes.result != null && foodSearchRes.result.size() > 0 && searchedFoodName.length() > 0) {
                    for (DietPlanSectionItemModel d : foodSearchRes.result) {
                        // Search rows carry only _id. Copying it to foodId gives them the same
                        // field the eaten items and plan items submit with.
                        d.foodId = d._id;
                        // A zero quantity becomes 1, so a row picked from search is submitted as
                        // one unit.
                        if (d.quantity == 0.0) {
                            d.quantity = 1;
                        }
                    }
                    // Marking eaten items selected also pushes them into selectedFoodlList. Both
                    // calls mark the same response objects, and the second replaces the entries
                    // instead of adding duplicates.
                    if (eatenObjects != null && eatenObjects.size() > 0) {
                        searchFoodList.addAll(getBreakFastListSearchList(eatenObjects, foodSearchRes.result));
                        searchFoodListSave.addAll(getBreakFastListSearchList(eatenObjects, foodSearchRes.result));
                    } else {
                        searchFoodList.addAll(foodSearchRes.result);
                        searchFoodListSave.addAll(foodSearchRes.result);
                    }
                    foodSearchAdapter.notifyDataSetChanged();
                } else {
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                    recyclerViewSearch.setVisibility(View.GONE);
                }
                // The count can change here because matched eaten items were just placed into the
                // selection.
                showSelectedItemCount();
                AppUtil.stopTrace(traceFoodSearch);
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors error) {
        hideProgressBar();
        switch (apiType) {
            case MY_DIET_PLAN:
            case MOST_LIKE_DIET_PLAN:
            case SUBMIT_TAKEN_FOOD:
            case FOOD_SEARCH:
                if (traceMostLikeDietPlan != null)
                    traceMostLikeDietPlan.stop();
                if (trace != null)
                    trace.stop();
                if (traceFoodSearch != null)
                    traceFoodSearch.stop();
                if (traceMyDietPlan!=null)
                    traceMyDietPlan.stop();
                AppUtil.showToast(error.errorMessage);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FOOD_SUGGESTION_REQUEST_CODE && resultCode == RESULT_OK) {
            // setText fires afterTextChanged, which also posts the search check with empty text.
            editTextSearch.setText(null);
            searchedFoodName = editTextSearch.getText().toString().trim();
            // The plan list only needs restoring when search results had hidden it.
            if (searchedFoodName.length() == 0 && recyclerViewAddFood.getVisibility() == View.GONE) {
                recyclerViewSearch.setVisibility(View.GONE);
                constraintLayoutNoData.setVisibility(View.GONE);
                textViewNoData.setVisibility(View.GONE);
                recyclerViewAddFood.setVisibility(View.VISIBLE);
                showSelectedItemCount();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only leading whitespace is removed: "  rice " becomes "rice ". The trailing space stays
        // and is sent with the search.
        searchedFoodName = s.toString().replaceAll("^\\s+", "");
        // Stamped before posting, so the check posted here sees this edit as the latest one.
        lastTextEdit = System.currentTimeMillis();
        // Each keystroke posts its own check. Earlier posts are not removed, and each one compares
        // against the newest edit time.
        handler.postDelayed(input_finish_checker, delay);
    }

    @OnClick(R.id.img_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_done)
    void onClickDone() {
        // Submits only with a connection; the day sent is todayDate after GraphUtils.getDateFrom.
        if (AppUtil.isConnection()) {
            callSubmitTakenFood(GraphUtils.getDateFrom(todayDate));
        } else
            showSnackbar(R.string.msg_network_connection);
    }

    @OnClick(R.id.tv_undo)
    void undoSelection() {

        // Undo clears every selection, including eaten items that came from the intent. An empty
        // selection shows a snackbar instead.
        if (selectedFoodlList != null && selectedFoodlList.size() > 0) {
            // Only the saved lists are walked, but they share item objects with the shown lists,
            // so flags clear on screen too.
            for (AddFoodSectionModel sectionItem : addFoodModelListSave) {
                for (DietPlanSectionItemModel sectionItemModel : sectionItem.sectionItemModelList) {
                    if (sectionItemModel.selected)
                        sectionItemModel.selected = false;
                }
            }
            for (DietPlanSectionItemModel sectionItemModel : searchFoodListSave) {
                if (sectionItemModel.selected)
                    sectionItemModel.selected = false;
            }
            // The plan adapter receives the saved sections and the search adapter the saved
            // results, with all flags now false.
            rvAddFoodAdapter.unDoSelection(addFoodModelListSave);
            foodSearchAdapter.setData(searchFoodListSave);
            // The selection is cleared after the adapters are updated; showSelectedItemCount then
            // hides Done and Undo.
            selectedFoodlList.clear();
            showSelectedItemCount();
        } else {
            showSnackbar(getString(R.string.err_no_item_selected));
        }
    }

    @OnClick(R.id.txt_not_find_food)
    void noItemFound() {
        // Measures moving to the suggestion screen. The trace is stopped once that screen is
        // launched.
        Trace traceNoItem = AppUtil.startTrace(getString(R.string.trace_text_move_to_suggested_food));
        traceNoItem.start();
        String foodTitle = editTextSearch.getText().toString().trim();
        // An empty or whitespace-only box shows an error instead of opening suggestions.
        if (!TextUtils.isEmpty(foodTitle) && foodTitle.length() != 0) {
            Bundle bundle = new Bundle();
            bundle.putString("title", foodTitle);
            // The typed text is passed as "title". A RESULT_OK coming back clears the search in
            // onActivityResult.
            launchActivityForResult(FoodSuggestionActivity.class, bundle, FOOD_SUGGESTION_REQUEST_CODE);
            traceNoItem.stop();
        } else {
            showSnackbar(getString(R.string.error_search_name_empty));
        }

    }

    /*
        call api for to fetch diet plan
    */
    private void callApToFetchDietPlan(long todayDate) {
        // Each plan fetch shows the shared progress bar, which onSuccess or onFailure hides.
        if (AppUtil.isConnection()) {
            showProgressBar();
            traceMyDietPlan = AppUtil.startTrace(getString(R.string.trace_text_my_diet_plan_api));
            traceMyDietPlan.start();
            // The answer arrives in onSuccess as MY_DIET_PLAN, or in onFailure.
            new APICallManager<>(APIType.MY_DIET_PLAN, this).getDietPlan(todayDate);
        } else
            showSnackbar(R.string.msg_network_connection);
    }

    /*
       Get most like diet plan
     */
    private void callMostLikeDietPlan() {
        // Used when no personal plan exists; the answer arrives as MOST_LIKE_DIET_PLAN.
        if (AppUtil.isConnection()) {
            showProgressBar();
            traceMostLikeDietPlan = AppUtil.startTrace(getString(R.string.trace_text_most_like_food_api));
            traceMostLikeDietPlan.start();
            new APICallManager<>(APIType.MOST_LIKE_DIET_PLAN, this).getMostLikeDietPlan();
        } else
            showSnackbar(R.string.msg_network_connection);
    }

    /*
       Call food search api call
   */
    private void foodSearch(String foodTitle, int limit) {
        // The search uses its own inline progress bar; without a connection only a snackbar is
        // shown.
        if (AppUtil.isConnection()) {
            progressBarSearch.setVisibility(View.VISIBLE);
            traceFoodSearch = AppUtil.startTrace(getString(R.string.trace_text_search_api_call));
            traceFoodSearch.start();
            // The limit caps how many results the server returns; the search check always passes
            // 200.
            new APICallManager<>(APIType.FOOD_SEARCH, this).foodSearch(foodTitle, limit);
        } else
            showSnackbar(R.string.msg_network_connection);
    }

    /*
      select and un select the item in breakfast adapter
    */

    private void addSelectedFoodToList(DietPlanSectionItemModel selectedItem) {
        // A selected item is appended, or replaces its earlier entry with the same id, keeping one
        // entry per id. An unselected item is removed if present.
        if (selectedItem.selected) {
            if (!checkItemExist(selectedFoodlList, selectedItem)) {
                selectedFoodlList.add(selectedItem);
            } else {
                // Replacing moves the entry to the end and keeps the newer object. For example, an
                // eaten copy built from the intent gives way to the plan or search instance that
                // carries the flag.
                if (checkItemExist(selectedFoodlList, selectedItem)) {
                    selectedFoodlList.remove(getItemPositionFromList(selectedFoodlList, selectedItem));
                    selectedFoodlList.add(selectedItem);
                }
            }
        } else {
            // Deselecting removes by position. getItemPositionFromList only runs after
            // checkItemExist confirms a match, so it never returns -1 here.
            if (checkItemExist(selectedFoodlList, selectedItem)) {
                selectedFoodlList.remove(getItemPositionFromList(selectedFoodlList, selectedItem));
            }
        }
        // Every selection change refreshes the counter and the Done and Undo views.
        showSelectedItemCount();
    }

    private void unSelectedDataToEatenFood(DietPlanSectionItemModel selectedItem) {

        // Copies the toggled item's flag and quantity onto every saved section item whose _id
        // matches exactly, so a search pick also shows in the plan list.
        for (AddFoodSectionModel sectionItem : addFoodModelListSave) {
            for (DietPlanSectionItemModel sectionItemModel : sectionItem.sectionItemModelList) {
                if (selectedItem._id.equals(sectionItemModel._id)) {
                    sectionItemModel.selected = selectedItem.selected;
                    sectionItemModel.quantity = selectedItem.quantity;
                }
            }
        }
        // The adapter refresh is posted 100 ms later instead of run inline inside the adapter's
        // callback.
        new Handler().postDelayed(() -> rvAddFoodAdapter.unDoSelection(addFoodModelListSave), 100);

    }

    private void showSelectedItemCount() {
        // Any selection shows the count, Done, Undo and a divider; none hides all four.
        if (selectedFoodlList.size() > 0) {
            textViewSelectedCount.setVisibility(View.VISIBLE);
            textViewDone.setVisibility(View.VISIBLE);
            tvUnDo.setVisibility(View.VISIBLE);
            viewLine4.setVisibility(View.VISIBLE);
            // One item uses the singular string ("1 " + text_item_selected); two or more use the
            // plural one.
            if (selectedFoodlList.size() == 1)
                textViewSelectedCount.setText(selectedFoodlList.size() + " " + getString(R.string.text_item_selected));
            else
                textViewSelectedCount.setText(selectedFoodlList.size() + " " + getString(R.string.text_items_selected));
        } else {
            textViewSelectedCount.setVisibility(View.GONE);
            textViewDone.setVisibility(View.GONE);
            tvUnDo.setVisibility(View.GONE);
            viewLine4.setVisibility(View.GONE);
        }
    }

    private void addEatenFoodToSelectedList() {
        // Null when the intent had no items, in which case the selection starts empty.
        if (eatenObjects != null) {
            for (EatenObject eatenObject : eatenObjects) {
                // Each eaten item is copied field by field into the model type the selection
                // holds. Its selected flag is never set.
                DietPlanSectionItemModel dietPlanSectionItemModel = new DietPlanSectionItemModel();
                dietPlanSectionItemModel.quantity = eatenObject.quantity;
                dietPlanSectionItemModel._id = eatenObject._id;
                dietPlanSectionItemModel.calorieContent = eatenObject.calorieContent;
                dietPlanSectionItemModel.foodId = eatenObject.foodId;
                dietPlanSectionItemModel.foodImage = eatenObject.foodImage;
                dietPlanSectionItemModel.unit = eatenObject.unit;
                selectedFoodlList.add(dietPlanSectionItemModel);
            }
        }

        // Makes Done and Undo usable immediately when the meal already has eaten items.
        showSelectedItemCount();
    }

    private void callSubmitTakenFood(long todayDate) {
        // Shown before the request and hidden by the response callback; an exception below leaves
        // it to the caller to see.
        showProgressBar();
        APICallManager apiCallManager = new APICallManager<>(APIType.SUBMIT_TAKEN_FOOD, this);
        try {
            // The whole selection, eaten items included, is serialized as one JSON array.
            String json = new Gson().toJson(selectedFoodlList);
            trace = AppUtil.startTrace(getString(R.string.trace_text_submit_selected_food));
            trace.start();
            // Only one of the seven slots gets the JSON, in the same 0 to 6 order as the title
            // switch, and the rest are null. For example, category 3 passes it fourth.
            switch (foodCategory) {
                case 0:
                    if (recyclerViewSearch.getVisibility() == View.VISIBLE) {
                        apiCallManager.submitTakenFood(json, null, null, null, null, null, null, todayDate);
                    } else {
                        apiCallManager.submitTakenFood(json, null, null, null, null, null, null, todayDate);
                    }
                    break;
                case 1:
                    apiCallManager.submitTakenFood(null, json, null, null, null, null, null, todayDate);
                    break;
                case 2:
                    apiCallManager.submitTakenFood(null, null, json, null, null, null, null, todayDate);
                    break;
                case 3:
                    apiCallManager.submitTakenFood(null, null, null, json, null, null, null, todayDate);
                    break;
                case 4:
                    apiCallManager.submitTakenFood(null, null, null, null, json, null, null, todayDate);
                    break;
                case 5:
                    apiCallManager.submitTakenFood(null, null, null, null, null, json, null, todayDate);
                    break;
                case 6:
                    apiCallManager.submitTakenFood(null, null, null, null, null, null, json, todayDate);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
        Set Up recycler view
     */
    private void setUpRecyclerView() {
        // The adapter keeps a reference to addFoodModelList, so later addAll calls plus
        // notifyDataSetChanged update the screen without a new adapter.
        recyclerViewAddFood.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewAddFood.setLayoutManager(linearLayoutManager);
        recyclerViewAddFood.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAddFood.setHasFixedSize(true);
        rvAddFoodAdapter = new AddFoodSectionRvAdapter(this, addFoodModelList);
        recyclerViewAddFood.setAdapter(rvAddFoodAdapter);
    }

    private void setFoodSearchAdapter() {
        recyclerViewSearch.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewSearch.setLayoutManager(linearLayoutManager);
        recyclerViewSearch.setItemAnimator(new DefaultItemAnimator());
        // The search adapter is given searchFoodList and this activity as its callback.
        foodSearchAdapter = new FoodSearchAdapter(this, searchFoodList, this);
        recyclerViewSearch.setAdapter(foodSearchAdapter);
    }


    /*
     Fill the add food list with the diet plan options of the selected category
  */
    private void populateRecyclerViewDate(List<EatenObject> eatenObjects, int foodCategory, GetDietPlanResponse getDietPlanResponse, boolean isFromMyDiot) {
        // Builds the plan sections for the current category, appends them to both section lists,
        // and shows a no-data message when the category has none.
        MyDietPlanResult dietPlanResult = getDietPlanResponse.result;
        switch (foodCategory) {
            case 0:
                // The getter runs once to test for content and again for each list. Every run
                // marks eaten items and passes them through addSelectedFoodToList, which replaces
                // rather than duplicates.
                if (getMorSnacks(eatenObjects, dietPlanResult, isFromMyDiot).size() > 0) {
                    constraintLayoutNoData.setVisibility(View.GONE);
                    List<AddFoodSectionModel> morSnacks = getMorSnacks(eatenObjects, dietPlanResult, isFromMyDiot);
                    // Case 0 adds one built list to both lists; the other cases build separate
                    // section objects over the same item lists.
                    addFoodModelList.addAll(morSnacks);
                    addFoodModelListSave.addAll(morSnacks);
                } else {
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(getString(R.string.text_no_food_item_in_category));
                }
                break;
            case 1:
                if (getBreakFastListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot).size() > 0) {
                    constraintLayoutNoData.setVisibility(View.GONE);
                    addFoodModelList.addAll(getBreakFastListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                    addFoodModelListSave.addAll(getBreakFastListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                } else {
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(getString(R.string.text_no_food_item_in_category));
                }
                break;
            case 2:
                if (getMidMorningListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot).size() > 0) {
                    constraintLayoutNoData.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.GONE);
                    addFoodModelList.addAll(getMidMorningListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                    addFoodModelListSave.addAll(getMidMorningListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                } else {
                    textViewNoData.setText(getString(R.string.text_no_food_item_in_category));
                    textViewNoData.setVisibility(View.VISIBLE);
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (getLunchListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot).size() > 0) {
                    constraintLayoutNoData.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.GONE);
                    addFoodModelList.addAll(getLunchListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                    addFoodModelListSave.addAll(getLunchListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                } else {
                    textViewNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(getString(R.string.text_no_food_item_in_category));
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                }

                break;
            case 4:
                if (getMidEveningListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot).size() > 0) {
                    constraintLayoutNoData.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.GONE);
                    addFoodModelList.addAll(getMidEveningListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                    addFoodModelListSave.addAll(getMidEveningListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                } else {
                    textViewNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(getString(R.string.text_no_food_item_in_category));
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if (getDinnerListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot).size() > 0) {
                    constraintLayoutNoData.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.GONE);
                    addFoodModelList.addAll(getDinnerListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                    addFoodModelListSave.addAll(getDinnerListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                } else {
                    textViewNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(getString(R.string.text_no_food_item_in_category));
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                if (getBedListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot).size() > 0) {
                    constraintLayoutNoData.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.GONE);
                    addFoodModelList.addAll(getBedListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                    addFoodModelListSave.addAll(getBedListFromDietPlan(eatenObjects, dietPlanResult, isFromMyDiot));
                } else {
                    textViewNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(getString(R.string.text_no_food_item_in_category));
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                }
                break;
        }

        // One notify after the switch covers every case, including the empty case where nothing
        // was added.
        rvAddFoodAdapter.notifyDataSetChanged();

    }

    private List<DietPlanSectionItemModel> getBreakFastListSearchList(List<EatenObject> eatenObjects, List<DietPlanSectionItemModel> searchList) {
        // Copies the references only; marking flags below changes the response's own objects.
        List<DietPlanSectionItemModel> sectionItemList = new ArrayList<>();
        sectionItemList.addAll(searchList);
        for (DietPlanSectionItemModel sectionItemModel1 : sectionItemList) {
            for (EatenObject eatenObject : eatenObjects) {
                // Matched by exact _id. The eaten quantity overwrites the search quantity, so the
                // row opens with what was already logged.
                if (eatenObject._id.equals(sectionItemModel1._id)) {
                    sectionItemModel1.selected = true;
                    sectionItemModel1.quantity = eatenObject.quantity;
                    // Adds or replaces the item in the selection, so repeated searches for the
                    // same food keep one entry.
                    addSelectedFoodToList(sectionItemModel1);
                }
            }
        }
        return sectionItemList;
    }

    /*
     If eaten food ob is there then add it to breakfast section item model
  */
    private List<AddFoodSectionModel> getBreakFastListFromDietPlan(List<EatenObject> eatenObjects, MyDietPlanResult dietPlanResult, boolean isFromDietPlan) {
        // Builds one section per breakfast option, marking items eaten today as selected with
        // their logged quantity.
        List<BreakfastOptions> breakfastOptions = dietPlanResult.breakfastOptions;
        List<AddFoodSectionModel> addFoodModelList = new ArrayList<>();
        if (breakfastOptions != null && breakfastOptions.size() > 0) {
            for (int i = 0; i < breakfastOptions.size(); i++) {
                AddFoodSectionModel addFoodModel = new AddFoodSectionModel();
                // Labels count from 1 by option index. A skipped option still uses its number, so
                // options 0 and 2 with option 1 null give labels 1 and 3.
                addFoodModel.sectionLabel = getString(R.string.text_breakfast_option) + " " + (i + 1);
                List<DietPlanSectionItemModel> sectionItemModelList = breakfastOptions.get(i).breakfastDiet;
                // Only a null item list is skipped here; an empty one still becomes a section with
                // no rows.
                if (sectionItemModelList == null)
                    continue;
                for (DietPlanSectionItemModel sectionItemModel : sectionItemModelList) {
                    // Id match ignoring case. When it is true, getSelectedItemOb is sure to find
                    // an entry, so the quantity read below cannot hit null.
                    if (itemExistInGivenList(eatenObjects, sectionItemModel)) {
                        sectionItemModel.selected = true;
                        sectionItemModel.quantity = getSelectedItemOb(eatenObjects, sectionItemModel).quantity;
                        addSelectedFoodToList(sectionItemModel);
                    }
                }
                // The section holds the response's own list, so flag changes made through the
                // adapter reach these same objects.
                addFoodModel.sectionItemModelList = sectionItemModelList;
                // true from the user's own plan shows option headers; false from the most-liked
                // plan hides them.
                addFoodModel.showHeader = isFromDietPlan;
                addFoodModelList.add(addFoodModel);
            }
        }
        return addFoodModelList;
    }

    /*
     If eaten food ob is there then add it to morning snack section item model
 */
    private List<AddFoodSectionModel> getMorSnacks(List<EatenObject> eatenObjects, MyDietPlanResult dietPlanResult, boolean isFromDietPlan) {
        // Same building as breakfast, for the morning snack options.
        List<MorningSnacksOptions> morSnacksOptions = dietPlanResult.morningSnacksOptions;
        List<AddFoodSectionModel> addFoodModelList = new ArrayList<>();
        if (morSnacksOptions != null && morSnacksOptions.size() > 0) {
            for (int i = 0; i < morSnacksOptions.size(); i++) {
                AddFoodSectionModel addFoodModel = new AddFoodSectionModel();
                addFoodModel.sectionLabel = getString(R.string.text_morning_snack_option) + " " + (i + 1);
                // Null or empty item lists produce no section, unlike breakfast, where only null
                // lists are skipped.
                if (morSnacksOptions != null && morSnacksOptions.get(i).morningSnacksDiet != null && morSnacksOptions.get(i).morningSnacksDiet.size() > 0) {
                    List<DietPlanSectionItemModel> sectionItemModelList = morSnacksOptions.get(i).morningSnacksDiet;
                    for (DietPlanSectionItemModel sectionItemModel : sectionItemModelList) {
                        if (itemExistInGivenList(eatenObjects, sectionItemModel)) {
                            sectionItemModel.selected = true;
                            sectionItemModel.quantity = getSelectedItemOb(eatenObjects, sectionItemModel).quantity;
                            addSelectedFoodToList(sectionItemModel);
                        }
                    }
                    addFoodModel.sectionItemModelList = sectionItemModelList;
                    addFoodModel.showHeader = isFromDietPlan;
                    addFoodModelList.add(addFoodModel);
                }

            }
        }
        return addFoodModelList;
    }

    /*
    If eaten food ob is there then add it to mid morning section item model
*/
    private List<AddFoodSectionModel> getMidMorningListFromDietPlan(List<EatenObject> eatenObjects, MyDietPlanResult dietPlanResult, boolean isFromDietPlan) {
        // Mid-morning options, built like the morning snack sections, with empty option lists
        // skipped.
        List<MidMorningOptions> midMorningOptions = dietPlanResult.midMorningOptions;
        List<AddFoodSectionModel> addFoodModelList = new ArrayList<>();
        if (midMorningOptions != null && midMorningOptions.size() > 0) {
            for (int i = 0; i < midMorningOptions.size(); i++) {
                AddFoodSectionModel addFoodModel = new AddFoodSectionModel();
                addFoodModel.sectionLabel = getString(R.string.text_mid_morning_option) + " " + (i + 1);
                List<DietPlanSectionItemModel> sectionItemModelList = midMorningOptions.get(i).midMorningDiet;
                // Null and empty item lists are both skipped, while the numbering still follows
                // the option index.
                if (midMorningOptions.get(i).midMorningDiet != null && midMorningOptions.get(i).midMorningDiet.size() > 0) {
                    for (DietPlanSectionItemModel sectionItemModel : sectionItemModelList) {
                        if (itemExistInGivenList(eatenObjects, sectionItemModel)) {
                            sectionItemModel.selected = true;
                            sectionItemModel.quantity = getSelectedItemOb(eatenObjects, sectionItemModel).quantity;
                            addSelectedFoodToList(sectionItemModel);
                        }
                    }
                    addFoodModel.sectionItemModelList = sectionItemModelList;
                    addFoodModel.showHeader = isFromDietPlan;
                    addFoodModelList.add(addFoodModel);
                }
            }
        }
        return addFoodModelList;
    }

    /*
    If eaten food ob is there then add it to lunch section item model
 */
    private List<AddFoodSectionModel> getLunchListFromDietPlan(List<EatenObject> eatenObjects, MyDietPlanResult dietPlanResult, boolean isFromDietPlan) {
        // Lunch options, built the same way; only options with at least one item become sections.
        List<LunchOptions> lunchOptions = dietPlanResult.lunchOptions;
        List<AddFoodSectionModel> addFoodModelList = new ArrayList<>();
        if (lunchOptions != null && lunchOptions.size() > 0) {
            for (int i = 0; i < lunchOptions.size(); i++) {
                AddFoodSectionModel addFoodModel = new AddFoodSectionModel();
                addFoodModel.sectionLabel = getString(R.string.text_lunch_option) + " " + (i + 1);
                List<DietPlanSectionItemModel> sectionItemModelList = lunchOptions.get(i).lunchDiet;
                if (lunchOptions.get(i).lunchDiet != null && lunchOptions.get(i).lunchDiet.size() > 0) {

                    for (DietPlanSectionItemModel sectionItemModel : sectionItemModelList) {
                        if (itemExistInGivenList(eatenObjects, sectionItemModel)) {
                            sectionItemModel.selected = true;
                            sectionItemModel.quantity = getSelectedItemOb(eatenObjects, sectionItemModel).quantity;
                            addSelectedFoodToList(sectionItemModel);
                        }
                    }
                    addFoodModel.sectionItemModelList = sectionItemModelList;
                    addFoodModel.showHeader = isFromDietPlan;
                    addFoodModelList.add(addFoodModel);
                }
            }
        }
        return addFoodModelList;
    }

    /*
    If eaten food ob is there then add it to mid evening section item model
*/
    private List<AddFoodSectionModel> getMidEveningListFromDietPlan(List<EatenObject> eatenObjects, MyDietPlanResult dietPlanResult, boolean isFromDietPlan) {
        // Mid-evening options, built the same way with empty lists skipped.
        List<MidEveningOptions> midEveningOptions = dietPlanResult.midEveningOptions;
        List<AddFoodSectionModel> addFoodModelList = new ArrayList<>();
        if (midEveningOptions != null && midEveningOptions.size() > 0) {
            for (int i = 0; i < midEveningOptions.size(); i++) {
                AddFoodSectionModel addFoodModel = new AddFoodSectionModel();
                // This label and the dinner label join the number with two spaces; the other
                // categories use one.
                addFoodModel.sectionLabel = getString(R.string.text_mid_evening_option) + "  " + (i + 1);
                List<DietPlanSectionItemModel> sectionItemModelList = midEveningOptions.get(i).midEveningDiet;
                if (midEveningOptions.get(i).midEveningDiet != null && midEveningOptions.get(i).midEveningDiet.size() > 0) {
                    for (DietPlanSectionItemModel sectionItemModel : sectionItemModelList) {
                        if (itemExistInGivenList(eatenObjects, sectionItemModel)) {
                            sectionItemModel.selected = true;
                            sectionItemModel.quantity = getSelectedItemOb(eatenObjects, sectionItemModel).quantity;
                            addSelectedFoodToList(sectionItemModel);
                        }
                    }
                    addFoodModel.sectionItemModelList = sectionItemModelList;
                    addFoodModel.showHeader = isFromDietPlan;
                    addFoodModelList.add(addFoodModel);
                }
            }
        }
        return addFoodModelList;
    }

    /*
    If eaten food ob is there then add it to dinner section item model
*/
    private List<AddFoodSectionModel> getDinnerListFromDietPlan(List<EatenObject> eatenObjects, MyDietPlanResult dietPlanResult, boolean isFromDietPlan) {
        // Dinner options, built the same way with empty lists skipped.
        List<DinnerOptions> dinnerOptions = dietPlanResult.dinnerOptions;
        List<AddFoodSectionModel> addFoodModelList = new ArrayList<>();
        if (dinnerOptions != null && dinnerOptions.size() > 0) {
            for (int i = 0; i < dinnerOptions.size(); i++) {
                AddFoodSectionModel addFoodModel = new AddFoodSectionModel();
                addFoodModel.sectionLabel = getString(R.string.text_dinner_option) + "  " + (i + 1);
                List<DietPlanSectionItemModel> sectionItemModelList = dinnerOptions.get(i).dinnerDiet;
                if (dinnerOptions.get(i).dinnerDiet != null && dinnerOptions.get(i).dinnerDiet.size() > 0) {
                    for (DietPlanSectionItemModel sectionItemModel : sectionItemModelList) {
                        if (itemExistInGivenList(eatenObjects, sectionItemModel)) {
                            sectionItemModel.selected = true;
                            sectionItemModel.quantity = getSelectedItemOb(eatenObjects, sectionItemModel).quantity;
                            addSelectedFoodToList(sectionItemModel);
                        }
                    }
                    addFoodModel.sectionItemModelList = sectionItemModelList;
                    addFoodModel.showHeader = isFromDietPlan;
                    addFoodModelList.add(addFoodModel);
                }
            }
        }
        return addFoodModelList;
    }

    /*
    If eaten food ob is there then add it to bed list section item model
*/
    private List<AddFoodSectionModel> getBedListFromDietPlan(List<EatenObject> eatenObjects, MyDietPlanResult dietPlanResult, boolean isFromDietPlan) {

        // Bed-time options, built the same way with empty lists skipped.
        List<BedTimeOptions> bedTimeOptions = dietPlanResult.bedTimeOptions;
        List<AddFoodSectionModel> addFoodModelList = new ArrayList<>();
        if (bedTimeOptions != null && bedTimeOptions.size() > 0) {
            for (int i = 0; i < bedTimeOptions.size(); i++) {
                AddFoodSectionModel addFoodModel = new AddFoodSectionModel();
                addFoodModel.sectionLabel = getString(R.string.text_bed_time_option) + " " + (i + 1);
                List<DietPlanSectionItemModel> sectionItemModelList = bedTimeOptions.get(i).bedTimeDiet;
                if (bedTimeOptions.get(i).bedTimeDiet != null && bedTimeOptions.get(i).bedTimeDiet.size() > 0) {
                    for (DietPlanSectionItemModel sectionItemModel : sectionItemModelList) {
                        if (itemExistInGivenList(eatenObjects, sectionItemModel)) {
                            sectionItemModel.selected = true;
                            sectionItemModel.quantity = getSelectedItemOb(eatenObjects, sectionItemModel).quantity;
                            addSelectedFoodToList(sectionItemModel);
                        }
                    }
                    addFoodModel.sectionItemModelList = sectionItemModelList;
                    addFoodModel.showHeader = isFromDietPlan;
                    addFoodModelList.add(addFoodModel);
                }
            }
        }
        return addFoodModelList;
    }

    /*
        Chech item is exist in given list
     */
    private boolean itemExistInGivenList(List<EatenObject> objects, DietPlanSectionItemModel itemModel) {
        // A null list counts as no match, which covers an intent with no eaten items.
        if (objects != null) {
            for (EatenObject eatenObject : objects) {
                // Ids are compared ignoring case here, as in the two selection lookups below.
                if (eatenObject._id.equalsIgnoreCase(itemModel._id))
                    return true;
            }
            return false;
        } else return false;
    }

    private EatenObject getSelectedItemOb(List<EatenObject> objects, DietPlanSectionItemModel itemModel) {
        EatenObject eatenOb = null;
        // Returns the first matching eaten entry, or null when none matches. The callers call it
        // only after itemExistInGivenList is true.
        for (EatenObject eatenObject : objects) {
            if (eatenObject._id.equalsIgnoreCase(itemModel._id))
                return eatenObject;
        }
        return eatenOb;
    }


    /**
     * Id lookup ignoring case, used so the selection keeps at most one entry per food.
     */
    private boolean checkItemExist(List<DietPlanSectionItemModel> sectionItemModelList, DietPlanSectionItemModel selectedItem) {
        for (DietPlanSectionItemModel sectionItemModel : sectionItemModelList) {
            if (sectionItemModel._id.equalsIgnoreCase(selectedItem._id))
                return true;
        }
        return false;
    }

    /**
     * Index of the first entry whose id matches ignoring case, or -1 when none does; callers check
     * checkItemExist first.
     */
    private int getItemPositionFromList(List<DietPlanSectionItemModel> sectionItemModelList, DietPlanSectionItemModel selectedItem) {
        for (int i = 0; i < sectionItemModelList.size(); i++) {
            if (sectionItemModelList.get(i)._id.equalsIgnoreCase(selectedItem._id))
                return i;
        }
        return -1;
    }
}
