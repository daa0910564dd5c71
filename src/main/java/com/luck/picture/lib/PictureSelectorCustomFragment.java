package com.luck.picture.lib;

/**
 * The picker's grid as PictureSelectorSupporterCustomActivity hosts it: PictureSelector's own
 * grid, which closes that activity, as it closes its own, once the pick is handed back.
 */
public class PictureSelectorCustomFragment extends PictureSelectorFragment {
    public static final String TAG = PictureSelectorCustomFragment.class.getSimpleName();

    public static PictureSelectorCustomFragment newInstance() {
        return new PictureSelectorCustomFragment();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected boolean isNormalDefaultEnter() {
        return true;
    }
}
