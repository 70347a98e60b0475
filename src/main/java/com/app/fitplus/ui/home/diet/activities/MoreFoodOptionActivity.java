/*
 * Shows the alternative food options of one diet-plan meal category as swipeable pages, and lets
 * the user like or dislike each option. The intent supplies a category index (0 to 6) and a JSON
 * list. initUI parses the list into the one typed field that matches that index, builds one
 * fragment per option, then draws the dot indicator and the header for page 0. A tap on like or
 * dislike works out a new status for the current page, stores it in likeDislikeStatus and sends it
 * to the server; onSuccess then lets setLikeDisLikeStatus copy that pending value into the option
 * and redraw the icons. onPageSelected keeps currentPagePosition, the dots and the header in step
 * with the pager.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.diet.adapter.MoreFoodOptionPagerAdapter;
import com.app.fitplus.ui.home.diet.fragments.MoreFoodOptionFragment;
import com.app.fitplus.ui.home.diet.model.dietplan.BedTimeOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.BreakfastOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.DinnerOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.LunchOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MidEveningOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MidMorningOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MorningSnacksOptions;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.view.animation.DepthPageTransformer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Registers itself as the pager listener, the click listener for both icons and the API result
 * handler, so every page change, tap and server reply goes through the shared fields below.
 */
public class MoreFoodOptionActivity extends BaseActivity implements ViewPager.OnPageChangeListener, APICallHandler, View.OnClickListener {

    /**
     * Filled by setLikeDisLikeStatus with the category label, the option's calorie value and the
     * cal unit, each joined by a single space.
     */
    @BindView(R.id.tv_cat_name)
    TextView textViewCatName;
    /**
     * Filled with the option label and the 1-based page number, so page index 2 shows 3.
     */
    @BindView(R.id.tv_cat_option_name)
    TextView textViewCatOptionName;
    /**
     * Drawables for this icon and the dislike icon are swapped together by setLikeDisLikeStatus to
     * match the current option's likeStatus; clicks on both go to onClick.
     */
    @BindView(R.id.iv_like)
    ImageView imageViewLikeOption;
    @BindView(R.id.iv_dislike)
    ImageView imageViewDislikeOption;
    /**
     * Holds one inflated dot per pager page; setIndicator rebuilds it from scratch on every page
     * change.
     */
    @BindView(R.id.linear_indicator)
    LinearLayout linearLayoutIndicators;
    @BindView(R.id.view_pager_food_option)
    ViewPager viewPager;
    /**
     * Created by whichever setPagerAdapter variant runs. It stays null when the category index is
     * missing, outside 0 to 6, or its list fails to parse, and setIndicator checks for that.
     */
    private MoreFoodOptionPagerAdapter optionPagerAdapter;
    /**
     * Index of the visible page. Both like handlers read it to pick the option, and onSuccess uses
     * it to choose which option receives the server result.
     */
    private int currentPagePosition = 0;
    /**
     * Category index from the intent, or -1 when the extra is absent. It picks which of the seven
     * lists is used and which branch runs in every switch and if-chain below.
     */
    private int categoryPosition;
    /**
     * Status codes held in each option's likeStatus and sent to the server as they are. 0 means
     * neither liked nor disliked.
     */
    private final static int LIKE = 1;
    private final static int DISLIKE = 2;
    private final static int NONE_LIKE_DISLIKE = 0;
    /**
     * Status waiting for a server reply, or -1 when nothing is pending. setLikeDisLikeStatus
     * writes any value other than -1 into the option at the position it is given, then resets this
     * to -1.
     */
    private int likeDislikeStatus = -1;

