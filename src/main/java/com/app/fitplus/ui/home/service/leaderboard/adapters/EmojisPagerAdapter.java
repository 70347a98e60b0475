/*
 * Supplies ViewPager pages of emojis, one page per EmojiPage in the list given at construction.
 * Each page inflates a layout holding a RecyclerView, lays it out as a two-column vertical
 * staggered grid, and fills it through an AdapterLbEmojies built from that page's list and the
 * isPublic flag. The inflated view doubles as the page key, which lets isViewFromObject compare by
 * identity and destroyItem remove it directly.
 */
package com.app.fitplus.ui.home.service.leaderboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.leaderboard.models.EmojiPage;
import com.app.fitplus.utils.ItemOffsetDecoration;

import java.util.List;

public class EmojisPagerAdapter extends PagerAdapter {

    private final List<EmojiPage> emojiPages;
    private final BaseActivity mContext;
    /**
     * Passed unchanged to every page's AdapterLbEmojies.
     */
    private boolean isPublic;

    public EmojisPagerAdapter(BaseActivity context,List<EmojiPage> mList, boolean isPublic) {
        this.emojiPages = mList;
        this.mContext = context;
        this.isPublic = isPublic;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // Each call creates a new view, grid manager, adapter and spacing decoration, so the
        // decoration is added only once to each fresh RecyclerView.
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.adapter_lb_page_emoji_send, container, false);
        EmojiPage emojiPage = emojiPages.get(position);
        final RecyclerView rvPerChatEmoji = view.findViewById(R.id.rvPerChatEmoji);

        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        AdapterLbEmojies adapter = new AdapterLbEmojies(mContext,emojiPage.list,isPublic);
        rvPerChatEmoji.setLayoutManager(manager);
        rvPerChatEmoji.setAdapter(adapter);
        rvPerChatEmoji.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.dp_1));

        // The inflated view is both added to the container and returned as the page key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // A null page list gives zero pages instead of failing.
        return emojiPages == null ? 0: emojiPages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(R.string.blank_str);
    }
}
