/*
 * Supplies the five tutorial pages to a ViewPager and toggles the container's page indicator as
 * pages are created or become primary. The pages are built once in the constructor, on the parent
 * fragment's child fragment manager, and getItem hands back those same instances by position. The
 * view given through setView receives the show and hide calls, so it must be set before the pager
 * asks for any page.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import es.landavo.miprescripcion.pres.R;

public class TutoContainerViewAdapter extends FragmentStatePagerAdapter {

    private TutoContainerViewInterface mView;
    private TutoViewFragment[] mFragments = new TutoViewFragment[5];

    public TutoContainerViewAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager());

        mFragments[0] = TutoViewFragment.newInstance(R.string.tuto_my_medicine_title, R.string.tuto_my_medicine_message, R.mipmap.ic_tuto_my_medicine, false);
        mFragments[1] = TutoViewFragment.newInstance(R.string.tuto_login_title, R.string.tuto_login_message, R.mipmap.ic_tuto_login, false);
        mFragments[2] = TutoViewFragment.newInstance(R.string.tuto_medical_consultation_title, R.string.tuto_medical_consultation_message, R.mipmap.ic_tuto_medical_consultation, false);
        mFragments[3] = TutoViewFragment.newInstance(R.string.tuto_demo_title, R.string.tuto_demo_message, R.mipmap.ic_tuto_demo, false);
        // Only the last page passes true for the end flag, which lets TutoViewFragment show its
        // next button.
        mFragments[4] = TutoViewFragment.newInstance(R.string.tuto_medicine_tab_title, R.string.tuto_medicine_tab_message, R.mipmap.ic_tuto_medicine_tab, true);
    }

    @Override
    public int getCount() {
        return 5;
    }

    public void setView(TutoContainerViewInterface view) {
        mView = view;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getCurrentFragment(position);
        checkViewPagerVisibility(position);
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Runs for the page the pager currently shows, so the indicator follows swipes and not
        // just page creation; e.g. swiping back from 4 to 3 shows it again.
        checkViewPagerVisibility(position);
    }

    private void checkViewPagerVisibility(int position) {
        // Position 4 is the last of the five pages, so the indicator is hidden only there.
        if (position >= 4) {
            mView.hidePagerIndicator();
        } else {
            mView.showPagerIndicator();
        }
    }

    private Fragment getCurrentFragment(int position) {
        switch (position) {
            case 0:
                return mFragments[0];
            case 1:
                return mFragments[1];
            case 2:
                return mFragments[2];
            case 3:
                return mFragments[3];
            case 4:
                return mFragments[4];
            case 5:
                return mFragments[5];
            default:
                return null;
        }
    }
}
