// Stand-in for the data-binding adapters library (androidx.databinding.library.baseAdapters): not
// the real library. It declares no layout variables.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
