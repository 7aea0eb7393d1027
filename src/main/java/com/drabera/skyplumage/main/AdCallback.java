/*
 * Turns the notice-list response into AdInfo banner entries and, when there is at least one, shows
 * them in an AdDialog stored on the presenter. MainPresenter.loadBanner passes an instance to
 * AccountApi.getNotice. The dialog saved in presenter.bannerDialog is what hasBanner and
 * dismissBanner later read. Tapping a banner opens CommonWebWithVideoActivity with that entry's
 * title and link.
 */
package com.drabera.skyplumage.main;

import app.ads.AdDialog;
import app.security.GsonHolder;

import android.content.Intent;
import android.graphics.Color;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.adlibrary.bean.AdInfo;
import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.me.ArticleListResponse;
import com.drabera.skyplumage.me.ArticleListResponse.Article;
import com.drabera.skyplumage.partybuild.CommonWebWithVideoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class AdCallback implements ResponseCallback {
    final MainPresenter presenter;

    AdCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        ArticleListResponse resp = GsonHolder.fromJson(response.toString(), ArticleListResponse.class);

        // Any success value other than 1 shows nothing, and the dialog field is left as it was.
        if (resp.success == 1 ) {
            List<AdInfo> bannerItems = new ArrayList<>();
            AdInfo bannerInfo;
            String url;

            for (Article article : resp.data) {
                bannerInfo = new AdInfo();
                // Outer-chain articles keep their own full URL; others get their path appended to
                // the fixed portal base, so the dialog always receives an absolute link.
                if (article.isOuterChain == 1) {
                    url = article.outerChainUrl;
                    bannerInfo.setLinkUrl(url);
                } else {
                    url = "http://portal.example:8089/" + article.url;
                    bannerInfo.setLinkUrl(url);
                }
                bannerInfo.setTitle(article.categorieName);
                // The cover image path is likewise appended to the portal's image upload folder.
                String iconUrl = "http://portal.example:8089/imageupload/"+article.firstPageUrl;
                bannerInfo.setImageUrl(iconUrl);
                bannerItems.add(bannerInfo);
            }

            // An empty data list leaves bannerDialog untouched, so hasBanner stays false and back
            // presses go straight to the exit logic.
            if (bannerItems.size() != 0) {
                AdDialog bannerDialog = new AdDialog(presenter.mView.getActivity(), bannerItems);
                presenter.bannerDialog = bannerDialog;
                bannerDialog.setClickListener((view, bannerItem) -> {
                    Intent intent = new Intent(presenter.mView.getActivity(), CommonWebWithVideoActivity.class);
                    intent.putExtra("title", bannerItem.getTitle());
                    intent.putExtra("url", bannerItem.getLinkUrl());
                    presenter.mView.startActivity(intent);
                }).setBackgroundColor(Color.parseColor("#AA333333"))
                        .setShowCloseButton(true)
                        .show();
            }
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
