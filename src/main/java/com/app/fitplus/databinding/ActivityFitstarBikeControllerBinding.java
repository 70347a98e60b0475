/*
 * Holds a typed, final reference to each view of the activity_fitstar_bike_controller layout, plus
 * the nested binding of its included toolbar. The fields are set once, through the protected
 * constructor, which only a subclass such as ActivityFitstarBikeControllerBindingImpl can call.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When the caller passes no binding component,
 * DataBindingUtil's default component is used.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;
import com.app.fitplus.view.CircleRippleLayout;

public abstract class ActivityFitstarBikeControllerBinding extends ViewDataBinding {
    /**
     * Incline preset buttons, one for each step value named Two, Four, Six and Eight. Each is
     * assigned from the constructor argument of the same name.
     */
    @NonNull
    public final AppCompatButton buttonInclineUpByEight;
    @NonNull
    public final AppCompatButton buttonInclineUpByFour;
    @NonNull
    public final AppCompatButton buttonInclineUpBySix;
    @NonNull
    public final AppCompatButton buttonInclineUpByTwo;
    /**
     * Speed preset buttons. buttonSpeedUpFour lacks "By" because it follows the layout id
     * button_speed_up_four, which the subclass maps to slot 42.
     */
    @NonNull
    public final AppCompatButton buttonSpeedUpByEight;
    @NonNull
    public final AppCompatButton buttonSpeedUpBySix;
    @NonNull
    public final AppCompatButton buttonSpeedUpByTwo;
    @NonNull
    public final AppCompatButton buttonSpeedUpFour;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardViewSpeed;
    /**
     * The four plus/minus controls are CircleRippleLayout instances, but circleRipplePause just
     * below is a plain Button. Casting it as a ripple layout would fail at runtime.
     */
    @NonNull
    public final CircleRippleLayout circleRippleInclineMinus;
    @NonNull
    public final CircleRippleLayout circleRippleInclinePlus;
    @NonNull
    public final Button circleRipplePause;
    @NonNull
    public final CircleRippleLayout circleRippleSpeedMinus;
    @NonNull
    public final CircleRippleLayout circleRippleSpeedPlus;
    @NonNull
    public final ConstraintLayout clInclineButtonsContainer;
    @NonNull
    public final ConstraintLayout clInclineUpDown;
    @NonNull
    public final ConstraintLayout clSpeedButtonContainer;
    /**
     * Unlike clInclineUpDown, this field is typed CardView. Changing its type in the layout means
     * changing this field, the constructor parameter and the matching cast in the subclass
     * together.
     */
    @NonNull
    public final CardView clSpeedUpDown;
    @NonNull
    public final ConstraintLayout clTrackTime;
    @NonNull
    public final Guideline guideline22;
    @NonNull
    public final TextView inclineTarget;
    @NonNull
    public final TextView inclineUpLevel;
    @NonNull
    public final View lineDivider;
    @NonNull
    public final View lineVerticalDistance;
    @NonNull
    public final LinearLayout linearIncline;
    @NonNull
    public final LinearLayout linearSpeed;
    @NonNull
    public final LinearLayout llCalTimeTracker;
    @NonNull
    public final ConstraintLayout llDistance;
    @NonNull
    public final ConstraintLayout llIncline;
    @NonNull
    public final ConstraintLayout llPulse;
    @NonNull
    public final ConstraintLayout llSpeed;
    @NonNull
    public final ProgressBar progressBarCalorie;
    @NonNull
    public final TextView speedUpLevel;
    /**
     * This is the binding of the included toolbar_controller_mic layout, not a View. Reach the
     * toolbar's views through it, and forward lifecycle and rebind calls to it.
     */
    @NonNull
    public final ToolbarControllerMicBinding toolbar;
    @NonNull
    public final TextView tvCalorieData;
    @NonNull
    public final TextView tvDistanceData;
    @NonNull
    public final TextView tvDistanceLevel;
    @NonNull
    public final TextView tvDistanceUnit;
    @NonNull
    public final TextView tvHeartBitData;
    @NonNull
    public final TextView tvInclineLevel;
    @NonNull
    public final TextView tvPulseLevel;
    @NonNull
    public final TextView tvSpeedData;
    @NonNull
    public final TextView tvSpeedLevel;
    /**
     * Typed Button despite its tv prefix; the subclass casts slot 50 to Button to match.
     */
    @NonNull
    public final Button tvStartStop;
    @NonNull
    public final TextView tvTimeTracker;
    @NonNull
    public final TextView tvTrackTime;
    @NonNull
    public final View vLineIncline;
    @NonNull
    public final View vLinePulse;
    @NonNull
    public final View vLineSpeed;

    /**
     * Parameters arrive in the order the subclass lists its casts from the bindings array. Many
     * share a type, such as AppCompatButton or TextView. Swapping two of them would still compile
     * but would wire the wrong view, so reorder parameters and the subclass's super call only
     * together.
     */
    protected ActivityFitstarBikeControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonInclineUpByEight,
                                                   AppCompatButton buttonInclineUpByFour, AppCompatButton buttonInclineUpBySix, AppCompatButton buttonInclineUpByTwo,
                                                   AppCompatButton buttonSpeedUpByEight, AppCompatButton buttonSpeedUpBySix, AppCompatButton buttonSpeedUpByTwo,
                                                   AppCompatButton buttonSpeedUpFour, CardView cardView, CardView cardViewSpeed,
                                                   CircleRippleLayout circleRippleInclineMinus, CircleRippleLayout circleRippleInclinePlus, Button circleRipplePause,
                                                   CircleRippleLayout circleRippleSpeedMinus, CircleRippleLayout circleRippleSpeedPlus, ConstraintLayout clInclineButtonsContainer,
                                                   ConstraintLayout clInclineUpDown, ConstraintLayout clSpeedButtonContainer, CardView clSpeedUpDown,
                                                   ConstraintLayout clTrackTime, Guideline guideline22, TextView inclineTarget, TextView inclineUpLevel, View lineDivider, View lineVerticalDistance, LinearLayout linearIncline, LinearLayout linearSpeed, LinearLayout llCalTimeTracker, ConstraintLayout llDistance, ConstraintLayout llIncline, ConstraintLayout llPulse, ConstraintLayout llSpeed, ProgressBar progressBarCalorie, TextView speedUpLevel, ToolbarControllerMicBinding toolbar, TextView tvCalorieData, TextView tvDistanceData, TextView tvDistanceLevel, TextView tvDistanceUnit, TextView tvHeartBitData, TextView tvInclineLevel, TextView tvPulseLevel, TextView tvSpeedData, TextView tvSpeedLevel, Button tvStartStop, TextView tvTimeTracker, TextView tvTrackTime, View vLineIncline, View vLinePulse, View vLineSpeed) {
        // _localFieldCount is the number of observed fields the base class tracks. The subclass
        // passes 1, for the toolbar binding at local field id 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonInclineUpByEight = buttonInclineUpByEight;
        this.buttonInclineUpByFour = buttonInclineUpByFour;
        this.buttonInclineUpBySix = buttonInclineUpBySix;
        this.buttonInclineUpByTwo = buttonInclineUpByTwo;
        this.buttonSpeedUpByEight = buttonSpeedUpByEight;
        this.buttonSpeedUpBySix = buttonSpeedUpBySix;
        this.buttonSpeedUpByTwo = buttonSpeedUpByTwo;
        this.buttonSpeedUpFour = buttonSpeedUpFour;
        this.cardView = cardView;
        this.cardViewSpeed = cardViewSpeed;
        this.circleRippleInclineMinus = circleRippleInclineMinus;
        this.circleRippleInclinePlus = circleRippleInclinePlus;
        this.circleRipplePause = circleRipplePause;
        this.circleRippleSpeedMinus = circleRippleSpeedMinus;
        this.circleRippleSpeedPlus = circleRippleSpeedPlus;
        this.clInclineButtonsContainer = clInclineButtonsContainer;
        this.clInclineUpDown = clInclineUpDown;
        this.clSpeedButtonContainer = clSpeedButtonContainer;
        this.clSpeedUpDown = clSpeedUpDown;
        this.clTrackTime = clTrackTime;
        this.guideline22 = guideline22;
        this.inclineTarget = inclineTarget;
        this.inclineUpLevel = inclineUpLevel;
        this.lineDivider = lineDivider;
        this.lineVerticalDistance = lineVerticalDistance;
        this.linearIncline = linearIncline;
        this.linearSpeed = linearSpeed;
        this.llCalTimeTracker = llCalTimeTracker;
        this.llDistance = llDistance;
        this.llIncline = llIncline;
        this.llPulse = llPulse;
        this.llSpeed = llSpeed;
        this.progressBarCalorie = progressBarCalorie;
        this.speedUpLevel = speedUpLevel;
        this.toolbar = toolbar;
        this.tvCalorieData = tvCalorieData;
        this.tvDistanceData = tvDistanceData;
        this.tvDistanceLevel = tvDistanceLevel;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvHeartBitData = tvHeartBitData;
        this.tvInclineLevel = tvInclineLevel;
        this.tvPulseLevel = tvPulseLevel;
        this.tvSpeedData = tvSpeedData;
        this.tvSpeedLevel = tvSpeedLevel;
        this.tvStartStop = tvStartStop;
        this.tvTimeTracker = tvTimeTracker;
        this.tvTrackTime = tvTrackTime;
        this.vLineIncline = vLineIncline;
        this.vLinePulse = vLinePulse;
        this.vLineSpeed = vLineSpeed;
    }

    /**
     * This method receives LayoutInflater as a parameter
     *
     * @param inflater the inflater
     * @return the data binding
     */
    @NonNull
    public static ActivityFitstarBikeControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and uses the overload that passes a null root with
        // attachToRoot false. The inflated view is therefore not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater as a parameter
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the data binding
     */
    @NonNull
    public static ActivityFitstarBikeControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is a default method for data binding
     *
     * @param inflater      the inflater
     * @param root          the root
     * @param attachToRoot  the attach to root
     * @param bindingCompon the binding compon
     * @Deprecated use {@link DataBindingUtil} {@code inflate(inflater, R.layout.activity_fitstar_bike_controller, root, attachToRoot, component)}
     */
    @NonNull
    @Deprecated
    public static ActivityFitstarBikeControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object bindingCompon) {
        // inflateInternal inflates activity_fitstar_bike_controller and binds the result. With
        // attachToRoot true the view is added to root; with a non-null root and false, root still
        // supplies layout params but the view stays detached.
        return ViewDataBinding.<ActivityFitstarBikeControllerBinding>inflateInternal(inflater, R.layout.activity_fitstar_bike_controller, root, attachToRoot, bindingCompon);
    }

    /**
     * This method receives LayoutInflater as a parameter
     *
     * @param inflater     the inflater
     * @param bindingCompo the binding compo
     * @Deprecated use {@link DataBindingUtil} {@code inflate(inflater, R.layout.activity_fitstar_bike_controller, null, false, component)}
     */
    @NonNull
    @Deprecated
    public static ActivityFitstarBikeControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingCompo) {
        // A null root with attachToRoot false means no parent supplies layout params. The layout_*
        // attributes of the layout's root element are therefore ignored by LayoutInflater.
        return ViewDataBinding.<ActivityFitstarBikeControllerBinding>inflateInternal(inflater, R.layout.activity_fitstar_bike_controller, null, false, bindingCompo);
    }

    /**
     * This method receives a View as a parameter
     *
     * @param view view
     * @return the data binding
     */
    @NonNull
    public static ActivityFitstarBikeControllerBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a View as a parameter
     *
     * @param view      view
     * @param bindingCo binding component
     * @Deprecated use {@link DataBindingUtil} {@code bind(view, component)}
     */
    @Deprecated
    public static ActivityFitstarBikeControllerBinding bind(@NonNull View view, @Nullable Object bindingCo) {
        // ViewDataBinding.bind builds the binding for the given view against layout
        // activity_fitstar_bike_controller. The result is cast to this abstract type.
        return (ActivityFitstarBikeControllerBinding) bind(bindingCo, view, R.layout.activity_fitstar_bike_controller);
    }
}
