// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; see GSYVideoManager.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the lock button is tapped; lock is the new state.
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
