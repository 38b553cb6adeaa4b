// Stand-in for ViewPager2's page setter for accessibility commands that TypedWrapper.onPreviousPage calls; only
// the member called.
package pager;

public interface BindCardPresenter {

    void showPage(int item);
}
