/*
 * Fills each theory-list row with an article's title, its publish date without the time part, and
 * a cover image loaded with the activity's placeholder options.
 */
package com.drabera.skyplumage.e_learning;

import android.content.Context;

import app.security.Logger;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.adapter.recycle.CommonAdapter;
import com.drabera.skyplumage.adapter.recycle.ViewHolder;
import com.drabera.skyplumage.me.ArticleListResponse;

import java.util.List;

class TheoryLearnAdapter extends CommonAdapter<ArticleListResponse.Article> {

    TheoryLearnAdapter(TheoryLearnActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, ArticleListResponse.Article article) {
        holder.setText(R.id.tv_partyBuild_title, article.title);

        // Keeps the text before the first space, so "day time" becomes "day"; a null issuedDate
        // throws here, and the catch falls back to the raw null value and logs the error.
        String issuedDate = null;
        try {
            //时间只留下年月日
            issuedDate = article.issuedDate.split(" ")[0];
        } catch (Exception e) {
            issuedDate = article.issuedDate;
            Logger.error(e);
        }
        holder.setText(R.id.tv_partyBuild_publishTime, issuedDate);
        // The image path joins a fixed upload base with firstPageUrl, and imageOptions shows the
        // app icon while loading and on failure.
        holder.loadImage(R.id.iv_partyBuild_label, "http://training.example:8089/imageupload/" + article.firstPageUrl, activity.imageOptions);
    }


    final TheoryLearnActivity activity;

}
