/*
 * Typed holder for the layout_leader_board_user_item row layout. It exposes seventeen views as
 * public final fields, so callers read them directly instead of searching the tree. The fields are
 * filled once by the protected constructor from views a subclass has already resolved. The static
 * factories either inflate the layout or wrap an existing view, and all of them end in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.R;
import com.rd.PageIndicatorView;

public abstract class LayoutLeaderBoardUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRowContent;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final AppCompatImageView ivCoins;

  @NonNull
  public final AppCompatImageView ivSendEmoji;

  @NonNull
  public final AppCompatImageView ivUserImg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * PageIndicatorView comes from the com.rd library rather than AndroidX, so that library must be
   * on the classpath wherever this class compiles.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ConstraintLayout rlEmojis;

  @NonNull
  public final AppCompatTextView tvAgeRange;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvEmojiCount;

  @NonNull
  public final AppCompatTextView tvLoc;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * userLayout is the row's root view, which the concrete subclass takes from slot 0 of its
   * mapping, not a child view.
   */
  @NonNull
  public final RelativeLayout userLayout;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter attached to it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPagerEmojis;

  /**
   * Parameters come in alphabetical order by field name, not in layout order. A subclass must pass
   * views in exactly this sequence. The compiler catches a swap only when the neighbouring types
   * differ: line1 and line2 are both View, and the six text views are all AppCompatTextView, so
   * swapping those compiles.
   */
  protected LayoutLeaderBoardUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRowContent, RelativeLayout emojiLayout,
      AppCompatImageView ivCoins, AppCompatImageView ivSendEmoji, AppCompatImageView ivUserImg,
      View line1, View line2, PageIndicatorView pageIndicatorView, ConstraintLayout rlEmojis,
      AppCompatTextView tvAgeRange, AppCompatTextView tvDistance, AppCompatTextView tvEmojiCount,
      AppCompatTextView tvLoc, AppCompatTextView tvRanking, AppCompatTextView tvUserName,
      RelativeLayout userLayout, ViewPager viewPagerEmojis) {
    // _localFieldCount is how many observable fields the base class tracks for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRowContent = clRowContent;
    this.emojiLayout = emojiLayout;
    this.ivCoins = ivCoins;
    this.ivSendEmoji = ivSendEmoji;
    this.ivUserImg = ivUserImg;
    this.line1 = line1;
    this.line2 = line2;
    this.pageIndicatorView = pageIndicatorView;
    this.rlEmojis = rlEmojis;
    this.tvAgeRange = tvAgeRange;
    this.tvDistance = tvDistance;
    this.tvEmojiCount = tvEmojiCount;
    this.tvLoc = tvLoc;
    this.tvRanking = tvRanking;
    this.tvUserName = tvUserName;
    this.userLayout = userLayout;
    this.viewPagerEmojis = viewPagerEmojis;
  }

  @NonNull
  public static LayoutLeaderBoardUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutLeaderBoardUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and attachToRoot decides whether the row is also added to root,
    // as with LayoutInflater.
    return ViewDataBinding.<LayoutLeaderBoardUserItemBinding>inflateInternal(inflater, R.layout.layout_leader_board_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeaderBoardUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutLeaderBoardUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<LayoutLeaderBoardUserItemBinding>inflateInternal(inflater, R.layout.layout_leader_board_user_item, null, false, component);
  }

  public static LayoutLeaderBoardUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutLeaderBoardUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_leader_board_user_item, because the layout id picks the
    // binding type and the cast assumes it matches this class.
    return (LayoutLeaderBoardUserItemBinding)bind(component, view, R.layout.layout_leader_board_user_item);
  }
}
