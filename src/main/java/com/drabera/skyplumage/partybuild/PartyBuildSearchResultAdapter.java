/*
 * Binds each search result article to a row. The row shows the title, the date part of the issue
 * time, and a cover image loaded from the server's upload folder with the activity's shared
 * requestOptions.
 */
package com.drabera.skyplumage.partybuild;

import android.content.Context;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.adapter.recycle.CommonAdapter;
import com.drabera.skyplumage.adapter.recycle.ViewHolder;
import com.drabera.skyplumage.me.ArticleListResponse;

import app.security.Logger;

import java.util.List;

class PartyBuildSearchResultAdapter extends CommonAdapter<ArticleListResponse.Article> {
    PartyBuildSearchResultAdapter(PartyBuildSearchActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, ArticleListResponse.Article article) {
        holder.setText(R.id.tv_partyBuild_title, article.title);
        String time;
        try {
            // Keeps the text before the first space, the date part of a "date time" value. A value
            // without a space is shown whole. A null value throws here, and the catch logs it and
            // passes null on.
            time = article.issuedDate.split(" ")[0];
        } catch (Exception e) {
            time = article.issuedDate;
            Logger.error(e);
        }
        holder.setText(R.id.tv_partyBuild_publishTime, time);
        holder.loadImage(R.id.iv_partyBuild_label,
                "http://training.example:8089/imageupload/" + article.firstPageUrl, activity.requestOptions);
    }

    private final PartyBuildSearchActivity activity;
}
