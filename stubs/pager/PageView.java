// Stand-in for ViewPager2 as TypedWrapper.onPreviousPage reads it; only the member called.
package pager;

public interface PageView {

    int getCurrentItem();
}
