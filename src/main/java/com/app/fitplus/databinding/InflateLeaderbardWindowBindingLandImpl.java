/*
 * Binds an already inflated window layout to typed fields: it finds 30 views by id, keeps the root
 * itself and hands the other 29 to the InflateLeaderbardWindowBinding constructor. The static id
 * map gives each view a slot, mapBindings fills an array by those slots, and the private
 * constructor casts each slot to its view class. No variables or expressions exist, so the only
 * state is the dirty flag, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, each under the instance lock.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.R;
import com.rd.PageIndicatorView;

/**
 * The root is a RelativeLayout with no id, kept privately in mboundView0.
 */
public class InflateLeaderbardWindowBindingLandImpl extends InflateLeaderbardWindowBinding {

  /**
   * Null because no other binding layout is included; it is passed straight to mapBindings with
   * the id map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Shared by all instances, filled once when the class loads and only read after that.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 to 29 in layout order. Slot 0 is the root.
    sViewsWithIds.put(R.id.llControls, 1);
    sViewsWithIds.put(R.id.clArrowLb, 2);
    sViewsWithIds.put(R.id.ivArrowTop, 3);
    sViewsWithIds.put(R.id.tvLbCount, 4);
    sViewsWithIds.put(R.id.clControlsLeader, 5);
    sViewsWithIds.put(R.id.clLbHeader, 6);
    sViewsWithIds.put(R.id.ivLb, 7);
    sViewsWithIds.put(R.id.tvLbTitle, 8);
    sViewsWithIds.put(R.id.onOffScroll, 9);
    sViewsWithIds.put(R.id.ivLbEmoji, 10);
    sViewsWithIds.put(R.id.ivLbClose, 11);
    sViewsWithIds.put(R.id.clPbChatSmall, 12);
    sViewsWithIds.put(R.id.tvTime, 13);
    sViewsWithIds.put(R.id.tvDot, 14);
    sViewsWithIds.put(R.id.tvSenderName, 15);
    sViewsWithIds.put(R.id.ivMessage, 16);
    sViewsWithIds.put(R.id.tvReceiverName, 17);
    sViewsWithIds.put(R.id.rvLbUserList, 18);
    sViewsWithIds.put(R.id.clPbChatFull, 19);
    sViewsWithIds.put(R.id.rvLbPbChatFull, 20);
    sViewsWithIds.put(R.id.ivHideFullChat, 21);
    sViewsWithIds.put(R.id.rlEmojis, 22);
    sViewsWithIds.put(R.id.rvPerChatEmoji, 23);
    sViewsWithIds.put(R.id.linearForEmojiData, 24);
    sViewsWithIds.put(R.id.rvLbEmoData, 25);
    sViewsWithIds.put(R.id.rlPersonalEmojis, 26);
    sViewsWithIds.put(R.id.pViewPagerEmojis, 27);
    sViewsWithIds.put(R.id.pPageIndicatorView, 28);
    sViewsWithIds.put(R.id.pbLb, 29);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Used when the layout is inflated or bound: mapBindings walks root and returns an array where
   * slot n holds the view whose id maps to n, which the private constructor then unpacks.
   */
  public InflateLeaderbardWindowBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is the root slot plus the 29 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  /**
   * A mapped id absent from the tree leaves its slot null, and that null reaches the parent field;
   * a view of another class fails its cast with ClassCastException.
   */
  private InflateLeaderbardWindowBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's alphabetical parameter order, not slot order. Each index
    // must equal the number given to that id in the map above.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[2]
        , (RelativeLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[12]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[21]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[16]
        , (LinearLayout) bindings[24]
        , (RelativeLayout) bindings[1]
        , (SwitchCompat) bindings[9]
        , (PageIndicatorView) bindings[28]
        , (ViewPager) bindings[27]
        , (ProgressBar) bindings[29]
        , (ConstraintLayout) bindings[22]
        , (ConstraintLayout) bindings[26]
        , (RecyclerView) bindings[25]
        , (RecyclerView) bindings[20]
        , (RecyclerView) bindings[18]
        , (RecyclerView) bindings[23]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[13]
        );
    // The root has no exposed field, so it is taken from slot 0 to clear its tag.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so a later lookup on the same view finds it.
    setRootTag(root);
    // Runs after every field is set, so the rebind it requests sees a complete binding; it also
    // replaces the flag's all-ones starting value with 0x1L.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x1L makes hasPendingBindings true until the next pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Example: straight after construction the flag is 0x1L, so this returns true until
   * executeBindings sets it to 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observables are tracked, since super received a local field count of 0, so no field change
   * can lead to a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flag ends the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
