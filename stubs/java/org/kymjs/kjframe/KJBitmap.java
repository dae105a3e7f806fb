// Stand-in for KJFrame (org.kymjs.kjframe): not the real library; written from this app's callers.
// The app only creates one; no image is loaded through it.
package org.kymjs.kjframe;

public class KJBitmap {
}
