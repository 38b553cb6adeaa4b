// Stand-in for an image library's bitmap pool interface that PayHelpers implements as a no-op pool; only the
// members overridden: a = put, b = get, c = get dirty, e = trim memory, f = clear memory.
package s2;

import android.graphics.Bitmap;

public interface c_2 {

    void a(Bitmap bitmap);

    Bitmap b(int width, int height, Bitmap.Config config);

    Bitmap c(int width, int height, Bitmap.Config config);

    void e(int level);

    void f();
}
