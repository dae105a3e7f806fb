// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): not the real library; written from this
// app's callers. Names of the spinner styles; the stand-in draws one plain style for all.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int Pacman = 23;
}
