/*
 * Handles the hot-words response for the article search screen. On success it stores the response
 * in the activity. When the word list is non-empty, it inflates a frame with a grid over those
 * words and inserts it at the top of the search frontier. onError does nothing, so a failed
 * request adds no frame and the frontier shows only history.
 */
package cn.solleza.dmsearch.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import cn.solleza.dmsearch.IdResources;
import cn.solleza.dmsearch.LayoutResources;
import cn.solleza.dmsearch.adapter.HotWordAdapter;
import cn.solleza.foundation.customview.BaseGridView;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.model.HotSearchResponse;

import com.squareup.okhttp.Request;

class HotWordsCallback extends JsonCallback<HotSearchResponse> {
    final ArticleSearchActivity activity;

    HotWordsCallback(ArticleSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * One listener serves the grid. It reads words from activity.hotWords, the same list the grid
     * adapter shows, so click positions match.
     */
    private AdapterView.OnItemClickListener hotWordClickListener = new HotWordClickListener(this);


    @Override
    public void onSuccess(HotSearchResponse response) {
        activity.hotWords = response;

        if (activity.hotWords.getHotSearchWords() != null && !activity.hotWords.getHotSearchWords
                ().isEmpty()) {

            View hotWordFrame = LayoutInflater.from(activity).inflate(LayoutResources
                            .frame_hot_search_words,
                    activity.searchFrontierLayout, false);
            BaseGridView grid = (BaseGridView) hotWordFrame.findViewById(IdResources
                    .hotWordsGrid);
            grid.setAdapter(new HotWordAdapter(activity, activity.hotWords
                    .getHotSearchWords()));
            grid.setOnItemClickListener(hotWordClickListener);
            // Index 0 puts the hot words above the history frame that initViews added.
            activity.searchFrontierLayout.addView(hotWordFrame, 0);

        }
    }

    @Override
    public void onError(Request request, java.lang.Exception e, ErrorResponse error) {

    }
}
