// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one member the
// app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class: the layout's views, found once, with the layout's root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
