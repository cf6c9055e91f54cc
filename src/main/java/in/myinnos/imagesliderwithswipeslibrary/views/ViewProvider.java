/*
 * Abstract base whose subclasses supply a View through one factory method.
 */
package in.myinnos.imagesliderwithswipeslibrary.views;

import android.view.View;

public abstract class ViewProvider {
    public abstract View createView();
}
