// Stand-in for the B4A runtime's ImageViewWrapper: the bitmap fills the view.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void setBitmap(android.graphics.Bitmap bitmap) {
        getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        getObject().setImageBitmap(bitmap);
    }
}
