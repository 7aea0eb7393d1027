/*
 * ViewPager adapter that renders a page of an open PdfRenderer to a bitmap when the pager
 * instantiates it, and shows it in a new ImageView added to the container. The page count comes
 * straight from the renderer. destroyItem only removes the view, so a page that comes back into
 * range is rendered again into a new bitmap.
 */
package com.drabera.skyplumage.e_learning.learning;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page of the PDF a screen, drawn at the screen's width when the pager asks for it.
 */
class LearningPageAdapter extends PagerAdapter {

    final PdfRenderer renderer;

    LearningPageAdapter(PdfRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public int getCount() {
        return renderer.getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by the ImageView itself, which instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The renderer holds one open page at a time, so each page is closed once drawn.
        PdfRenderer.Page page = renderer.openPage(position);
        int width = container.getResources().getDisplayMetrics().widthPixels;
        // The height keeps the page's aspect ratio at screen width: a 612x792 page on a 1080 px
        // screen gives 1080*792/612 = 1397 px after integer division.
        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
        // A new bitmap starts transparent and render draws only the page content, so it is filled
        // with white first to give the page a background.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();

        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageBitmap(bitmap);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
