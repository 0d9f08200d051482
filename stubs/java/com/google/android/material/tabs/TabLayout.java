/*
 * Stand-in for Material Components' TabLayout: a row of equal-width tabs, kept in step with a
 * ViewPager.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {

    /** A tab: its slot in the row shows a TextView, or the custom view e once b() is called. */
    public static class g_2 {
        /** Position. */
        public int d;
        /** Custom view. */
        public View e;
        final FrameLayout slot;
        final TextView label;

        g_2(TabLayout parent) {
            slot = new FrameLayout(parent.getContext());
            label = new TextView(parent.getContext());
            label.setGravity(Gravity.CENTER);
            slot.addView(label);
            slot.setOnClickListener(v -> parent.select(this));
        }

        /** Sets the text. */
        public g_2 a(CharSequence text) {
            label.setText(text);
            return this;
        }

        /** Shows the custom view e in the tab's slot. */
        public void b() {
            View v = e != null ? e : label;
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            slot.removeAllViews();
            slot.addView(v);
        }
    }

    /** Selection listener. */
    public interface d_2 {
        /** Reselected. */
        void a(g_2 tab);

        /** Selected. */
        void b(g_2 tab);

        /** Unselected. */
        void c(g_2 tab);
    }

    /** The tabs. */
    public final ArrayList<g_2> a_4 = new ArrayList<>();
    /** The selection listeners. */
    public final ArrayList<d_2> E = new ArrayList<>();
    private int selected = -1;
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** A new tab, not yet added. */
    public g_2 h() {
        return new g_2(this);
    }

    /** Adds the tab at the end, selecting it if asked. */
    public void a(g_2 tab, boolean select) {
        tab.d = a_4.size();
        a_4.add(tab);
        addView(tab.slot, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (select) {
            select(tab);
        }
    }

    public g_2 g(int index) {
        return index >= 0 && index < a_4.size() ? a_4.get(index) : null;
    }

    public int getTabCount() {
        return a_4.size();
    }

    /** Only the fixed mode exists here: the tabs share the width. */
    public void setTabMode(int mode) {
    }

    /** Rebuilds the tabs from the pager's page titles and keeps tabs and pager in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        a_4.clear();
        removeAllViews();
        selected = -1;
        pager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            a(h().a(adapter.getPageTitle(i)), false);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    select(g(position));
                }
            }
        });
        select(g(viewPager.getCurrentItem()));
    }

    private void select(g_2 tab) {
        if (tab == null || tab.slot.getParent() != this) {
            return;
        }
        ArrayList<d_2> listeners = new ArrayList<>(E);
        g_2 old = g(selected);
        if (old == tab) {
            for (d_2 l : listeners) {
                l.a(tab);
            }
            return;
        }
        selected = tab.d;
        if (old != null) {
            old.slot.setSelected(false);
            for (d_2 l : listeners) {
                l.c(old);
            }
        }
        tab.slot.setSelected(true);
        for (d_2 l : listeners) {
            l.b(tab);
        }
        if (pager != null && pager.getCurrentItem() != tab.d) {
            pager.setCurrentItem(tab.d);
        }
    }
}
