/*
 * Opens a tapped article from TheoryLearnActivity's list in CommonWebWithVideoActivity, passing
 * its sub-category name as the title and a page URL.
 */
package com.drabera.skyplumage.e_learning;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drabera.skyplumage.adapter.recycle.CommonAdapter;
import com.drabera.skyplumage.me.ArticleListResponse;
import com.drabera.skyplumage.partybuild.CommonWebWithVideoActivity;

class TheoryItemClickListener implements CommonAdapter.OnItemClickListener {

    TheoryItemClickListener(TheoryLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        ArticleListResponse.Article article = (ArticleListResponse.Article) data;
        Intent intent = new Intent(activity, CommonWebWithVideoActivity.class);
        intent.putExtra("title", article.subCategorieName);
        // An isOuterChain of 1 uses outerChainUrl unchanged; any other value joins the fixed
        // server base with the relative article.url.
        intent.putExtra("url", article.isOuterChain == 1 ? article.outerChainUrl : "http://training.example:8089/" + article.url);
        activity.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
        // Every long press returns true without doing anything.
        return true;
    }

    final TheoryLearnActivity activity;
}