    /**
     * Only the list matching categoryPosition is ever assigned, in initUI. The other six stay
     * null, and the null checks in setLikeDisLikeStatus and the handlers rely on that.
     */
    private List<MorningSnacksOptions> morningSnacksOptions;
    private List<BreakfastOptions> breakfastOptions;
    private List<MidMorningOptions> midMorningOptions;
    private List<LunchOptions> lunchOptions;
    private List<MidEveningOptions> midEveningOptions;
    private List<DinnerOptions> dinnerOptions;
    private List<BedTimeOptions> bedTimeOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_food_option);
        ButterKnife.bind(this);
        initUI();
        setListener();
    }

    private void initUI() {
        // Without an intent, nothing is parsed and neither the indicator nor the header is drawn.
        if (getIntent() == null) return;
        setToolbar(getString(R.string.text_my_diet_plan));

        // The default -1 covers a missing extra. No list is parsed then, so the two calls at the
        // end only clear the indicator row and leave the header untouched.
        categoryPosition = getIntent().getIntExtra("position", -1);
        if (categoryPosition != -1) {
            // The JSON array's element type depends on the category. Each case therefore builds
            // its own TypeToken so Gson gets the full generic type.
            String list = getIntent().getStringExtra("list");
            switch (categoryPosition) {
                case 0:
                    // The anonymous TypeToken subclass keeps the List element type at runtime,
                    // which a plain List.class could not carry.
                    Type type = new TypeToken<List<MorningSnacksOptions>>() {
                    }.getType();
                    morningSnacksOptions = GsonUtils.parseJson(list, type);
                    // A null parse result skips the adapter, leaving optionPagerAdapter null and
                    // the pager with no pages.
                    if (morningSnacksOptions != null) {
                        setPagerAdapter(morningSnacksOptions);
                    }
                    break;
                // Cases 1 to 6 repeat the same parse-then-adapter steps, each with its own element
                // type and numbered adapter variant. An index above 6 matches no case.
                case 1:
                    Type type1 = new TypeToken<List<BreakfastOptions>>() {
                    }.getType();
                    breakfastOptions = GsonUtils.parseJson(list, type1);
                    if (breakfastOptions != null) {
                        setPagerAdapter1(breakfastOptions);
                    }
                    break;
                case 2:
                    Type type2 = new TypeToken<List<MidMorningOptions>>() {
                    }.getType();
                    midMorningOptions = GsonUtils.parseJson(list, type2);
                    if (midMorningOptions != null) {
                        setPagerAdapter2(midMorningOptions);
                    }
                    break;
                case 3:
                    Type type3 = new TypeToken<List<LunchOptions>>() {
                    }.getType();
                    lunchOptions = GsonUtils.parseJson(list, type3);
                    if (lunchOptions != null) {
                        setPagerAdapter3(lunchOptions);
                    }
                    break;
                case 4:
                    Type type4 = new TypeToken<List<MidEveningOptions>>() {
                    }.getType();
                    midEveningOptions = GsonUtils.parseJson(list, type4);
                    if (midEveningOptions != null) {
                        setPagerAdapter4(midEveningOptions);
                    }
                    break;
                case 5:
                    Type type5 = new TypeToken<List<DinnerOptions>>() {
                    }.getType();
                    dinnerOptions = GsonUtils.parseJson(list, type5);
                    if (dinnerOptions != null) {
                        setPagerAdapter5(dinnerOptions);
                    }
                    break;
                case 6:
                    Type type6 = new TypeToken<List<BedTimeOptions>>() {
                    }.getType();
                    bedTimeOptions = GsonUtils.parseJson(list, type6);
                    if (bedTimeOptions != null) {
                        setPagerAdapter6(bedTimeOptions);
                    }
                    break;
            }
        }
        // Draws the dots and header for page 0 directly, so they are correct before any swipe
        // happens.
        setIndicator(currentPagePosition);
        // likeDislikeStatus is still -1 here, so this only shows the stored status of the first
        // option and changes no data.
        setLikeDisLikeStatus(currentPagePosition);
    }


    private void setListener() {
        // Both icons share this activity's onClick, which tells them apart by view id.
        imageViewLikeOption.setOnClickListener(this);
        imageViewDislikeOption.setOnClickListener(this);
    }

    @Override
    public void onSuccess(APIType apiType, Object responseBody) {
        // The progress bar is hidden for any API type, but only the like/dislike reply updates
        // state.
        hideProgressBar();
        if (apiType == APIType.DIET_OPTION_LIKE_DISLIKE) {
            // Applies the pending likeDislikeStatus to the option on the current page and redraws
            // the icons. The response body is not read, so the new status is the one computed
            // before the request.
            setLikeDisLikeStatus(currentPagePosition);
        }
    }

    /**
     * Only the error message is shown. The stored likeStatus of the option is not changed on this
     * path, and the pending status is dropped so that no later page takes it.
     */
    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errorBody) {
        hideProgressBar();
        likeDislikeStatus = -1;
        showSnackbar(errorBody.errorMessage);
    }

    /**
     * Scroll offsets and scroll state are not used; only the settled page in onPageSelected
     * matters.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored first, because the like and dislike handlers and onSuccess read this field later.
        currentPagePosition = position;
        setIndicator(position);
        // Redraws the header and icons for the new page from that option's stored likeStatus,
        // after first applying any status still held in likeDislikeStatus.
        setLikeDisLikeStatus(currentPagePosition);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Refreshes the header and icons for one page of the active category and, when a status is
     * pending, first stores it in that option. A branch runs only when categoryPosition matches
     * and its list is non-null. Example: category 3, position 1, pending LIKE: the header shows
     * the lunch label with 2, the second lunch option's likeStatus becomes 1, the like icon shows
     * as selected, and the pending value returns to -1. The position must be a valid list index.
     */
    private void setLikeDisLikeStatus(int position) {
        if (categoryPosition == 0 && morningSnacksOptions != null) {
            // The page number is shown 1-based, while the list lookups below use the 0-based
            // position.
            textViewCatOptionName.setText(getString(R.string.text_morning_snack_option) + " " + (position + 1));
            textViewCatName.setText(getString(R.string.text_cat_morning_snacks) + " " + (morningSnacksOptions.get(position).morningSnacksDietCalorie) + " " + getString(R.string.cal));

            // A pending -1 matches none of these branches, so a plain page change leaves
            // likeStatus as it was parsed or last set.
            if (likeDislikeStatus == LIKE) {
                morningSnacksOptions.get(position).likeStatus = LIKE;
            } else if (likeDislikeStatus == DISLIKE) {
                morningSnacksOptions.get(position).likeStatus = DISLIKE;
            } else if (likeDislikeStatus == NONE_LIKE_DISLIKE) {
                morningSnacksOptions.get(position).likeStatus = 0;
            }
            // Icon pairs: LIKE selects the like icon, DISLIKE selects the dislike icon, and 0
            // shows both unselected. Any other stored value leaves the previous drawables on
            // screen.
            if (morningSnacksOptions.get(position).likeStatus == LIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_like));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            } else if (morningSnacksOptions.get(position).likeStatus == DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_unlike_selected));
            } else if (morningSnacksOptions.get(position).likeStatus == NONE_LIKE_DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            }

            // Cleared so that the same pending value is applied only once.
            likeDislikeStatus = -1;
        } else if (categoryPosition == 1 && breakfastOptions != null) {
            textViewCatOptionName.setText(getString(R.string.text_breakfast_option) + " " + (position + 1));
            textViewCatName.setText(getString(R.string.text_cat_breakfast) + " " + (breakfastOptions.get(position).breakfastDietCalorie) + " " + getString(R.string.cal));


            if (likeDislikeStatus == LIKE) {
                breakfastOptions.get(position).likeStatus = LIKE;
            } else if (likeDislikeStatus == DISLIKE) {
                breakfastOptions.get(position).likeStatus = DISLIKE;
            } else if (likeDislikeStatus == NONE_LIKE_DISLIKE) {
                breakfastOptions.get(position).likeStatus = 0;
            }
            if (breakfastOptions.get(position).likeStatus == LIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_like));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            } else if (breakfastOptions.get(position).likeStatus == DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_unlike_selected));
            } else if (breakfastOptions.get(position).likeStatus == NONE_LIKE_DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            }

            likeDislikeStatus = -1;
        } else if (categoryPosition == 2 && midMorningOptions != null) {
            textViewCatOptionName.setText(getString(R.string.text_mid_morning_option) + " " + (position + 1));
            textViewCatName.setText(getString(R.string.text_cat_mid_morning) + " " + (midMorningOptions.get(position).midMorningDietCalorie) + " " + getString(R.string.cal));

            if (likeDislikeStatus == LIKE) {
                midMorningOptions.get(position).likeStatus = LIKE;
            } else if (likeDislikeStatus == DISLIKE) {
                midMorningOptions.get(position).likeStatus = DISLIKE;
            } else if (likeDislikeStatus == NONE_LIKE_DISLIKE) {
                midMorningOptions.get(position).likeStatus = 0;
            }
            if (midMorningOptions.get(position).likeStatus == LIKE) {
                // This branch loads its drawables through getResources() instead of AppUtil, with
                // the same icon choices as the other categories.
                imageViewLikeOption.setImageDrawable(getResources().getDrawable(R.drawable.ic_food_option_like));
                imageViewDislikeOption.setImageDrawable(getResources().getDrawable(R.drawable.ic_food_option_dislike));
            } else if (midMorningOptions.get(position).likeStatus == DISLIKE) {
                imageViewLikeOption.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlike_selected));
            } else if (midMorningOptions.get(position).likeStatus == NONE_LIKE_DISLIKE) {
                imageViewLikeOption.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(getResources().getDrawable(R.drawable.ic_food_option_dislike));
            }

            likeDislikeStatus = -1;
        } else if (categoryPosition == 3 && lunchOptions != null) {
            textViewCatOptionName.setText(getString(R.string.text_lunch_option) + " " + (position + 1));
            textViewCatName.setText(getString(R.string.text_cat_lunch) + " " + (lunchOptions.get(position).lunchDietCalorie) + " " + getString(R.string.cal));

            if (likeDislikeStatus == LIKE) {
                lunchOptions.get(position).likeStatus = LIKE;
            } else if (likeDislikeStatus == DISLIKE) {
                lunchOptions.get(position).likeStatus = DISLIKE;
            } else if (likeDislikeStatus == NONE_LIKE_DISLIKE) {
                lunchOptions.get(position).likeStatus = 0;
            }
            if (lunchOptions.get(position).likeStatus == LIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_like));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            } else if (lunchOptions.get(position).likeStatus == DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_unlike_selected));
            } else if (lunchOptions.get(position).likeStatus == NONE_LIKE_DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            }

            likeDislikeStatus = -1;
        } else if (categoryPosition == 4 && midEveningOptions != null) {
            textViewCatOptionName.setText(getString(R.string.text_mid_evening_option) + " " + (position + 1));
            textViewCatName.setText(getString(R.string.text_cat_mid_evening) + " " + (midEveningOptions.get(position).midEveningDietCalorie) + " " + getString(R.string.cal));

            if (likeDislikeStatus == LIKE) {
                midEveningOptions.get(position).likeStatus = LIKE;
            } else if (likeDislikeStatus == DISLIKE) {
                midEveningOptions.get(position).likeStatus = DISLIKE;
            } else if (likeDislikeStatus == NONE_LIKE_DISLIKE) {
                midEveningOptions.get(position).likeStatus = 0;
            }
            if (midEveningOptions.get(position).likeStatus == LIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_like));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            } else if (midEveningOptions.get(position).likeStatus == DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_unlike_selected));
            } else if (midEveningOptions.get(position).likeStatus == NONE_LIKE_DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            }


            likeDislikeStatus = -1;
        } else if (categoryPosition == 5 && dinnerOptions != null) {
            textViewCatOptionName.setText(getString(R.string.text_dinner_option) + " " + (position + 1));
            textViewCatName.setText(getString(R.string.text_cat_dinner) + " " + (dinnerOptions.get(position).dinnerDietCalorie) + " " + getString(R.string.cal));

            if (likeDislikeStatus == LIKE) {
                dinnerOptions.get(position).likeStatus = LIKE;
            } else if (likeDislikeStatus == DISLIKE) {
                dinnerOptions.get(position).likeStatus = DISLIKE;
            } else if (likeDislikeStatus == NONE_LIKE_DISLIKE) {
                dinnerOptions.get(position).likeStatus = 0;
            }
            if (dinnerOptions.get(position).likeStatus == LIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_like));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            } else if (dinnerOptions.get(position).likeStatus == DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_unlike_selected));
            } else if (dinnerOptions.get(position).likeStatus == NONE_LIKE_DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            }

            likeDislikeStatus = -1;
        } else if (categoryPosition == 6 && bedTimeOptions != null) {
            textViewCatOptionName.setText(getString(R.string.text_bed_time_option) + " " + (position + 1));
            textViewCatName.setText(getString(R.string.text_cat_bed_time_diet) + " " + (bedTimeOptions.get(position).bedTimeDietCalorie) + " " + getString(R.string.cal));
            if (likeDislikeStatus == LIKE) {
                bedTimeOptions.get(position).likeStatus = LIKE;
            } else if (likeDislikeStatus == DISLIKE) {
                bedTimeOptions.get(position).likeStatus = DISLIKE;
            } else if (likeDislikeStatus == NONE_LIKE_DISLIKE) {
                bedTimeOptions.get(position).likeStatus = 0;
            }
            if (bedTimeOptions.get(position).likeStatus == LIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_like));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            } else if (bedTimeOptions.get(position).likeStatus == DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_unlike_selected));
            } else if (bedTimeOptions.get(position).likeStatus == NONE_LIKE_DISLIKE) {
                imageViewLikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_like_unselected));
                imageViewDislikeOption.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_food_option_dislike));
            }

            likeDislikeStatus = -1;
        }
    }

    @Override
    public void onClick(View view) {
        AppUtil.preventTwoClick(view);
        // Each branch passes categoryPosition, so the handler works on the list that initUI
        // filled.
        switch (view.getId()) {
            case R.id.iv_like:
                handleLike(categoryPosition);
                break;
            case R.id.iv_dislike:
                handleDisLike(categoryPosition);
                break;
        }
    }


    /**
     * Toggles like on the current page's option. A liked option is sent 0 to clear it; any other
     * status, none or disliked, is sent LIKE. The new value goes into likeDislikeStatus before the
     * request so onSuccess can apply it. The option itself changes only after the server answers.
     * A null list for the category does nothing.
     */
    public void handleLike(int catPosition) {
        switch (catPosition) {
            case 0:
                if (morningSnacksOptions != null) {
                    // Category 0 alone also checks the element for null. It sends a request only
                    // when both the id and the field name are non-empty.
                    MorningSnacksOptions options = morningSnacksOptions.get(currentPagePosition);
                    if (options != null) {
                        String id = options._id;
                        String fileName = options.fieldName;
                        // For example, likeStatus 1 sends 0, while likeStatus 2 or 0 sends 1.
                        if (options.likeStatus == LIKE) {
                            likeDislikeStatus = 0;
                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(fileName))
                                callApiOfLikeDislike(id, 0, fileName);
                        } else {
                            likeDislikeStatus = LIKE;
                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(fileName))
                                callApiOfLikeDislike(id, LIKE, fileName);
                        }
                    }
                }
                break;
            case 1:
                // From here on each category sends the id and field name without checking them for
                // emptiness, and it returns rather than breaks when its list is null.
                if (breakfastOptions == null) return;
                if (breakfastOptions.get(currentPagePosition).likeStatus == LIKE) {
                    likeDislikeStatus = 0;
                    callApiOfLikeDislike(breakfastOptions.get(currentPagePosition)._id, 0, breakfastOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = LIKE;
                    callApiOfLikeDislike(breakfastOptions.get(currentPagePosition)._id, LIKE, breakfastOptions.get(currentPagePosition).fieldName);
                }

                break;
            case 2:
                // Same toggle for mid-morning options, read from the option at
                // currentPagePosition.
                if (midMorningOptions == null) return;
                if (midMorningOptions.get(currentPagePosition).likeStatus == LIKE) {
                    likeDislikeStatus = 0;
                    callApiOfLikeDislike(midMorningOptions.get(currentPagePosition)._id, 0, midMorningOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = LIKE;
                    callApiOfLikeDislike(midMorningOptions.get(currentPagePosition)._id, LIKE, midMorningOptions.get(currentPagePosition).fieldName);
                }

                break;
            case 3:
                if (lunchOptions == null) return;
                if (lunchOptions.get(currentPagePosition).likeStatus == LIKE) {
                    likeDislikeStatus = 0;
                    callApiOfLikeDislike(lunchOptions.get(currentPagePosition)._id, 0, lunchOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = LIKE;
                    callApiOfLikeDislike(lunchOptions.get(currentPagePosition)._id, LIKE, lunchOptions.get(currentPagePosition).fieldName);
                }

                break;
            case 4:
                // Same toggle for mid-evening, dinner and bed-time options in the cases that
                // follow.
                if (midEveningOptions == null) return;
                if (midEveningOptions.get(currentPagePosition).likeStatus == LIKE) {
                    likeDislikeStatus = 0;
                    callApiOfLikeDislike(midEveningOptions.get(currentPagePosition)._id, 0, midEveningOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = LIKE;
                    callApiOfLikeDislike(midEveningOptions.get(currentPagePosition)._id, LIKE, midEveningOptions.get(currentPagePosition).fieldName);
                }
                break;
            case 5:
                if (dinnerOptions == null) return;
                if (dinnerOptions.get(currentPagePosition).likeStatus == LIKE) {
                    likeDislikeStatus = 0;
                    callApiOfLikeDislike(dinnerOptions.get(currentPagePosition)._id, 0, dinnerOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = LIKE;
                    callApiOfLikeDislike(dinnerOptions.get(currentPagePosition)._id, LIKE, dinnerOptions.get(currentPagePosition).fieldName);
                }
                break;
            case 6:
                if (bedTimeOptions == null) return;
                if (bedTimeOptions.get(currentPagePosition).likeStatus == LIKE) {
                    likeDislikeStatus = 0;
                    callApiOfLikeDislike(bedTimeOptions.get(currentPagePosition)._id, 0, bedTimeOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = LIKE;
                    callApiOfLikeDislike(bedTimeOptions.get(currentPagePosition)._id, LIKE, bedTimeOptions.get(currentPagePosition).fieldName);
                }
                break;
        }
    }

    /**
     * Dislike counterpart of handleLike. A disliked option is sent NONE_LIKE_DISLIKE, and any
     * other status is sent DISLIKE, so a liked option (1) becomes 2 in one tap without passing
     * through 0. Unlike handleLike, category 0 here has no element or empty-string checks.
     */
    public void handleDisLike(int catPosition) {
        switch (catPosition) {
            case 0:
                if (morningSnacksOptions == null) return;
                // Comparing against DISLIKE only means likeStatus values of 0, 1 or any other
                // number all lead to DISLIKE being sent.
                if (morningSnacksOptions.get(currentPagePosition).likeStatus == DISLIKE) {
                    likeDislikeStatus = NONE_LIKE_DISLIKE;
                    callApiOfLikeDislike(morningSnacksOptions.get(currentPagePosition)._id, NONE_LIKE_DISLIKE, morningSnacksOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = DISLIKE;
                    callApiOfLikeDislike(morningSnacksOptions.get(currentPagePosition)._id, DISLIKE, morningSnacksOptions.get(currentPagePosition).fieldName);
                }

                break;
            case 1:
                if (breakfastOptions == null) return;
                // Each remaining case repeats this comparison on its own list at
                // currentPagePosition and returns early when that list is null.
                if (breakfastOptions.get(currentPagePosition).likeStatus == DISLIKE) {
                    likeDislikeStatus = NONE_LIKE_DISLIKE;
                    callApiOfLikeDislike(breakfastOptions.get(currentPagePosition)._id, NONE_LIKE_DISLIKE, breakfastOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = DISLIKE;
                    callApiOfLikeDislike(breakfastOptions.get(currentPagePosition)._id, DISLIKE, breakfastOptions.get(currentPagePosition).fieldName);
                }

                break;
            case 2:
                if (midMorningOptions == null) return;
                if (midMorningOptions.get(currentPagePosition).likeStatus == DISLIKE) {
                    likeDislikeStatus = NONE_LIKE_DISLIKE;
                    callApiOfLikeDislike(midMorningOptions.get(currentPagePosition)._id, NONE_LIKE_DISLIKE, midMorningOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = DISLIKE;
                    callApiOfLikeDislike(midMorningOptions.get(currentPagePosition)._id, DISLIKE, midMorningOptions.get(currentPagePosition).fieldName);
                }

                break;
            case 3:
                if (lunchOptions == null) return;
                if (lunchOptions.get(currentPagePosition).likeStatus == DISLIKE) {
                    likeDislikeStatus = NONE_LIKE_DISLIKE;
                    callApiOfLikeDislike(lunchOptions.get(currentPagePosition)._id, NONE_LIKE_DISLIKE, lunchOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = DISLIKE;
                    callApiOfLikeDislike(lunchOptions.get(currentPagePosition)._id, DISLIKE, lunchOptions.get(currentPagePosition).fieldName);
                }

                break;
            case 4:
                if (midEveningOptions == null) return;
                if (midEveningOptions.get(currentPagePosition).likeStatus == DISLIKE) {
                    likeDislikeStatus = NONE_LIKE_DISLIKE;
                    callApiOfLikeDislike(midEveningOptions.get(currentPagePosition)._id, NONE_LIKE_DISLIKE, midEveningOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = DISLIKE;
                    callApiOfLikeDislike(midEveningOptions.get(currentPagePosition)._id, DISLIKE, midEveningOptions.get(currentPagePosition).fieldName);
                }
                break;
            case 5:
                if (dinnerOptions == null) return;
                if (dinnerOptions.get(currentPagePosition).likeStatus == DISLIKE) {
                    likeDislikeStatus = NONE_LIKE_DISLIKE;
                    callApiOfLikeDislike(dinnerOptions.get(currentPagePosition)._id, NONE_LIKE_DISLIKE, dinnerOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = DISLIKE;
                    callApiOfLikeDislike(dinnerOptions.get(currentPagePosition)._id, DISLIKE, dinnerOptions.get(currentPagePosition).fieldName);
                }
                break;
            case 6:
                if (bedTimeOptions == null) return;
                if (bedTimeOptions.get(currentPagePosition).likeStatus == DISLIKE) {
                    likeDislikeStatus = NONE_LIKE_DISLIKE;
                    callApiOfLikeDislike(bedTimeOptions.get(currentPagePosition)._id, NONE_LIKE_DISLIKE, bedTimeOptions.get(currentPagePosition).fieldName);
                } else {
                    likeDislikeStatus = DISLIKE;
                    callApiOfLikeDislike(bedTimeOptions.get(currentPagePosition)._id, DISLIKE, bedTimeOptions.get(currentPagePosition).fieldName);
                }
                break;
        }
    }

    /**
     * Sends the new status for one option. When offline, only a snackbar is shown: no request is
     * made, the progress bar is not shown and the pending value is dropped. The likeDislikeStatus
     * parameter hides the field of the same name.
     */
    private void callApiOfLikeDislike(String id, int likeDislikeStatus, String fileName) {
        // AppUtil.isConnection decides whether the request is sent. The result comes back later
        // through onSuccess or onFailure, with this activity passed as handler.
        if (AppUtil.isConnection()) {
            showProgressBar();
            // The option's field name is passed as the third argument, named fileName here.
            new APICallManager<>(APIType.DIET_OPTION_LIKE_DISLIKE, this).getDietPlanOptionLike(id, likeDislikeStatus, fileName);
        } else {
            this.likeDislikeStatus = -1;
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Builds the pager for category 0; the six numbered variants differ only in element type and
     * fragment builder. Fragments are added before setAdapter so the adapter's count is final when
     * the pager first reads it.
     */
    private void setPagerAdapter(List<MorningSnacksOptions> options) {
        optionPagerAdapter = new MoreFoodOptionPagerAdapter(getSupportFragmentManager());
        addFragments(options);
        viewPager.setAdapter(optionPagerAdapter);
        // Registers this activity for page changes. onPageSelected then drives the header, the
        // dots and the pending status.
        viewPager.addOnPageChangeListener(this);
        // The off-screen limit equals the page count, so every option fragment is kept alive while
        // swiping instead of being rebuilt.
        viewPager.setOffscreenPageLimit(optionPagerAdapter.getCount());
        // The true argument asks the pager to draw its child pages in reverse order while
        // DepthPageTransformer animates them.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    /**
     * Same steps as setPagerAdapter, for breakfast options. Each later variant handles one more
     * category in index order.
     */
    private void setPagerAdapter1(List<BreakfastOptions> options) {
        optionPagerAdapter = new MoreFoodOptionPagerAdapter(getSupportFragmentManager());
        addFragments1(options);
        viewPager.setAdapter(optionPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(optionPagerAdapter.getCount());
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    private void setPagerAdapter2(List<MidMorningOptions> options) {
        optionPagerAdapter = new MoreFoodOptionPagerAdapter(getSupportFragmentManager());
        addFragments2(options);
        viewPager.setAdapter(optionPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(optionPagerAdapter.getCount());
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    private void setPagerAdapter3(List<LunchOptions> options) {
        optionPagerAdapter = new MoreFoodOptionPagerAdapter(getSupportFragmentManager());
        addFragments3(options);
        viewPager.setAdapter(optionPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(optionPagerAdapter.getCount());
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    private void setPagerAdapter4(List<MidEveningOptions> options) {
        optionPagerAdapter = new MoreFoodOptionPagerAdapter(getSupportFragmentManager());
        addFragments4(options);
        viewPager.setAdapter(optionPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(optionPagerAdapter.getCount());
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    private void setPagerAdapter5(List<DinnerOptions> options) {
        optionPagerAdapter = new MoreFoodOptionPagerAdapter(getSupportFragmentManager());
        addFragments5(options);
        viewPager.setAdapter(optionPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(optionPagerAdapter.getCount());
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    private void setPagerAdapter6(List<BedTimeOptions> options) {
        optionPagerAdapter = new MoreFoodOptionPagerAdapter(getSupportFragmentManager());
        addFragments6(options);
        viewPager.setAdapter(optionPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(optionPagerAdapter.getCount());
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    /**
     * Adds one fragment per option, in list order, so page index i maps to list index i; the like
     * handlers and setLikeDisLikeStatus depend on this. Each fragment receives only the option's
     * diet object serialized back to JSON. A null or empty list adds nothing.
     */
    private void addFragments(List<MorningSnacksOptions> options) {
        if (options != null && options.size() > 0) {
            for (MorningSnacksOptions snacksOptions : options) {
                String jsonString = GsonUtils.getJsonString(snacksOptions.morningSnacksDiet);
                optionPagerAdapter.addFragment(MoreFoodOptionFragment.newInstance(jsonString));
            }
        }
    }

    /**
     * Variants 1 to 6 follow the same page-to-index mapping, each serializing its own category's
     * diet field.
     */
    private void addFragments1(List<BreakfastOptions> options) {
        if (options != null && options.size() > 0) {
            for (BreakfastOptions breakfastOptions : options) {
                String jsonString = GsonUtils.getJsonString(breakfastOptions.breakfastDiet);
                optionPagerAdapter.addFragment(MoreFoodOptionFragment.newInstance(jsonString));
            }
        }
    }

    private void addFragments2(List<MidMorningOptions> options) {
        if (options != null && options.size() > 0) {
            for (MidMorningOptions midMorningOptions : options) {
                String jsonString = GsonUtils.getJsonString(midMorningOptions.midMorningDiet);
                optionPagerAdapter.addFragment(MoreFoodOptionFragment.newInstance(jsonString));
            }
        }
    }

    private void addFragments3(List<LunchOptions> options) {
        if (options != null && options.size() > 0) {
            for (LunchOptions lunchOptions : options) {
                String jsonString = GsonUtils.getJsonString(lunchOptions.lunchDiet);
                optionPagerAdapter.addFragment(MoreFoodOptionFragment.newInstance(jsonString));
            }
        }
    }

    private void addFragments4(List<MidEveningOptions> options) {
        if (options != null && options.size() > 0) {
            for (MidEveningOptions midEveningOptions : options) {
                String jsonString = GsonUtils.getJsonString(midEveningOptions.midEveningDiet);
                optionPagerAdapter.addFragment(MoreFoodOptionFragment.newInstance(jsonString));
            }
        }
    }

    private void addFragments5(List<DinnerOptions> options) {
        if (options != null && options.size() > 0) {
            for (DinnerOptions dinnerOptions : options) {
                String jsonString = GsonUtils.getJsonString(dinnerOptions.dinnerDiet);
                optionPagerAdapter.addFragment(MoreFoodOptionFragment.newInstance(jsonString));
            }
        }
    }

    private void addFragments6(List<BedTimeOptions> options) {
        if (options != null && options.size() > 0) {
            for (BedTimeOptions optionsList : options) {
                String jsonString = GsonUtils.getJsonString(optionsList.bedTimeDiet);
                optionPagerAdapter.addFragment(MoreFoodOptionFragment.newInstance(jsonString));
            }
        }
    }

    /**
     * Rebuilds the dots from nothing on each call, one per adapter page, giving the dot at
     * position the selected drawable. With a null adapter only the clearing step runs, so no dots
     * appear. Example: 4 pages and position 2 gives default, default, selected, default.
     */
    private void setIndicator(int position) {
        linearLayoutIndicators.removeAllViews();
        if (optionPagerAdapter != null)
            for (int i = 0; i < optionPagerAdapter.getCount(); i++) {
                // Inflated with no parent; each dot layout is added to the indicator row at the
                // end of the loop.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.inflate_circle_indicator, null);
                View view = linearLayout.findViewById(R.id.view);
                // The inner view's layout params are read here and set back unchanged after its
                // background is chosen.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (i == position) {
                    view.setBackground(AppUtil.getDrawable(R.drawable.selected_dot));
                } else {
                    view.setBackground(AppUtil.getDrawable(R.drawable.default_dot));
                }
                view.setLayoutParams(params);
                linearLayoutIndicators.addView(linearLayout);
            }
    }


}
