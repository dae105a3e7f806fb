/*
 * Wires a RecyclerView so that whenever its scrolling settles, the rows on screen are searched for
 * the video view with the given id. The first one shown at full height goes to GVideoManager to
 * play, and every other one found is released.
 */
package com.app.appmana.mvp.listautoplay;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plays the list video that is wholly in view when a list stops scrolling, and stops the others.
 * The video is found in each row by its view id.
 */
public class GPlayRecyclerViewAutoPlayHelper {
    private static GPlayRecyclerViewAutoPlayHelper instance;

    public static GPlayRecyclerViewAutoPlayHelper get() {
        if (instance == null) {
            instance = new GPlayRecyclerViewAutoPlayHelper();
        }
        return instance;
    }

    public void bind(RecyclerView recyclerView, int videoViewId) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    play(recyclerView, videoViewId);
                }
            }
        });
    }

    private void play(RecyclerView recyclerView, int videoViewId) {
        GVideoView playing = null;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i).findViewById(videoViewId);
            if (!(view instanceof GVideoView)) {
                continue;
            }
            Rect rect = new Rect();
            // The height check rejects partly hidden views: a 600 px view with 200 px above the
            // top gives a rect height of 400 and does not count.
            boolean wholly = view.getLocalVisibleRect(rect) && rect.height() == view.getHeight();
            // Only the first wholly shown video in child order plays; later wholly shown ones are
            // released too.
            if (playing == null && wholly) {
                playing = (GVideoView) view;
            } else {
                ((GVideoView) view).release();
            }
        }
        if (playing != null) {
            GVideoManager.get().setCurrent(playing);
        }
    }
}
