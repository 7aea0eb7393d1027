/*
 * Pager adapter with a fixed five pages, each an inflated banner layout whose image view gets a
 * random background color every time the page is created.
 */
package com.drabera.skyplumage.main;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drabera.skyplumage.R;

import java.util.Random;

class BannerPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by the view itself, because instantiateItem returns the inflated view
        // as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.item_banner, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_banner);
        iv.setBackgroundColor(randomColor());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @ColorInt
    private int randomColor() {
        // A new Random is made per call, so every created page, including one rebuilt after
        // destroyItem, gets fresh red, green and blue channels in the range 0–255.
        Random random = new Random();
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int blue = random.nextInt(256);
        return Color.rgb(red, green, blue);
    }
}
