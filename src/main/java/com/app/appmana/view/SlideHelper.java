package com.app.appmana.view;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps at most one SlideLayout of a list open: every row that is touched or opened closes the
 * others.
 */
public class SlideHelper {
    private final Set<SlideLayout> layouts = new HashSet<>();

    public void closeAll(SlideLayout layout) {
        layouts.add(layout);
        for (SlideLayout other : layouts) {
            if (other != layout && other.isOpen()) {
                other.setOpen(false, true);
            }
        }
    }

    public void onStateChanged(SlideLayout layout, boolean isOpen) {
        if (isOpen) {
            closeAll(layout);
        }
    }
}
