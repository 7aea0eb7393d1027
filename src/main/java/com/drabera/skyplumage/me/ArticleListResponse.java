/*
 * Response body whose data payload is a list of Article entries, each holding an article's title,
 * category names, publish and creation details and its link addresses.
 */
package com.drabera.skyplumage.me;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleListResponse extends BaseResponse<ArrayList<ArticleListResponse.Article>> {

    public class Article implements Serializable {
        public String title;
        /**
         * Only firstPageUrl starts as an empty string; the other three stay null until a value is
         * filled in.
         */
        public String categorieName, subCategorieName, url, outerChainUrl, firstPageUrl = "";
        public String issuedDate, createOn, createBy, createByName;
        public int isOuterChain;
    }
}
