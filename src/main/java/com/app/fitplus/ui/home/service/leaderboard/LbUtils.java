/*
 * Static helpers for the leaderboard screens: a list of default user rows, fade-in and fade-out of
 * views, placement of a popup beside an anchor point, splitting emojis into pages of five, and a
 * check on a user's health-coin policy. The methods share no state, and each works only on its
 * arguments. The two view helpers change visibility only when their animation ends.
 */
package com.app.fitplus.ui.home.service.leaderboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.app.fitplus.db.entity.Emojis;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.home.service.leaderboard.models.EmojiPage;
import com.app.fitplus.ui.home.service.leaderboard.models.LbUserModel;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LbUtils {
    /**
     * Builds 200 default-constructed LbUserModel objects in a fresh mutable list, each entry a
     * separate instance.
     */
    public static List<LbUserModel> getDummyDataLbUserList() {
        List<LbUserModel> lbUserModels = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            lbUserModels.add(new LbUserModel());
        }
        return lbUserModels;
    }

    //hide with animation
    public static void hideViewWithAmin(View view) {
        // Fades the view to full transparency over 300 ms and resets any vertical offset to zero.
        // The view is set GONE only when the fade ends, so it keeps its layout space while it
        // fades.
        view.animate()
                .translationY(0)
                .alpha(0.0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    //show with animation
    public static void showViewWithAnim(View view) {
        // Mirror of hideViewWithAmin: it fades to full opacity over 300 ms and resets the vertical
        // offset. Visibility becomes VISIBLE only once the animation ends.
        view.animate()
                .translationY(0)
                .alpha(1.0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Returns {x, y} for a popup anchored at the given screen point. The popup goes below the
     * anchor unless it would pass the screen bottom, in which case it sits above. It extends right
     * from anchors in the left half and otherwise ends margin pixels left of the anchor. Example:
     * on a 1080x1920 screen with the anchor at (800, 1700) and a 400x300 popup, 1700+300 > 1920,
     * so y = 1700-300 = 1400; 800 is not below 540, so x = 800-400-144 = 256.
     */
    public static int[] calculatePopWindowPos(View view, View mPopContentView, final int anchorLocX, final int anchorLocY) {
        final int windowPos[] = new int[2];
        final int screenHeight = AppUtil.getScreenHeight(view.getContext());
        final int screenWidth = AppUtil.getScreenWidth(view.getContext());
        final int margin = 144;
        boolean isNeedShowUp = false;
        boolean leftSideView = false;

        // The content is measured without constraints because it is not yet laid out, and both fit
        // checks below use this natural size.
        mPopContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = mPopContentView.getMeasuredHeight();
        int popupWidth = mPopContentView.getMeasuredWidth();

        if (anchorLocY + popupHeight > screenHeight) {
            isNeedShowUp = true;  // 是否需显示在上方
        }
        // Exactly half the width counts as the right side: at x = 540 on a 1080-wide screen, the
        // popup is placed to the left of the anchor.
        if (anchorLocX < screenWidth/2) {
            leftSideView = true;  // 是否是左边的view
        }

        if (isNeedShowUp) {
            windowPos[1] = anchorLocY - popupHeight;
        } else {
            windowPos[1] = anchorLocY;
        }

        if (leftSideView) {
            windowPos[0] = anchorLocX;
        } else {
            windowPos[0] = anchorLocX - popupWidth - margin;
        }

        return windowPos;
    }

    /**
     * Splits the emojis into pages of at most five, in input order. A list of five or fewer
     * becomes one page holding the caller's own list, while longer inputs get a new list per page.
     * Example: 12 emojis give pages of 5, 5 and 2. Only indices 0 to 49 match a branch, so at most
     * ten pages are built and an emoji after the fiftieth is on no page.
     */
    public static List<EmojiPage> getEmojiPages(List<Emojis> emojisList) {

        EmojiPage emojiPage;
        List<EmojiPage> emojiPageList = new ArrayList<>();

        // The test is strictly greater than five, so exactly five emojis take the single-page path
        // below.
        if (emojisList.size() > 5) {
            List<Emojis> pageOneEmojis = null;
            List<Emojis> pageTwoEmojis = null;
            List<Emojis> pageThreeEmojis = null;
            List<Emojis> pageFourEmojis = null;
            List<Emojis> pageFiveEmojis = null;
            List<Emojis> pageSixEmojis = null;
            List<Emojis> pageSevenEmojis = null;
            List<Emojis> pageEightEmojis = null;
            List<Emojis> pageNineEmojis = null;
            List<Emojis> pageTenEmojis = null;

            // i is the emoji's index in the input: i / 5 selects the page branch, and i % 5 == 0
            // marks that page's first emoji.
            int i = 0;
            for (Emojis emojis : emojisList) {
                // a new page is added at the first emoji of every group of five; later emojis fill its list
                if (i < 5) {
                    if (pageOneEmojis == null) {
                        pageOneEmojis = new ArrayList<>();
                    }
                    pageOneEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageOneEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 10) {
                    if (pageTwoEmojis == null) {
                        pageTwoEmojis = new ArrayList<>();
                    }
                    pageTwoEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageTwoEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 15) {
                    if (pageThreeEmojis == null) {
                        pageThreeEmojis = new ArrayList<>();
                    }
                    pageThreeEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageThreeEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 20) {
                    if (pageFourEmojis == null) {
                        pageFourEmojis = new ArrayList<>();
                    }
                    pageFourEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageFourEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 25) {
                    if (pageFiveEmojis == null) {
                        pageFiveEmojis = new ArrayList<>();
                    }
                    pageFiveEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageFiveEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 30) {
                    if (pageSixEmojis == null) {
                        pageSixEmojis = new ArrayList<>();
                    }
                    pageSixEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageSixEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 35) {
                    if (pageSevenEmojis == null) {
                        pageSevenEmojis = new ArrayList<>();
                    }
                    pageSevenEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageSevenEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 40) {
                    if (pageEightEmojis == null) {
                        pageEightEmojis = new ArrayList<>();
                    }
                    pageEightEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageEightEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 45) {
                    if (pageNineEmojis == null) {
                        pageNineEmojis = new ArrayList<>();
                    }
                    pageNineEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageNineEmojis;
                        emojiPageList.add(emojiPage);
                    }
                } else if (i < 50) {
                    if (pageTenEmojis == null) {
                        pageTenEmojis = new ArrayList<>();
                    }
                    pageTenEmojis.add(emojis);
                    if (i % 5 == 0) {
                        emojiPage = new EmojiPage();
                        emojiPage.list = pageTenEmojis;
                        emojiPageList.add(emojiPage);
                    }
                }

                // The index advances after the branches, so the first emoji is seen with i == 0
                // and starts page one.
                i = i + 1;
            }
        } else {
            // An empty input also takes this path and yields one page with no emojis.
            emojiPage = new EmojiPage();
            emojiPage.list = emojisList;
            emojiPageList.add(emojiPage);
        }
        return emojiPageList;
    }

    /**
     * True only when the user has a policy, that policy has a healthCoins entry, and its access
     * flag is set. A missing policy or entry gives false rather than an exception.
     */
    public static boolean isHealthCoinPolicyAssigned(User user) {
        return user.policy != null && user.policy.healthCoins != null &&
                user.policy.healthCoins.access;
    }
}
