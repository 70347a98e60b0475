/*
 * Concrete leaderboard row binding. It resolves all the row's views in one tree walk and hands
 * them to the parent constructor. The static id table decides which array slot each view lands in,
 * and the constructor's casts read those same slots, so the table and the casts must change
 * together. The dirty-flag methods only schedule and clear an empty binding pass, because no
 * variables are handled.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public class LayoutLeaderBoardUserItemBindingImpl extends LayoutLeaderBoardUserItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 16 follow the order of the ids here. Slot 0 is kept for the root, so 17 slots are
    // needed in total.
    sViewsWithIds.put(R.id.emojiLayout, 1);
    sViewsWithIds.put(R.id.tvRanking, 2);
    sViewsWithIds.put(R.id.tvEmojiCount, 3);
    sViewsWithIds.put(R.id.ivUserImg, 4);
    sViewsWithIds.put(R.id.ivSendEmoji, 5);
    sViewsWithIds.put(R.id.clRowContent, 6);
    sViewsWithIds.put(R.id.tvUserName, 7);
    sViewsWithIds.put(R.id.tvAgeRange, 8);
    sViewsWithIds.put(R.id.line1, 9);
    sViewsWithIds.put(R.id.tvLoc, 10);
    sViewsWithIds.put(R.id.line2, 11);
    sViewsWithIds.put(R.id.ivCoins, 12);
    sViewsWithIds.put(R.id.tvDistance, 13);
    sViewsWithIds.put(R.id.rlEmojis, 14);
    sViewsWithIds.put(R.id.viewPagerEmojis, 15);
    sViewsWithIds.put(R.id.pageIndicatorView, 16);
  }

  public LayoutLeaderBoardUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: sixteen mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LayoutLeaderBoardUserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads its slot from the id table and passes the view in the parent's alphabetical
    // parameter order. For example, clRowContent sits in slot 6 but is passed first, and
    // userLayout, the root in slot 0, is passed second to last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (com.rd.PageIndicatorView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[15]
        );
    // The root is also the userLayout field, so its tag is cleared through that field.
    this.userLayout.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, since no view values depend on variables here.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
