/*
 * Shows one body measurement in a bottom sheet, with a banded scale that marks where the measured
 * value falls. A caller creates the sheet and passes a BodyDetails and a position through setData.
 * The fragment lifecycle then runs: onAttach keeps the host activity for string lookups,
 * onCreateView inflates the layout and binds the view fields, and onViewCreated fills in the texts
 * and the scale. The position picks a fixed set of boundary numbers, band labels and visible
 * bands, and the value is compared against those boundaries so that one marker is shown. The data
 * lives only in plain fields, so setData has to run before the view is created.
 */
package com.app.fitplus.ui.device.weight.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.weight.model.BodyDetails;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet fragment whose content comes only from the BodyDetails and position handed to
 * setData. Its argument bundle carries no values.
 */
public class WeightStatusBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "WeightStatusBottomSheet";
    /**
     * Host activity, captured in onAttach and used for every getString call in onViewCreated.
     * onAttach runs before the view callbacks, so it is set by the time those lookups happen.
     */
    private BaseActivity activity;

    /**
     * Text views filled by ButterKnife.bind in onCreateView. They stay null until then, so no code
     * may touch them before the view exists. tv_title shows the bare header (with " Mass" added at
     * position 6), and tv_header shows the "Current ..." line.
     */
    @BindView(R.id.tv_title)
    TextView textViewTitle;

    @BindView(R.id.tv_header)
    TextView textViewHeader;

    @BindView(R.id.tv_desc)
    TextView textViewDesc;

    /**
     * Boundary numbers printed between the bands, from the first boundary up to the fourth. Which
     * of them are visible depends on the position branch.
     */
    @BindView(R.id.tv_point_one)
    TextView pointOne;

    @BindView(R.id.tv_point_two)
    TextView pointTwo;
    @BindView(R.id.tv_point_third)
    TextView pointThree;
    @BindView(R.id.tv_point_four)
    TextView pointFour;
    /**
     * Marker images, one per band. Each position branch sets these so that one marker marks the
     * band holding the value. The names do not say what they mark: in most branches ivOverWeight
     * is the marker for values between the first and second boundary, while tvOverWeight gets the
     * text_healthy label.
     */
    @BindView(R.id.iv_healthy)
    ImageView ivHealthy;
    @BindView(R.id.iv_moderate)
    ImageView ivModerate;
    @BindView(R.id.iv_overweight)
    ImageView ivOverWeight;
    @BindView(R.id.iv_mildly)
    ImageView ivMildly;
    @BindView(R.id.iv_severe)
    ImageView ivSevere;
    /**
     * Band labels. Their texts are rewritten in each position branch, so a field's name does not
     * fix which label it shows.
     */
    @BindView(R.id.tv_healthy)
    TextView tvHealthy;
    @BindView(R.id.tv_mildly)
    TextView tvMildly;
    @BindView(R.id.tv_moderate)
    TextView tvModerate;
    @BindView(R.id.tv_overweight)
    TextView tvOverWeight;
    /**
     * Container of the whole scale. Only the branch for positions 10 and 11 hides it.
     */
    @BindView(R.id.progresses)
    ConstraintLayout progresses;
    @BindView(R.id.tv_severe)
    TextView tvSevere;
    /**
     * Band bars. Branches hide viewModerate, viewSevere or both to cut the scale from five bands
     * down to four or three. Views a branch does not touch keep the visibility the inflated layout
     * gave them.
     */
    @BindView(R.id.view_healthy)
    View viewHealthy;
    @BindView(R.id.view_mildly)
    View viewMildly;
    @BindView(R.id.view_moderate)
    View viewModerate;
    @BindView(R.id.view_overweight)
    View viewOverWeight;
    @BindView(R.id.view_severe)
    View viewSevere;
    /**
     * Measurement shown by the sheet, set by setData. When it is null, onViewCreated changes
     * nothing and the layout stays as inflated. A sheet rebuilt by the system through the empty
     * constructor starts with this field null, because the value is not stored in the arguments.
     */
    private BodyDetails bodyDetails;
    /**
     * Selects the branch in onViewCreated. Positions 0 to 11 are handled; any other number matches
     * no case, so the texts and scale stay as the layout defines them.
     */
    private int position;

    public WeightStatusBottomSheet() {
        // Required empty public constructor
    }

    /**
     * Returns a sheet with an empty argument bundle. Its content still has to be supplied through
     * setData before the sheet is shown.
     */
    public static WeightStatusBottomSheet newInstance() {
        WeightStatusBottomSheet fragment = new WeightStatusBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Only stores the two values; no view changes here. It must be called before onViewCreated
     * runs, because that method reads these fields once. A later call has no effect on a sheet
     * already on screen.
     */
    public void setData(BodyDetails bodyDetails, int position) {
        this.bodyDetails = bodyDetails;
        this.position = position;
    }

    /**
     * Builds the dialog through the bottom sheet base class, then makes a tap outside the sheet
     * cancel it, which closes the sheet.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Inflates the layout with attachToRoot false, because the fragment manager adds the returned
     * view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_status_bottom_sheet, container, false);
        // Fills every @BindView field from this view. onViewCreated relies on this having
        // happened, and a bound id missing from the layout makes binding fail here rather than
        // later.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Keeps the host as a BaseActivity. A host of any other type throws ClassCastException at the
     * cast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    /**
     * Each branch follows the same pattern. It first sets the visibility of the optional bands and
     * boundaries, then writes the header, title, description, labels and boundary numbers. Last,
     * it compares the value against ascending boundaries with strict less-than. As a result, a
     * value equal to a boundary belongs to the band above it, and a value past the last boundary
     * falls into the top band whatever its size.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without data no view is touched, so the sheet shows the texts and scale exactly as the
        // layout file defines them.
        if (bodyDetails != null) {
            // position is a branch index, not a measurement; each case below hard-codes its own
            // boundaries and labels.
            switch (position) {
                // Four bands: the moderate band and the fourth boundary are hidden. The labels
                // text_low, text_healthy, text_high and text_obes go to the ivHealthy,
                // ivOverWeight, ivMildly and ivSevere bands in that order.
                case 0:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    // The header puts "Current " before the measurement name, while the title
                    // shows the name alone.
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    // String.valueOf on a double literal keeps the decimal form, so pointTwo reads
                    // "64.0" here. Int literals in other branches print with no decimals, for
                    // example "25".
                    pointOne.setText(String.valueOf(47.36));
                    pointTwo.setText(String.valueOf(64.0));
                    pointThree.setText(String.valueOf(76.8));
                    // Label texts come through the activity captured in onAttach, which has
                    // already run by the time this method is called.
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    tvSevere.setText(activity.getString(R.string.text_obes));
                    // Example: a value of 64 is not below 47.36 or 64 but is below 76.8, so only
                    // ivMildly, in the text_high band, is shown.
                    if (bodyDetails.value < 47.36) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    }else if(bodyDetails.value < 64){
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);

                    }else if(bodyDetails.value < 76.8){
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                    } else {
                        ivMildly.setVisibility(View.GONE);
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.VISIBLE);
                    }
                    break;
                // Same four-band shape and labels as position 0, with boundaries 18.5, 25 and 30.
                case 1:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    tvSevere.setText(activity.getString(R.string.text_obes));
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    pointOne.setText(String.valueOf(18.5));
                    pointTwo.setText(String.valueOf(25));
                    pointThree.setText(String.valueOf(30));
                    // Example: 22 is not below 18.5 but is below 25, so ivOverWeight, in the
                    // text_healthy band, is the only marker shown. A value of exactly 30 reaches
                    // the else and shows ivSevere.
                    if (bodyDetails.value < 18.5) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 25) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);

                    } else if (bodyDetails.value < 30) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                    } else {
                        ivMildly.setVisibility(View.GONE);
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.VISIBLE);
                    }
                    break;
                // Four bands again, with the same labels and boundaries 21, 32.9 and 38.9.
                case 2:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    tvSevere.setText(activity.getString(R.string.text_obes));
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    pointOne.setText(String.valueOf(21));
                    pointTwo.setText(String.valueOf(32.9));
                    pointThree.setText(String.valueOf(38.9));
                    // Example: 32.9 itself fails < 32.9 and passes < 38.9, so ivMildly is shown.
                    if (bodyDetails.value < 21) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 32.9) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);

                    } else if (bodyDetails.value < 38.9) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                    } else {
                        ivMildly.setVisibility(View.GONE);
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.VISIBLE);
                    }
                    break;


                // The only branch that sets the moderate band and the fourth boundary to visible,
                // giving five bands. It also uses its own label set: text_healthy,
                // text_overweight, text_mildly, text_moderate and text_severe.
                case 3:
                    viewModerate.setVisibility(View.VISIBLE);
                    tvModerate.setVisibility(View.VISIBLE);
                    ivModerate.setVisibility(View.VISIBLE);
                    pointFour.setVisibility(View.VISIBLE);
                    tvHealthy.setText(activity.getString(R.string.text_healthy));
                    tvOverWeight.setText(activity.getString(R.string.text_overweight));
                    tvMildly.setText(activity.getString(R.string.text_mildly));
                    tvModerate.setText(activity.getString(R.string.text_moderate));
                    tvSevere.setText(activity.getString(R.string.text_severe));
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    pointOne.setText(String.valueOf(10));
                    pointTwo.setText(String.valueOf(20));
                    pointThree.setText(String.valueOf(30));
                    pointFour.setText(String.valueOf(50));
                    // All five markers are in play here, so every branch also sets ivModerate.
                    // Example: 35 fails < 10, < 20 and < 30 and passes < 50, so ivModerate alone
                    // is visible. A value of 50 or more shows ivSevere.
                    if (bodyDetails.value < 10) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                        ivModerate.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 20) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                        ivModerate.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 30) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                        ivModerate.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 50) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                        ivModerate.setVisibility(View.VISIBLE);
                    } else {
                        ivMildly.setVisibility(View.GONE);
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivModerate.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.VISIBLE);
                    }
                    break;
                // Three bands: the moderate and severe bands and the third and fourth boundaries
                // are hidden. Boundaries 25 and 29 are left between text_low, text_healthy and
                // text_high.
                case 4:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    viewSevere.setVisibility(View.GONE);
                    tvSevere.setVisibility(View.GONE);
                    ivSevere.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    pointThree.setVisibility(View.GONE);
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    tvSevere.setText(activity.getString(R.string.text_obes));
                    pointOne.setText(String.valueOf(25));
                    pointTwo.setText(String.valueOf(29));
                    pointThree.setText(String.valueOf(39));
                    // Only two comparisons are made, so everything from 29 upward falls to
                    // ivMildly in the text_high band. Example: 27 fails < 25 and passes < 29, so
                    // ivOverWeight is shown.
                    if (bodyDetails.value < 25) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 29) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);

                    } else {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                    }
                    break;

                // A four-band layout built differently from position 0. The severe band and fourth
                // boundary are hidden and the third boundary is shown, while the moderate band
                // serves as the top band, labelled text_obes. The moderate bar and label are not
                // given a visibility here, so they appear as the inflated layout has them.
                case 5:
                    viewSevere.setVisibility(View.GONE);
                    tvSevere.setVisibility(View.GONE);
                    ivSevere.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    pointThree.setVisibility(View.VISIBLE);
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    tvSevere.setText(activity.getString(R.string.text_obes));
                    tvModerate.setText(activity.getString(R.string.text_obes));
                    pointOne.setText(String.valueOf(1));
                    pointTwo.setText(String.valueOf(9));
                    pointThree.setText(String.valueOf(14));
                    // These branches switch ivModerate rather than ivSevere, which stays hidden
                    // from the lines above. Example: 0.5 shows ivHealthy (text_low). 9 fails < 9
                    // and passes < 14, so it shows ivMildly. 14 or more shows ivModerate.
                    if (bodyDetails.value < 1) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                        ivModerate.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 9) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivMildly.setVisibility(View.GONE);
                        ivModerate.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 14) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                        ivModerate.setVisibility(View.GONE);
                    } else {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                        ivModerate.setVisibility(View.VISIBLE);
                    }
                    break;
                // Three-band layout as at position 4, with boundaries 16 and 20.
                case 6:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    viewSevere.setVisibility(View.GONE);
                    tvSevere.setVisibility(View.GONE);
                    ivSevere.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    pointThree.setVisibility(View.GONE);
                    textViewHeader.setText("Current " + bodyDetails.header);
                    // The only branch that adds " Mass" to the title; the header line still uses
                    // the bare name.
                    textViewTitle.setText(bodyDetails.header + " Mass");
                    textViewDesc.setText(bodyDetails.desc);
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    pointOne.setText(String.valueOf(16));
                    pointTwo.setText(String.valueOf(20));
                    // Example: 18 fails < 16 and passes < 20, so ivOverWeight is shown. 20 and
                    // above shows ivMildly.
                    if (bodyDetails.value < 16) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 20) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                    }
                    break;
                // Three-band layout with boundaries 1.5 and 1.9.
                case 7:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    viewSevere.setVisibility(View.GONE);
                    tvSevere.setVisibility(View.GONE);
                    ivSevere.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    pointThree.setVisibility(View.GONE);
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    pointOne.setText(String.valueOf(1.5));
                    pointTwo.setText(String.valueOf(1.9));
                    // Example: 1.7 fails < 1.5 and passes < 1.9, so ivOverWeight is shown. A value
                    // of 1.9 shows ivMildly.
                    if (bodyDetails.value < 1.5) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 1.9) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                    }
                    break;
                // Three-band layout with boundaries 1111.5 and 1228.5.
                case 8:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    viewSevere.setVisibility(View.GONE);
                    tvSevere.setVisibility(View.GONE);
                    ivSevere.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    pointThree.setVisibility(View.GONE);
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    pointOne.setText(String.valueOf(1111.5));
                    pointTwo.setText(String.valueOf(1228.5));
                    // Example: 1200 fails < 1111.5 and passes < 1228.5, so ivOverWeight is shown.
                    // A value of 1228.5 or more shows ivMildly.
                    if (bodyDetails.value < 1111.5) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 1228.5) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                    }
                    break;
                // Three-band layout with boundaries 48.1 and 51.5.
                case 9:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    viewSevere.setVisibility(View.GONE);
                    tvSevere.setVisibility(View.GONE);
                    ivSevere.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    pointThree.setVisibility(View.GONE);
                    tvHealthy.setText(activity.getString(R.string.text_low));
                    tvOverWeight.setText(activity.getString(R.string.text_healthy));
                    tvMildly.setText(activity.getString(R.string.text_high));
                    pointOne.setText(String.valueOf(48.1));
                    pointTwo.setText(String.valueOf(51.5));
                    textViewHeader.setText("Current " + bodyDetails.header);
                    textViewTitle.setText(bodyDetails.header);
                    textViewDesc.setText(bodyDetails.desc);
                    // Example: 48.1 fails < 48.1 and passes < 51.5, so ivOverWeight is shown. 51.5
                    // and above shows ivMildly.
                    if (bodyDetails.value < 48.1) {
                        ivHealthy.setVisibility(View.VISIBLE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else if (bodyDetails.value < 51.5) {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.VISIBLE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.GONE);
                    } else {
                        ivHealthy.setVisibility(View.GONE);
                        ivOverWeight.setVisibility(View.GONE);
                        ivSevere.setVisibility(View.GONE);
                        ivMildly.setVisibility(View.VISIBLE);
                    }
                    break;
                // Positions 10 and 11 share a text-only layout, with no scale, boundaries or
                // markers.
                case 10:
                case 11:
                    viewModerate.setVisibility(View.GONE);
                    tvModerate.setVisibility(View.GONE);
                    ivModerate.setVisibility(View.GONE);
                    // Hiding the container removes the whole scale at once, so this branch makes
                    // no comparison and bodyDetails.value is not read.
                    progresses.setVisibility(View.GONE);
                    viewSevere.setVisibility(View.GONE);
                    tvSevere.setVisibility(View.GONE);
                    ivSevere.setVisibility(View.GONE);
                    pointFour.setVisibility(View.GONE);
                    pointThree.setVisibility(View.GONE);
                    // The header comes from bodyDetails.title rather than "Current " plus header,
                    // and the title view is hidden. Only the header and description remain.
                    textViewHeader.setText(bodyDetails.title);
                    textViewTitle.setVisibility(View.GONE);
                    textViewDesc.setText(bodyDetails.desc);
                    break;
            }
        }
    }
}
