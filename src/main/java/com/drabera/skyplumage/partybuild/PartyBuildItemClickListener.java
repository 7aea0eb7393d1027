/*
 * Opens a tapped article from the PartyBuildActivity list in CommonWebWithVideoActivity. The
 * category name goes in the "title" extra and the article address in the "url" extra.
 */
package com.drabera.skyplumage.partybuild;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drabera.skyplumage.adapter.recycle.CommonAdapter;
import com.drabera.skyplumage.me.ArticleListResponse;

class PartyBuildItemClickListener implements CommonAdapter.OnItemClickListener {
    PartyBuildItemClickListener(PartyBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
        // Long presses are reported as handled and do nothing.
        return true;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        final ArticleListResponse.Article article = (ArticleListResponse.Article) item;
        final Intent intent = new Intent(activity, CommonWebWithVideoActivity.class);
        intent.putExtra("title", article.subCategorieName);
        // When isOuterChain is 1, the external address is used as it is. Any other value appends
        // the relative url to the fixed server base address.
        intent.putExtra("url", article.isOuterChain == 1 ? article.outerChainUrl : ("http://training.example:8089/" + article.url));
        activity.startActivity(intent);
    }

    private final PartyBuildActivity activity;
}
